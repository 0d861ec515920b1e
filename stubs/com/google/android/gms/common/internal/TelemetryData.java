// Stand-in for Play services' TelemetryData: a config version and the key of the reported method.
package com.google.android.gms.common.internal;

import android.os.Parcel;

public class TelemetryData {
    public final int version;
    public final int methodKey;

    public TelemetryData(int version, int methodKey) {
        this.version = version;
        this.methodKey = methodKey;
    }

    public void writeTo(Parcel parcel) {
        parcel.writeInt(version);
        parcel.writeInt(methodKey);
    }
}
