// Stand-in for dagger's Factory.
package p5;

public interface InstanceProvider {
    Object get();
}
