// Stand-in for androidx.core's AccessibilityNodeProviderCompat API 26 platform provider.
package app.accessibility;

import app.network.MultiTypeHelper;

public class NodeProviderApi26 extends NodeProviderBase {
    public NodeProviderApi26(MultiTypeHelper compat) {
        super(compat);
    }
}
