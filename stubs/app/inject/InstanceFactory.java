// Stand-in for dagger's Factory.
package app.inject;

public interface InstanceFactory {
    Object get();
}
