// Stand-in for the Play Billing service connection.
package q2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.ui.SetupListener;
import billing.BillingConnection;

public class m_2 implements ServiceConnection {
    public final Object a = new Object();
    public boolean b;
    public SetupListener c;
    final BillingConnection client;

    public m_2(BillingConnection client, SetupListener listener) {
        this.client = client;
        this.c = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.g = service;
        client.a = 2;
        synchronized (a) {
            if (c != null) {
                c.onBillingSetupFinished(n_2.a);
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.g = null;
        client.a = 0;
    }
}
