// Stand-in for the consent SDK's lazy provider.
package n4;

public class m0_2 {
    public final Object value;

    public m0_2(Object value) {
        this.value = value;
    }

    public Object g() {
        return value;
    }
}
