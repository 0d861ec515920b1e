// Stand-in for Preference.OnPreferenceChangeListener.
package preference;

import androidx.preference.Preference;

public interface PreferenceStartScreenCallback {
    boolean onPreferenceChange(Preference preference, Object newValue);
}
