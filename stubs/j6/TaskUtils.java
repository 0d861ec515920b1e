// Stand-in for Play services' Tasks.
package j6;

import app.tasks.AsyncResult;

public final class TaskUtils {
    public static AsyncResult forException(Exception e) {
        AsyncResult result = new AsyncResult();
        result.setException(e);
        return result;
    }
}
