package app.backup;

import android.content.Context;
import android.os.HandlerThread;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

/**
 * Opens the data kinds' sessions: each kind's file cache is made once, on the manager's own worker looper
 * (FileCacheHandler), while the caller waits; later callers get the same cache.
 */
public class SessionManager {

    public final HandlerThread thread;
    public final FileCacheHandler handler;
    public final HashMap<FileKind, AbstractFileCache> caches = new HashMap<>();
    public boolean closed;
    public CountDownLatch latch;
    public int pending;

    public SessionManager() {
        thread = new HandlerThread(SessionManager.class.getSimpleName());
        thread.start();
        handler = new FileCacheHandler(this, thread.getLooper());
    }

    public static Object readField(int op, Object... args) {
        SessionManager manager = (SessionManager) args[0];
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 6:
                return manager.closed;
            case 7:
                return manager.caches;
            case 8:
                return manager.latch;
            case 9:
                return manager.pending += (Integer) args[1];
            default:
                return null;
        }
    }

    private Object dispatch(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 2: {
                // the kind's session, made on the worker looper the first time
                Context context = (Context) args[0];
                FileKind kind = (FileKind) args[1];
                ConfigCallback callback = (ConfigCallback) args[2];
                CountDownLatch made;
                synchronized (this) {
                    if (closed) {
                        return null;
                    }
                    AbstractFileCache cache = caches.get(kind);
                    if (cache != null) {
                        return cache;
                    }
                    made = latch = new CountDownLatch(1);
                    pending++;
                    // the handler reads these under its own (hidden) key names
                    HashMap<String, Object> request = new HashMap<>();
                    request.put(TextDecoder.decode("", (short) (SeedGenerator.seedInt() ^ 0x2f41)), kind);
                    request.put(TextDecoder.decode("", (short) (SeedGenerator.seedInt() ^ 0x2f42)), context);
                    request.put(TextDecoder.decode("", (short) (SeedGenerator.seedInt() ^ 0x2f43)), callback);
                    handler.sendMessage(handler.obtainMessage(0, request));
                }
                try {
                    made.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return null;
                }
                synchronized (this) {
                    return caches.get(kind);
                }
            }
            default:
                return null;
        }
    }

    public Object dispatchOp(int op, Object... args) {
        return dispatch(op, args);
    }
}
