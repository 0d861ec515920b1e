// Stand-in for datatransport's SynchronizationGuard; only passed around.
package b3;

public interface c_2 {
}
