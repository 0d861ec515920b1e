/*
 * Holds a module's status code, version and flags as mutable public ints, either set directly or
 * derived from a ModuleConfig, and isReady tests for status 3.
 */
package app.module;

import config.ModuleConfig;

public final class ModuleStatus {
    public int status;
    public int version;
    public int flags;

    public ModuleStatus(){
        status = 0;
        version = 0;
        flags = 0;
    }

    public static ModuleStatus fromConfig(final ModuleConfig cfg){
        // The branches are checked in priority order, so a config that is both ready and paused
        // yields status 3, and a null cfg throws NullPointerException.
        if(cfg.ready){
            return new ModuleStatus(3, 0, 0, 2);
        }else if(cfg.paused){
            return new ModuleStatus(2, 0, 0, 2);
        }else if(cfg.disabled){
            return new ModuleStatus(0, 0, 0, 2);
        }else{
            // Mode 2 is not 3, so cfg.flags lands in flags and cfg.version in version.
            return new ModuleStatus(1, cfg.flags, cfg.version, 2);
        }
    }

    /**
     * Whether the status is 3.
     */
    public final boolean isReady() {
        return status == 3;
    }

    public ModuleStatus(int status, int version, int flags) {
        this.status = status;
        this.version = version;
        this.flags = flags;
    }

    /**
     * With mode 3 the second and third arguments fill version and flags;
     * any other mode fills flags and version in that order.
     */
    public ModuleStatus(int status, int flags, int version, int mode) {
        if (mode != 3) {
            this.status = status;
            this.flags = flags;
            this.version = version;
            return;
        }
        this.status = status;
        // With mode 3 the values swap, so (1, 5, 7, 3) gives version 5 and flags 7.
        this.version = flags;
        this.flags = version;
    }

    /**
     * The argument is never read, so all three fields keep Java's default of zero.
     */
    public ModuleStatus(int ignored) {}
}
