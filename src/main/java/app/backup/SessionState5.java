package app.backup;

import java.io.Serializable;

/** A data kind offered for a transfer: its size, its file count, and whether it is chosen and sendable. */
public class SessionState5 implements Serializable {

    public final FileKind kind;
    public long size;
    public int count;
    public boolean selected = true;
    public boolean available = true;

    public SessionState5(FileKind kind) {
        this.kind = kind;
    }

    public Object invokeMethod(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1:
                return count;
            case 2:
                return size;
            case 3:
                return kind;
            case 16:
                return selected;
            case 38:
                return available;
            default:
                return null;
        }
    }

    public Object invoke(int op, Object... args) {
        return invokeMethod(op, args);
    }
}
