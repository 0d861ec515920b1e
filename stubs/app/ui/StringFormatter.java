// Stand-in for the shrinker's string-concatenation helper.
package app.ui;

public final class StringFormatter {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(String text, int number) {
        return text + number;
    }
}
