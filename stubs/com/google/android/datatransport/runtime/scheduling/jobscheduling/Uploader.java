// Stand-in for datatransport's Uploader: holds the parts it is built from.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.concurrent.Executor;

/**
 * Only stores its nine parts, while the datatransport Uploader also uses them to send stored
 * events to backends, which never happens here.
 */
public class Uploader {
    public final Context context;
    public final BackendRegistry backends;
    public final EventStore store;
    public final WorkScheduler scheduler;
    public final Executor executor;
    public final SynchronizationGuard guard;
    public final Clock clock;
    public final Clock uptimeClock;
    public final ClientHealthMetricsStore metrics;

    public Uploader(Context context, BackendRegistry backends, EventStore store, WorkScheduler scheduler, Executor executor, SynchronizationGuard guard, Clock clock, Clock uptimeClock, ClientHealthMetricsStore metrics) {
        this.context = context;
        this.backends = backends;
        this.store = store;
        this.scheduler = scheduler;
        this.executor = executor;
        this.guard = guard;
        this.clock = clock;
        this.uptimeClock = uptimeClock;
        this.metrics = metrics;
    }
}
