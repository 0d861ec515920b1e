// Stand-in for Play services' ConnectionCallbacks.
package app.calls;

public interface ConnectedListener {
    void onConnected();
}
