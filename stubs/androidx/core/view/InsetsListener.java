// Stand-in for androidx.core's OnApplyWindowInsetsListener.
package androidx.core.view;

import android.view.View;

public interface InsetsListener {
    WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets);
}
