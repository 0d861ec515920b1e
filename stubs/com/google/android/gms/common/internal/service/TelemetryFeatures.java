// Stand-in for Play services' feature constants (client telemetry).
package com.google.android.gms.common.internal.service;

import com.google.android.gms.common.Feature;

public class TelemetryFeatures {
    public static final Feature CLIENT_TELEMETRY = new Feature("CLIENT_TELEMETRY", 1);
    public static final Feature[] ALL_FEATURES = {CLIENT_TELEMETRY};
}
