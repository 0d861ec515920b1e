// Stand-in for Play services' Tasks.
package com.google.android.gms.tasks;

public final class Tasks {
    public static Task forException(Exception e) {
        Task result = new Task();
        result.setException(e);
        return result;
    }
}
