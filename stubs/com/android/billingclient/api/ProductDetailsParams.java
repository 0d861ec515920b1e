// Stand-in for the Play Billing ProductDetailsParams.
package com.android.billingclient.api;

import billing.PairHolder;

public class ProductDetailsParams {
    public final ProductDetails productDetails;
    public final String offerToken;

    public ProductDetailsParams(PairHolder builder) {
        productDetails = (ProductDetails) builder.first;
        offerToken = (String) builder.second;
    }
}
