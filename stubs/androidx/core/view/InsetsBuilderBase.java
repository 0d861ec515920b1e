// Stand-in for androidx.core's WindowInsetsCompat builder for one API level (all share the platform builder here).
package androidx.core.view;

public class InsetsBuilderBase extends InsetsBuilder {
    public InsetsBuilderBase(WindowInsetsWrapper insets) {
        super(insets);
    }
}
