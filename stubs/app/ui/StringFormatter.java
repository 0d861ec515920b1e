// Stand-in for the shrinker's string-concatenation helper.
package app.ui;

public final class StringFormatter {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat(String a, int b) {
        return a + b;
    }
}
