package app.backup;

import android.content.Intent;

/** Starts the receiving side's transfer service for the pairing question screen off the UI thread (ServiceLauncher
 *  starts the sending side's); the screen keeps the intent to stop the service again. */
public class ServiceStarter2 implements Runnable {
    public final Notifier notifier;

    public ServiceStarter2(Notifier notifier) {
        this.notifier = notifier;
    }

    @Override
    public void run() {
        Intent intent = (Intent) Notifier.accessState(243822, notifier, new Intent(notifier.getActivity(), SyncService.class));
        notifier.getActivity().startService(intent);
    }
}
