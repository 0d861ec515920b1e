// Stand-in for datatransport's SchedulerConfig.Flag.
package app.jobs;

public enum JobFlag {
    DEVICE_IDLE
}
