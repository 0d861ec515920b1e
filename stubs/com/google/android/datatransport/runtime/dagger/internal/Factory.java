// Stand-in for datatransport's copy of dagger's Factory.
package com.google.android.datatransport.runtime.dagger.internal;

public interface Factory {
    Object get();
}
