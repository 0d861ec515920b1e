// Stand-in for Play services' RemoteCall: runs one call against a connected client and completes its result.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.tasks.Task;

public interface RemoteCall {
    void invoke(GmsClient client, Task result) throws RemoteException;
}
