// Stand-in for Play services' TaskApiCall and its builder: the features a call needs and the remote call to run.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.Feature;

public class TaskApiCall {
    public Feature[] features;
    public boolean autoResolveMissing = true;
    public RemoteCall invoker;
    public int methodKey;
    public TaskApiCall builder;

    public TaskApiCall() {
    }

    public TaskApiCall(TaskApiCall builder, Feature[] features, boolean autoResolveMissing, int methodKey) {
        this.builder = builder;
        this.features = features;
        this.autoResolveMissing = autoResolveMissing;
        this.methodKey = methodKey;
    }
}
