// Stand-in for AppCompatActivity (with ComponentActivity and FragmentActivity) on the framework Activity.
package app.ui;

import android.app.Activity;
import android.content.Intent;

import actionbar.ActionBarHelper;
import androidx.activity.result.ActivityResultRegistry;
import androidx.fragment.app.FragmentController;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Calls super before dispatching; ComponentActivity calls super only when the registry does not
 * handle the result.
 */
public class BaseActivity extends Activity {
    public final AtomicInteger nextLocalRequestCode = new AtomicInteger();
    public final ActivityResultRegistry activityResultRegistry = new ActivityResultRegistry(this);
    public final FragmentController fragments = new FragmentController(this);

    public ActionBarHelper getActionBarHelper() {
        return getActionBar() == null ? null : new ActionBarHelper(getActionBar());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        activityResultRegistry.dispatchResult(requestCode, resultCode, data);
    }
}
