// Stand-in for Play services ObjectWrapper.
package com.google.android.gms.dynamic;

public class ObjectWrapper {
    public final Object object;

    public ObjectWrapper(Object object) {
        this.object = object;
    }
}
