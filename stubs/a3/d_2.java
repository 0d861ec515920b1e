// Stand-in for datatransport's EventStore; only passed around.
package a3;

public interface d_2 {
}
