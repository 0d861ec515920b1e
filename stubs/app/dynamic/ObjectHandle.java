// Stand-in for Play services ObjectWrapper.
package app.dynamic;

public class ObjectHandle {
    public final Object object;

    public ObjectHandle(Object object) {
        this.object = object;
    }
}
