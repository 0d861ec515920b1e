// Stand-in for the Mobile Ads overlay session tracker: keeps the events it is told.
package app.overlay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OverlayTracker {
    public String sessionToken;
    public Object sessionData;
    public boolean active;
    public final List<String> events = new ArrayList<>();

    public void notifyEvent(String event) {
        events.add(event);
    }

    public void notifyEventWithParams(String event, HashMap params) {
        events.add(event + params);
    }
}
