// Stand-in for Play services' OnConnectionFailedListener.
package app.calls;

public interface FailureListener {
    void onConnectionFailed();
}
