// Stand-in for dagger's Factory.
package w2;

public interface b_2 {
    Object get();
}
