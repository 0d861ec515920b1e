// Stand-in for the Play Billing activity that hosts the store's purchase screen.
package com.android.billingclient.api;

import android.app.Activity;

public class ProxyBillingActivity extends Activity {
}
