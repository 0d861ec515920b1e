// Stand-in for datatransport's Clock; only passed around.
package com.google.android.datatransport.runtime.time;

public interface Clock {
}
