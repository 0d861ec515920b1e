// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl: copies insets and replaces their system-window part.
package androidx.core.view;

import android.view.WindowInsets;

import androidx.core.graphics.InsetValues;

public abstract class InsetsBuilder {
    public final WindowInsets.Builder builder;

    public InsetsBuilder(WindowInsetsWrapper insets) {
        // The platform builder needs API 29, while androidx's builders also work on older APIs.
        builder = new WindowInsets.Builder(insets.toWindowInsets());
    }

    public void setSystemWindowInsets(InsetValues values) {
        builder.setSystemWindowInsets(values.insets);
    }

    public WindowInsetsWrapper build() {
        return new WindowInsetsWrapper(builder.build());
    }
}
