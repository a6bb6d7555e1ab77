package app.backup;

import android.content.Context;
import android.os.Looper;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The worker of the messages item: three kinds (received, sent, drafts), one table each. An import reads a backup
 * file part by part ({@link ConfigFileReader}); each message it finds ({@link BackupTask3}) is written, its body
 * escaped by {@link ExportStreamFilter}, to the file's copy in the worker's own folder ({@link ArchiveWriter}).
 */
public class CacheManager extends AbstractTransferWorker {
    /** ExportStreamFilter's markers (cases 68, 76, 77): ESCAPE stands for '/' and goes before GUARDED where GUARDED
     *  follows BREAK; BREAK also ends a body. Their bytes are in no file of the first commit, so they are empty. */
    static final byte[] ESCAPE = new byte[0];
    static final byte[] BREAK = new byte[0];
    static final byte[] GUARDED = new byte[0];

    public final String name = tag;
    /** The copy the messages of the file being scanned go to, and the password of an encrypted import. */
    public ArchiveWriter archive;
    public String scanKey;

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

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 68:
                return ESCAPE;
            case 76:
                return BREAK;
            case 77:
                return GUARDED;
            case 74:
                return ((CacheManager) args[0]).archive;
            case 75:
                return ((CacheManager) args[0]).archive = (ArchiveWriter) args[1];
            case 73:
                try {
                    ((CacheManager) args[0]).writeMessage((Map<String, String>) args[1], (Integer) args[2], (Integer) args[3], (File) args[4]);
                } catch (IOException e) {
                    // Out of the scan as it is: the scan then closes the copy and reports the error.
                    throw CacheManager.<RuntimeException>rethrow(e);
                }
                return null;
            default:
                return null;
        }
    }

    /** One message of a scanned file: its properties, then its body, the bytes from start to end as the scan read them. */
    private void writeMessage(Map<String, String> properties, int start, int end, File file) throws IOException {
        if (archive == null) {
            archive = new ArchiveWriter(new File((String) dispatch2(32, true), file.getName()));
        }
        for (Map.Entry<String, String> property : properties.entrySet()) {
            archive.writeFooter(property.getKey() + ':' + property.getValue());
        }
        byte[] body = new byte[Math.max(0, end - start)];
        try (DataInputStream in = new DataInputStream(openScanned(file))) {
            in.skipBytes(start);
            in.readFully(body);
        }
        new ExportStreamFilter(this, new ByteArrayInputStream(body), archive).process();
        insertCount++;
    }

    /** A scanned file as the scan read it: decrypted, past the marker it checks first, when the import is encrypted. */
    private InputStream openScanned(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        if (scanKey == null) {
            return in;
        }
        InputStream plain = StreamCrypto.openStream(in, scanKey);
        plain.read(new byte[MessageCodec.decode("", (short) (KeyMaskCyan.value() ^ 0xffffbf2f), (short) (KeyMaskCyan.value() ^ 0xffff8a20)).getBytes().length]);
        return plain;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public Object dispatch2(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 20:
                return ContentRecordSet.forKind(context, ExportItem.SMS, (EventType) args[0]);
            case 38:
                return ExportItem.SMS;
            case 36:
                return new SplitNameFilter(this);
            case 37:
                return new SplitFilter(this);
            case 45: {
                // BackupThread6's import of one kind: each file is scanned part by part; the files in which no
                // message is found are the worker's own records, read as every worker reads them.
                File[] files = (File[]) args[0];
                boolean encrypted = (Boolean) args[1];
                scanKey = encrypted ? (String) args[2] : null;
                ArrayList<File> records = new ArrayList<>();
                for (File file : files) {
                    dispatch2(3);
                    long before = insertCount;
                    try {
                        new ConfigFileReader(new BackupTask3(this), encrypted, (String) args[2]).scan(file);
                    } catch (IOException e) {
                        if (insertCount != before) {
                            throw new WrappedRuntimeException(ResultCode3.INVALID_DOCUMENT);
                        }
                    } finally {
                        if (archive != null) {
                            archive.close();
                            archive = null;
                        }
                    }
                    if (insertCount == before) {
                        records.add(file);
                    }
                }
                return records.isEmpty() ? null : super.dispatch2(code, records.toArray(new File[0]), encrypted, args[2]);
            }
            default:
                return super.dispatch2(code, args);
        }
    }
}
