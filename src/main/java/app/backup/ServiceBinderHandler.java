package app.backup;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

/** TaskOwner's connection to the browser service: its events run on the owner's handler thread. */
public class ServiceBinderHandler implements ServiceConnection {

    public final TaskOwner owner;

    public ServiceBinderHandler(TaskOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        postOrRun(new ServiceConnectedTask(this, name, binder));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        postOrRun(new Runnable() {
            @Override
            public void run() {
                if (!logAndCheckState(String.valueOf(name))) {
                    return;
                }
                owner.boundService = null;
                owner.messenger = null;
                owner.messageHandler.setMessenger(null);
                owner.state = 4;
                owner.connectionListener.onConnectionSuspended();
            }
        });
    }

    private void postOrRun(Runnable task) {
        if (Thread.currentThread() == owner.messageHandler.getLooper().getThread()) {
            task.run();
        } else {
            owner.messageHandler.post(task);
        }
    }

    /** Whether this is still the owner's live connection; a stale one is logged (unless the owner is closing). */
    public boolean logAndCheckState(String call) {
        if (owner.connection != this || owner.state == 0 || owner.state == 1) {
            if (owner.state != 0 && owner.state != 1) {
                Log.i(ApiCompatB.KEY_TEXT, call + " " + owner.componentName + " " + owner.connection + " " + this);
            }
            return false;
        }
        return true;
    }
}
