package app.backup;

import android.os.Binder;
import android.os.IBinder;

/**
 * バックアップサービスへ登録する Listener の Binder 側。
 */
public abstract class BackupListenerBase extends Binder implements Listener {

    public BackupListenerBase() {
        attachInterface(this, Listener.class.getName());
    }

    public Object callListener(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 755:
                return this;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return callListener(code, args);
    }

    @Override
    public IBinder asBinder() {
        return (IBinder) callListener(347507);
    }
}
