// Stand-in for Guava's single-item ImmutableList.
package app.util;

import java.util.ArrayList;

public class SingleItemList extends ArrayList {
    public SingleItemList(Object item) {
        add(item);
    }
}
