package app.backup;

import android.os.Bundle;

public class ResultDeliveryTask implements Runnable {
    public final BaseSession owner;
    public final ReplyHandler receiver;
    public final String action;
    public final Bundle extras;

    public ResultDeliveryTask(BaseSession owner, ReplyHandler receiver, String action, Bundle extras) {
        this.owner = owner;
        this.receiver = receiver;
        this.action = action;
        this.extras = extras;
    }

    @Override
    public void run() {
        receiver.onResult(action, extras);
    }
}
