package core;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import dev.egl.com.holamundo.ui.MainActivity;

/**
 * Result of the settings screen: the home screen is recreated so a new theme or removed ads show.
 * SettingsActivity sets no result code, so every return counts.
 */
public final class ResultCallback implements ActivityResultCallback {
    public final MainActivity activity;

    public ResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        activity.recreate();
    }
}
