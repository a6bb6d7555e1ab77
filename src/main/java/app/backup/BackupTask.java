package app.backup;

import android.content.Context;

import java.io.OutputStream;

/** The worker of a single-table item (contacts, calendar, call log, media, dictionary, ...), named by its id. */
public class BackupTask extends AbstractTransferWorker {
    public final ExportItem item;
    public final BackupMode mode;

    public BackupTask(Context context, String id, BackupMode mode) {
        super(context);
        this.label = id;
        this.item = ExportItem.valueOf(id);
        this.mode = mode;
    }

    @Override
    public Object dispatch2(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 10:
            case 11:
                switch (item) {
                    case CONTACTS:
                    case PHONEBOOK:
                    case CALENDAR:
                    case SCHEDULE:
                        // Address book and calendar in the vCard/vCalendar-style MIME format.
                        return new MimeWriter((OutputStream) args[0], "UTF-8");
                    default:
                        return super.dispatch2(code, args);
                }
            case 20:
                return ContentRecordSet.forKind(context, item, (EventType) args[0]);
            case 38:
                return item;
            default:
                return super.dispatch2(code, args);
        }
    }
}
