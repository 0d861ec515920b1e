// Stand-in for the Mobile Ads ping reporter; pings are kept, not sent.
package app.common;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class Pings {
    public static final List<String> sent = new ArrayList<>();

    public static void reportEvent(Object pingClient, Object requestContext, String event, Pair param) {
        sent.add(event + param);
    }
}
