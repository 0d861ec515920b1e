// Stand-in for WorkManager's ForegroundProcessor; only passed around.
package androidx.work.impl.foreground;

public interface ForegroundProcessor {
}
