package app.backup;

import android.os.Bundle;

public class DeferredCallback2 implements Runnable {
    public final BaseSession host;
    public final SessionCallback callback;
    public final String requestId;
    public final Bundle action;

    public DeferredCallback2(BaseSession host, SessionCallback callback, String requestId, Bundle action) {
        this.host = host;
        this.callback = callback;
        this.requestId = requestId;
        this.action = action;
    }

    @Override
    public void run(){
        callback.onItemLoaded(requestId, action, null);
    }
}
