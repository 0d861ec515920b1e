// Stand-in for Preference.OnPreferenceChangeListener.
package preference;

import androidx.preference.Preference;

public interface PreferenceChangeListener {
    boolean onPreferenceChange(Preference preference, Object newValue);
}
