// Stand-in for androidx.preference's ListPreference: one value chosen from entries in a dialog, stored as a string.
package androidx.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;

import preference.PreferenceManagerHelper;

public class ListPreference extends Preference {
    public CharSequence[] entries;
    public String[] entryValues;
    public String value, defaultValue;

    @Override
    public void onAttachedToHierarchy(PreferenceManagerHelper manager) {
        super.onAttachedToHierarchy(manager);
        setValue(manager.preferences.getString(key, defaultValue));
    }

    /**
     * This writes on every call and notifies no list, unlike androidx, which persists only a
     * changed or first value and then refreshes the preference.
     */
    public void setValue(String value) {
        this.value = value;
        SharedPreferences.Editor editor = manager.edit();
        editor.putString(key, value);
        if (!manager.noCommit) editor.apply();
    }

    @Override
    public void click(Context context) {
        super.click(context);
        new AlertDialog.Builder(context).setTitle(title)
                .setSingleChoiceItems(entries, Arrays.asList(entryValues).indexOf(value), (dialog, which) -> {
                    dialog.dismiss();
                    if (changeListener == null || changeListener.onPreferenceChange(this, entryValues[which])) setValue(entryValues[which]);
                })
                .setNegativeButton(android.R.string.cancel, null).show();
    }
}
