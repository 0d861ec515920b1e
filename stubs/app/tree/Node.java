// Stand-in for a JSON tree element: its value is null, a Boolean, Number or String, a List of Nodes or a Map of names to Nodes.
package app.tree;

public class Node {
    public final Object value;

    public Node(Object value) {
        this.value = value;
    }
}
