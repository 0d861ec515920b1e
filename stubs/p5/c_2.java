// Stand-in for the consent SDK's ConsentRequestParameters and its builder.
package p5;

public class c_2 {
    public boolean a;

    public c_2() {
    }

    public c_2(c_2 builder) {
        a = builder.a;
    }
}
