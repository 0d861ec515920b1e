// Stand-in for the Play Billing service connection.
package com.android.billingclient.api;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.ui.SetupListener;
import billing.BillingConnection;

public class BillingServiceConnection implements ServiceConnection {
    public final Object lock = new Object();
    public boolean disconnectRequested;
    public SetupListener stateListener;
    final BillingConnection client;

    public BillingServiceConnection(BillingConnection client, SetupListener listener) {
        this.client = client;
        this.stateListener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.service = service;
        client.connectionState = 2;
        synchronized (lock) {
            if (stateListener != null) {
                stateListener.onBillingSetupFinished(BillingResults.OK);
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Clears the service without calling the listener, while Play Billing reports a lost
        // service through onBillingServiceDisconnected.
        client.service = null;
        client.connectionState = 0;
    }
}
