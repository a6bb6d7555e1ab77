package app.backup;

import android.content.Context;
import android.os.Handler;

/** Exports the contacts of the phone book provider's data rows as XML records. */
public class ContactsProviderExporter extends AbstractTransferWorker {
    public ContactsProviderExporter(Context context, Handler handler) {
        super(context, handler.getLooper());
        this.label = ExportItem.PHONEBOOK.name().toLowerCase();
    }

    @Override
    public Object dispatch2(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 20:
                return ContentRecordSet.forKind(context, ExportItem.PHONEBOOK, (EventType) args[0]);
            case 38:
                return ExportItem.PHONEBOOK;
            default:
                return super.dispatch2(code, args);
        }
    }
}
