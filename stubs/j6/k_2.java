// Stand-in for the Play services preconditions and trace helpers.
package j6;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.internal.ads.tr0;

public class k_2 {
    public static Object n(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void k(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }

    public static tr0 J0(Context context, int kind) {
        return new tr0();
    }
}
