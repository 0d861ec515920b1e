// Stand-in for androidx MultiDex: a VM of version 2 or later loads every dex itself.
package app.io;

import android.content.Context;

import java.io.File;
import java.util.HashSet;

public class MultiDexSupport {
    public static final HashSet installedApks = new HashSet();
    public static final boolean vmHasMultidex = !System.getProperty("java.vm.version", "1").startsWith("1.");

    public static void install(Context context, File sourceDir, File dataDir) throws Exception {
        installedApks.add(sourceDir);
    }
}
