// Stand-in for javax.inject.Provider.
package z5;

public interface ValueSupplier {
    Object get();
}
