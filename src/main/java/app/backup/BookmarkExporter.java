package app.backup;

import android.content.Context;
import android.os.Handler;

/** Exports the browser bookmarks; no public provider holds them on this platform, so it finds none. */
public class BookmarkExporter extends AbstractTransferWorker {
    public BookmarkExporter(Context context, Handler handler) {
        super(context, handler.getLooper());
        this.label = ExportItem.BOOKMARK.name().toLowerCase();
    }

    @Override
    public Object dispatch2(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 20:
                return ContentRecordSet.forKind(context, ExportItem.BOOKMARK, (EventType) args[0]);
            case 38:
                return ExportItem.BOOKMARK;
            default:
                return super.dispatch2(code, args);
        }
    }
}
