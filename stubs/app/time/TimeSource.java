// Stand-in for datatransport's Clock; none of its methods is called.
package app.time;

public interface TimeSource {
}
