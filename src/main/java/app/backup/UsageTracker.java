package app.backup;

import android.content.Context;

/** The file cache of the USAGE kind (FileCacheHandler makes it): BackupManager's cache of plain files, for this kind. */
public class UsageTracker extends BackupManager {

    public UsageTracker(Context context, ConfigCallback callback) {
        super(context, callback);
    }

    @Override
    public Object invoke(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4:
                return FileKind.USAGE;
            default:
                return super.invoke(op, args);
        }
    }
}
