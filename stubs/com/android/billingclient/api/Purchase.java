// Stand-in for the Play Billing Purchase: its JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public final JSONObject parsedJson;

    public Purchase(String json) throws JSONException {
        parsedJson = new JSONObject(json);
    }
}
