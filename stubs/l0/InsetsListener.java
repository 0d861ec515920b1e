// Stand-in for androidx.core's OnApplyWindowInsetsListener.
package l0;

import android.view.View;

public interface InsetsListener {
    WindowInsetsWrapper onApplyInsets(View v, WindowInsetsWrapper insets);
}
