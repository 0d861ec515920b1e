// Stand-in for the receiver-registration helper of API 33 and later.
package o2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public class a_2 {
    public static void h(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
