// Stand-in for the preference adapter's sync Runnable.
package preference;

public class AdapterSyncRunnable implements Runnable {
    public final Runnable action;

    public AdapterSyncRunnable(Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.run();
    }
}
