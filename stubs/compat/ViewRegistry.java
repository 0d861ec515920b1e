// Stand-in for androidx.core's ViewCompat view map (the same map as androidx.core.view.ViewUtils).
package compat;

import java.util.WeakHashMap;

import androidx.core.view.ViewUtils;

public final class ViewRegistry {
    public static final WeakHashMap views = ViewUtils.viewMap;
}
