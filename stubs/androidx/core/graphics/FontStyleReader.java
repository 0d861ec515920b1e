// Stand-in for androidx.core's TypefaceCompat style extractor (weight and italic of a font entry).
package androidx.core.graphics;

public interface FontStyleReader {
    int getWeight(Object font);

    boolean isItalic(Object font);
}
