package app.backup;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/** Exports the SMS messages (Telephony.Sms: received, sent, drafts) as XML records. */
public class SmsExporter extends AbstractTransferWorker {
    public SmsExporter(Context context, Handler handler) {
        super(context, handler.getLooper());
        this.label = ExportItem.SMS.name().toLowerCase();
    }

    @Override
    public List<EventType> kinds() {
        ArrayList<EventType> kinds = new ArrayList<>();
        kinds.add(EventType.PRIMARY);
        kinds.add(EventType.SECONDARY);
        kinds.add(EventType.TERTIARY);
        return kinds;
    }

    @Override
    public Object dispatch2(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 20:
                return ContentRecordSet.forKind(context, ExportItem.SMS, (EventType) args[0]);
            case 38:
                return ExportItem.SMS;
            default:
                return super.dispatch2(code, args);
        }
    }
}
