// Stand-in for WorkManager's WorkDatabase; only passed around.
package androidx.work.impl;

public abstract class WorkDatabase {
}
