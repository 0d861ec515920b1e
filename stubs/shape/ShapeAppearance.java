// Stand-in for Material's ShapeAppearanceModel: one corner radius for all corners.
package shape;

public class ShapeAppearance {
    public final float cornerRadius;

    public ShapeAppearance(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }
}
