// Stand-in for datatransport's SynchronizationGuard; only passed around.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
}
