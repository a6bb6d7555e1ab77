package app.backup;

import android.content.Context;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

/** Receiving side of the data channel: stores what the peer's TransferManager sends, one folder per kind. */
public class TransferSession2 {

    public final Context context;
    public final Invocable callback;
    public final DecoderSession type;
    public final HashMap<String, Object> info = new HashMap<>();
    public volatile boolean released = false;

    public TransferSession2(Context context, Invocable callback, DecoderSession type) {
        this.context = context;
        this.callback = callback;
        this.type = type;
    }

    /** The folder the files of a kind are stored in. */
    public static File inbox(Context context, FileKind kind) {
        return new File(new File(context.getCacheDir(), "inbox"), kind.name());
    }

    /** Files received so far, by kind name. */
    public synchronized HashMap<String, Object> collectInfo() {
        return new HashMap<>(info);
    }

    private Object handle(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1: {
                InputStream in = (InputStream) args[0];
                try {
                    DataInputStream data = new DataInputStream(in);
                    long total = 0;
                    byte[] buffer = new byte[8192];
                    String kindName;
                    while (!released && !(kindName = data.readUTF()).isEmpty()) {
                        File folder = inbox(context, FileKind.valueOf(kindName));
                        folder.mkdirs();
                        File file = new File(folder, new File(data.readUTF()).getName());
                        long remaining = data.readLong();
                        try (OutputStream out = new FileOutputStream(file)) {
                            while (remaining > 0) {
                                int read = data.read(buffer, 0, (int) Math.min(buffer.length, remaining));
                                if (read == -1) {
                                    throw new IOException();
                                }
                                out.write(buffer, 0, read);
                                remaining -= read;
                                total += read;
                            }
                        }
                        synchronized (this) {
                            Integer count = (Integer) info.get(kindName);
                            info.put(kindName, (count != null ? count : 0) + 1);
                        }
                        callback.invoke(1, total);
                    }
                    if (!released) {
                        callback.invoke(2);
                    }
                } catch (IOException | IllegalArgumentException e) {
                    if (!released) {
                        callback.invoke(3);
                    }
                }
                return null;
            }
            case 2:
                released = true;
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }
}
