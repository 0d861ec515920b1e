// Stand-in for datatransport's BackendRegistry; only passed around.
package v2;

public interface g_2 {
}
