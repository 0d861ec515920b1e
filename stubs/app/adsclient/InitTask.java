// Stand-in for the Mobile Ads background initialisation task.
package app.adsclient;

import android.content.Context;

public class InitTask implements Runnable {
    final AdsSettingsManager manager;
    final Context context;

    public InitTask(AdsSettingsManager manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.initialize(context);
    }
}
