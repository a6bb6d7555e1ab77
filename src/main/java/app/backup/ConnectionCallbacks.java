/*
 * Base class with empty onConnected, onConnectionSuspended and onConnectionFailed hooks for
 * subclasses to override. Its instance initializer wraps each new object in a
 * ConnectionCallbackAdapter and keeps what ApiCompatB.createConnectionCallback returns.
 */
package app.backup;

public class ConnectionCallbacks {

    public ConnectionCallbackInternal mConnectionCallbackInternal;

    public void onConnected() {}

    public void onConnectionSuspended() {}

    public void onConnectionFailed() {}

    public final Object mConnectionCallbackObj;

    {
        mConnectionCallbackObj = ApiCompatB.createConnectionCallback(new ConnectionCallbackAdapter(this));
    }

    public void setInternalConnectionCallback(ConnectionCallbackInternal connectionCallbackInternal) {
        mConnectionCallbackInternal = connectionCallbackInternal;
    }
}
