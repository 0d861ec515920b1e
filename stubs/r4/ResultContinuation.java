// Stand-in for Play services' Continuation.
package r4;

import app.tasks.AsyncResult;

public interface ResultContinuation {
    Object then(AsyncResult task);
}
