// Stand-in for Play services' GmsClient: binds to the service's start action in the Play services package and turns the binder into the service interface.
package com.google.android.gms.common.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import app.calls.ConnectedListener;

public abstract class GmsClient implements ServiceConnection {
    public final Context context;
    public final ConnectedListener connectedListener;
    public final OnConnectionFailedListener failureListener;
    public IInterface service;

    public GmsClient(Context context, Looper looper, int serviceId, ClientSettings config, ConnectedListener connectedListener, OnConnectionFailedListener failureListener) {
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

    public abstract Feature[] getApiFeatures();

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
        // Drops the service without telling either listener, while Play services reports a lost
        // service through onConnectionSuspended.
        service = null;
    }
}
