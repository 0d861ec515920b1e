// Stand-in for androidx.activity's ActivityResultRegistry: keyed launchers whose results reach their callbacks.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

import common.ActivityContract;

import java.util.HashMap;
import java.util.Map;

public class ActivityResultRegistry {
    public final Activity activity;
    public final Map<String, Integer> codes = new HashMap<>();
    public final Map<Integer, ActivityResultCallback> callbacks = new HashMap<>();

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /**
     * The owner argument is ignored here, whereas AndroidX ties result delivery to the owner's
     * lifecycle and throws if the owner registers once it is already started.
     */
    public ActivityResultLauncher register(String key, Object owner, ActivityContract contract, ActivityResultCallback callback) {
        // Request codes stay in the lower 16 bits, as startActivityForResult requires.
        int requestCode = codes.computeIfAbsent(key, k -> (k.hashCode() & 0x7fff) | 0x8000) & 0xffff;
        callbacks.put(requestCode, callback);
        return new ActivityResultLauncher(this, requestCode, contract);
    }

    public void dispatchResult(int requestCode, int resultCode, Intent data) {
        ActivityResultCallback callback = callbacks.get(requestCode);
        if (callback != null) {
            callback.onActivityResult(new ActivityResult(resultCode, data));
        }
    }
}
