// Stand-in for the Play Billing broadcast receiver; with no store no broadcast comes.
package q2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.a0_2;

public class p_2 extends BroadcastReceiver {
    public boolean c;
    public final a0_2 d;

    public p_2(a0_2 d) {
        this.d = d;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
