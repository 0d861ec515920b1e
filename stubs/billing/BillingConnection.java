// Stand-in for the Play Billing client. There is no store service here, so it never connects by itself; a test may set connectionState (2 = connected), the feature flags, products and purchases.
package billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingBroadcastReceiver;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingResults;
import com.android.billingclient.api.BillingServiceConnection;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import app.ads.PurchasesListener;

/**
 * executeAsync runs the callable at once on the calling thread and ignores the timeout, its
 * runnable and the handler; Play Billing runs it on its executor and runs the timeout runnable
 * when the call takes too long.
 */
public class BillingConnection {
    public int connectionState;
    public final String libraryVersion = "7.0.0";
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final PairHolder broadcastManager = new PairHolder(0);
    public final Context applicationContext;
    public final PairHolder logger = new PairHolder(0);
    public Object service;
    public BillingServiceConnection serviceConnection;
    public boolean subscriptionsSupported, extraParamsSupported, iabV9Supported, offerTokensSupported, iabV15Supported, multiItemPurchasesSupported, productDetailsSupported, alternativeBillingEnabled;
    public ExecutorService executorService;
    public final PurchasesListener listener;
    public final List<ProductDetails> products = new ArrayList<>();
    public final List<Purchase> purchases = new ArrayList<>();

    public BillingConnection(Context context, PurchasesListener listener) {
        this.applicationContext = context.getApplicationContext();
        this.listener = listener;
        broadcastManager.first = applicationContext;
        broadcastManager.second = new BillingBroadcastReceiver(broadcastManager);
    }

    public boolean isReady() {
        return connectionState == 2;
    }

    public Handler getMainHandler() {
        return mainHandler;
    }

    public BillingResult resultForConnectionState() {
        return connectionState == 0 || connectionState == 3 ? BillingResults.SERVICE_DISCONNECTED : BillingResults.SERVICE_TIMEOUT;
    }

    public Future executeAsync(Callable callable, long timeout, Runnable onTimeout, Handler handler) {
        FutureTask task = new FutureTask(callable);
        task.run();
        return task;
    }

    public List<ProductDetails> queryProductDetails(String productId) {
        List<ProductDetails> found = new ArrayList<>();
        for (ProductDetails product : products) {
            if (product.productId.equals(productId)) {
                found.add(product);
            }
        }
        return found;
    }

    public List<Purchase> queryPurchases() {
        return new ArrayList<>(purchases);
    }
}
