package app.backup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * The MIME text that the messages of one scanned backup file are written to (CacheManager case 73), in the
 * worker's own folder. The scan's callback ({@link BackupTask3}) closes it at the file's end or on its error, so
 * closing reports a failure to the log instead of throwing.
 */
public class ArchiveWriter extends MimeWriter {
    public final File file;

    public ArchiveWriter(File file) throws IOException {
        super(new FileOutputStream(file), StandardCharsets.UTF_8.name());
        this.file = file;
    }

    @Override
    public void close() {
        try {
            flush();
            super.close();
        } catch (IOException e) {
            AppLog.error(getClass().getSimpleName(), file.getPath(), e);
        }
    }
}
