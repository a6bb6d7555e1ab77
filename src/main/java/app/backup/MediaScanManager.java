/*
 * Scans device media through MediaStore, sorts each found file into a selected or skipped list
 * with byte totals, and hands those lists and each file's content to a listener; on restore it
 * moves files into shared storage, passes a timestamp to a native call and asks the platform media
 * scanner to index them. Most work is reached through integer selectors: invoke and the overrides
 * feed dispatchFileOps, which falls through to dispatchMetadata, then dispatchScanning, then the
 * superclass. scanLock guards the stop flag, scanner connection and pending-scan map, while the
 * scanning flag with waitLock lets a thread block until a scan is marked finished.
 */
package app.backup;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import net.arnx.jsonic.JSON;

/**
 * Abstract media backup and restore handler built on AbstractFileCache. Every dispatcher reduces
 * its selector with the same modulo expression, so a code that is already reduced passes unchanged
 * from one dispatcher to the next (for any divisor D, a value x with |x| < |D| gives x % D == x).
 * Any selector that no branch here matches ends in super.invoke.
 */
public abstract class MediaScanManager extends AbstractFileCache {

    /**
     * Class-wide tag text, built once in the static initializer from code points shifted by
     * seed-derived offsets.
     */
    public static final String TAG_ONE;
    /**
     * Second class-wide tag text, produced by ReflectUtil.decodeLabel in the static initializer.
     */
    public static final String TAG_TWO;

    /**
     * Content URI chosen by the type-to-URI branch of dispatchFileOps: the external images, audio
     * or video collection. A type matching none of the three leaves the previous value in place,
     * so it can hold the URI of an earlier call or stay null.
     */
    public Uri mediaUri;
    /**
     * Per-instance log tag, built in the constructor the same way as the static tags.
     */
    public final String logTag;
    /**
     * Stop flag for both enumeration and restore. The event branch and the disconnect branch set
     * it to true; the MediaStore loop checks it on every row, and the restore branch reads it
     * under scanLock before starting a scan. Nothing in this class sets it back to false after
     * construction.
     */
    public boolean stopped;
    /**
     * Connection to the platform media scanner. The restore branch creates and connects it lazily
     * when it is null; the disconnect branch closes it and nulls it under scanLock.
     */
    public MediaScannerConnection scannerConnection;
    /**
     * Paths the MediaStore enumeration accepted, with the matching size at the same index in
     * selectedSizes. The list-replacement branch can swap in a caller's list object.
     */
    public List<String> selectedPaths;
    /**
     * Paths the enumeration found but rejected, kept index-aligned with skippedSizes.
     */
    public List<String> skippedPaths;
    /**
     * Running sum of selected file sizes, reset to zero at the start of each enumeration and again
     * if the enumeration was stopped.
     */
    public long selectedTotalBytes;
    /**
     * Running sum of skipped file sizes, reset the same way as selectedTotalBytes.
     */
    public long skippedTotalBytes;
    /**
     * Largest single selected file size seen in the current enumeration, updated with Math.max per
     * file; a stopped run resets the totals but not this value.
     */
    public long selectedMaxBytes;
    /**
     * Largest single skipped file size, updated and reset the same way as selectedMaxBytes.
     */
    public long skippedMaxBytes;
    /**
     * Sizes parallel to selectedPaths: entry i is the length of selectedPaths.get(i), read back
     * when per-file records are sent to the listener.
     */
    public final List<Long> selectedSizes;
    /**
     * Sizes parallel to skippedPaths, read back by index in the same way.
     */
    public final List<Long> skippedSizes;
    /**
     * Files handed to the media scanner, keyed by absolute path with the moved path as value. The
     * rescan branch walks its values, and it is cleared before a new connection is opened or when
     * a rescan cannot run.
     */
    public final HashMap<String, String> pendingScans;
    /**
     * Monitor for stopped, scannerConnection and pendingScans; the restore, rescan and disconnect
     * branches all take it before touching those fields.
     */
    public final Object scanLock;
    /**
     * Monitor for the wait/notify pair: the wait branch sleeps on it while scanning is true and
     * the finish branch calls notifyAll on it.
     */
    public final Object waitLock;
    /**
     * True from the moment a restore hands a file to the scanner until the finish branch clears
     * it; every failure path in the restore branch clears it right away so no waiter blocks.
     */
    public final AtomicBoolean scanning;
    /**
     * Outcome of the latest restore step. The restore branch sets CANCELLED when it starts a scan
     * and MOVE_FAILED or SCAN_FAILED on failure; the summary branch counts a file only when the
     * value is SUCCESS afterwards.
     */
    public Codes state;

