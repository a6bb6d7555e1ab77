/*
 * Holds a callback and an item id, and on run hands the id to the callback's onMessage; the client
 * reference is stored but not read here.
 */
package app.backup;

/**
 * Passes the stored id to the callback.
 */
public class DeferredNotifyRunnable implements Runnable {
    public final CallbackBase cb;
    public final String itemId;
    public final TaskOwner client;

    public DeferredNotifyRunnable(TaskOwner client, CallbackBase cb, String itemId) {
        this.client = client;
        this.cb = cb;
        this.itemId = itemId;
    }

    @Override
    public void run() {
        cb.onMessage(itemId);
    }
}
