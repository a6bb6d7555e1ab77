package app.backup;

import android.content.Context;
import android.os.Handler;

/** Exports the user dictionary (UserDictionary.Words) as XML records. */
public class DictionaryExporter extends AbstractTransferWorker {
    public DictionaryExporter(Context context, Handler handler) {
        super(context, handler.getLooper());
        this.label = ExportItem.DICTIONARY.name().toLowerCase();
    }

    @Override
    public Object dispatch2(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 20:
                return ContentRecordSet.forKind(context, ExportItem.DICTIONARY, (EventType) args[0]);
            case 38:
                return ExportItem.DICTIONARY;
            default:
                return super.dispatch2(code, args);
        }
    }
}
