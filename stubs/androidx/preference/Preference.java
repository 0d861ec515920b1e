// Stand-in for androidx.preference's Preference: key, title, summary, visibility and listeners.
package androidx.preference;

import android.content.Context;

import preference.PreferenceChangeListener;
import preference.PreferenceClickListener;
import preference.PreferenceManagerHelper;
import preference.PreferenceUpdater;

public class Preference {
    public String key;
    public boolean visible = true;
    public PreferenceUpdater adapter; // the list that shows it
    public PreferenceClickListener clickListener;
    public PreferenceChangeListener changeListener;
    public CharSequence title, summary;
    public PreferenceManagerHelper manager;

    public void onAttachedToHierarchy(PreferenceManagerHelper manager) {
        this.manager = manager;
    }

    public void click(Context context) {
        // There is no enabled check here, while androidx ignores clicks on a disabled preference.
        if (clickListener != null) clickListener.onPreferenceClick(this);
    }
}
