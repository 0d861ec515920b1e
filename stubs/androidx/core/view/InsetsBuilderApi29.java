// Stand-in for androidx.core's WindowInsetsCompat builder for one API level (all share the platform builder here).
package androidx.core.view;

public class InsetsBuilderApi29 extends InsetsBuilder {
    public InsetsBuilderApi29(WindowInsetsWrapper insets) {
        super(insets);
    }
}
