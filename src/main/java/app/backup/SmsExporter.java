package app.backup;

import android.content.Context;
import android.os.Handler;

/** Exports the SMS messages as XML records: the messages worker ({@link CacheManager}) on the export's looper. */
public class SmsExporter extends CacheManager {
    public SmsExporter(Context context, Handler handler) {
        super(context, handler.getLooper());
    }
}
