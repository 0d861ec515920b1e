// Stand-in for a Play Billing log entry.
package com.google.android.gms.internal.play_billing;

public class y1_2 {
    public final int reason, operation, code;

    public y1_2(int reason, int operation, int code) {
        this.reason = reason;
        this.operation = operation;
        this.code = code;
    }

    @Override
    public String toString() {
        return "reason " + reason + ", operation " + operation + ", code " + code;
    }
}
