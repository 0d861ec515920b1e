// Stand-in for datatransport's BackendRegistry; only passed around.
package com.google.android.datatransport.runtime.backends;

public interface BackendRegistry {
}
