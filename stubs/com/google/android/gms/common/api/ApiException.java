// Stand-in for Play services' ApiException with its Status.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public final Status status;

    public ApiException(Status status) {
        // Leaves out the status message Play services appends.
        super(status.statusCode + ": ");
        this.status = status;
    }

    public static class Status {
        public final int statusCode;

        public Status(int statusCode) {
            this.statusCode = statusCode;
        }
    }
}
