// Stand-in for Guava's single-item ImmutableList.
package q5;

import java.util.ArrayList;

public class f_2 extends ArrayList {
    public f_2(Object item) {
        add(item);
    }
}
