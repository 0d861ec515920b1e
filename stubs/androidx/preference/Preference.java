// Stand-in for androidx.preference's Preference: key, title, summary, visibility and listeners.
package androidx.preference;

import android.content.Context;

import preference.PreferenceClickListener;
import preference.PreferenceManagerHelper;
import preference.PreferenceStartScreenCallback;
import preference.PreferenceUpdater;

public class Preference {
    public String s; // key
    public boolean D = true; // visible
    public PreferenceUpdater N; // the list that shows it
    public PreferenceClickListener m;
    public PreferenceStartScreenCallback l; // change listener
    public CharSequence title, summary;
    public PreferenceManagerHelper manager;

    public void k(PreferenceManagerHelper manager) {
        this.manager = manager;
    }

    public void click(Context context) {
        if (m != null) m.onPreferenceClick(this);
    }
}
