// Stand-in for the Play Billing client. There is no store service here, so it never connects by itself; a test may set a (2 = connected), the feature flags, products and purchases.
package billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.a0_2;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import q2.BillingResponse;
import q2.i_2;
import q2.m_2;
import q2.n_2;
import app.ads.PurchasesListener;
import q2.p_2;

public class BillingConnection {
    public int a;
    public final String b = "7.0.0";
    public final Handler c = new Handler(Looper.getMainLooper());
    public final a0_2 d = new a0_2(0);
    public final Context e;
    public final a0_2 f = new a0_2(0);
    public Object g;
    public m_2 h;
    public boolean i, k, l, m, n, o, p, s;
    public ExecutorService t;
    public final PurchasesListener listener;
    public final List<i_2> products = new ArrayList<>();
    public final List<Purchase> purchases = new ArrayList<>();

    public BillingConnection(Context context, PurchasesListener listener) {
        this.e = context.getApplicationContext();
        this.listener = listener;
        d.i = e;
        d.j = new p_2(d);
    }

    public boolean isReady() {
        return a == 2;
    }

    public Handler b() {
        return c;
    }

    public BillingResponse c() {
        return a == 0 || a == 3 ? n_2.j : n_2.k;
    }

    public Future e(Callable callable, long timeout, Runnable onTimeout, Handler handler) {
        FutureTask task = new FutureTask(callable);
        task.run();
        return task;
    }

    public List<i_2> queryProductDetails(String productId) {
        List<i_2> found = new ArrayList<>();
        for (i_2 product : products) {
            if (product.c.equals(productId)) {
                found.add(product);
            }
        }
        return found;
    }

    public List<Purchase> queryPurchases() {
        return new ArrayList<>(purchases);
    }
}
