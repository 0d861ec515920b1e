// Stand-in for Material's carousel KeylineState.Keyline (the decoration only counts them).
package app.carousel;

public class KeylineMarker {
}
