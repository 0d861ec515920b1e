// Stand-in for Material's Shapeable.
package shape;

public interface ShapeHolder {
    void setShapeAppearanceModel(ShapeAppearance appearance);
}
