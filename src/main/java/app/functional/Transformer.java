/*
 * Declares a single untyped function that maps one Object to another.
 */
package app.functional;

public interface Transformer {
    Object apply(Object input);
}
