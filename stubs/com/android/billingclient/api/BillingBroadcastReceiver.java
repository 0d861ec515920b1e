// Stand-in for the Play Billing broadcast receiver; with no store no broadcast comes.
package com.android.billingclient.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import billing.PairHolder;

public class BillingBroadcastReceiver extends BroadcastReceiver {
    public boolean registered;
    public final PairHolder broadcastManager;

    public BillingBroadcastReceiver(PairHolder broadcastManager) {
        this.broadcastManager = broadcastManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
