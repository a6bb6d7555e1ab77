package app.backup;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The receiving side of a direct transfer: stores what the peer sends, one folder per kind. */
public class SyncService extends KeepAliveService {

    @Override
    public ActionType[] roles() {
        return new ActionType[]{ActionType.RECEIVE, ActionType.RECEIVE_SECONDARY};
    }

    @Override
    public BroadcastReceiver receiver(IntentFilter filter) {
        return new ActionReceiver2(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new ServiceBinder2(this);
    }

    /** The kinds received so far. */
    public List<FileKind> getItemList() {
        List<FileKind> kinds = new ArrayList<>();
        for (FileKind kind : FileKind.values()) {
            File[] files = TransferSession2.inbox(this, kind).listFiles();
            if (files != null && files.length > 0) {
                kinds.add(kind);
            }
        }
        return kinds;
    }
}
