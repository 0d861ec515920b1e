// Stand-in for WorkManager's TaskExecutor; only passed around.
package androidx.work.impl.utils.taskexecutor;

public interface TaskExecutor {
}
