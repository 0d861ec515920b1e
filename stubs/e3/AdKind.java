// Stand-in for the Mobile Ads AdFormat.
package e3;

public enum AdKind {
    BANNER
}
