// Stand-in for androidx.core's FontsContractCompat.FontInfo.
package i0;

public class FontInfo {
    public int weight;
    public boolean italic;
}
