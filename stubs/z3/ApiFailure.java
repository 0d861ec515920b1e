// Stand-in for Play services' ApiException with its Status.
package z3;

public class ApiFailure extends Exception {
    public final Status status;

    public ApiFailure(Status status) {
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
