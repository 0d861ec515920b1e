/*
 * Declares how a named module is resolved into a ModuleStatus, using a supplied VersionChecker.
 */
package app.module;

import android.content.Context;

public interface ModuleResolver {
    ModuleStatus resolve(Context ctx, String name, VersionChecker checker);
}