    static {
        // Each tag or name below is rebuilt the same way: every code point goes through CharMapper
        // to an index, the index is moved by a seed-derived offset that grows with the position,
        // and the shifted index is mapped back to a code point.
        short tagSeed = (short) (RandomSeeds.randomInt() ^ 0x1f00);
        short tagStep = (short) (RandomSeeds.randomInt() ^ 0x56ac);
        int[] tagCodes = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
            int cp = tagReader.next();
            CharMapper mapper = CharMapper.forCodePoint(cp);
            // The offset subtracted here depends on both the seed and the running position, so the
            // same input code point yields different outputs at different positions.
            tagCodes[tagLength] = mapper.fromIndex(mapper.toIndex(cp) - (tagSeed + tagLength) - tagStep);
            tagLength++;
        }
        // Only the first tagLength entries of the array are used, which matches the number of code
        // points the reader produced.
        TAG_ONE = new String(tagCodes, 0, tagLength);
        TAG_TWO = ReflectUtil.decodeLabel("", (short) (RandomSeeds.randomInt() ^ 0x5c36));
        short librarySeed = (short) (SeedGenerator.seedInt() ^ 0xffff9d57);
        short libraryStep = (short) (SeedGenerator.seedInt() ^ 0xffffc9e8);
        int[] libraryCodes = new int["".length()];
        CodePointReader libraryReader = new CodePointReader("");
        int libraryLength = 0;
        while (libraryReader.hasNext()) {
            int cp = libraryReader.next();
            CharMapper mapper = CharMapper.forCodePoint(cp);
            libraryCodes[libraryLength] = mapper.fromIndex(mapper.toIndex(cp) - (librarySeed + libraryLength) + libraryStep);
            libraryLength++;
        }
        // Loads the native library that backs KL. Because this runs in the static initializer, a
        // missing library raises UnsatisfiedLinkError during class initialization; since that is
        // an Error it is rethrown as is, and later attempts to use the class fail with
        // NoClassDefFoundError.
        System.loadLibrary(new String(libraryCodes, 0, libraryLength));
    }

    /**
     * Sets every field to its starting value, so a new instance begins unstopped, without a
     * scanner connection, with empty lists, zero totals, scanning false and state SUCCESS.
     */
    public MediaScanManager(Context context, ConfigCallback listener) {
        super(context, listener);
        short logSeed = (short) (RandomSeeds.randomInt() ^ 0x3d34);
        int[] logCodes = new int["".length()];
        CodePointReader logReader = new CodePointReader("");
        int logLength = 0;
        while (logReader.hasNext()) {
            int cp = logReader.next();
            CharMapper mapper = CharMapper.forCodePoint(cp);
            // Unlike the static tags, this offset has no separate step term; only the seed and the
            // position move each code point.
            logCodes[logLength] = mapper.fromIndex(mapper.toIndex(cp) - (logSeed + logLength));
            logLength++;
        }
        this.logTag = new String(logCodes, 0, logLength);
        stopped = false;
        scannerConnection = null;
        selectedPaths = new ArrayList<>();
        skippedPaths = new ArrayList<>();
        selectedTotalBytes = 0L;
        skippedTotalBytes = 0L;
        selectedMaxBytes = 0L;
        skippedMaxBytes = 0L;
        selectedSizes = new ArrayList<>();
        skippedSizes = new ArrayList<>();
        pendingScans = new HashMap<>();
        scanLock = new Object();
        waitLock = new Object();
        // scanning starts false, so the wait branch returns at once if it runs before any restore
        // has started a scan.
        scanning = new AtomicBoolean(false);
        // SUCCESS is the starting outcome; the restore summary reads it, so an instance that never
        // restored anything reports success by default.
        state = Codes.SUCCESS;
        short tagSeed = (short) (SeedTable.nextSeed() ^ 0x17db);
        int[] tagCodes = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
            int cp = tagReader.next();
            CharMapper mapper = CharMapper.forCodePoint(cp);
            tagCodes[tagLength] = mapper.fromIndex(tagSeed + tagSeed + tagLength + mapper.toIndex(cp));
            tagLength++;
        }
        String tag = new String(tagCodes, 0, tagLength);
        short messageSeed = (short) (SeedGenerator.seedInt() ^ 0xffff8cf8);
        int[] messageCodes = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageLength = 0;
        while (messageReader.hasNext()) {
            int cp = messageReader.next();
            CharMapper mapper = CharMapper.forCodePoint(cp);
            messageCodes[messageLength] = mapper.fromIndex(messageSeed + messageLength + mapper.toIndex(cp));
            messageLength++;
        }
        String message = new String(messageCodes, 0, messageLength);
        // Entry and exit log lines use the same tag and message, writing at trace and fine level.
        AppLog.trace(tag, message);
        AppLog.fine(tag, message);
    }

    /**
     * Third dispatcher in the chain: it handles metadata, summary, list-replacement and event
     * selectors and passes any other code on to dispatchScanning. It returns either a HashMap
     * built here or null.
     */
    private Object dispatchMetadata(int d, Object... args) {
        HashMap<String, Object> result = null;
        // Reduces the selector with the shared runtime-derived divisor; when dispatchFileOps
        // forwards an already reduced code, this leaves it unchanged.
        int code = d % (0x5404debf ^ SeedGenerator.seedInt());
        switch (code) {
            // Builds the index map for one path and adds the file's last-modified date as
            // formatted text.
            case 3: {
                String path = (String) args[0];
                String entryPrefix = StringDecoder.decodeWith("", (short) (SeedProvider.currentSeed() ^ 0xffff8358));
                String entryLog = new StringBuilder(entryPrefix).append(path).toString();
                String tag = CryptoUtil.decryptSimple("", (short) (SeedGenerator.seedInt() ^ 0xffffa5a6));
                AppLog.trace(tag, entryLog);
                // Calls the superclass version directly, because this class's own buildIndexMap
                // routes back into dispatchFileOps and would recurse into this dispatcher.
                result = super.buildIndexMap(path);
                File file;
                String modifiedDate;
                // The short-circuit order matters: the File is created only for a non-empty path,
                // and the date is added only if the file exists and has at least one byte. A null
                // or empty path, a missing file or a zero-length file all give a null date.
                if (!TextUtils.isEmpty(path) && (file = new File(path)).exists() && file.length() > 0L) {
                    long lastModified = file.lastModified();
                    Calendar calendar = Calendar.getInstance();
                    // Calendar.getInstance uses the default time zone, so the formatted text below
                    // is local time on the device.
                    calendar.setTimeInMillis(lastModified);
                    Date time = calendar.getTime();
                    short patternSeed = (short) (RandomSeeds.randomInt() ^ 0x161b);
                    short patternStep = (short) (RandomSeeds.randomInt() ^ 0x4da6);
                    int[] patternCodes = new int["".length()];
                    CodePointReader patternReader = new CodePointReader("");
                    int patternLength = 0;
                    while (patternReader.hasNext()) {
                        int cp = patternReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        patternCodes[patternLength] = mapper.fromIndex(patternSeed + patternLength + mapper.toIndex(cp) - patternStep);
                        patternLength++;
                    }
                    String pattern = new String(patternCodes, 0, patternLength);
                    Locale locale = Locale.JAPAN;
                    // SimpleDateFormat is created per call and used on one thread, so no shared
                    // formatter is involved; Locale.JAPAN fixes the locale of any locale-dependent
                    // fields in the pattern.
                    modifiedDate = new SimpleDateFormat(pattern, locale).format(time);
                    short labelSeed = (short) (RandomSeeds.randomInt() ^ 0x29aa);
                    short labelStep = (short) (RandomSeeds.randomInt() ^ 0x451c);
                    int[] labelCodes = new int["".length()];
                    CodePointReader labelReader = new CodePointReader("");
                    int labelLength = 0;
                    while (labelReader.hasNext()) {
                        int cp = labelReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        labelCodes[labelLength] = mapper.fromIndex((labelLength * labelStep ^ labelSeed) + mapper.toIndex(cp));
                        labelLength++;
                    }
                    String label = new String(labelCodes, 0, labelLength);
                    AppLog.debug(tag, new StringBuilder(label).append(modifiedDate).toString());
                } else {
                    modifiedDate = null;
                }
                // The date key is written even when modifiedDate is null; HashMap accepts null
                // values, so callers see the key with a null value rather than a missing key.
                result.put(StringDecoder.decodePair("", (short) (SeedTable.nextSeed() ^ 0x4dee),
                        (short) (SeedTable.nextSeed() ^ 0x75c7)), modifiedDate);
                short exitSeed = (short) (SeedCache.cachedSeed() ^ 0xffffdd3f);
                short exitStep = (short) (SeedCache.cachedSeed() ^ 0xffffff18);
                int[] exitCodes = new int["".length()];
                CodePointReader exitReader = new CodePointReader("");
                int exitLength = 0;
                while (exitReader.hasNext()) {
                    int cp = exitReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    int mapped = mapper.toIndex(cp);
                    short[] mask = MaskTable.MASK;
                    exitCodes[exitLength] = mapper.fromIndex((mask[exitLength % mask.length] ^ exitSeed + exitSeed + exitLength * exitStep) + mapped);
                    exitLength++;
                }
                String exitLabel = new String(exitCodes, 0, exitLength);
                // Logs the finished map, including the entries the superclass put in.
                AppLog.fine(tag, new StringBuilder(exitLabel).append(result).toString());
                break;
            }
            // Builds the summary map for the latest enumeration: counts, total bytes and largest
            // size for the selected side and then the skipped side, with Outcome3.RESULT recorded
            // for each side.
            case 392: {
                TreeNode root = (TreeNode) args[0];
                short tagSeed = (short) (SeedGenerator.seedInt() ^ 0xffffcf5f);
                short tagStep = (short) (SeedGenerator.seedInt() ^ 0xffffd16b);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int cp = tagReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    tagCodes[tagLength] = mapper.fromIndex(mapper.toIndex(cp) - (tagSeed + tagLength) + tagStep);
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                String message = ReflectUtil.decodeKey("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc8d9));
                AppLog.trace(tag, message);
                result = new HashMap<>();
                // Runs another branch with the ContentRecordSet returned by invoke before any
                // count is read, so the counts below reflect whatever state that call leaves
                // behind.
                dispatchFileOps(330519, (ContentRecordSet) invoke(37932));
                // true selects the selected side; the count branch returns selectedPaths.size()
                // for true and skippedPaths.size() for false.
                int selectedCount = (Integer) dispatchFileOps(216742, true);
                // The same selected count is stored under two different keys, once here and once
                // just below, so either key can be read.
                result.put(LabelDecoder.decode("", (short) (SeedCache.cachedSeed() ^ 0xffffbb16)), selectedCount);
                short countKeySeed = (short) (SeedCache.cachedSeed() ^ 0xffffd6de);
                int[] countKeyCodes = new int["".length()];
                CodePointReader countKeyReader = new CodePointReader("");
                int countKeyLength = 0;
                while (countKeyReader.hasNext()) {
                    int cp = countKeyReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    countKeyCodes[countKeyLength] = mapper.fromIndex(countKeySeed + countKeyLength + mapper.toIndex(cp));
                    countKeyLength++;
                }
                // Second key for the selected count, whose text comes from the code-point loop
                // just above.
                result.put(new String(countKeyCodes, 0, countKeyLength), selectedCount);
                // The boxed Long from the total-bytes branch is unboxed with longValue and reboxed
                // on assignment; a null return would throw NullPointerException here, though the
                // total branch always returns a long value.
                Long selectedSize = ((Long) dispatchFileOps(81295, true)).longValue();
                result.put(CryptoUtil.decryptSimple("", (short) (SeedCache.cachedSeed() ^ 0xffff9f7d)), selectedSize);
                // Largest selected file size, read from the max-bytes branch with true.
                Long selectedMax = ((Long) dispatchFileOps(476810, true)).longValue();
                result.put(TextCodec.decodeDual("", (short) (SeedCache.cachedSeed() ^ 0xffffb40b),
                        (short) (SeedCache.cachedSeed() ^ 0xffffccd9)), selectedMax);
                short resultKeySeed = (short) (SeedGenerator.seedInt() ^ 0xffffe88a);
                short resultKeyStep = (short) (SeedGenerator.seedInt() ^ 0xffffadea);
                int[] resultKeyCodes = new int["".length()];
                CodePointReader resultKeyReader = new CodePointReader("");
                int resultKeyLength = 0;
                while (resultKeyReader.hasNext()) {
                    int cp = resultKeyReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    resultKeyCodes[resultKeyLength] = mapper.fromIndex((resultKeyLength * resultKeyStep ^ resultKeySeed) + mapper.toIndex(cp));
                    resultKeyLength++;
                }
                // Marks the selected half of the summary with Outcome3.RESULT.
                result.put(new String(resultKeyCodes, 0, resultKeyLength), Outcome3.RESULT);
                String resultLabel = StringDecoder.decodePair("",
                        (short) (SplitMixRandom.nextInt() ^ 0x1efa), (short) (SplitMixRandom.nextInt() ^ 0x718d));
                AppLog.debug(tag, new StringBuilder(resultLabel).append(Outcome3.RESULT).toString());
                // false switches the same count branch to the skipped side; like the selected
                // count, this value is stored under two keys.
                int skippedCount = (Integer) dispatchFileOps(216742, false);
                result.put(BackupUtils.decodeMixed("",
                        (short) (SeedGenerator.seedInt() ^ 0xffffabb2), (short) (SeedGenerator.seedInt() ^ 0xffffa83a)), skippedCount);
                short skippedKeySeed = (short) (SeedGenerator2.nextRandomInt() ^ 0xfffffd1a);
                short skippedKeyStep = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8176);
                int[] skippedKeyCodes = new int["".length()];
                CodePointReader skippedKeyReader = new CodePointReader("");
                int skippedKeyLength = 0;
                while (skippedKeyReader.hasNext()) {
                    int cp = skippedKeyReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    int mapped = mapper.toIndex(cp);
                    short[] mask = MaskTable.MASK;
                    skippedKeyCodes[skippedKeyLength] = mapper.fromIndex(mapped - (mask[skippedKeyLength % mask.length] ^ skippedKeyLength * skippedKeyStep + skippedKeySeed));
                    skippedKeyLength++;
                }
                result.put(new String(skippedKeyCodes, 0, skippedKeyLength), skippedCount);
                // Total bytes of skipped files, taken from the total-bytes branch with false.
                Long skippedSize = ((Long) dispatchFileOps(81295, false)).longValue();
                short sizeKeySeed = (short) (RandomSeeds.randomInt() ^ 0x5660);
                int[] sizeKeyCodes = new int["".length()];
                CodePointReader sizeKeyReader = new CodePointReader("");
                int sizeKeyLength = 0;
                while (sizeKeyReader.hasNext()) {
                    int cp = sizeKeyReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    sizeKeyCodes[sizeKeyLength] = mapper.fromIndex(mapper.toIndex(cp) - (sizeKeySeed + sizeKeySeed + sizeKeyLength));
                    sizeKeyLength++;
                }
                result.put(new String(sizeKeyCodes, 0, sizeKeyLength), skippedSize);
                // Largest skipped file size, taken from the max-bytes branch with false.
                Long skippedMax = ((Long) dispatchFileOps(476810, false)).longValue();
                short maxKeySeed = (short) (SeedProvider.currentSeed() ^ 0xffffff00);
                int[] maxKeyCodes = new int["".length()];
                CodePointReader maxKeyReader = new CodePointReader("");
                int maxKeyLength = 0;
                while (maxKeyReader.hasNext()) {
                    int cp = maxKeyReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    maxKeyCodes[maxKeyLength] = mapper.fromIndex((maxKeySeed ^ maxKeyLength) + mapper.toIndex(cp));
                    maxKeyLength++;
                }
                result.put(new String(maxKeyCodes, 0, maxKeyLength), skippedMax);
                short skippedResultSeed = (short) (SeedCache.cachedSeed() ^ 0xfffff31a);
                short skippedResultStep = (short) (SeedCache.cachedSeed() ^ 0xffffbdfc);
                int[] skippedResultCodes = new int["".length()];
                CodePointReader skippedResultReader = new CodePointReader("");
                int skippedResultLength = 0;
                while (skippedResultReader.hasNext()) {
                    int cp = skippedResultReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    skippedResultCodes[skippedResultLength] = mapper.fromIndex(skippedResultSeed + skippedResultLength + mapper.toIndex(cp) + skippedResultStep);
                    skippedResultLength++;
                }
                // Marks the skipped half of the summary with the same Outcome3.RESULT value as the
                // selected half.
                result.put(new String(skippedResultCodes, 0, skippedResultLength), Outcome3.RESULT);
                String skippedResultLabel = BackupUtils.decodeSingle("",
                        (short) (SeedProvider.currentSeed() ^ 0xffffb70f));
                AppLog.debug(tag, new StringBuilder(skippedResultLabel).append(Outcome3.RESULT).toString());
                AppLog.fine(tag, message);
                break;
            }
            // Logs entry and exit and returns null.
            case 445: {
                String tag = StringUnmasker.unmaskPair("", (short) (SeedCache.cachedSeed() ^ 0xffff900f), (short) (SeedCache.cachedSeed() ^ 0xfffff3c1));
                String message = ReflectUtil.decodeLabel("",
                        (short) (MersenneTwister.nextSeedInt() ^ 0x327a));
                AppLog.trace(tag, message);
                AppLog.fine(tag, message);
                result = null;
                break;
            }
            // Replaces the two path lists with the caller's lists and runs a follow-up operation.
            case 601: {
                List<String> selected = (List<String>) args[0];
                List<String> skipped = (List<String>) args[1];
                int currentBatch = (Integer) args[2];
                TreeNode root = (TreeNode) args[3];
                String tag = TextCodec.decodeShift("", (short) (SeedGenerator.seedInt() ^ 0xffffc43d));
                String message = CryptoUtil.decryptWithKey("",
                        (short) (SeedGenerator.seedInt() ^ 0xffff89a0));
                AppLog.trace(tag, message);
                // Assignment stores the caller's list objects themselves, so later changes made
                // through either reference are seen by both this object and the caller.
                this.selectedPaths = selected;
                this.skippedPaths = skipped;
                // Follow-up operation run once the new lists are in place.
                this.dispatchFileOps(325103);
                AppLog.fine(tag, message);
                break;
            }
            // Logs entry and exit around a single forwarded operation and returns null.
            case 1056: {
                short tagSeed = (short) (RandomSeeds.randomInt() ^ 0x7749);
                short tagStep = (short) (RandomSeeds.randomInt() ^ 0x7cfe);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int cp = tagReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    tagCodes[tagLength] = mapper.fromIndex(tagSeed + tagLength + mapper.toIndex(cp) + tagStep);
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                String message = BackupUtils.decodeSingle("", (short) (MersenneTwister.nextSeedInt() ^ 0xce7));
                AppLog.trace(tag, message);
                dispatchFileOps(503908);
                AppLog.fine(tag, message);
                break;
            }
            // Returns a map holding the inherited writeCount and totalBytes counters, which the
            // restore summary branch increases by one and by the summed sizes on each run.
            case 3365: {
                short tagSeed = (short) (SplitMixRandom.nextInt() ^ 0x1a2c);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int cp = tagReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    int mapped = mapper.toIndex(cp);
                    short[] mask = MaskTable.MASK;
                    tagCodes[tagLength] = mapper.fromIndex(mapped - (mask[tagLength % mask.length] ^ tagSeed + tagLength));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                String message = CryptoUtil.decryptWithKey("",
                        (short) (MersenneTwister.nextSeedInt() ^ 0x6217));
                AppLog.trace(tag, message);
                result = new HashMap<>();
                // Boxes the inherited counter into a Long for the map value.
                Long count = writeCount;
                short countKeySeed = (short) (SeedGenerator.seedInt() ^ 0xffffbc37);
                short countKeyStep = (short) (SeedGenerator.seedInt() ^ 0xffffda4f);
                int[] countKeyCodes = new int["".length()];
                CodePointReader countKeyReader = new CodePointReader("");
                int countKeyLength = 0;
                while (countKeyReader.hasNext()) {
                    int cp = countKeyReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    countKeyCodes[countKeyLength] = mapper.fromIndex(mapper.toIndex(cp) - (countKeySeed + countKeyLength) - countKeyStep);
                    countKeyLength++;
                }
                result.put(new String(countKeyCodes, 0, countKeyLength), count);
                Long bytes = totalBytes;
                result.put(ReflectUtil.decodeLabel("",
                        (short) (SeedGenerator.seedInt() ^ 0xffff9d51)), bytes);
                AppLog.fine(tag, message);
                break;
            }
            case 3415: {
                String tag = BackupUtils.decodeOffset("", (short) (SeedProvider.currentSeed() ^ 0xffffa0c0), (short) (SeedProvider.currentSeed() ^ 0xffffecf5));
                String message = ReflectUtil.decodeKey("", (short) (SeedGenerator.seedInt() ^ 0xffff9dae));
                AppLog.trace(tag, message);
                AppLog.fine(tag, message);
                result = null;
                break;
            }
            // Handles a lifecycle event: any event sets stopped, and ABORT also triggers an extra
            // operation.
            case 4313: {
                Event event = (Event) args[0];
                String prefix = LabelDecoder.decodePair("",
                        (short) (SeedGenerator2.nextRandomInt() ^ 0xffffd770), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffab41));
                String entryLog = new StringBuilder(prefix).append(event).toString();
                String tag = StringUnmasker.unmask("", (short) (SplitMixRandom.nextInt() ^ 0x2ceb));
                AppLog.trace(tag, entryLog);
                // stopped is written here without holding scanLock, so a restore already inside
                // its locked block may still start a scan. Enumeration and later restores see the
                // flag on their next check.
                stopped = true;
                // Enum identity comparison; only ABORT runs the extra step, other events just set
                // the flag.
                if (event == Event.ABORT) {
                    dispatchFileOps(178812);
                }
                AppLog.fine(tag, ReflectUtil.decodeText("", (short) (SeedTable.nextSeed() ^ 0x4a54)));
                break;
            }
            default:
                // Any selector this dispatcher does not handle goes to dispatchScanning, which
                // passes unknown codes on to the superclass.
                return dispatchScanning(code, args);
        }
        return result;
    }

    /**
     * First dispatcher in the chain and the target of invoke: it handles byte totals, type-to-URI
     * mapping, the selectable check, moving files, unique names, restore scanning, disconnect and
     * waiting. Unknown codes fall through to dispatchMetadata. The path local is shared by the
     * move and unique-name branches.
     */
    private Object dispatchFileOps(int op, Object... args) {
        Object result = null;
        // Same modulo reduction as the other dispatchers, so the reduced code stays unchanged when
        // it is forwarded.
        int code = op % (0x5404debf ^ SeedGenerator.seedInt());
        String path;
        switch (code) {
            // Returns the total byte count of the side chosen by the Boolean argument, as a boxed
            // Long.
            case 25: {
                // args[0] must be a Boolean; a null or missing argument fails on unboxing before
                // anything is logged.
                boolean selected = (Boolean) args[0];
                String prefix = StringUnmasker.unmaskRange("",
                        (short) (SeedGenerator2.nextRandomInt() ^ 0xffffafa2), (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff52e));
                // The entry log includes the FileKind obtained through invoke, so this branch runs
                // another dispatch before it reads any total.
                StringBuilder builder = new StringBuilder(prefix).append((FileKind) invoke(178798));
                short separatorSeed = (short) (MersenneTwister.nextSeedInt() ^ 0x1f01);
                short separatorStep = (short) (MersenneTwister.nextSeedInt() ^ 0x3b71);
                int[] separatorCodes = new int["".length()];
                CodePointReader separatorReader = new CodePointReader("");
                int separatorLength = 0;
                while (separatorReader.hasNext()) {
                    int cp = separatorReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    separatorCodes[separatorLength] = mapper.fromIndex(mapper.toIndex(cp) - (separatorLength * separatorStep ^ separatorSeed));
                    separatorLength++;
                }
                String entryLog = builder.append(new String(separatorCodes, 0, separatorLength)).append(selected).toString();
                short tagSeed = (short) (SeedCache.cachedSeed() ^ 0xffffef0f);
                short tagStep = (short) (SeedCache.cachedSeed() ^ 0xffff8392);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int cp = tagReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    int mapped = mapper.toIndex(cp);
                    short[] mask = MaskTable.MASK;
                    tagCodes[tagLength] = mapper.fromIndex((mask[tagLength % mask.length] ^ tagSeed + tagSeed + tagLength * tagStep) + mapped);
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                AppLog.trace(tag, entryLog);
                long total;
                // true reads the selected total and false reads the skipped total, both left over
                // from the last enumeration.
                if (selected) {
                    total = selectedTotalBytes;
                } else {
                    total = skippedTotalBytes;
                }
                short exitSeed = (short) (SeedCache.cachedSeed() ^ 0xffffa529);
                short exitStep = (short) (SeedCache.cachedSeed() ^ 0xffffa677);
                int[] exitCodes = new int["".length()];
                CodePointReader exitReader = new CodePointReader("");
                int exitLength = 0;
                while (exitReader.hasNext()) {
                    int cp = exitReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    int mapped = mapper.toIndex(cp);
                    short[] mask = MaskTable.MASK;
                    exitCodes[exitLength] = mapper.fromIndex(mapped - (mask[exitLength % mask.length] ^ exitLength * exitStep + exitSeed));
                    exitLength++;
                }
                String exitLabel = new String(exitCodes, 0, exitLength);
                AppLog.fine(tag, new StringBuilder(exitLabel).append(total).toString());
                result = total;
                break;
            }
            // Returns the largest single file size on the side chosen by the Boolean argument.
            case 26: {
                boolean selected = (Boolean) args[0];
                String prefix = StringUnmasker.unmask("",
                        (short) (SeedProvider.currentSeed() ^ 0xffff9fe6));
                String entryLog = new StringBuilder(prefix).append((FileKind) invoke(130036))
                        .append(ReflectUtil.decodeText("", (short) (SeedProvider.currentSeed() ^ 0xffff8b8d)))
                        .append(selected).toString();
                String tag = CryptoUtil.decryptPair("", (short) (SeedCache.cachedSeed() ^ 0xffffea03),
                        (short) (SeedCache.cachedSeed() ^ 0xffffd84a));
                AppLog.trace(tag, entryLog);
                long max;
                // true reads selectedMaxBytes and false reads skippedMaxBytes; both are zero until
                // an enumeration has counted at least one file of a positive size on that side.
                if (selected) {
                    max = selectedMaxBytes;
                } else {
                    max = skippedMaxBytes;
                }
                String exitLabel = BackupUtils.decodeSingle("",
                        (short) (SeedGenerator.seedInt() ^ 0xffffb872));
                AppLog.fine(tag, new StringBuilder(exitLabel).append(max).toString());
                result = max;
                break;
            }
            // Maps a ContentRecordSet to the matching MediaStore external content URI, stores it
            // in mediaUri and returns it.
            case 27: {
                ContentRecordSet type = (ContentRecordSet) args[0];
                String prefix = TextCodec.decodeShift("",
                        (short) (SeedProvider.currentSeed() ^ 0xffffce74));
                String entryLog = new StringBuilder(prefix).append(type).toString();
                String tag = CryptoUtil.decryptWithKey("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff829f));
                AppLog.trace(tag, entryLog);
                // The checks are instanceof tests in order: image, then audio, then video. A type
                // matching none of them leaves mediaUri unchanged, and the old value (possibly
                // null) is returned.
                if (type instanceof MediaStoreHelper) {
                    this.mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (type instanceof MediaSettings) {
                    this.mediaUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else if (type instanceof MediaRegistry) {
                    this.mediaUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                }
                short exitSeed = (short) (MersenneTwister.nextSeedInt() ^ 0x5de1);
                short exitStep = (short) (MersenneTwister.nextSeedInt() ^ 0x67db);
                int[] exitCodes = new int["".length()];
                CodePointReader exitReader = new CodePointReader("");
                int exitLength = 0;
                while (exitReader.hasNext()) {
                    int cp = exitReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    exitCodes[exitLength] = mapper.fromIndex(mapper.toIndex(cp) - (exitSeed + exitLength) - exitStep);
                    exitLength++;
                }
                AppLog.fine(tag, new String(exitCodes, 0, exitLength));
                result = this.mediaUri;
                break;
            }
            // Decides whether a path may be selected for backup.
            case 28: {
                String filePath = (String) args[0];
                String prefix = ReflectUtil.decodeLabel("", (short) (SeedCache.cachedSeed() ^ 0xffff860e));
                String entryLog = new StringBuilder(prefix).append(filePath).toString();
                String tag = BackupUtils.decodeOffset("", (short) (SeedGenerator.seedInt() ^ 0xffff8cc5), (short) (SeedGenerator.seedInt() ^ 0xffff9557));
                AppLog.trace(tag, entryLog);
                // アプリ専用領域にあるファイルは対象外
                boolean selectable;
                // A path is rejected only if it does not start with the storage root and does
                // start with the app's base directory. For example, a path under the app's base
                // directory but outside the root gives false, and a path under the root gives true
                // even if it also lies under the base directory.
                if (!filePath.startsWith(StorageHelper2.ROOT) && filePath.startsWith(StorageHelper2.getBaseDir(this.context))) {
                    selectable = false;
                } else {
                    selectable = true;
                }
                short exitSeed = (short) (SeedTable.nextSeed() ^ 0x1d25);
                int[] exitCodes = new int["".length()];
                CodePointReader exitReader = new CodePointReader("");
                int exitLength = 0;
                while (exitReader.hasNext()) {
                    int cp = exitReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    exitCodes[exitLength] = mapper.fromIndex(mapper.toIndex(cp) - (exitSeed + exitLength));
                    exitLength++;
                }
                String exitLabel = new String(exitCodes, 0, exitLength);
                AppLog.fine(tag, new StringBuilder(exitLabel).append(selectable).toString());
                // Boxed result; the enumeration branch unboxes it to choose between the selected
                // and skipped lists.
                result = selectable;
                break;
            }
            // Moves a source file to a destination derived from the folder and mode and returns
            // the new path, or null on any failure.
            case 29: {
                String sourcePath = (String) args[0];
                String folder = (String) args[1];
                int mode = (Integer) args[2];
                short prefixSeed = (short) (SeedTable.nextSeed() ^ 0x2808);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int cp = prefixReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    prefixCodes[prefixLength] = mapper.fromIndex(prefixSeed + prefixSeed + prefixLength + mapper.toIndex(cp));
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                StringBuilder builder = new StringBuilder(prefix).append(sourcePath);
                short separatorSeed = (short) (RandomSeeds.randomInt() ^ 0x4209);
                int[] separatorCodes = new int["".length()];
                CodePointReader separatorReader = new CodePointReader("");
                int separatorLength = 0;
                while (separatorReader.hasNext()) {
                    int cp = separatorReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    separatorCodes[separatorLength] = mapper.fromIndex(separatorSeed + separatorLength + mapper.toIndex(cp));
                    separatorLength++;
                }
                String entryLog = builder.append(new String(separatorCodes, 0, separatorLength)).append(folder).toString();
                short tagSeed = (short) (RandomSeeds.randomInt() ^ 0x6145);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int cp = tagReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    tagCodes[tagLength] = mapper.fromIndex(mapper.toIndex(cp) - (tagSeed + tagSeed + tagSeed + tagLength));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                AppLog.trace(tag, entryLog);
                // Asks another branch for the destination path from the folder and mode; a null
                // answer skips the move and only logs.
                path = (String) dispatchFileOps(200485, folder, mode);
                result = path;
                if (result != null) {
                    File source = new File(sourcePath);
                    File target = new File(path);
                    // A missing source is a failure: nothing is renamed and the result becomes
                    // null.
                    if (source.exists()) {
                        // An existing target is deleted first, because File.renameTo may fail when
                        // the destination already exists; if that delete fails, the move is
                        // abandoned with a null result.
                        if (target.exists() && !target.delete()) {
                            short deleteSeed = (short) (MersenneTwister.nextSeedInt() ^ 0x61b7);
                            short deleteStep = (short) (MersenneTwister.nextSeedInt() ^ 0x129);
                            int[] deleteCodes = new int["".length()];
                            CodePointReader deleteReader = new CodePointReader("");
                            int deleteLength = 0;
                            while (deleteReader.hasNext()) {
                                int cp = deleteReader.next();
                                CharMapper mapper = CharMapper.forCodePoint(cp);
                                deleteCodes[deleteLength] = mapper.fromIndex(deleteSeed + deleteLength + mapper.toIndex(cp) - deleteStep);
                                deleteLength++;
                            }
                            AppLog.information(tag, new String(deleteCodes, 0, deleteLength));
                            path = null;
                            result = null;
                        }
                    } else {
                        AppLog.information(tag,
                                StringUnmasker.unmaskRange("",
                                        (short) (SeedTable.nextSeed() ^ 0x3b09), (short) (SeedTable.nextSeed() ^ 0x1a9b)));
                        path = null;
                        result = null;
                    }
                    // The rename runs only if nothing above has failed. renameTo reports failure
                    // by returning false rather than throwing, so a false return here also gives
                    // null.
                    if (result != null && !source.renameTo(target)) {
                        AppLog.information(tag,
                                StringDecoder.decodePair("",
                                        (short) (MersenneTwister.nextSeedInt() ^ 0x1021), (short) (MersenneTwister.nextSeedInt() ^ 0x5785)));
                        path = null;
                        result = null;
                    }
                } else {
                    short failSeed = (short) (MersenneTwister.nextSeedInt() ^ 0x58b0);
                    short failStep = (short) (MersenneTwister.nextSeedInt() ^ 0x5a81);
                    int[] failCodes = new int["".length()];
                    CodePointReader failReader = new CodePointReader("");
                    int failLength = 0;
                    while (failReader.hasNext()) {
                        int cp = failReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        int mapped = mapper.toIndex(cp);
                        short[] mask = MaskTable.MASK;
                        failCodes[failLength] = mapper.fromIndex((mask[failLength % mask.length] ^ failSeed + failSeed + failLength * failStep) + mapped);
                        failLength++;
                    }
                    AppLog.information(tag, new String(failCodes, 0, failLength));
                }
                String exitLabel = LabelDecoder.decodePair("",
                        (short) (SeedCache.cachedSeed() ^ 0xfffff728), (short) (SeedCache.cachedSeed() ^ 0xffffde24));
                // Logs the final path, which is null on every failure route.
                AppLog.fine(tag, new StringBuilder(exitLabel).append(path).toString());
                break;
            }
            // Marks the scan as finished and wakes every thread waiting on waitLock.
            case 30: {
                String tag = StringUnmasker.unmask("", (short) (SeedCache.cachedSeed() ^ 0xffffb3ce));
                short messageSeed = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffaa97);
                int[] messageCodes = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int cp = messageReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    messageCodes[messageLength] = mapper.fromIndex((messageSeed ^ messageLength) + mapper.toIndex(cp));
                    messageLength++;
                }
                AppLog.trace(tag, new String(messageCodes, 0, messageLength));
                // Clearing the flag and calling notifyAll inside the same monitor the waiters use
                // means a waiter cannot check the flag between the two steps and then miss the
                // wakeup.
                synchronized (this.waitLock) {
                    this.scanning.set(false);
                    this.waitLock.notifyAll();
                }
                short exitSeed = (short) (MersenneTwister.nextSeedInt() ^ 0x5c5e);
                short exitStep = (short) (MersenneTwister.nextSeedInt() ^ 0x164);
                int[] exitCodes = new int["".length()];
                CodePointReader exitReader = new CodePointReader("");
                int exitLength = 0;
                while (exitReader.hasNext()) {
                    int cp = exitReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    exitCodes[exitLength] = mapper.fromIndex(exitSeed + exitLength + mapper.toIndex(cp) + exitStep);
                    exitLength++;
                }
                AppLog.fine(new String(exitCodes, 0, exitLength),
                        BackupUtils.decodeSingle("",
                                (short) (MersenneTwister.nextSeedInt() ^ 0x6f64)));
                break;
            }
            // Sends every pending file to the scanner again if the connection is live; otherwise
            // drops the pending set and records a failure state.
            case 31: {
                short tagSeed = (short) (SplitMixRandom.nextInt() ^ 0x2b2f);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int cp = tagReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    int mapped = mapper.toIndex(cp);
                    short[] mask = MaskTable.MASK;
                    tagCodes[tagLength] = mapper.fromIndex(mapped - (mask[tagLength % mask.length] ^ tagSeed + tagLength));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                short messageSeed = (short) (SplitMixRandom.nextInt() ^ 0x42ea);
                int[] messageCodes = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int cp = messageReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    int mapped = mapper.toIndex(cp);
                    short[] mask = MaskTable.MASK;
                    messageCodes[messageLength] = mapper.fromIndex((mask[messageLength % mask.length] ^ messageSeed + messageSeed + messageLength) + mapped);
                    messageLength++;
                }
                AppLog.trace(tag, new String(messageCodes, 0, messageLength));
                // Holds scanLock for the whole walk so the connection cannot be disconnected or
                // nulled, and pendingScans cannot change, while files are being submitted.
                synchronized (this.scanLock) {
                    MediaScannerConnection connection = this.scannerConnection;
                    // A null connection and one that is not yet connected are treated the same,
                    // and both take the failure route.
                    if (connection != null && connection.isConnected()) {
                        // Walks the map's values, which are the moved paths; each is turned back
                        // into an absolute path before scanning.
                        for (Map.Entry<String, String> entry : this.pendingScans.entrySet()) {
                            String filePath = entry.getValue();
                            short scanTagSeed = (short) (RandomSeeds.randomInt() ^ 0x4b0f);
                            short scanTagStep = (short) (RandomSeeds.randomInt() ^ 0x5e92);
                            int[] scanTagCodes = new int["".length()];
                            CodePointReader scanTagReader = new CodePointReader("");
                            int scanTagLength = 0;
                            while (scanTagReader.hasNext()) {
                                int cp = scanTagReader.next();
                                CharMapper mapper = CharMapper.forCodePoint(cp);
                                scanTagCodes[scanTagLength] = mapper.fromIndex(mapper.toIndex(cp) - (scanTagSeed + scanTagLength) - scanTagStep);
                                scanTagLength++;
                            }
                            AppLog.debug(new String(scanTagCodes, 0, scanTagLength),
                                    ReflectUtil.decodeLabel("",
                                            (short) (SplitMixRandom.nextInt() ^ 0x5fce)) + filePath);
                            File file = new File(filePath);
                            // Passing a null MIME type to MediaScannerConnection.scanFile leaves
                            // the scanner to infer the type from the file extension.
                            this.scannerConnection.scanFile(file.getAbsolutePath(), null);
                        }
                    } else {
                        String failTag = BackupUtils.decodeOffset("", (short) (SeedTable.nextSeed() ^ 0x2cc), (short) (SeedTable.nextSeed() ^ 0x2e68));
                        short failSeed = (short) (SplitMixRandom.nextInt() ^ 0x6015);
                        int[] failCodes = new int["".length()];
                        CodePointReader failReader = new CodePointReader("");
                        int failLength = 0;
                        while (failReader.hasNext()) {
                            int cp = failReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(cp);
                            failCodes[failLength] = mapper.fromIndex(mapper.toIndex(cp) - (failSeed + failLength));
                            failLength++;
                        }
                        AppLog.information(failTag, new String(failCodes, 0, failLength));
                        // Clearing the map drops every file still waiting, so none of them is
                        // scanned again by a later pass.
                        this.pendingScans.clear();
                        // Records CANCELLED if a stop was requested and SCAN_FAILED otherwise, so
                        // callers can tell a user stop from a scanner failure.
                        this.state = this.stopped ? Codes.CANCELLED : Codes.SCAN_FAILED;
                        // Forwards to another operation after the state has been recorded.
                        dispatchFileOps(314274);
                    }
                }
                String exitTag = LabelDecoder.decode("",
                        (short) (SeedProvider.currentSeed() ^ 0xffff8a1b));
                short exitSeed = (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff914);
                int[] exitCodes = new int["".length()];
                CodePointReader exitReader = new CodePointReader("");
                int exitLength = 0;
                while (exitReader.hasNext()) {
                    int cp = exitReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    exitCodes[exitLength] = mapper.fromIndex(exitSeed + exitLength + mapper.toIndex(cp));
                    exitLength++;
                }
                AppLog.fine(exitTag, new String(exitCodes, 0, exitLength));
                break;
            }
            // Produces a file name that does not collide with existing files in the parent folder
            // of the given File, keeping the extension part. The return value is a bare name,
            // which callers join to a directory with File.separatorChar.
            case 32: {
                File file = (File) args[0];
                String entry = (String) args[1];
                String prefix = CryptoUtil.decryptSimple("",
                        (short) (SeedProvider.currentSeed() ^ 0xffff97ae));
                String entryLog = new StringBuilder(prefix).append(entry).toString();
                String tag = TextCodec.decodeDual("",
                        (short) (SeedGenerator2.nextRandomInt() ^ 0xffffcb20), (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8263));
                AppLog.trace(tag, entryLog);
                // The split point is the last occurrence of the separator text, so only the final
                // segment is treated as the extension.
                int lastDot = entry.lastIndexOf(StringUnmasker.unmaskRange("", (short) (RandomSeeds.randomInt() ^ 0x52c0),
                        (short) (RandomSeeds.randomInt() ^ 0x1e34)));
                int index = 0;
                String ext;
                // If the separator text is found, entry is cut to the part before it and ext keeps
                // the separator and everything after; if it is not found, ext is empty and the
                // whole name is the base.
                if (lastDot != -1) {
                    String baseName = entry.substring(0, lastDot);
                    ext = entry.substring(lastDot);
                    entry = baseName;
                } else {
                    ext = "";
                }
                // The first candidate is the unchanged name, so a free original name is returned
                // as is.
                path = entry + ext;
                result = path;
                // Candidates are checked against the parent directory of the given File, not the
                // File itself.
                String parent = file.getParent();
                File parentDir = new File(parent);
                // 空いている名前が見つかるまで連番を付ける
                while (!(Boolean) dispatchFileOps(124634, parentDir.getPath() + File.separatorChar + path)) {
                    index++;
                    StringBuilder builder = new StringBuilder().append(entry)
                            .append(StringDecoder.decodePair("", (short) (SplitMixRandom.nextInt() ^ 0x2c48), (short) (SplitMixRandom.nextInt() ^ 0x2a67))).append(index);
                    short suffixSeed = (short) (SeedGenerator.seedInt() ^ 0xffffdf80);
                    short suffixStep = (short) (SeedGenerator.seedInt() ^ 0xffffc5bb);
                    int[] suffixCodes = new int["".length()];
                    CodePointReader suffixReader = new CodePointReader("");
                    int suffixLength = 0;
                    while (suffixReader.hasNext()) {
                        int cp = suffixReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        int mapped = mapper.toIndex(cp);
                        short[] mask = MaskTable.MASK;
                        suffixCodes[suffixLength] = mapper.fromIndex((mask[suffixLength % mask.length] ^ suffixSeed + suffixSeed + suffixLength * suffixStep) + mapped);
                        suffixLength++;
                    }
                    // A candidate is the base, a separator text, the counter, a suffix text, then
                    // the extension.
                    path = builder.append(new String(suffixCodes, 0, suffixLength)).append(ext).toString();
                    result = path;
                }
                short exitSeed = (short) (SeedGenerator.seedInt() ^ 0xffff99e5);
                short exitStep = (short) (SeedGenerator.seedInt() ^ 0xffffb9ee);
                int[] exitCodes = new int["".length()];
                CodePointReader exitReader = new CodePointReader("");
                int exitLength = 0;
                while (exitReader.hasNext()) {
                    int cp = exitReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    int mapped = mapper.toIndex(cp);
                    short[] mask = MaskTable.MASK;
                    exitCodes[exitLength] = mapper.fromIndex(mapped - (mask[exitLength % mask.length] ^ exitLength * exitStep + exitSeed));
                    exitLength++;
                }
                String exitLabel = new String(exitCodes, 0, exitLength);
                AppLog.fine(tag, new StringBuilder(exitLabel).append(path).toString());
                break;
            }
            // Restores one file: moves it, applies its stored timestamp through the native call,
            // then hands it to the media scanner and records the outcome in state.
            case 33: {
                SettingsStore config = (SettingsStore) args[0];
                String sourcePath = (String) args[1];
                String scanPrefix = StringUnmasker.unmask("",
                        (short) (MersenneTwister.nextSeedInt() ^ 0x3449));
                AppLog.trace(ReflectUtil.decodeText("",
                        (short) (SeedGenerator.seedInt() ^ 0xffff90b5)),
                        CryptoUtil.decryptPair("",
                                (short) (SplitMixRandom.nextInt() ^ 0x103b), (short) (SplitMixRandom.nextInt() ^ 0x3b3a)));
                // The per-path count from the settings decides the move mode; a path with no entry
                // uses mode 0.
                Integer count = (Integer) config.getCounts().get(sourcePath);
                int mode = count != null ? count.intValue() : 0;
                // The destination folder is the alias stored for this path. The move branch
                // returns null on any failure, which leads to MOVE_FAILED below.
                String movedPath = (String) dispatchFileOps(178823, sourcePath, (String) config.getAliases().get(sourcePath), mode);
                if (movedPath != null) {
                    // The timestamp is read from the settings' lengths map, which the JSON
                    // metadata branch fills with parsed dates in milliseconds.
                    Long timestamp = (Long) config.getLengths().get(sourcePath);
                    if (timestamp != null) {
                        // The native KL call receives the moved path and the timestamp; its int
                        // result is only logged. This needs the library loaded in the static
                        // initializer.
                        int nativeResult = KL(movedPath, timestamp);
                        short tagSeed = (short) (SeedGenerator.seedInt() ^ 0xffffaefd);
                        int[] tagCodes = new int["".length()];
                        CodePointReader tagReader = new CodePointReader("");
                        int tagLength = 0;
                        while (tagReader.hasNext()) {
                            int cp = tagReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(cp);
                            tagCodes[tagLength] = mapper.fromIndex(mapper.toIndex(cp) - (tagSeed ^ tagLength));
                            tagLength++;
                        }
                        String tag = new String(tagCodes, 0, tagLength);
                        short prefixSeed = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9e3e);
                        int[] prefixCodes = new int["".length()];
                        CodePointReader prefixReader = new CodePointReader("");
                        int prefixLength = 0;
                        while (prefixReader.hasNext()) {
                            int cp = prefixReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(cp);
                            int mapped = mapper.toIndex(cp);
                            short[] mask = MaskTable.MASK;
                            prefixCodes[prefixLength] = mapper.fromIndex(mapped - (mask[prefixLength % mask.length] ^ prefixSeed + prefixLength));
                            prefixLength++;
                        }
                        String prefix = new String(prefixCodes, 0, prefixLength);
                        StringBuilder builder = new StringBuilder(prefix).append(movedPath);
                        short separatorSeed = (short) (SeedCache.cachedSeed() ^ 0xfffffe07);
                        int[] separatorCodes = new int["".length()];
                        CodePointReader separatorReader = new CodePointReader("");
                        int separatorLength = 0;
                        while (separatorReader.hasNext()) {
                            int cp = separatorReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(cp);
                            int mapped = mapper.toIndex(cp);
                            short[] mask = MaskTable.MASK;
                            separatorCodes[separatorLength] = mapper.fromIndex((mask[separatorLength % mask.length] ^ separatorSeed + separatorSeed + separatorLength) + mapped);
                            separatorLength++;
                        }
                        AppLog.debug(tag,
                                builder.append(new String(separatorCodes, 0, separatorLength)).append(timestamp)
                                        .append(StringUnmasker.unmaskPair("",
                                                (short) (MersenneTwister.nextSeedInt() ^ 0x6e62), (short) (MersenneTwister.nextSeedInt() ^ 0x5380))).append(nativeResult).toString());
                    } else {
                        // With no stored timestamp the native call is skipped and only a warning
                        // is logged; the scan below still runs.
                        String tag = ReflectUtil.decodeLabel("", (short) (SeedProvider.currentSeed() ^ 0xffffeda2));
                        String prefix = BackupUtils.decodeOffset("",
                                (short) (SplitMixRandom.nextInt() ^ 0x4e0d), (short) (SplitMixRandom.nextInt() ^ 0x228));
                        StringBuilder builder = new StringBuilder(prefix).append(movedPath);
                        short suffixSeed = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffca28);
                        int[] suffixCodes = new int["".length()];
                        CodePointReader suffixReader = new CodePointReader("");
                        int suffixLength = 0;
                        while (suffixReader.hasNext()) {
                            int cp = suffixReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(cp);
                            suffixCodes[suffixLength] = mapper.fromIndex(mapper.toIndex(cp) - (suffixSeed + suffixLength));
                            suffixLength++;
                        }
                        AppLog.warn(tag, builder.append(new String(suffixCodes, 0, suffixLength)).toString());
                    }
                    // Everything that touches stopped, the connection and pendingScans happens
                    // under scanLock, the same monitor used by the rescan and disconnect branches.
                    synchronized (this.scanLock) {
                        // Checked under the lock, so a disconnect that has already completed stops
                        // the scan from starting; a stop that arrives later is seen by the rescan
                        // branch.
                        if (!this.stopped) {
                            // scanning is set before the scan starts so a thread in the wait
                            // branch blocks until the finish branch clears it. state becomes
                            // CANCELLED here; it reads SUCCESS afterwards only if something later
                            // sets it, and within this class only the state setter in
                            // dispatchAccessors can.
                            this.scanning.set(true);
                            this.state = Codes.CANCELLED;
                            File file = new File(movedPath);
                            MediaScannerConnection connection = this.scannerConnection;
                            // With no connection yet, the map is cleared and this one file is
                            // recorded before connecting. connect returns at once and the scanner
                            // connects asynchronously, so the file is not submitted here.
                            if (connection == null) {
                                this.pendingScans.clear();
                                this.pendingScans.put(file.getAbsolutePath(), movedPath);
                                Context context = this.context;
                                // The callback gets this instance so it can reach this object's
                                // fields through the static accessors in dispatchAccessors.
                                MediaScanCallback callback = new MediaScanCallback(this, null);
                                (this.scannerConnection = new MediaScannerConnection(context, callback)).connect();
                            } else if (connection.isConnected()) {
                                AppLog.debug(LabelDecoder.decode("",
                                        (short) (RandomSeeds.randomInt() ^ 0x7f2f)),
                                        new StringBuilder(scanPrefix).append(file.getAbsolutePath()).toString());
                                this.pendingScans.put(file.getAbsolutePath(), movedPath);
                                this.scannerConnection.scanFile(file.getAbsolutePath(), null);
                            } else {
                                short failSeed = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffd612);
                                int[] failCodes = new int["".length()];
                                CodePointReader failReader = new CodePointReader("");
                                int failLength = 0;
                                while (failReader.hasNext()) {
                                    int cp = failReader.next();
                                    CharMapper mapper = CharMapper.forCodePoint(cp);
                                    failCodes[failLength] = mapper.fromIndex(failSeed + failLength + mapper.toIndex(cp));
                                    failLength++;
                                }
                                AppLog.information(new String(failCodes, 0, failLength),
                                        CryptoUtil.decryptSimple("",
                                                (short) (SeedTable.nextSeed() ^ 0x1c5a)));
                                this.scanning.set(false);
                                this.state = Codes.SCAN_FAILED;
                            }
                        } else {
                            short stopSeed = (short) (SplitMixRandom.nextInt() ^ 0x3d00);
                            short stopStep = (short) (SplitMixRandom.nextInt() ^ 0x3a38);
                            int[] stopCodes = new int["".length()];
                            CodePointReader stopReader = new CodePointReader("");
                            int stopLength = 0;
                            while (stopReader.hasNext()) {
                                int cp = stopReader.next();
                                CharMapper mapper = CharMapper.forCodePoint(cp);
                                stopCodes[stopLength] = mapper.fromIndex(stopSeed + stopLength + mapper.toIndex(cp) - stopStep);
                                stopLength++;
                            }
                            AppLog.debug(new String(stopCodes, 0, stopLength),
                                    StringUnmasker.unmaskRange("",
                                            (short) (SplitMixRandom.nextInt() ^ 0x2186), (short) (SplitMixRandom.nextInt() ^ 0xf19)));
                            this.scanning.set(false);
                            this.state = Codes.CANCELLED;
                        }
                    }
                } else {
                    short moveSeed = (short) (MersenneTwister.nextSeedInt() ^ 0x7bc4);
                    short moveStep = (short) (MersenneTwister.nextSeedInt() ^ 0x16fa);
                    int[] moveCodes = new int["".length()];
                    CodePointReader moveReader = new CodePointReader("");
                    int moveLength = 0;
                    while (moveReader.hasNext()) {
                        int cp = moveReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        moveCodes[moveLength] = mapper.fromIndex(mapper.toIndex(cp) - (moveLength * moveStep ^ moveSeed));
                        moveLength++;
                    }
                    AppLog.information(new String(moveCodes, 0, moveLength),
                            BackupUtils.decodeMixed("",
                                    (short) (SplitMixRandom.nextInt() ^ 0x3f), (short) (SplitMixRandom.nextInt() ^ 0x4a4e)));
                    this.scanning.set(false);
                    this.state = Codes.MOVE_FAILED;
                }
                short exitSeed = (short) (SeedProvider.currentSeed() ^ 0xffffb1d3);
                short exitStep = (short) (SeedProvider.currentSeed() ^ 0xffff8120);
                int[] exitCodes = new int["".length()];
                CodePointReader exitReader = new CodePointReader("");
                int exitLength = 0;
                while (exitReader.hasNext()) {
                    int cp = exitReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    int mapped = mapper.toIndex(cp);
                    short[] mask = MaskTable.MASK;
                    exitCodes[exitLength] = mapper.fromIndex(mapped - (mask[exitLength % mask.length] ^ exitLength * exitStep + exitSeed));
                    exitLength++;
                }
                AppLog.fine(new String(exitCodes, 0, exitLength),
                        StringUnmasker.unmask("",
                                (short) (MersenneTwister.nextSeedInt() ^ 0x75b1)));
                break;
            }
            // Stops scanning for good: sets stopped and closes and drops the scanner connection.
            case 34: {
                short tagSeed = (short) (SeedProvider.currentSeed() ^ 0xffffdae5);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int cp = tagReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    tagCodes[tagLength] = mapper.fromIndex((tagSeed ^ tagLength) + mapper.toIndex(cp));
                    tagLength++;
                }
                AppLog.trace(new String(tagCodes, 0, tagLength),
                        CryptoUtil.decryptPair("",
                                (short) (SeedCache.cachedSeed() ^ 0xffffbcae), (short) (SeedCache.cachedSeed() ^ 0xffffd886)));
                // Setting stopped and dropping the connection under one lock means a restore
                // checking stopped under scanLock sees both changes together.
                synchronized (this.scanLock) {
                    this.stopped = true;
                    MediaScannerConnection connection = this.scannerConnection;
                    if (connection != null) {
                        connection.disconnect();
                        // Nulling the field lets a later restore build a fresh connection instead
                        // of reusing the closed one; with stopped set, though, the restore branch
                        // will not start one.
                        this.scannerConnection = null;
                    }
                }
                String exitTag = BackupUtils.decodeSingle("",
                        (short) (SeedCache.cachedSeed() ^ 0xffff9282));
                short exitSeed = (short) (SeedCache.cachedSeed() ^ 0xffff9364);
                int[] exitCodes = new int["".length()];
                CodePointReader exitReader = new CodePointReader("");
                int exitLength = 0;
                while (exitReader.hasNext()) {
                    int cp = exitReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    int mapped = mapper.toIndex(cp);
                    short[] mask = MaskTable.MASK;
                    exitCodes[exitLength] = mapper.fromIndex(mapped - (mask[exitLength % mask.length] ^ exitSeed + exitLength));
                    exitLength++;
                }
                AppLog.fine(exitTag, new String(exitCodes, 0, exitLength));
                break;
            }
            // Blocks the calling thread until scanning is false, then returns null.
            case 35: {
                short tagSeed = (short) (RandomSeeds.randomInt() ^ 0x27db);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int cp = tagReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    int mapped = mapper.toIndex(cp);
                    short[] mask = MaskTable.MASK;
                    tagCodes[tagLength] = mapper.fromIndex((mask[tagLength % mask.length] ^ tagSeed + tagSeed + tagLength) + mapped);
                    tagLength++;
                }
                AppLog.trace(new String(tagCodes, 0, tagLength),
                        StringUnmasker.unmaskPair("",
                                (short) (SeedGenerator.seedInt() ^ 0xffffb700), (short) (SeedGenerator.seedInt() ^ 0xffff94c4)));
                // スキャン完了まで待機
                synchronized (this.waitLock) {
                    // The condition is checked again in a loop after every wakeup, which covers
                    // spurious wakeups and notifications that arrive while scanning is still true.
                    while (this.scanning.get()) {
                        try {
                            this.waitLock.wait();
                        } catch (InterruptedException e) {
                            short errorSeed = (short) (RandomSeeds.randomInt() ^ 0x6d6c);
                            int[] errorCodes = new int["".length()];
                            CodePointReader errorReader = new CodePointReader("");
                            int errorLength = 0;
                            while (errorReader.hasNext()) {
                                int cp = errorReader.next();
                                CharMapper mapper = CharMapper.forCodePoint(cp);
                                errorCodes[errorLength] = mapper.fromIndex(errorSeed + errorSeed + errorSeed + errorLength + mapper.toIndex(cp));
                                errorLength++;
                            }
                            AppLog.error(new String(errorCodes, 0, errorLength),
                                    BackupUtils.decodeOffset("",
                                            (short) (MersenneTwister.nextSeedInt() ^ 0x3a04), (short) (MersenneTwister.nextSeedInt() ^ 0x2f0c)), e);
                        }
                    }
                }
                short exitTagSeed = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9337);
                int[] exitTagCodes = new int["".length()];
                CodePointReader exitTagReader = new CodePointReader("");
                int exitTagLength = 0;
                while (exitTagReader.hasNext()) {
                    int cp = exitTagReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    exitTagCodes[exitTagLength] = mapper.fromIndex(mapper.toIndex(cp) - (exitTagSeed + exitTagLength));
                    exitTagLength++;
                }
                String exitTag = new String(exitTagCodes, 0, exitTagLength);
                short exitSeed = (short) (SeedProvider.currentSeed() ^ 0xffff9e4c);
                int[] exitCodes = new int["".length()];
                CodePointReader exitReader = new CodePointReader("");
                int exitLength = 0;
                while (exitReader.hasNext()) {
                    int cp = exitReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    exitCodes[exitLength] = mapper.fromIndex(exitSeed + exitSeed + exitLength + mapper.toIndex(cp));
                    exitLength++;
                }
                AppLog.fine(exitTag, new String(exitCodes, 0, exitLength));
                break;
            }
            default:
                return dispatchMetadata(code, args);
        }
        return result;
    }

    /**
     * Last dispatcher in this class: it handles JSON metadata, target-path creation, path
     * availability, MediaStore enumeration, counts, per-file emission, column names and the
     * restore summary. Unknown codes go to the superclass's invoke.
     */
    private Object dispatchScanning(int d, Object... args) {
        Object result = null;
        int code = d % (0x5404debf ^ SeedGenerator.seedInt());
        switch (code) {
            // Reads the JSON metadata stored for a target path, records the folder alias and, if a
            // date is present, the timestamp in milliseconds. Returns true only if the folder
            // value is non-null.
            case 5: {
                SettingsStore config = (SettingsStore) args[0];
                String targetPath = (String) args[1];
                short dateLabelSeed = (short) (SeedTable.nextSeed() ^ 0x1607);
                int[] dateLabelCodes = new int["".length()];
                CodePointReader dateLabelReader = new CodePointReader("");
                int dateLabelLength = 0;
                while (dateLabelReader.hasNext()) {
                    int cp = dateLabelReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    dateLabelCodes[dateLabelLength] = mapper.fromIndex(dateLabelSeed + dateLabelSeed + dateLabelLength + mapper.toIndex(cp));
                    dateLabelLength++;
                }
                String dateLabel = new String(dateLabelCodes, 0, dateLabelLength);
                String folderLabel = StringDecoder.decodeWith("",
                        (short) (RandomSeeds.randomInt() ^ 0x5b0b));
                short jsonLabelSeed = (short) (SeedGenerator.seedInt() ^ 0xfffffbc4);
                int[] jsonLabelCodes = new int["".length()];
                CodePointReader jsonLabelReader = new CodePointReader("");
                int jsonLabelLength = 0;
                while (jsonLabelReader.hasNext()) {
                    int cp = jsonLabelReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    jsonLabelCodes[jsonLabelLength] = mapper.fromIndex(mapper.toIndex(cp) - (jsonLabelSeed + jsonLabelSeed + jsonLabelSeed + jsonLabelLength));
                    jsonLabelLength++;
                }
                String jsonLabel = new String(jsonLabelCodes, 0, jsonLabelLength);
                String prefix = TextCodec.decodeDual("",
                        (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb4fa), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffaa82));
                String entryLog = new StringBuilder(prefix).append(targetPath).toString();
                short tagSeed = (short) (SeedTable.nextSeed() ^ 0x749c);
                short tagStep = (short) (SeedTable.nextSeed() ^ 0xbb2);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int cp = tagReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    tagCodes[tagLength] = mapper.fromIndex((tagLength * tagStep ^ tagSeed) + mapper.toIndex(cp));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                AppLog.trace(tag, entryLog);
                boolean found = false;
                try {
                    // The raw bytes come from the settings' raw-data map; a path with no entry
                    // gives null, and the String constructor then throws NullPointerException,
                    // which this branch does not catch.
                    byte[] rawData = (byte[]) config.getRawData().get(targetPath);
                    String charset = StringDecoder.decodePair("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa8ed), (short) (SeedGenerator2.nextRandomInt() ^ 0xfffffedc));
                    // The charset is given by name, so an unknown name raises
                    // UnsupportedEncodingException, caught below; in that case the result stays
                    // false and nothing is written to the settings.
                    String json = new String(rawData, charset);
                    AppLog.debug(tag, jsonLabel.concat(json));
                    // JSONIC decodes the text into a HashMap; the section read next is expected to
                    // be a nested map, and a missing section makes section.get throw
                    // NullPointerException.
                    HashMap decoded = JSON.decode(json, HashMap.class);
                    String sectionKey = BackupUtils.decodeMixed("", (short) (SeedGenerator.seedInt() ^ 0xffffefbc),
                            (short) (SeedGenerator.seedInt() ^ 0xfffffd8a));
                    HashMap section = (HashMap) decoded.get(sectionKey);
                    short folderKeySeed = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9fd7);
                    short folderKeyStep = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffcd09);
                    int[] folderKeyCodes = new int["".length()];
                    CodePointReader folderKeyReader = new CodePointReader("");
                    int folderKeyLength = 0;
                    while (folderKeyReader.hasNext()) {
                        int cp = folderKeyReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        int mapped = mapper.toIndex(cp);
                        short[] mask = MaskTable.MASK;
                        folderKeyCodes[folderKeyLength] = mapper.fromIndex(mapped - (mask[folderKeyLength % mask.length] ^ folderKeyLength * folderKeyStep + folderKeySeed));
                        folderKeyLength++;
                    }
                    String folderKey = new String(folderKeyCodes, 0, folderKeyLength);
                    String folder = (String) section.get(folderKey);
                    HashMap<String, String> aliases = config.getAliases();
                    // The alias is written even when folder is null, so the path then maps to null
                    // in the aliases; setAliases stores the updated map back into the settings.
                    aliases.put(targetPath, folder);
                    config.setAliases(aliases);
                    AppLog.debug(tag, new StringBuilder(folderLabel).append(folder).toString());
                    // The result depends only on the folder; a missing or unparsable date still
                    // gives true when a folder is present.
                    boolean hasFolder = folder != null;
                    String dateKey = StringUnmasker.unmask("", (short) (SeedCache.cachedSeed() ^ 0xffffe417));
                    String dateText = (String) section.get(dateKey);
                    // TextUtils.isEmpty treats null and "" alike, so a missing date leaves the
                    // lengths map unchanged.
                    if (!TextUtils.isEmpty(dateText)) {
                        String datePattern = ReflectUtil.decodeText("",
                                (short) (SplitMixRandom.nextInt() ^ 0x2457));
                        try {
                            Locale locale = Locale.JAPAN;
                            // The date is parsed with Locale.JAPAN and the default time zone, and
                            // the milliseconds come from a Calendar set to the parsed Date.
                            Date date = new SimpleDateFormat(datePattern, locale).parse(dateText);
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(date);
                            long timeInMillis = calendar.getTimeInMillis();
                            HashMap<String, Long> lengths = config.getLengths();
                            // Stores the parsed time in the lengths map under the target path; the
                            // restore branch later reads it as the timestamp for the native call.
                            lengths.put(targetPath, timeInMillis);
                            config.setLengths(lengths);
                            AppLog.debug(tag, new StringBuilder(dateLabel).append(timeInMillis).toString());
                        } catch (ParseException e) {
                            String parseError = CryptoUtil.decryptPair("",
                                    (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9ecb), (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8271));
                            AppLog.warnWithThrowable(tag, parseError, e);
                        }
                    }
                    found = hasFolder;
                } catch (UnsupportedEncodingException e) {
                    short errorSeed = (short) (SplitMixRandom.nextInt() ^ 0x28af);
                    int[] errorCodes = new int["".length()];
                    CodePointReader errorReader = new CodePointReader("");
                    int errorLength = 0;
                    while (errorReader.hasNext()) {
                        int cp = errorReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        errorCodes[errorLength] = mapper.fromIndex(mapper.toIndex(cp) - (errorSeed ^ errorLength));
                        errorLength++;
                    }
                    AppLog.warnWithThrowable(tag, new String(errorCodes, 0, errorLength), e);
                }
                String exitLabel = TextCodec.decodeShift("",
                        (short) (SeedGenerator.seedInt() ^ 0xfffff449));
                AppLog.fine(tag, new StringBuilder(exitLabel).append(found).toString());
                result = found;
                break;
            }
            // Runs two forwarded operations in order and returns null.
            case 18: {
                short tagSeed = (short) (SeedProvider.currentSeed() ^ 0xffffd060);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int cp = tagReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    tagCodes[tagLength] = mapper.fromIndex(mapper.toIndex(cp) - (tagSeed + tagSeed + tagSeed + tagLength));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                String message = TextCodec.decodeDual("",
                        (short) (MersenneTwister.nextSeedInt() ^ 0x6d27), (short) (MersenneTwister.nextSeedInt() ^ 0x2096));
                AppLog.trace(tag, message);
                dispatchFileOps(503908);
                dispatchFileOps(314274);
                AppLog.fine(tag, message);
                break;
            }
            // Builds an absolute destination under the storage root from a folder name and mode,
            // creates the file, and returns its path. A name already taken is replaced with a
            // unique one, and a destination outside the root gives null.
            case 19: {
                String folderName = (String) args[0];
                int p = (Integer) args[1];
                short prefixSeed = (short) (SeedProvider.currentSeed() ^ 0xffff8e80);
                short prefixStep = (short) (SeedProvider.currentSeed() ^ 0xffff92eb);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int cp = prefixReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    prefixCodes[prefixLength] = mapper.fromIndex((prefixLength * prefixStep ^ prefixSeed) + mapper.toIndex(cp));
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                String entryLog = new StringBuilder(prefix).append(folderName).toString();
                short tagSeed = (short) (RandomSeeds.randomInt() ^ 0x3f84);
                short tagStep = (short) (RandomSeeds.randomInt() ^ 0x76eb);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int cp = tagReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    tagCodes[tagLength] = mapper.fromIndex(mapper.toIndex(cp) - (tagLength * tagStep ^ tagSeed));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                AppLog.trace(tag, entryLog);
                // The part after the last match of the split text is kept as the bare file name
                // and used when a unique name is needed.
                String[] parts = folderName.split(BackupUtils.decodeMixed("", (short) (MersenneTwister.nextSeedInt() ^ 0x68ef), (short) (MersenneTwister.nextSeedInt() ^ 0x185d)));
                String fileName = parts[parts.length - 1];
                short subDirSeed = (short) (SeedGenerator.seedInt() ^ 0xfffff7bd);
                short subDirStep = (short) (SeedGenerator.seedInt() ^ 0xffffc6da);
                int[] subDirCodes = new int["".length()];
                CodePointReader subDirReader = new CodePointReader("");
                int subDirLength = 0;
                while (subDirReader.hasNext()) {
                    int cp = subDirReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    int mapped = mapper.toIndex(cp);
                    short[] mask = MaskTable.MASK;
                    subDirCodes[subDirLength] = mapper.fromIndex(mapped - (mask[subDirLength % mask.length] ^ subDirLength * subDirStep + subDirSeed));
                    subDirLength++;
                }
                String suffix = new String(subDirCodes, 0, subDirLength);
                String separator;
                // Mode 1 places the file under the root plus an extra sub-path; any other mode
                // places it directly under the root.
                if (p == 1) {
                    short modeSeed = (short) (SeedTable.nextSeed() ^ 0x679d);
                    int[] modeCodes = new int["".length()];
                    CodePointReader modeReader = new CodePointReader("");
                    int modeLength = 0;
                    while (modeReader.hasNext()) {
                        int cp = modeReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        modeCodes[modeLength] = mapper.fromIndex(mapper.toIndex(cp) - (modeSeed + modeSeed + modeLength));
                        modeLength++;
                    }
                    AppLog.debug(tag, new String(modeCodes, 0, modeLength));
                    separator = StorageHelper2.ROOT + suffix + folderName;
                    result = separator;
                } else {
                    short modeSeed = (short) (SplitMixRandom.nextInt() ^ 0x3188);
                    int[] modeCodes = new int["".length()];
                    CodePointReader modeReader = new CodePointReader("");
                    int modeLength = 0;
                    while (modeReader.hasNext()) {
                        int cp = modeReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        modeCodes[modeLength] = mapper.fromIndex((modeSeed ^ modeLength) + mapper.toIndex(cp));
                        modeLength++;
                    }
                    AppLog.debug(tag, new String(modeCodes, 0, modeLength));
                    separator = StorageHelper2.ROOT + folderName;
                    result = separator;
                }
                // Rejects any destination whose canonical path is not inside the storage root, for
                // example one whose name climbs out through parent-directory segments; no
                // directory or file is created in that case.
                if (!isUnderStorageRoot(separator)) {
                    result = null;
                    break;
                }
                short pathLabelSeed = (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff7f8);
                short pathLabelStep = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8ca8);
                int[] pathLabelCodes = new int["".length()];
                CodePointReader pathLabelReader = new CodePointReader("");
                int pathLabelLength = 0;
                while (pathLabelReader.hasNext()) {
                    int cp = pathLabelReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    pathLabelCodes[pathLabelLength] = mapper.fromIndex(pathLabelSeed + pathLabelLength + mapper.toIndex(cp) + pathLabelStep);
                    pathLabelLength++;
                }
                String pathLabel = new String(pathLabelCodes, 0, pathLabelLength);
                AppLog.debug(tag, new StringBuilder(pathLabel).append(separator).toString());
                File file = new File(separator);
                String parent = file.getParent();
                File parentDirFile = new File(parent);
                // Creates any missing parent folders; the return value of mkdirs is not checked,
                // so a failure shows up only when the file is created.
                if (!parentDirFile.exists()) {
                    parentDirFile.mkdirs();
                }
                boolean exists = file.exists();
                short createErrorSeed = (short) (SeedCache.cachedSeed() ^ 0xffff8e45);
                int[] createErrorCodes = new int["".length()];
                CodePointReader createErrorReader = new CodePointReader("");
                int createErrorLength = 0;
                while (createErrorReader.hasNext()) {
                    int cp = createErrorReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    createErrorCodes[createErrorLength] = mapper.fromIndex(mapper.toIndex(cp) - (createErrorSeed ^ createErrorLength));
                    createErrorLength++;
                }
                String createError = new String(createErrorCodes, 0, createErrorLength);
                // A free name is created in place; on IOException the branch retries under the
                // sub-path layout used by mode 1.
                if (!exists) {
                    try {
                        file.createNewFile();
                    } catch (IOException e) {
                        AppLog.debug(tag,
                                TextCodec.decodeShift("",
                                        (short) (SeedGenerator.seedInt() ^ 0xffffd7b6)));
                        separator = StorageHelper2.ROOT + suffix + folderName;
                        result = separator;
                        File retryFile = new File(separator);
                        String retryParent = retryFile.getParent();
                        File retryDir = new File(retryParent);
                        if (!retryDir.exists()) {
                            retryDir.mkdirs();
                        }
                        // If the fallback file is also free it is created there; if it exists, a
                        // unique name is chosen in its folder instead.
                        if (!retryFile.exists()) {
                            try {
                                retryFile.createNewFile();
                            } catch (IOException e1) {
                                AppLog.error(tag, createError, e1);
                            }
                        } else {
                            // The unique-name branch returns a bare name, so it is joined to the
                            // fallback folder here.
                            separator = retryDir.getPath() + File.separatorChar + (String) dispatchFileOps(151736, retryFile, fileName);
                            result = separator;
                            File uniqueFile = new File(separator);
                            try {
                                uniqueFile.createNewFile();
                            } catch (IOException e1) {
                                AppLog.error(tag, createError, e1);
                            }
                        }
                    }
                } else {
                    String uniquePath = parentDirFile.getPath() + File.separatorChar + (String) dispatchFileOps(151736, file, fileName);
                    File uniqueFile = new File(uniquePath);
                    try {
                        uniqueFile.createNewFile();
                        separator = uniquePath;
                        result = separator;
                    } catch (IOException e) {
                        AppLog.debug(tag,
                                CryptoUtil.decryptWithKey("",
                                        (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa752)));
                        separator = StorageHelper2.ROOT + suffix + folderName;
                        result = separator;
                        File retryFile = new File(separator);
                        String retryParent = retryFile.getParent();
                        File retryDir = new File(retryParent);
                        if (!retryDir.exists()) {
                            retryDir.mkdirs();
                        }
                        if (!retryFile.exists()) {
                            try {
                                retryFile.createNewFile();
                            } catch (IOException e1) {
                                AppLog.error(tag, createError, e1);
                            }
                        } else {
                            separator = retryDir.getPath() + File.separatorChar + (String) dispatchFileOps(151736, retryFile, fileName);
                            result = separator;
                            File retryUniqueFile = new File(separator);
                            try {
                                retryUniqueFile.createNewFile();
                            } catch (IOException e1) {
                                AppLog.error(tag, createError, e1);
                            }
                        }
                    }
                }
                // Logs the final destination; on this route result matches separator.
                AppLog.fine(tag, new StringBuilder(pathLabel).append(separator).toString());
                break;
            }
            // Reports whether a path is free: true when nothing exists there, false when a file or
            // folder already does. The unique-name loop uses this kind of probe.
            case 20: {
                String filePath = (String) args[0];
                short prefixSeed = (short) (SeedGenerator.seedInt() ^ 0xffffaf6c);
                short prefixStep = (short) (SeedGenerator.seedInt() ^ 0xffffc8ca);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int cp = prefixReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    prefixCodes[prefixLength] = mapper.fromIndex(mapper.toIndex(cp) - (prefixSeed + prefixLength) - prefixStep);
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                String entryLog = new StringBuilder(prefix).append(filePath).toString();
                short tagSeed = (short) (RandomSeeds.randomInt() ^ 0x5510);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int cp = tagReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    tagCodes[tagLength] = mapper.fromIndex(tagSeed + tagSeed + tagSeed + tagLength + mapper.toIndex(cp));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                AppLog.trace(tag, entryLog);
                boolean available;
                if (new File(filePath).exists()) {
                    String existsLabel = BackupUtils.decodeOffset("",
                            (short) (SplitMixRandom.nextInt() ^ 0x7b96), (short) (SplitMixRandom.nextInt() ^ 0x7197));
                    StringBuilder builder = new StringBuilder(existsLabel).append(filePath);
                    short suffixSeed = (short) (SeedTable.nextSeed() ^ 0x6e28);
                    int[] suffixCodes = new int["".length()];
                    CodePointReader suffixReader = new CodePointReader("");
                    int suffixLength = 0;
                    while (suffixReader.hasNext()) {
                        int cp = suffixReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        suffixCodes[suffixLength] = mapper.fromIndex(mapper.toIndex(cp) - (suffixSeed + suffixLength));
                        suffixLength++;
                    }
                    AppLog.debug(tag, builder.append(new String(suffixCodes, 0, suffixLength)).toString());
                    available = false;
                } else {
                    available = true;
                }
                String exitLabel = LabelDecoder.decode("",
                        (short) (SeedGenerator.seedInt() ^ 0xffff82f6));
                AppLog.fine(tag, new StringBuilder(exitLabel).append(available).toString());
                result = available;
                break;
            }
            // Enumerates one media type through MediaStore and fills the selected and skipped
            // lists, sizes and totals, then gives both lists to the listener.
            case 21: {
                ContentRecordSet type = (ContentRecordSet) args[0];
                String key = StringDecoder.decodeWith("", (short) (SplitMixRandom.nextInt() ^ 0x2257));
                String columnName = CryptoUtil.decryptSimple("",
                        (short) (SplitMixRandom.nextInt() ^ 0x5ff));
                AppLog.trace(key, columnName);
                // All lists and counters are reset before querying, so results never carry over
                // from an earlier run, even when stopped is already set and no query runs.
                this.selectedPaths.clear();
                this.selectedSizes.clear();
                this.selectedTotalBytes = 0L;
                this.selectedMaxBytes = 0L;
                this.skippedPaths.clear();
                this.skippedSizes.clear();
                this.skippedTotalBytes = 0L;
                this.skippedMaxBytes = 0L;
                if (!stopped) {
                    // The data column name comes from the column-name branch for this type; it is
                    // used both in the projection and to read each row.
                    String columnName2 = (String) this.dispatchFileOps(281760, type);
                    String[] projection = {TextCodec.decodeDual("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff86c4), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffffd3)),
                            columnName2};
                    // The URI comes from the type-to-URI branch, which also stores it in mediaUri;
                    // there is no selection, so every row of the collection is read in the given
                    // sort order.
                    Cursor cursor = context.getContentResolver()
                            .query((Uri) this.dispatchFileOps(265509, type), projection, null, null,
                                    StringUnmasker.unmaskRange("", (short) (SeedTable.nextSeed() ^ 0x3119), (short) (SeedTable.nextSeed() ^ 0x4ead)));
                    // ContentResolver.query may return null, in which case nothing is read and the
                    // listener receives empty lists.
                    if (cursor != null) {
                        // stopped is checked before each row, so a stop ends the loop at the next
                        // row instead of finishing the cursor.
                        while (cursor.moveToNext() && !stopped) {
                            String path = cursor.getString(cursor.getColumnIndex(columnName2));
                            File selectedFile = new File(path);
                            // Rows whose file no longer exists on disk are ignored and appear in
                            // neither list.
                            if (selectedFile.exists()) {
                                long size = selectedFile.length();
                                // Zero-length files are left out of both lists.
                                if (0L < size && size <= Long.MAX_VALUE) {
                                    // The selectable check decides the side. For example, files of
                                    // 10 and 30 bytes both accepted give selectedTotalBytes 40 and
                                    // selectedMaxBytes 30.
                                    if ((Boolean) this.dispatchFileOps(520156, path)) {
                                        this.selectedPaths.add(path);
                                        this.selectedSizes.add(Long.valueOf(size));
                                        this.selectedTotalBytes += size;
                                        this.selectedMaxBytes = Math.max(this.selectedMaxBytes, size);
                                        continue;
                                    }
                                    this.skippedPaths.add(path);
                                    this.skippedSizes.add(Long.valueOf(size));
                                    this.skippedTotalBytes += size;
                                    this.skippedMaxBytes = Math.max(this.skippedMaxBytes, size);
                                }
                            }
                        }
                        // The cursor is closed once the loop ends, whether it ran out of rows or
                        // was stopped.
                        cursor.close();
                    }
                }
                // A stopped run clears the lists, sizes and totals so the listener receives empty
                // lists instead of partial ones.
                if (stopped) {
                    AppLog.debug(key, StringDecoder.decodePair("",
                            (short) (RandomSeeds.randomInt() ^ 0x1258), (short) (RandomSeeds.randomInt() ^ 0x6d3d)));
                    this.selectedPaths.clear();
                    this.selectedSizes.clear();
                    this.selectedTotalBytes = 0L;
                    this.skippedPaths.clear();
                    this.skippedSizes.clear();
                    this.skippedTotalBytes = 0L;
                }
                // The listener gets the selected list tagged 1 and the skipped list tagged 2; each
                // FileKind is obtained through invoke.
                listener.onBatch((FileKind) invoke(287158), 1, this.selectedPaths);
                listener.onBatch((FileKind) invoke(59602), 2, this.skippedPaths);
                AppLog.fine(key, columnName);
                break;
            }
            // Returns the number of selected paths for true or skipped paths for false, as a boxed
            // Integer.
            case 22: {
                boolean selected = (Boolean) args[0];
                short prefixSeed = (short) (MersenneTwister.nextSeedInt() ^ 0x4ff2);
                short prefixStep = (short) (MersenneTwister.nextSeedInt() ^ 0x3b8e);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int cp = prefixReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    int mapped = mapper.toIndex(cp);
                    short[] mask = MaskTable.MASK;
                    prefixCodes[prefixLength] = mapper.fromIndex((mask[prefixLength % mask.length] ^ prefixSeed + prefixSeed + prefixLength * prefixStep) + mapped);
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                StringBuilder builder = new StringBuilder(prefix).append((FileKind) invoke(157126));
                short separatorSeed = (short) (SplitMixRandom.nextInt() ^ 0x426b);
                short separatorStep = (short) (SplitMixRandom.nextInt() ^ 0x63e8);
                int[] separatorCodes = new int["".length()];
                CodePointReader separatorReader = new CodePointReader("");
                int separatorLength = 0;
                while (separatorReader.hasNext()) {
                    int cp = separatorReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    int mapped = mapper.toIndex(cp);
                    short[] mask = MaskTable.MASK;
                    separatorCodes[separatorLength] = mapper.fromIndex(mapped - (mask[separatorLength % mask.length] ^ separatorLength * separatorStep + separatorSeed));
                    separatorLength++;
                }
                String entryLog = builder.append(new String(separatorCodes, 0, separatorLength)).append(selected).toString();
                short tagSeed = (short) (SeedTable.nextSeed() ^ 0x4a82);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int cp = tagReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    tagCodes[tagLength] = mapper.fromIndex(mapper.toIndex(cp) - (tagSeed + tagSeed + tagLength));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                AppLog.trace(tag, entryLog);
                int count;
                if (selected) {
                    count = this.selectedPaths.size();
                } else {
                    count = skippedPaths.size();
                }
                short exitSeed = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffe676);
                int[] exitCodes = new int["".length()];
                CodePointReader exitReader = new CodePointReader("");
                int exitLength = 0;
                while (exitReader.hasNext()) {
                    int cp = exitReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    exitCodes[exitLength] = mapper.fromIndex((exitSeed ^ exitLength) + mapper.toIndex(cp));
                    exitLength++;
                }
                String exitLabel = new String(exitCodes, 0, exitLength);
                AppLog.fine(tag, new StringBuilder(exitLabel).append(count).toString());
                result = count;
                break;
            }
            // Sends one record per selected file and then one per skipped file to the listener,
            // each holding the kind, path, size, a side flag and the file's content bytes.
            case 23: {
                String tag = CryptoUtil.decryptPair("", (short) (SeedGenerator.seedInt() ^ 0xffffe6b3), (short) (SeedGenerator.seedInt() ^ 0xffff92f5));
                String message = BackupUtils.decodeSingle("",
                        (short) (MersenneTwister.nextSeedInt() ^ 0x3179));
                AppLog.trace(tag, message);
                // 秒単位に切り捨て
                this.loadTime = System.currentTimeMillis() / 1000L * 1000L;
                FileKind kind = (FileKind) this.invoke(10840);
                List<String> selected = this.selectedPaths;
                short itemLabelSeed = (short) (SeedProvider.currentSeed() ^ 0xffff9679);
                int[] itemLabelCodes = new int["".length()];
                CodePointReader itemLabelReader = new CodePointReader("");
                int itemLabelLength = 0;
                while (itemLabelReader.hasNext()) {
                    int cp = itemLabelReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    int mapped = mapper.toIndex(cp);
                    short[] mask = MaskTable.MASK;
                    itemLabelCodes[itemLabelLength] = mapper.fromIndex(mapped - (mask[itemLabelLength % mask.length] ^ itemLabelSeed + itemLabelLength));
                    itemLabelLength++;
                }
                String itemLabel = new String(itemLabelCodes, 0, itemLabelLength);
                short dataKeySeed = (short) (SeedGenerator.seedInt() ^ 0xffffdf6e);
                int[] dataKeyCodes = new int["".length()];
                CodePointReader dataKeyReader = new CodePointReader("");
                int dataKeyLength = 0;
                while (dataKeyReader.hasNext()) {
                    int cp = dataKeyReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    int mapped = mapper.toIndex(cp);
                    short[] mask = MaskTable.MASK;
                    dataKeyCodes[dataKeyLength] = mapper.fromIndex((mask[dataKeyLength % mask.length] ^ dataKeySeed + dataKeySeed + dataKeyLength) + mapped);
                    dataKeyLength++;
                }
                String data = new String(dataKeyCodes, 0, dataKeyLength);
                String typeKey = StringUnmasker.unmaskPair("",
                        (short) (MersenneTwister.nextSeedInt() ^ 0x3ac9), (short) (MersenneTwister.nextSeedInt() ^ 0x422e));
                short countKeySeed = (short) (SeedTable.nextSeed() ^ 0x735);
                int[] countKeyCodes = new int["".length()];
                CodePointReader countKeyReader = new CodePointReader("");
                int countKeyLength = 0;
                while (countKeyReader.hasNext()) {
                    int cp = countKeyReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    countKeyCodes[countKeyLength] = mapper.fromIndex(countKeySeed + countKeySeed + countKeySeed + countKeyLength + mapper.toIndex(cp));
                    countKeyLength++;
                }
                String count = new String(countKeyCodes, 0, countKeyLength);
                String key = BackupUtils.decodeOffset("",
                        (short) (SeedGenerator2.nextRandomInt() ^ 0xffff932f), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc3d6));
                String path = ReflectUtil.decodeKey("", (short) (RandomSeeds.randomInt() ^ 0x5ceb));
                // A null or empty list is skipped; indexes into selectedSizes assume it is as long
                // as selectedPaths, so a shorter size list throws IndexOutOfBoundsException.
                if (selected != null && !selected.isEmpty()) {
                    int size = this.selectedPaths.size();
                    for (int i = 0; i < size; i++) {
                        String p = this.selectedPaths.get(i);
                        // Content bytes for a selected file are fetched through invoke with its
                        // path; a different selector is used for skipped files.
                        byte[] contentData = (byte[]) invoke(498458, p);
                        HashMap config = new HashMap<>();
                        config.put(path, kind);
                        config.put(key, p);
                        config.put(count, selectedSizes.get(i));
                        // The side flag is 0 for selected files and 1 for skipped ones, so the
                        // listener can tell them apart.
                        config.put(typeKey, 0);
                        config.put(data, contentData);
                        AppLog.debug(tag, new StringBuilder(itemLabel).append(p).toString());
                        // A new map is made per file, so the listener may keep each record without
                        // later ones overwriting it.
                        listener.onSettingChanged(kind, config);
                    }
                }
                // Index counter for the skipped loop, declared outside it so the for statement can
                // start without an initializer.
                int index = 0;
                List<String> skipped = skippedPaths;
                if (skipped != null && !skipped.isEmpty()) {
                    int size = skippedPaths.size();
                    for (; index < size; index++) {
                        String p = skippedPaths.get(index);
                        byte[] contentData = (byte[]) invoke(59600, p);
                        HashMap config = new HashMap<>();
                        config.put(path, kind);
                        config.put(key, p);
                        config.put(count, skippedSizes.get(index));
                        config.put(typeKey, 1);
                        config.put(data, contentData);
                        AppLog.debug(tag, new StringBuilder(itemLabel).append(p).toString());
                        listener.onSettingChanged(kind, config);
                    }
                }
                // Stores the finish time truncated to whole seconds, the same way as the start
                // time.
                this.lastModified = System.currentTimeMillis() / 1000L * 1000L;
                AppLog.fine(tag, message);
                break;
            }
            // Returns the data column name for image, audio or video types and an empty string for
            // any other ContentRecordSet.
            case 24: {
                ContentRecordSet type = (ContentRecordSet) args[0];
                String prefix = LabelDecoder.decode("",
                        (short) (SeedCache.cachedSeed() ^ 0xffffa59f));
                String entryLog = new StringBuilder(prefix).append(type).toString();
                String projection = StringDecoder.decodeWith("",
                        (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff130));
                AppLog.trace(projection, entryLog);
                boolean isImage = type instanceof MediaStoreHelper;
                result = CryptoUtil.decryptSimple("", (short) (MersenneTwister.nextSeedInt() ^ 0x6df9));
                // Any type matching none of the three media classes gets an empty string, which
                // the enumeration then uses as its column name.
                if (!isImage && !(type instanceof MediaSettings) && !(type instanceof MediaRegistry)) {
                    result = "";
                }
                short exitSeed = (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff9a4);
                short exitStep = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffe664);
                int[] exitCodes = new int["".length()];
                CodePointReader exitReader = new CodePointReader("");
                int exitLength = 0;
                while (exitReader.hasNext()) {
                    int cp = exitReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    exitCodes[exitLength] = mapper.fromIndex(exitSeed + exitLength + mapper.toIndex(cp) - exitStep);
                    exitLength++;
                }
                AppLog.fine(projection, new String(exitCodes, 0, exitLength));
                break;
            }
            // Restores every path listed in the settings, deletes files not restored successfully,
            // adds to the running counters, and returns a map with restored bytes, count and
            // state.
            case 576: {
                SettingsStore config = (SettingsStore) args[0];
                TreeNode root = (TreeNode) args[1];
                String tag = CryptoUtil.decryptWithKey("", (short) (MersenneTwister.nextSeedInt() ^ 0x47b6));
                short messageSeed = (short) (SeedGenerator.seedInt() ^ 0xffffece6);
                short messageStep = (short) (SeedGenerator.seedInt() ^ 0xffffdb06);
                int[] messageCodes = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int cp = messageReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    messageCodes[messageLength] = mapper.fromIndex(mapper.toIndex(cp) - (messageSeed + messageLength) - messageStep);
                    messageLength++;
                }
                String message = new String(messageCodes, 0, messageLength);
                AppLog.trace(tag, message);
                HashMap rtn = new HashMap<>();
                result = rtn;
                Iterator<String> iterator = config.getPaths().iterator();
                long total = 0L;
                Long zero = 0L;
                int scanned = 0;
                long scannedBytes = 0L;
                while (iterator.hasNext()) {
                    String path = iterator.next();
                    // A path is restored only if the metadata check returns true; the restore and
                    // the wait run one after the other, so the state check below sees this file's
                    // outcome.
                    boolean hasMetadata = (Boolean) invoke(16259, config, path);
                    if (hasMetadata) {
                        dispatchFileOps(173409, config, path);
                        // Waits for the scan started by the restore, so state is read only after
                        // the scanner has finished or a failure was recorded.
                        dispatchFileOps(222173);
                    }
                    Long size = (Long) config.getSizes().get(path);
                    // Every listed path adds its stored size to the total, restored or not; a
                    // missing size counts as 0.
                    total += size != null ? size.longValue() : 0L;
                    // A file counts as restored only if it had metadata and state is SUCCESS after
                    // the wait; each such file adds its size to scannedBytes.
                    if (hasMetadata && state == Codes.SUCCESS) {
                        Long scannedSize = (Long) config.getSizes().get(path);
                        scannedBytes += scannedSize != null ? scannedSize.longValue() : 0L;
                        scanned = 1;
                        continue;
                    }
                    // スキャンされなかったファイルは削除
                    File file = new File(path);
                    if (file.exists() && !file.delete()) {
                        short deleteSeed = (short) (SeedGenerator.seedInt() ^ 0xffff8f7a);
                        int[] deleteCodes = new int["".length()];
                        CodePointReader deleteReader = new CodePointReader("");
                        int deleteLength = 0;
                        while (deleteReader.hasNext()) {
                            int cp = deleteReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(cp);
                            deleteCodes[deleteLength] = mapper.fromIndex(deleteSeed + deleteSeed + deleteSeed + deleteLength + mapper.toIndex(cp));
                            deleteLength++;
                        }
                        AppLog.information(tag, new String(deleteCodes, 0, deleteLength));
                    }
                }
                // writeCount goes up by one per call, not per file, while totalBytes grows by the
                // summed sizes of all listed paths.
                writeCount += 1L;
                totalBytes += total;
                String stateKey = BackupUtils.decodeOffset("", (short) (RandomSeeds.randomInt() ^ 0x6ef3), (short) (RandomSeeds.randomInt() ^ 0x5aa1));
                String countKey = ReflectUtil.decodeKey("", (short) (MersenneTwister.nextSeedInt() ^ 0x58aa));
                short bytesKeySeed = (short) (SplitMixRandom.nextInt() ^ 0x23e6);
                int[] bytesKeyCodes = new int["".length()];
                CodePointReader bytesKeyReader = new CodePointReader("");
                int bytesKeyLength = 0;
                while (bytesKeyReader.hasNext()) {
                    int cp = bytesKeyReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    bytesKeyCodes[bytesKeyLength] = mapper.fromIndex(bytesKeySeed + bytesKeySeed + bytesKeyLength + mapper.toIndex(cp));
                    bytesKeyLength++;
                }
                String bytesKey = new String(bytesKeyCodes, 0, bytesKeyLength);
                // If at least one file was restored, the map reports the restored bytes and a
                // count of 1; otherwise both are 0. The state key holds SUCCESS in both cases.
                if (scanned != 0) {
                    rtn.put(bytesKey, scannedBytes);
                    rtn.put(countKey, 1L);
                    rtn.put(stateKey, Codes.SUCCESS);
                } else {
                    // With nothing restored and state REPORT_ERROR, the listener is told of an
                    // error with a code for the file kind.
                    if (state == Codes.REPORT_ERROR) {
                        FileKind kind = (FileKind) invoke(222142);
                        int kindCode;
                        // Image maps to 3, audio to 4 and any other kind to 5.
                        switch (kind) {
                            case IMAGE:
                                kindCode = 3;
                                break;
                            case AUDIO:
                                kindCode = 4;
                                break;
                            default:
                                kindCode = 5;
                                break;
                        }
                        listener.invoke(412219, Outcome3.ERROR, kindCode);
                    }
                    rtn.put(bytesKey, zero);
                    rtn.put(countKey, zero);
                    rtn.put(stateKey, Codes.SUCCESS);
                }
                AppLog.fine(tag, message);
                break;
            }
            default:
                return super.invoke(code, args);
        }
        return result;
    }

    /**
     * Compares canonical paths so that segments such as ".." and symbolic links are resolved
     * before the prefix test. Adding a trailing separator stops a sibling with a longer name from
     * matching: with root /a/b, the path /a/bc/x fails and /a/b/x passes. The root itself does not
     * match, and any IOException while resolving gives false.
     */
    private static boolean isUnderStorageRoot(String path) {
        try {
            String base = new File(StorageHelper2.ROOT).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            String basePrefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(basePrefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Static entry point that gives other classes reach to one instance's private state: args[0]
     * is the instance, and codes are reduced the same way as in the instance dispatchers. Unknown
     * codes give null.
     */
    public static Object dispatchAccessors(int code, Object... args) {
        Object result = null;
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 12: {
                ((MediaScanManager) args[0]).dispatchFileOps(341365);
                break;
            }
            case 13:
                // Hands out the scanLock monitor so outside code can synchronize on the same
                // object as the restore, rescan and disconnect branches.
                result = ((MediaScanManager) args[0]).scanLock;
                break;
            case 14:
                // Reads stopped without taking scanLock.
                result = ((MediaScanManager) args[0]).stopped;
                break;
            case 15: {
                MediaScanManager controller = (MediaScanManager) args[0];
                Codes state = (Codes) args[1];
                result = state;
                // Sets the instance's state to args[1] and returns it; within this class this is
                // the only write that can put SUCCESS back after a restore has changed it.
                controller.state = state;
                break;
            }
            case 16:
                // Gives out the live pendingScans map, not a copy, so callers should hold scanLock
                // while using it.
                result = ((MediaScanManager) args[0]).pendingScans;
                break;
            case 17: {
                ((MediaScanManager) args[0]).dispatchFileOps(314274);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object invoke(int op, Object... args) {
        // Every external selector enters through dispatchFileOps and goes down the chain until a
        // branch matches or the superclass handles it.
        return dispatchFileOps(op, args);
    }

    @Override
    public HashMap<String, Object> buildIndexMap(String key) {
        // Routed through the dispatcher; the metadata branch calls super.buildIndexMap directly,
        // so going through this override does not loop.
        return (HashMap) dispatchFileOps(75855, key);
    }

    // ネイティブメソッド宣言
    public native int KL(String donutFilePath, long bytesProcessed);

    @Override
    public HashMap<String, Object> loadHeaders(TreeNode root) {
        // Routed through dispatchFileOps with the tree root as the single argument; the result is
        // cast to a HashMap.
        return (HashMap) dispatchFileOps(114170, root);
    }

    @Override
    public HashMap<String, Object> snapshot() {
        // Routed through dispatchFileOps with no arguments; the result is cast to a HashMap.
        return (HashMap) dispatchFileOps(97969);
    }

    @Override
    public HashMap<String, Object> mergeParams(SettingsStore config, TreeNode root) {
        // Routed through dispatchFileOps with the settings and the tree root, in that order;
        // branches that take these read them by position.
        return (HashMap) dispatchFileOps(320238, config, root);
    }

    @Override
    public void applyChanges(List<String> key, List<String> pendingSet, int currentBatch, TreeNode root) {
        // Passes the two lists, batch number and root in this order; a branch that reads them by
        // position depends on this order.
        dispatchFileOps(38527, key, pendingSet, currentBatch, root);
    }

    @Override
    public void reset() {
        // Routed through dispatchFileOps with no arguments.
        dispatchFileOps(396570);
    }

    @Override
    public HashMap<String, Long> totals() {
        // Routed through dispatchFileOps; the returned map is cast to HashMap<String, Long>
        // without checking its value types.
        return (HashMap) dispatchFileOps(52127);
    }

    @Override
    public String describe() {
        // Routed through dispatchFileOps; the result is cast to String.
        return (String) dispatchFileOps(182209);
    }

    @Override
    public void onEvent(Event event) {
        // Routed through dispatchFileOps with the event as the only argument.
        dispatchFileOps(361901, event);
    }
}
