// Stand-in for datatransport's EventStore; only passed around.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface EventStore {
}
