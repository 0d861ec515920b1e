// Stand-in for WorkManager's ForegroundProcessor; only passed around.
package x1;

public interface a_2 {
}
