// Stand-in for datatransport's SchedulerConfig.ConfigValue: delay, maximum delay and flags of one priority.
package app.jobs;

import java.util.Set;

public class PriorityConfig {
    public final long delay;
    public final long maxAllowedDelay;
    public final Set flags;

    public PriorityConfig(long delay, long maxAllowedDelay, Set flags) {
        this.delay = delay;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
