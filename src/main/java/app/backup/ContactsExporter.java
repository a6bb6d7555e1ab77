package app.backup;

import android.content.Context;
import android.os.Handler;
import java.io.OutputStream;

/** Exports the contacts (ContactsContract data rows) in the MIME (vCard-style) format. */
public class ContactsExporter extends AbstractTransferWorker {
    public ContactsExporter(Context context, Handler handler) {
        super(context, handler.getLooper());
        this.label = ExportItem.CONTACTS.name().toLowerCase();
    }

    @Override
    public Object dispatch2(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 10:
            case 11:
                return new MimeWriter((OutputStream) args[0], "UTF-8");
            case 1044:
                // The backups of a MIME item on the card: FileSyncThread, the MIME threads' listing.
                return startWorker(new FileSyncThread(this));
            case 20:
                return ContentRecordSet.forKind(context, ExportItem.CONTACTS, (EventType) args[0]);
            case 38:
                return ExportItem.CONTACTS;
            default:
                return super.dispatch2(code, args);
        }
    }
}
