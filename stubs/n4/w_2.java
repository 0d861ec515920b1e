// Stand-in for the consent SDK's main-thread handler.
package n4;

import android.os.Handler;
import android.os.Looper;

public class w_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
