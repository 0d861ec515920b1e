// Stand-in for datatransport's Uploader: holds the parts it is built from.
package z2;

import android.content.Context;

import java.util.concurrent.Executor;

public class k_2 {
    public final Context context;
    public final v2.g_2 backends;
    public final a3.d_2 store;
    public final m_2 scheduler;
    public final Executor executor;
    public final b3.c_2 guard;
    public final c3.a_2 clock;
    public final c3.a_2 uptimeClock;
    public final a3.c_2 metrics;

    public k_2(Context context, v2.g_2 backends, a3.d_2 store, m_2 scheduler, Executor executor, b3.c_2 guard, c3.a_2 clock, c3.a_2 uptimeClock, a3.c_2 metrics) {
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
