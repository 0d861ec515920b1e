// Stand-in for Guava's ImmutableList.
package app.util;

public class ImmutableLists {
    public static SingleItemList of(Object item) {
        return new SingleItemList(item);
    }
}
