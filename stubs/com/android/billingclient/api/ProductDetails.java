// Stand-in for the Play Billing ProductDetails, read from its JSON (productId, type, offerToken).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductDetails {
    public String offerToken;
    public final JSONObject parsedJson;
    public final String productId, productType, skuDetailsToken, serializedDocid;

    public ProductDetails(String json) throws JSONException {
        parsedJson = new JSONObject(json);
        productId = parsedJson.optString("productId");
        productType = parsedJson.optString("type");
        offerToken = parsedJson.optString("offerToken", null);
        skuDetailsToken = parsedJson.optString("skuDetailsToken");
        serializedDocid = parsedJson.optString("serializedDocid");
    }

    public ProductDetails getOneTimePurchaseOfferDetails() {
        // Returns this object itself when an offer token exists, where Play Billing returns a
        // separate OneTimePurchaseOfferDetails.
        return offerToken == null ? null : this;
    }
}
