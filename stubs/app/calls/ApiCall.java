// Stand-in for Play services' TaskApiCall and its builder: the features a call needs and the remote call to run.
package app.calls;

import app.callbacks.ResultCallback;
import app.feature.ApiFeature;

public class ApiCall {
    public ApiFeature[] features;
    public boolean autoResolveMissing = true;
    public ResultCallback invoker;
    public int methodKey;
    public ApiCall builder;

    public ApiCall() {
    }

    public ApiCall(ApiCall builder, ApiFeature[] features, boolean autoResolveMissing, int methodKey) {
        this.builder = builder;
        this.features = features;
        this.autoResolveMissing = autoResolveMissing;
        this.methodKey = methodKey;
    }
}
