package app.backup;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Exports the photos, videos and music: a list of each kind (as XML records) and a copy of every file in the
 * kind's folder on the card. A file already there with the same size is skipped unless {@link #overwrite}.
 */
public class MediaExporter extends AbstractTransferWorker {
    public final boolean overwrite;
    public final String logTag;
    /** The restore: the kind whose list is read, the rows put back, and the scanner that indexes copied files. */
    public EventType tableKey;
    public long count;
    public MediaScannerConnection scanner;
    public MediaScanClient scanClient;

    public MediaExporter(Context context, boolean overwrite, Handler handler) {
        super(context, handler.getLooper());
        this.label = ExportItem.MEDIA.name().toLowerCase();
        this.overwrite = overwrite;
        this.logTag = tag;
    }

    public static Object dispatchStatic(int code, Object... args) {
        MediaExporter exporter = (MediaExporter) args[0];
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 65:
                return exporter.scanner;
            case 66:
                return exporter.scanClient;
            default:
                return null;
        }
    }

    @Override
    public List<EventType> kinds() {
        ArrayList<EventType> kinds = new ArrayList<>();
        kinds.add(EventType.IMAGE);
        kinds.add(EventType.VIDEO);
        kinds.add(EventType.MUSIC);
        return kinds;
    }

    private static ExportItem itemOf(EventType kind) {
        return kind == EventType.IMAGE ? ExportItem.PHOTOS : kind == EventType.VIDEO ? ExportItem.VIDEOS
                : ExportItem.MUSIC;
    }

    private static Uri uriOf(EventType kind) {
        return kind == EventType.IMAGE ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                : kind == EventType.VIDEO ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public Object dispatch2(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 20:
                return ContentRecordSet.forKind(context, itemOf((EventType) args[0]), (EventType) args[0]);
            case 38:
                return ExportItem.MEDIA;
            case 36:
            case 37:
                return new BackupFileFilter6(this);
            default:
                return super.dispatch2(code, args);
        }
    }

    @Override
    public long exportStep(EventType step) throws IOException {
        long written = super.exportStep(step);
        for (EventType kind : kinds()) {
            copyFiles(kind);
        }
        return written;
    }

    /** Copies each file of a kind into its folder; returns how many were copied. */
    private int copyFiles(EventType kind) throws IOException {
        File dir = new File(pathFor(true, kind), kind.name().toLowerCase());
        int copied = 0;
        try (Cursor cursor = context.getContentResolver().query(uriOf(kind), new String[]{
                MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE},
                null, null, null)) {
            if (cursor == null) {
                return 0;
            }
            while (cursor.moveToNext()) {
                dispatch2(3);
                File target = new File(dir, cursor.getString(1));
                if (!overwrite && target.isFile() && target.length() == cursor.getLong(2)) {
                    continue;
                }
                Uri uri = ContentUris.withAppendedId(uriOf(kind), cursor.getLong(0));
                try (InputStream in = context.getContentResolver().openInputStream(uri);
                     OutputStream out = fileOps.openOutputStream2(target.getPath(), false)) {
                    if (in == null) {
                        continue;
                    }
                    byte[] buffer = new byte[8192];
                    for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                        out.write(buffer, 0, n);
                        totalBytes += n;
                    }
                    copied++;
                }
            }
        }
        return copied;
    }
}
