// Stand-in for WorkManager's TaskExecutor; only passed around.
package b2;

public interface a_2 {
}
