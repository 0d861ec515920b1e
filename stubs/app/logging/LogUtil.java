// Stand-in for Lottie's Logger: warnings go to the Android log.
package app.logging;

import android.util.Log;

public final class LogUtil {
    public static void warn(String message, Throwable t) {
        Log.w("LogUtil", message, t);
    }
}
