// Stand-in for datatransport's WorkScheduler; only passed around.
package z2;

public interface m_2 {
}
