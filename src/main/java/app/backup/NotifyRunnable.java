/*
 * When run, delivers one stored key to a CallbackBase, so the message can be posted to another
 * thread or handler.
 */
package app.backup;

/**
 * 消息通知
 */
public class NotifyRunnable implements Runnable {

    public final TaskOwner host;
    public final CallbackBase sink;
    public final String key;

    public NotifyRunnable(TaskOwner host, CallbackBase sink, String key) {
        this.host = host;
        this.sink = sink;
        this.key = key;
    }

    @Override
    public void run() {
        // Only sink and key are read here; host plays no part.
        sink.onMessage(key);
    }
}
