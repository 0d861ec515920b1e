// Stand-in for androidx.preference's PreferenceManager.
package preference;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceScreen;

public class PreferenceManagerHelper {
    public final SharedPreferences preferences;
    public boolean noCommit; // while set, edits gather in editor and the caller applies them
    public SharedPreferences.Editor editor;
    public PreferenceScreen preferenceScreen;

    public PreferenceManagerHelper(Context context) {
        preferences = context.getSharedPreferences(getPreferencesName(context), Context.MODE_PRIVATE);
    }

    // The default preferences file, where list preferences and the consent SDK store their values.
    public static String getPreferencesName(Context context) {
        return context.getPackageName() + "_preferences";
    }

    public SharedPreferences.Editor edit() {
        if (!noCommit) return preferences.edit();
        if (editor == null) editor = preferences.edit();
        return editor;
    }
}
