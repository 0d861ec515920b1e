// Stand-in for an AppCompat interface that MultiTypeHolder declares; none of its methods is called.
package androidx.appcompat.widget;

public interface p_2 {
}
