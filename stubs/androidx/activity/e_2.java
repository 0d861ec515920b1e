// Stand-in for the preference adapter's sync Runnable.
package androidx.activity;

public class e_2 implements Runnable {
    public final Runnable action;

    public e_2(Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.run();
    }
}
