// Stand-in for the Mobile Ads initialisation status listener: marks the SDK ready and tells the waiting listeners.
package app.adsclient;

import java.util.ArrayList;
import java.util.List;

import app.adcallbacks.InitListener;

public class InitStatusListener {
    final AdsSettingsManager manager;

    public InitStatusListener(AdsSettingsManager manager) {
        this.manager = manager;
    }

    public void onInitialized() {
        List<InitListener> waiting;
        synchronized (manager.lock) {
            manager.initializing = false;
            manager.initialized = true;
            waiting = new ArrayList<>(manager.listeners);
            manager.listeners.clear();
        }
        for (InitListener listener : waiting) {
            listener.onInitializationComplete(manager.getInitializationStatus());
        }
    }
}
