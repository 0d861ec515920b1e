// Stand-in for datatransport's WorkScheduler; only passed around.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public interface WorkScheduler {
}
