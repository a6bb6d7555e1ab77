/*
 * Adapts ServiceCallback2 events onto a ConnectionCallbacks owner. Each event is first passed to
 * owner.mConnectionCallbackInternal when that is non-null, and then one of the owner's connection
 * methods is called.
 */
package app.backup;

public class ConnectionCallbackAdapter implements ServiceCallback2 {
    public final ConnectionCallbacks owner;

    public ConnectionCallbackAdapter(final ConnectionCallbacks _owner) {
        owner = _owner;
    }

    @Override
    public void onStart() {
        // The null check lets the adapter run with no internal callback set; the owner's method is
        // still called either way.
        if (owner.mConnectionCallbackInternal != null) {
            owner.mConnectionCallbackInternal.onStart();
        }
        owner.onConnectionSuspended();
    }

    @Override
    public void onStop() {
        if (owner.mConnectionCallbackInternal != null) {
            owner.mConnectionCallbackInternal.onStop();
        }
        owner.onConnectionFailed();
    }

    @Override
    public void onError() {
        if (owner.mConnectionCallbackInternal != null) {
            owner.mConnectionCallbackInternal.onError();
        }
        owner.onConnected();
    }
}
