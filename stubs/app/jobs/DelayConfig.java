// Stand-in for datatransport's SchedulerConfig: a clock and a PriorityConfig per priority.
package app.jobs;

import com.google.android.datatransport.runtime.time.Clock;

import java.util.Map;

public class DelayConfig {
    public final Clock clock;
    public final Map configs;

    public DelayConfig(Clock clock, Map configs) {
        this.clock = clock;
        this.configs = configs;
    }
}
