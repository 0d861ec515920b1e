// Stand-in for the consent SDK's server response.
package n4;

import android.util.JsonReader;

import java.io.IOException;

public class t_2 {
    public String a;

    public static t_2 a(JsonReader reader) throws IOException {
        reader.skipValue();
        return new t_2();
    }
}
