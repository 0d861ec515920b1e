// Stand-in for the Play Billing ProductDetailsParams.
package q2;

import androidx.appcompat.widget.a0_2;

public class d_2 {
    public final i_2 a;
    public final String b;

    public d_2(a0_2 builder) {
        a = (i_2) builder.i;
        b = (String) builder.j;
    }
}
