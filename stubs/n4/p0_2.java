// Stand-in for the consent SDK's internal error, which becomes a FormError.
package n4;

public class p0_2 extends Exception {
    public final int code;

    public p0_2(String message, int code) {
        super(message);
        this.code = code;
    }

    public p0_2(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public p0_2 a() {
        return this;
    }
}
