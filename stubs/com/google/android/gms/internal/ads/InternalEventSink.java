// Stand-in for a Mobile Ads internal event sink.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class InternalEventSink {
    public final List<InternalEvent> events = new ArrayList<>();

    public void record(InternalEvent event) {
        events.add(event);
    }
}
