package app.backup;

import java.io.Serializable;

/** One data kind's progress and result in a transfer (the complete screen reads it back from the saved log as well). */
public class SessionState4 implements Serializable {

    public FileKind kind;
    public Codes status = Codes.NORMAL;
    public String name = "";
    public long total;
    public long done;
    public boolean started;
    public boolean completed;
    public boolean failed;
    public boolean empty;

    public Object invokeMethod(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1:
                return kind;
            case 2:
                return status;
            case 3:
                return name;
            case 5:
                return total;
            case 7:
                return done;
            case 8:
                return completed;
            case 9:
                return failed;
            case 10:
                return started;
            case 11:
                return empty;
            case 12:
                completed = (Boolean) args[0];
                failed = !completed;
                if (completed) {
                    status = Codes.OK;
                }
                return null;
            case 13:
                kind = (FileKind) args[0];
                return null;
            case 14:
                status = (Codes) args[0];
                return null;
            case 15:
                name = (String) args[0];
                return null;
            case 17:
                done = (Long) args[0];
                return null;
            case 20:
                total = (Long) args[0];
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int op, Object... args) {
        return invokeMethod(op, args);
    }

    public Object dispatch(int op, Object... args) {
        return invokeMethod(op, args);
    }
}
