// Stand-in for javax.inject.Provider (of datatransport's Clock).
package app.provider;

public interface Source {
    Object get();
}
