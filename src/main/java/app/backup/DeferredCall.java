package app.backup;

/**
 * Posted by {@link MainThreadDispatcher} to its handler: hands the message to the dispatcher on the main thread.
 */
public class DeferredCall implements Runnable {
    public final MainThreadDispatcher dispatcher;
    public final Object message;

    public DeferredCall(MainThreadDispatcher dispatcher, Object message) {
        this.dispatcher = dispatcher;
        this.message = message;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        dispatcher.onMessage(message);
    }
}
