// Stand-in for the consent SDK's form data.
package n4;

public class l_2 {
    public final c_2 component;

    public l_2(c_2 component) {
        this.component = component;
    }
}
