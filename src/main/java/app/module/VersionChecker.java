/*
 * Queries an int version for a named module, either directly or through the remote variant.
 */
package app.module;

import android.content.Context;

public interface VersionChecker {
    int queryVersion(Context ctx, String name);
    int queryRemoteVersion(Context ctx, String name, boolean asyncUpdate);
}
