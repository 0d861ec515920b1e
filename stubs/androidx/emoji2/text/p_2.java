// Stand-in for the small merged lambda class that hands Lottie's network cache its Context (field a).
package androidx.emoji2.text;

import android.content.Context;

public class p_2 {
    public final Context a;

    public p_2(Context a) {
        this.a = a;
    }
}
