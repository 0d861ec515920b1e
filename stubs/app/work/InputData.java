// Stand-in for WorkManager's Data: a copy of the given map, at most 10240 bytes when serialized.
package app.work;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class InputData {
    public static final String TAG = "WM-Data";
    public final Map values;

    public InputData(Map values) {
        this.values = Collections.unmodifiableMap(new HashMap(values));
    }

    public static void validate(InputData data) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeInt(data.values.size());
            for (Object o : data.values.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                out.writeUTF((String) entry.getKey());
                out.writeObject(entry.getValue());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        if (bytes.size() > 10240) {
            throw new IllegalStateException("Data cannot occupy more than 10240 bytes when serialized");
        }
    }
}
