// Stand-in for a Mobile Ads SDK internal built from its arguments.
package com.google.android.gms.internal.ads;

public class ComponentDependencyFactory {
    public final Object[] args;

    public ComponentDependencyFactory(Object... args) {
        this.args = args;
    }
}
