// Stand-in for datatransport's Clock; only passed around.
package c3;

public interface a_2 {
}
