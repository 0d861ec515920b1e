// Stand-in for Play services' GmsClient: binds to the service's start action in the Play services package and turns the binder into the service interface.
package app.client;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.calls.ConnectedListener;
import app.calls.FailureListener;
import app.feature.ApiFeature;

public abstract class ServiceClient implements ServiceConnection {
    public final Context context;
    public final ConnectedListener connectedListener;
    public final FailureListener failureListener;
    public IInterface service;

    public ServiceClient(Context context, Looper looper, int serviceId, ClientConfig config, ConnectedListener connectedListener, FailureListener failureListener) {
        this.context = context;
        this.connectedListener = connectedListener;
        this.failureListener = failureListener;
    }

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract int getMinApkVersion();

    public abstract Bundle getServiceRequestExtras();

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract boolean usesDynamicLookup();

    public abstract ApiFeature[] getApiFeatures();

    public boolean connect() {
        Intent intent = new Intent(getStartServiceAction()).setPackage("com.google.android.gms").putExtras(getServiceRequestExtras());
        return context.bindService(intent, this, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        service = createServiceInterface(binder);
        if (service != null) {
            connectedListener.onConnected();
        } else {
            failureListener.onConnectionFailed();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
    }
}
