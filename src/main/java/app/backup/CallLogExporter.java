package app.backup;

import android.content.Context;
import android.os.Handler;

/** Exports the call log (CallLog.Calls) as XML records. */
public class CallLogExporter extends AbstractTransferWorker {
    public CallLogExporter(Context context, Handler handler) {
        super(context, handler.getLooper());
        this.label = ExportItem.CALL_LOG.name().toLowerCase();
    }

    @Override
    public Object dispatch2(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 20:
                return ContentRecordSet.forKind(context, ExportItem.CALL_LOG, (EventType) args[0]);
            case 38:
                return ExportItem.CALL_LOG;
            default:
                return super.dispatch2(code, args);
        }
    }
}
