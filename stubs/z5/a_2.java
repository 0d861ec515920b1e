// Stand-in for javax.inject.Provider under its obfuscated name.
package z5;

public interface a_2 extends ValueSupplier {
}
