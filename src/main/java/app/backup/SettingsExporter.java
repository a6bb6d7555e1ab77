package app.backup;

import android.content.Context;
import android.os.Handler;

/** Exports the device's system settings as XML records: the settings worker ({@link CacheStore}) on the export's looper. */
public class SettingsExporter extends CacheStore {
    public SettingsExporter(Context context, Handler handler, BackupMode mode) {
        super(context, handler.getLooper());
    }
}
