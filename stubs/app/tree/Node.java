// Stand-in for a JSON tree element, over Gson's.
package app.tree;

import com.google.gson.JsonElement;

public class Node {
    public final JsonElement element;

    public Node(JsonElement element) {
        this.element = element;
    }
}
