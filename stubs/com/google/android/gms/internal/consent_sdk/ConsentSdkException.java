// Stand-in for the consent SDK's internal error, which becomes a FormError.
package com.google.android.gms.internal.consent_sdk;

public class ConsentSdkException extends Exception {
    public final int code;

    public ConsentSdkException(String message, int code) {
        super(message);
        this.code = code;
    }

    public ConsentSdkException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public ConsentSdkException toFormError() {
        return this;
    }
}
