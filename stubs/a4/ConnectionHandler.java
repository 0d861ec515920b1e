// Stand-in for the Play services client's connection-callbacks handler.
package a4;

public interface ConnectionHandler {
    void onConnected();

    void onConnectionSuspended(int cause);
}
