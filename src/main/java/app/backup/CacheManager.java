package app.backup;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** The worker of the messages item: three kinds (received, sent, drafts), one table each. */
public class CacheManager extends AbstractTransferWorker {
    public CacheManager(Context context, String registry) {
        super(context);
        this.label = registry;
    }

    public CacheManager(Context context, Looper looper) {
        super(context, looper);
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
