// Stand-in for Play services' feature constants (client telemetry).
package app.support;

import app.feature.ApiFeature;

public class ActionBarHelper {
    public static final ApiFeature telemetryFeature = new ApiFeature("CLIENT_TELEMETRY", 1);
    public static final ApiFeature[] apiFeatures = {telemetryFeature};
}
