// Stand-in for androidx DefaultLifecycleObserver (g = onStart).
package androidx.lifecycle;

public interface d_2 {
    void a(r_2 owner);

    void b(r_2 owner);

    void c(r_2 owner);

    void e(r_2 owner);

    void f(r_2 owner);

    void g(r_2 owner);
}
