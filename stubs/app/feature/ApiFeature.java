// Stand-in for Play services' Feature: a named, versioned service capability.
package app.feature;

public class ApiFeature {
    public final String name;
    public final long version;

    public ApiFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
