// Stand-in for datatransport's ClientHealthMetricsStore; only passed around.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface ClientHealthMetricsStore {
}
