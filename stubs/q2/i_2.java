// Stand-in for the Play Billing ProductDetails, read from its JSON (productId, type, offerToken).
package q2;

import org.json.JSONException;
import org.json.JSONObject;

public class i_2 {
    public String a;
    public final JSONObject b;
    public final String c, d, f, g;

    public i_2(String json) throws JSONException {
        b = new JSONObject(json);
        c = b.optString("productId");
        d = b.optString("type");
        a = b.optString("offerToken", null);
        f = b.optString("skuDetailsToken");
        g = b.optString("serializedDocid");
    }

    public i_2 a() {
        return a == null ? null : this;
    }
}
