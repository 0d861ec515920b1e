// Stand-in for androidx.core's FontsContractCompat.FontInfo.
package androidx.core.provider;

public class FontInfo {
    public int weight;
    public boolean italic;
}
