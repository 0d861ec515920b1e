// Stand-in for the module loader's state holder that ModuleStatus reads.
package config;

public class ModuleConfig {
    public boolean ready;
    public boolean paused;
    public boolean disabled;
    public int flags;
    public int version;
}
