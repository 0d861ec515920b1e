// Stand-in for datatransport's ClientHealthMetricsStore; only passed around.
package a3;

public interface c_2 {
}
