// Stand-in for androidx.activity's ActivityResultLauncher.
package androidx.activity.result;

import android.content.Intent;

import common.ActivityContract;

public class ActivityResultLauncher {
    public final ActivityResultRegistry registry;
    public final int requestCode;
    public final ActivityContract contract;

    public ActivityResultLauncher(ActivityResultRegistry registry, int requestCode, ActivityContract contract) {
        this.registry = registry;
        this.requestCode = requestCode;
        this.contract = contract;
    }

    public void launch(Intent input) {
        registry.activity.startActivityForResult(contract.createIntent(input), requestCode);
    }
}
