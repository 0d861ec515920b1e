// Stand-in for a Play Billing log entry.
package com.google.android.gms.internal.play_billing;

public class BillingLogEntry {
    public final int reason, operation, code;

    public BillingLogEntry(int reason, int operation, int code) {
        this.reason = reason;
        this.operation = operation;
        this.code = code;
    }

    @Override
    public String toString() {
        return "reason " + reason + ", operation " + operation + ", code " + code;
    }
}
