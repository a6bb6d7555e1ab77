package app.backup;

import android.content.Context;

/** The file cache of the REMOTE_CONFIG kind (FileCacheHandler makes it): BackupManager's cache of plain files, for this kind. */
public class RemoteConfigManager extends BackupManager {

    public RemoteConfigManager(Context context, ConfigCallback callback) {
        super(context, callback);
    }

    @Override
    public Object invoke(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4:
                return FileKind.REMOTE_CONFIG;
            default:
                return super.invoke(op, args);
        }
    }
}
