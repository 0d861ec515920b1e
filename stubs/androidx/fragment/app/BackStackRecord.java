// Stand-in for androidx.fragment's BackStackRecord (a fragment transaction).
package androidx.fragment.app;

import android.app.Fragment;
import android.app.FragmentTransaction;

public class BackStackRecord {
    public final FragmentTransaction transaction;

    public BackStackRecord(FragmentManager manager) {
        this.transaction = manager.activity.getFragmentManager().beginTransaction();
    }

    /** Op 1 adds, op 2 replaces what the container holds. */
    public void doAddOp(int containerId, Fragment fragment, String tag, int op) {
        // Every op but 1 replaces here, where androidx records the op code as given.
        if (op == 1) {
            transaction.add(containerId, fragment, tag);
        } else {
            transaction.replace(containerId, fragment, tag);
        }
    }

    public int commitInternal(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
