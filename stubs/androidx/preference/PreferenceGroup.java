// Stand-in for androidx.preference's PreferenceGroup: holds child preferences.
package androidx.preference;

import java.util.ArrayList;
import java.util.List;

import preference.PreferenceManagerHelper;

public class PreferenceGroup extends Preference {
    public final List<Preference> children = new ArrayList<>();

    @Override
    public void k(PreferenceManagerHelper manager) {
        super.k(manager);
        for (Preference child : children) child.k(manager);
    }

    public Preference x(String key) {
        for (Preference child : children) {
            Preference found = key.equals(child.s) ? child
                    : child instanceof PreferenceGroup group ? group.x(key) : null;
            if (found != null) return found;
        }
        return null;
    }

    // Detached: no list shows its preferences any more.
    public void n() {
        for (Preference child : children) {
            child.N = null;
            if (child instanceof PreferenceGroup group) group.n();
        }
    }
}
