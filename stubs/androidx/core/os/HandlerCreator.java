// Stand-in for androidx.core's HandlerCompat (API 28).
package androidx.core.os;

import android.os.Handler;
import android.os.Looper;

public final class HandlerCreator {
    public static Handler createAsync(Looper looper) {
        // Needs API 28, unlike HandlerCompat.
        return Handler.createAsync(looper);
    }
}
