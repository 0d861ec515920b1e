// Stand-in for androidx.preference's PreferenceGroup: holds child preferences.
package androidx.preference;

import java.util.ArrayList;
import java.util.List;

import preference.PreferenceManagerHelper;

public class PreferenceGroup extends Preference {
    public final List<Preference> children = new ArrayList<>();

    @Override
    public void onAttachedToHierarchy(PreferenceManagerHelper manager) {
        super.onAttachedToHierarchy(manager);
        for (Preference child : children) child.onAttachedToHierarchy(manager);
    }

    /**
     * The group's own key is skipped, whereas androidx returns the group on a match and rejects
     * null or empty keys.
     */
    public Preference findPreference(String key) {
        for (Preference child : children) {
            Preference found = key.equals(child.key) ? child
                    : child instanceof PreferenceGroup group ? group.findPreference(key) : null;
            if (found != null) return found;
        }
        return null;
    }

    // Detached: no list shows its preferences any more.
    public void onDetached() {
        for (Preference child : children) {
            child.adapter = null;
            if (child instanceof PreferenceGroup group) group.onDetached();
        }
    }
}
