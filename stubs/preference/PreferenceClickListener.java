// Stand-in for Preference.OnPreferenceClickListener.
package preference;

import androidx.preference.Preference;

/**
 * Returns void here, unlike androidx, whose click listener returns a boolean.
 */
public interface PreferenceClickListener {
    void onPreferenceClick(Preference preference);
}
