/*
 * Names the two cache file extensions; toString returns the extension itself, such as ".json".
 */
package app.network;

public enum CacheFileType {
    JSON(".json"),
    ZIP(".zip")
    ;

    public final String extension;

    CacheFileType(String extension) {
        this.extension = extension;
    }

    @Override public final String toString() {
        return extension;
    }
}
