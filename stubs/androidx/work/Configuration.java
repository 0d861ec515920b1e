// Stand-in for WorkManager's Configuration; only passed around.
package androidx.work;

public class Configuration {
}
