// Stand-in for the Mobile Ads video options parcel.
package l3;

import e3.t_2;

public class y2_2 {
    public final t_2 options;

    public y2_2(t_2 options) {
        this.options = options;
    }
}
