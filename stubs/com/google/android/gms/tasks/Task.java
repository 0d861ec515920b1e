// Stand-in for Play services' Task: a result that completes once, with a value or an exception.
package com.google.android.gms.tasks;

public class Task {
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;

    public boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    public Exception getException() {
        return exception;
    }

    public void setResult(Object value) {
        result = value;
        complete = true;
    }

    public void setException(Exception e) {
        exception = e;
        complete = true;
    }
}
