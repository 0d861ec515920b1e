package actions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;

import app.ui.BaseActivity;
import dev.egl.com.holamundo.R;
import preference.PreferenceManagerHelper;

import java.io.File;

/**
 * Actions shared by the screens: theme, store page and cache size. The kind is the shrinker's
 * merge tag.
 */
public final class AppActions {
    public final int kind;
    public final Object target;

    public AppActions(int kind, BaseActivity activity) {
        this.kind = kind;
        this.target = activity;
    }

    /** Applies the theme stored as "opcionTema": "1" light, "2" dark, "3" (default) follows the system. */
    public static void applyTheme(Activity activity) {
        String option = activity.getSharedPreferences(PreferenceManagerHelper.getPreferencesName(activity), Context.MODE_PRIVATE)
                .getString("opcionTema", "3");
        boolean night = (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
        boolean dark = option.equals("2") || (option.equals("3") && night);
        activity.setTheme(dark ? R.style.AppTheme_Dark : R.style.AppTheme);
    }

    /** Opens the app's store page; failures, such as no app to open it, are swallowed. */
    public void rateApp() {
        try {
            ((BaseActivity) target).startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=dev.egl.com.holamundo")));
        } catch (Exception ignored) {
        }
    }

    /** Bytes of all files under the directory. */
    public static long getDirectorySize(File dir) {
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += file.isDirectory() ? getDirectorySize(file) : file.length();
            }
        }
        return size;
    }

    /** Deletes the directory with everything in it. */
    public static boolean deleteDirectory(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                deleteDirectory(file);
            }
        }
        return dir.delete();
    }
}
