// Stand-in for Play services' RemoteCall: runs one call against a connected client and completes its result.
package app.callbacks;

import android.os.RemoteException;

import app.client.ServiceClient;
import app.tasks.AsyncResult;

public interface ResultCallback {
    void invoke(ServiceClient client, AsyncResult result) throws RemoteException;
}
