/*
 * Declares an empty interface with no methods to implement.
 */
package app.functional;

public interface Marker {
}
