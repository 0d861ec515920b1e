// Stand-in for androidx.core's AccessibilityNodeProviderCompat platform provider: forwards to the compat object.
package app.accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.network.MultiTypeHelper;

/**
 * findAccessibilityNodeInfosByText is not forwarded, so it gives the platform default of null,
 * where androidx passes it to the compat provider.
 */
public class NodeProviderBase extends AccessibilityNodeProvider {
    final MultiTypeHelper compat;

    public NodeProviderBase(MultiTypeHelper compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int id) {
        NodeInfoWrapper node = compat.createAccessibilityNodeInfo(id);
        return node == null ? null : node.info;
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        NodeInfoWrapper node = compat.findFocus(focus);
        return node == null ? null : node.info;
    }

    @Override
    public boolean performAction(int id, int action, Bundle args) {
        return compat.performAction(id, action, args);
    }
}
