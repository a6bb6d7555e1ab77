/*
 * Runnable that holds a listener, an activity name and extras so that the onItemLoaded call can be
 * deferred to whoever runs it; run passes null as the third argument.
 */
package app.backup;

import android.os.Bundle;

public class CallbackTask implements Runnable {

    public final BaseSession this$0;
    public final SessionCallback listener;
    public final String activityName;
    public final Bundle extras;

    public CallbackTask(BaseSession this$0, SessionCallback listener, String activityName, Bundle extras) {
        super();
        this.this$0 = this$0;
        this.listener = listener;
        this.activityName = activityName;
        this.extras = extras;
    }

    @Override
    public void run() {
        listener.onItemLoaded(activityName, extras, null);
    }

}
