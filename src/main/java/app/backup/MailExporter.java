package app.backup;

import android.content.Context;
import android.os.Handler;

import java.io.OutputStream;

/** Exports the multimedia messages (Telephony.Mms) in the MIME format. */
public class MailExporter extends AbstractTransferWorker {
    public MailExporter(Context context, Handler handler) {
        super(context, handler.getLooper());
        this.label = ExportItem.MAIL.name().toLowerCase();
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
                return ContentRecordSet.forKind(context, ExportItem.MAIL, (EventType) args[0]);
            case 38:
                return ExportItem.MAIL;
            default:
                return super.dispatch2(code, args);
        }
    }
}
