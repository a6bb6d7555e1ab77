package app.backup;

import android.content.Context;
import android.os.Handler;

/** Exports the device's system settings (name and value) as XML records. */
public class SettingsExporter extends AbstractTransferWorker {
    public final BackupMode mode;

    public SettingsExporter(Context context, Handler handler, BackupMode mode) {
        super(context, handler.getLooper());
        this.label = ExportItem.SETTINGS.name().toLowerCase();
        this.mode = mode;
    }

    @Override
    public Object dispatch2(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 20:
                return ContentRecordSet.forKind(context, ExportItem.SETTINGS, (EventType) args[0]);
            case 38:
                return ExportItem.SETTINGS;
            default:
                return super.dispatch2(code, args);
        }
    }
}
