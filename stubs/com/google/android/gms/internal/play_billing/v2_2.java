// Stand-in for the Play Billing immutable list.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;

public class v2_2 extends ArrayList {
    v2_2(Collection items) {
        super(items);
    }

    public static v2_2 l(Collection items) {
        return new v2_2(items);
    }
}
