// Stand-in for datatransport's SchedulerConfig: a clock and a PriorityConfig per priority.
package app.jobs;

import java.util.Map;

import app.time.TimeSource;

public class DelayConfig {
    public final TimeSource clock;
    public final Map configs;

    public DelayConfig(TimeSource clock, Map configs) {
        this.clock = clock;
        this.configs = configs;
    }
}
