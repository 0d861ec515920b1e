// Stand-in for an AppCompat interface that MultiTypeHelper declares; none of its methods is called.
package androidx.appcompat.widget;

public interface g1_2 {
}
