// Stand-in for Play services' ConnectionCallbacks.
package b4;

public interface ConnectionListener {
    void onConnected();

    void onConnectionSuspended(int cause);
}
