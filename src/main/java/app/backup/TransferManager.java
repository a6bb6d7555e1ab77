package app.backup;

import android.content.Context;

import com.ixvano.android.schedulememobackuplibrary.ScheduleMemoAppStatusCallback;
import com.ixvano.android.schedulememobackuplibrary.ScheduleMemoBackupManager;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Sending side of the data channel: writes the files prepared for each queued data kind to the peer.
 * Frame: for each file the kind's name, the file's name, its length and its bytes; an empty kind name ends.
 * The start screen uses it under its other constructor (invoke): before a transfer it asks the Schedule & Memo app,
 * when the phone has it, whether the app's data may go along, and tells the screen the answer (onPrepare).
 */
public class TransferManager implements ScheduleMemoAppStatusCallback {

    public final Context context;
    public final Invocable callback;
    public final List<FileKind> queue = new ArrayList<>();
    public final HashMap<FileKind, Long> sentBytes = new HashMap<>();
    public volatile boolean released = false;
    public final CountDownLatch closed = new CountDownLatch(1);

    public TransferManager(Context context, Invocable callback) {
        this.context = context;
        this.callback = callback;
    }

    public ScheduleMemoBackupManager scheduleMemo;
    public Dispatchable3 listener;
    public ImportStatus state = ImportStatus.READY;

    public TransferManager(Context context, BackupMode mode) {
        this(context, (Invocable) null);
    }

    /** The folder whose files are sent for a kind. */
    public static File outbox(Context context, FileKind kind) {
        return new File(new File(context.getCacheDir(), "outbox"), kind.name());
    }

    public synchronized HashMap<FileKind, Long> collectProgress(long since) {
        return new HashMap<>(sentBytes);
    }

    /** The start screen's calls: 1 a new question, 10 connect to the app, 3 whether the app is there to ask, 5 the
     *  state (READY before asking, WAITING for the answer), 13 ask (the answer goes to the listener), 7 stop listening,
     *  2 release. */
    public Object invoke(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1:
                state = ImportStatus.READY;
                return null;
            case 10:
                scheduleMemo = new ScheduleMemoBackupManager(context);
                return true;
            case 3:
                return ScheduleMemoBackupManager.checkBackupLibraryVersion(context) >= 0 ? ResultCode.OK : ResultCode.NOT_SUPPORTED;
            case 5:
                return state;
            case 13:
                listener = (Dispatchable3) args[0];
                state = ImportStatus.WAITING;
                scheduleMemo.getScheduleMemoAppStatus(this);
                return null;
            case 7:
                listener = null;
                return null;
            case 2:
                listener = null;
                scheduleMemo = null;
                released = true;
                return null;
            default:
                return null;
        }
    }

    /** The app's answer: 0 when it lets its data go along (ACCEPTED), anything else leaves it out (IDLE). */
    @Override
    public void onScheduleMemoAppStatus(int status) {
        state = status == 0 ? ImportStatus.ACCEPTED : ImportStatus.IDLE;
        Dispatchable3 target = listener;
        if (target != null) {
            target.onPrepare(state);
        }
    }

    private Object handle(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1: {
                OutputStream out = (OutputStream) args[0];
                try {
                    DataOutputStream data = new DataOutputStream(out);
                    long total = 0;
                    byte[] buffer = new byte[8192];
                    for (FileKind kind : new ArrayList<>(queue)) {
                        File[] files = outbox(context, kind).listFiles();
                        if (files == null) {
                            continue;
                        }
                        for (File file : files) {
                            if (released) {
                                return null;
                            }
                            data.writeUTF(kind.name());
                            data.writeUTF(file.getName());
                            data.writeLong(file.length());
                            try (InputStream in = new FileInputStream(file)) {
                                int read;
                                while ((read = in.read(buffer)) != -1) {
                                    data.write(buffer, 0, read);
                                    total += read;
                                    synchronized (this) {
                                        Long sent = sentBytes.get(kind);
                                        sentBytes.put(kind, (sent != null ? sent : 0L) + read);
                                    }
                                }
                            }
                            callback.invoke(1, total);
                        }
                    }
                    data.writeUTF("");
                    data.flush();
                    callback.invoke(2);
                } catch (IOException e) {
                    if (!released) {
                        callback.invoke(3);
                    }
                }
                return null;
            }
            case 2:
                released = true;
                return null;
            case 3:
                synchronized (this) {
                    queue.add((FileKind) args[0]);
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    /** For the closing thread (BackupWorkerThread2): 7 releases the sending, 8 is the latch it counts down. */
    public static Object dispatchStatic(int op, Object... args) {
        TransferManager manager = (TransferManager) args[0];
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 7:
                return manager.handle(2);
            case 8:
                return manager.closed;
            default:
                return null;
        }
    }
}
