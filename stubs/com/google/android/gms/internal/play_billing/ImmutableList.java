// Stand-in for the Play Billing immutable list.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;

public class ImmutableList extends ArrayList {
    ImmutableList(Collection items) {
        super(items);
    }

    public static ImmutableList copyOf(Collection items) {
        return new ImmutableList(items);
    }
}
