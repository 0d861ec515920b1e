// Stand-in for androidx.activity's ActivityResult: the result code and data an activity returned.
package androidx.activity.result;

import android.content.Intent;

public class ActivityResult {
    public final int resultCode;
    public final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
