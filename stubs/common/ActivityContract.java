// Stand-in for ActivityResultContracts.StartActivityForResult: the input intent is started as is.
package common;

import android.content.Intent;

public class ActivityContract {
    public Intent createIntent(Intent input) {
        return input;
    }
}
