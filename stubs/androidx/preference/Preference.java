// Stand-in for androidx.preference's Preference: key, title, summary, visibility and listeners.
package androidx.preference;

import android.content.Context;

import preference.PreferenceClickListener;
import preference.PreferenceManagerHelper;
import preference.PreferenceChangeListener;
import preference.PreferenceUpdater;

public class Preference {
    public String key; // key
    public boolean visible = true; // visible
    public PreferenceUpdater adapter; // the list that shows it
    public PreferenceClickListener clickListener;
    public PreferenceChangeListener changeListener; // change listener
    public CharSequence title, summary;
    public PreferenceManagerHelper manager;

    public void onAttachedToHierarchy(PreferenceManagerHelper manager) {
        this.manager = manager;
    }

    public void click(Context context) {
        if (clickListener != null) clickListener.onPreferenceClick(this);
    }
}
