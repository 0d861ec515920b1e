// Stand-in for Play services' TelemetryData: a config version and the key of the reported method.
package app.client;

import android.os.Parcel;

public class TelemetryRecord {
    public final int version;
    public final int methodKey;

    public TelemetryRecord(int version, int methodKey) {
        this.version = version;
        this.methodKey = methodKey;
    }

    public void writeTo(Parcel p) {
        p.writeInt(version);
        p.writeInt(methodKey);
    }
}
