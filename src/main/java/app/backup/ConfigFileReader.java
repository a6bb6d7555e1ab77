/*
 * Reads a line-oriented file, either directly or through a decrypting stream, and runs each line
 * through a section-tracking state machine that collects key/value entries and, inside one kind of
 * section, searches the raw bytes for an end marker. All the work goes through the private
 * dispatch method, which picks a case from an integer id; the cases call one another by id and
 * share state through the instance fields: the current file, a stack of open section names, the
 * current mode, the entries map and the status flags. A scan opens the file and takes a shared
 * lock on it. When wrapStream is set, it checks the first bytes of the decrypted stream against a
 * marker, then reads lines into one fixed buffer until end of stream. Results and failures go to
 * the ScanCallback listener. A reset case clears the per-file fields, and closing a ready section
 * hands the entries, size, marker offset and an ok flag to the listener.
 */
package app.backup;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Combines settings fixed at construction (listener, wrapStream, key) with per-scan mutable fields
 * that the dispatch cases read and overwrite without synchronization. Values such as entries, size
 * and markerOffset describe only the file most recently scanned.
 */
public class ConfigFileReader {

    /**
     * Capacity of the scratch buffer each line is read into: 8 * 1024 = 8192 bytes. A line that
     * does not fit surfaces as the BufferOverflowException the read loop catches; that marks the
     * scan unhealthy and moves on to the next line.
     */
    public static final int BUFFER_SIZE = 1024 * 8;
    public static final String TAG_PREFIX;
    public static final String TAG_SUFFIX;
    public static final String OPEN_TAG;
    public static final String CLOSE_TAG;
    /**
     * Unlike the other constants this one is not final, but the shown code assigns it only in the
     * static block. Every trace and log entry built in this class starts with it.
     */
    public static String LOG_PREFIX = "";
    /**
     * UTF-8 encodings built once at class load. HEADER_A and HEADER_B are the line prefixes tested
     * by the header case. END_MARKER is the byte sequence the raw-data case searches for.
     */
    public static final byte[] HEADER_A;
    public static final byte[] HEADER_B;
    public static final byte[] END_MARKER;

    public File file;
    /**
     * Stays -1 until the raw-data case stores the value the stream reports, and the reset case
     * sets it back to -1.
     */
    public int size = -1;
    /**
     * Start position of END_MARKER, taken as the position reported after the last marker byte
     * minus the marker length. Stays -1 when the marker never fully matches.
     */
    public int markerOffset = -1;
    /**
     * Stays null until the reset case puts in a fresh HashMap. The key/value case writes into it,
     * so that case depends on a reset having run first.
     */
    public Map<String, String> entries = null;

    /**
     * Used as a stack: every push (addFirst), pop (poll) and peek works on the head, so the
     * innermost open section is always first.
     */
    public ArrayDeque<String> pendingStates = new ArrayDeque<>();
    /**
     * Mode of the innermost open section, set by the section-name case. It returns to NONE when
     * the last open section closes.
     */
    public ModeEnum state = ModeEnum.NONE;
    /**
     * callbackReady turns true when one particular section opens. matched turns true when one
     * particular property name/value pair is seen. healthy is cleared by read errors. The close
     * case reports matched & healthy as the ok flag.
     */
    public boolean callbackReady = false;
    public boolean matched = false;
    public boolean healthy = true;
    /**
     * When true, the file is read through the stream StreamCrypto builds from the FileInputStream
     * and key, and the first bytes of that stream must equal a marker.
     */
    public boolean wrapStream = false;
    public String key = null;

    public ScanCallback listener;

    static {
        // Each constant below is built the same way: walk the code points of a literal, map each
        // to an offset with a CharShifter, move that offset by a term built from a key mask and
        // the position index, and map it back. Changing any mask or formula changes the resulting
        // bytes and so what the scan matches.
        short prefixMask = (short) (KeyMaskRed.value() ^ 0xffff9d25);
        int[] prefixCodes = new int["".length()];
        CodePointIterator prefixReader = new CodePointIterator("");
        int prefixCount = 0;
        while (prefixReader.hasNext()) {
            int codePoint = prefixReader.next();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            // The amount subtracted is mask XOR index, so repeated input characters at different
            // positions are shifted by different amounts.
            prefixCodes[prefixCount] = shifter.fromOffset(shifter.toOffset(codePoint) - (prefixMask ^ prefixCount));
            prefixCount++;
        }
        TAG_PREFIX = new String(prefixCodes, 0, prefixCount);

        short suffixMask = (short) (KeyMaskGreen.value() ^ 0xffffceca);
        int[] suffixCodes = new int["".length()];
        CodePointIterator suffixReader = new CodePointIterator("");
        int suffixCount = 0;
        while (suffixReader.hasNext()) {
            int codePoint = suffixReader.next();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            int offset = shifter.toOffset(codePoint);
            short[] table = KeyTable.MASKS;
            // Because + binds tighter than ^, the term is table entry XOR (mask + index). The
            // table index wraps modulo its length, so strings longer than KeyTable.MASKS reuse its
            // entries from the start.
            suffixCodes[suffixCount] = shifter.fromOffset(offset - (table[suffixCount % table.length] ^ suffixMask + suffixCount));
            suffixCount++;
        }
        TAG_SUFFIX = new String(suffixCodes, 0, suffixCount);

        OPEN_TAG = StringCodec.decode("", (short) (KeyMaskAmber.value() ^ 0xc55));
        CLOSE_TAG = TextCodec.decode("", (short) (KeyMaskBlue.value() ^ 0xffffd793),
                (short) (KeyMaskBlue.value() ^ 0xffffab33));

        short logMask = (short) (KeyMaskCoral.value() ^ 0x31b);
        int[] logCodes = new int["".length()];
        CodePointIterator logReader = new CodePointIterator("");
        int logCount = 0;
        while (logReader.hasNext()) {
            int codePoint = logReader.next();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            // Here the offset is raised rather than lowered: by three times the mask plus the
            // position index.
            logCodes[logCount] = shifter.fromOffset(logMask + logMask + logMask + logCount + shifter.toOffset(codePoint));
            logCount++;
        }
        LOG_PREFIX = new String(logCodes, 0, logCount);

        short headerAMask = (short) (KeyMaskGreen.value() ^ 0xffff9c62);
        short headerAShift = (short) (KeyMaskGreen.value() ^ 0xffffbd78);
        int[] headerACodes = new int["".length()];
        CodePointIterator headerAReader = new CodePointIterator("");
        int headerACount = 0;
        while (headerAReader.hasNext()) {
            int codePoint = headerAReader.next();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            headerACodes[headerACount] = shifter.fromOffset(shifter.toOffset(codePoint) - (headerAMask + headerACount) + headerAShift);
            headerACount++;
        }
        HEADER_A = new String(headerACodes, 0, headerACount).getBytes(StandardCharsets.UTF_8);

        short headerBMask = (short) (KeyMaskRed.value() ^ 0xffff9983);
        int[] headerBCodes = new int["".length()];
        CodePointIterator headerBReader = new CodePointIterator("");
        int headerBCount = 0;
        while (headerBReader.hasNext()) {
            int codePoint = headerBReader.next();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            headerBCodes[headerBCount] = shifter.fromOffset(shifter.toOffset(codePoint) - (headerBMask + headerBCount));
            headerBCount++;
        }
        HEADER_B = new String(headerBCodes, 0, headerBCount).getBytes(StandardCharsets.UTF_8);

        short endMask = (short) (KeyMaskBlue.value() ^ 0xffffe9e2);
        int[] endCodes = new int["".length()];
        CodePointIterator endReader = new CodePointIterator("");
        int endCount = 0;
        while (endReader.hasNext()) {
            int codePoint = endReader.next();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            endCodes[endCount] = shifter.fromOffset(endMask + endMask + endCount + shifter.toOffset(codePoint));
            endCount++;
        }
        END_MARKER = new String(endCodes, 0, endCount).getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Only stores the listener, the decryption switch and the key; the strings built here are used
     * solely for the trace and fine log entries.
     */
    public ConfigFileReader(ScanCallback listener, boolean wrapStream, String key) {
        String prefix = LOG_PREFIX;
        String method = LabelCodec.unmask("", (short) (KeyMaskViolet.value() ^ 0x3f62));
        String entry = prefix + method;
        short mask = (short) (KeyMaskCyan.value() ^ 0xffffd27d);
        int[] codes = new int["".length()];
        CodePointIterator reader = new CodePointIterator("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            codes[count] = shifter.fromOffset(shifter.toOffset(codePoint) - (mask + mask + mask + count));
            count++;
        }
        String tag = new String(codes, 0, count);

        AppLog.trace(tag, entry);

        this.listener = listener;
        this.wrapStream = wrapStream;
        this.key = key;

        AppLog.fine(tag, prefix + method);
    }

    /**
     * Central switch for every operation of the class. Only the header case assigns result, so
     * every other case returns null, as does an unmatched id. Any Throwable, including checked
     * IOException and ScanException, passes through rethrow unchanged, so it reaches callers even
     * though this method declares no exceptions.
     */
    private Object dispatch(int id, Object... params) {
        try {
            Boolean result = null;
            // The divisor comes from a runtime key value, so which literal id reaches which case
            // is set by that value; all nested dispatch calls in this class depend on it.
            switch (id % (0x5404debf ^ KeyMaskGreen.value())) {
                // Scans one whole file, with the File as params[0]. It opens and locks the file,
                // optionally checks the decrypted header, then hands each line to the header case
                // or the line case until end of stream, notifying the listener on success or
                // failure.
                case 1: {
                    File file = (File) params[0];
                    StringBuilder builder = new StringBuilder();
                    String prefix = LOG_PREFIX;
                    StringBuilder withPrefix = builder.append(prefix);
                    short mask = (short) (KeyMaskBlue.value() ^ 0xffffe5b6);
                    short shift = (short) (KeyMaskBlue.value() ^ 0xffffa128);
                    int[] codes = new int["".length()];
                    CodePointIterator reader = new CodePointIterator("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharShifter shifter = CharShifter.forCodePoint(codePoint);
                        codes[count] = shifter.fromOffset(shifter.toOffset(codePoint) - (mask + count) - shift);
                        count++;
                    }
                    String method = new String(codes, 0, count);
                    String entry = withPrefix.append(method).toString();
                    short tagMask = (short) (KeyMaskViolet.value() ^ 0x1a34);
                    int[] tagCodes = new int["".length()];
                    CodePointIterator tagReader = new CodePointIterator("");
                    int tagCount = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        CharShifter shifter = CharShifter.forCodePoint(codePoint);
                        tagCodes[tagCount] = shifter.fromOffset(tagMask + tagMask + tagMask + tagCount + shifter.toOffset(codePoint));
                        tagCount++;
                    }
                    String tag = new String(tagCodes, 0, tagCount);

                    AppLog.trace(tag, entry);

                    // Runs the id 113782 case before the file is opened; the close case runs the
                    // same id after it reports a finished section.
                    dispatch(113782);

                    // file-level state
                    this.file = file;

                    // A single buffer is reused for every line, so the bytes of one line are only
                    // valid until the next readLineInto overwrites them.
                    ByteBuffer scratch = ByteBuffer.allocate(BUFFER_SIZE);
                    PeekableBufferedInputStream bufferedStream = null;
                    FileInputStream fis = null;
                    try {
                        fis = new FileInputStream(file);

                        // tryLock with shared=true over 0..Long.MAX_VALUE asks, without blocking,
                        // for a shared lock on the whole file. A null result means a conflicting
                        // lock is held elsewhere, so the scan stops with FILE_LOCKED. The lock
                        // goes away when fis and its channel are closed in the finally block.
                        if (fis.getChannel().tryLock(0L, Long.MAX_VALUE, true) == null) {
                            throw new ScanException(ErrorCode.FILE_LOCKED);
                        }

                        if (!wrapStream) {
                            bufferedStream = new PeekableBufferedInputStream(fis);
                        } else {
                            // The first marker-length bytes of the decrypted stream are read in
                            // one call and compared byte for byte with the marker; the count
                            // actually read is only logged.
                            InputStream decryptStream = (InputStream) StreamCrypto.dispatch(75858, fis, key);

                            // check the header of the decrypted stream
                            String marker = MessageCodec.decode("",
                                    (short) (KeyMaskCyan.value() ^ 0xffffbf2f),
                                    (short) (KeyMaskCyan.value() ^ 0xffff8a20));
                            boolean ok;
                            try {
                                byte[] expected = marker.getBytes();
                                byte[] actual = new byte[expected.length];
                                int read = decryptStream.read(actual);
                                StringBuilder readLog = new StringBuilder().append(prefix);
                                short readMask = (short) (KeyMaskViolet.value() ^ 0x58c2);
                                int[] readCodes = new int["".length()];
                                CodePointIterator readReader = new CodePointIterator("");
                                int readCount = 0;
                                while (readReader.hasNext()) {
                                    int codePoint = readReader.next();
                                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                                    readCodes[readCount] = shifter.fromOffset(shifter.toOffset(codePoint) - (readMask + readCount));
                                    readCount++;
                                }
                                String readLabel = new String(readCodes, 0, readCount);
                                AppLog.debug(tag, readLog.append(readLabel).append(read).toString());
                                // actual was allocated with expected's length, so only the byte
                                // contents decide the comparison.
                                ok = Arrays.equals(expected, actual);
                            } catch (Exception e) {
                                AppLog.warnWithThrowable(tag, LOG_PREFIX + method, e);
                                // A failure while reading the header is logged with its cause and
                                // then reported as INVALID_FORMAT, the same error a mismatch
                                // gives.
                                throw new ScanException(ErrorCode.INVALID_FORMAT);
                            }
                            if (!ok) {
                                AppLog.notice(tag, prefix + method);
                                throw new ScanException(ErrorCode.INVALID_FORMAT);
                            }
                            bufferedStream = new PeekableBufferedInputStream(decryptStream);
                        }

                        // read line by line until the stream is exhausted
                        while (true) {
                            // readLineInto returning false means end of stream and ends the loop;
                            // true means scratch now holds the next line.
                            boolean more;
                            try {
                                more = bufferedStream.readLineInto(scratch);
                            } catch (BufferOverflowException ioe) {
                                StringBuilder errorLog = new StringBuilder().append(LOG_PREFIX);
                                short overflowMask = (short) (KeyMaskAmber.value() ^ 0x45b2);
                                int[] overflowCodes = new int["".length()];
                                CodePointIterator overflowReader = new CodePointIterator("");
                                int overflowCount = 0;
                                while (overflowReader.hasNext()) {
                                    int codePoint = overflowReader.next();
                                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                                    overflowCodes[overflowCount] = shifter.fromOffset(overflowMask + overflowCount + shifter.toOffset(codePoint));
                                    overflowCount++;
                                }
                                String overflowLabel = new String(overflowCodes, 0, overflowCount);
                                AppLog.error(tag, errorLog.append(overflowLabel).toString(), ioe);
                                // An overlong line does not abort the scan: healthy turns false,
                                // so the eventual ok flag is false, and the loop continues with
                                // the following line.
                                healthy = false;
                                continue;
                            } catch (IOException ioe) {
                                StringBuilder errorLog = new StringBuilder().append(LOG_PREFIX);
                                short ioMask = (short) (KeyMaskGreen.value() ^ 0xffffa4c4);
                                int[] ioCodes = new int["".length()];
                                CodePointIterator ioReader = new CodePointIterator("");
                                int ioCount = 0;
                                while (ioReader.hasNext()) {
                                    int codePoint = ioReader.next();
                                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                                    ioCodes[ioCount] = shifter.fromOffset(ioMask + ioMask + ioCount + shifter.toOffset(codePoint));
                                    ioCount++;
                                }
                                String ioLabel = new String(ioCodes, 0, ioCount);
                                AppLog.error(tag, errorLog.append(ioLabel).toString(), ioe);
                                // Other I/O errors also clear healthy, but they are rethrown,
                                // leave the loop and reach the outer catch that notifies the
                                // listener.
                                healthy = false;
                                throw ioe;
                            }

                            if (!more) break;

                            // A true result means the line was taken as a header line. In BINARY
                            // mode the bytes that follow it are consumed by processStream before
                            // the next line is read. Any line that is not a header goes to the id
                            // 335921 case.
                            if ((Boolean) dispatch(368431, scratch)) {
                                if (state == ModeEnum.BINARY) {
                                    processStream(bufferedStream);
                                }
                                continue;
                            }
                            dispatch(335921, scratch);
                        }
                    } catch (FileNotFoundException fnf) {
                        AppLog.error(tag, LOG_PREFIX + method, fnf);
                        listener.dispatch(352752);
                        AppLog.fine(tag, LOG_PREFIX + method);
                        throw fnf;
                    } catch (IOException ioe) {
                        AppLog.error(tag, LOG_PREFIX + method, ioe);
                        listener.dispatch(390678);
                        AppLog.fine(tag, LOG_PREFIX + method);
                        throw ioe;
                    } finally {
                        // Both streams are null-checked because a failure can come before either
                        // exists. For example, if the FileInputStream constructor throws, both are
                        // still null.
                        if (null != bufferedStream) {
                            bufferedStream.close();
                        }
                        if (null != fis) {
                            fis.close();
                        }
                    }

                    // Reached only when the loop ends at end of stream; every failure path above
                    // rethrows before getting here.
                    listener.dispatch(108942);

                    AppLog.fine(tag, LOG_PREFIX + method);
                    break;
                }

                // Resets the per-file fields to their starting values. pendingStates, state and
                // file are left untouched.
                case 4: {
                    String prefix = LOG_PREFIX;
                    String method = NameCodec.decode("", (short) (KeyMaskOlive.value() ^ 0x600b),
                            (short) (KeyMaskOlive.value() ^ 0x5022));
                    String entry = prefix + method;
                    short mask = (short) (KeyMaskViolet.value() ^ 0x4308);
                    short step = (short) (KeyMaskViolet.value() ^ 0x2595);
                    int[] codes = new int["".length()];
                    CodePointIterator reader = new CodePointIterator("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharShifter shifter = CharShifter.forCodePoint(codePoint);
                        codes[count] = shifter.fromOffset((count * step ^ mask) + shifter.toOffset(codePoint));
                        count++;
                    }
                    String tag = new String(codes, 0, count);

                    AppLog.trace(tag, entry);

                    markerOffset = -1;
                    size = -1;
                    // A new map rather than a cleared one, so a map already handed to the listener
                    // is not changed by later puts.
                    entries = new HashMap<>();
                    matched = false;
                    healthy = true;
                    callbackReady = false;

                    AppLog.fine(tag, prefix + method);
                    break;
                }

                case 5: {
                    ByteBuffer buffer = (ByteBuffer) params[0];
                    String prefix = LOG_PREFIX;
                    String method = LabelCodec.decode("", (short) (KeyMaskCyan.value() ^ 0xfffffa73),
                            (short) (KeyMaskCyan.value() ^ 0xffffe008));
                    String entry = prefix + method;
                    String tag = MessageCodec.unscramble("", (short) (KeyMaskCoral.value() ^ 0x7b84),
                            (short) (KeyMaskCoral.value() ^ 0x6cd5));

                    AppLog.trace(tag, entry);

                    // Only lines inside a PROPERTIES section are forwarded to the id 222144 case;
                    // in other modes the line is ignored here.
                    if (ModeEnum.PROPERTIES == state) {
                        dispatch(222144, buffer);
                    }

                    AppLog.fine(tag, prefix + method);
                    break;
                }

                // Parses one key:value line from params[0] into entries, choosing the stored key
                // and the value charset from optional parts of the key.
                case 6: {
                    ByteBuffer buffer = (ByteBuffer) params[0];
                    StringBuilder builder = new StringBuilder().append(LOG_PREFIX);
                    short mask = (short) (KeyMaskRed.value() ^ 0xffffd7cb);
                    short step = (short) (KeyMaskRed.value() ^ 0xffff8250);
                    int[] codes = new int["".length()];
                    CodePointIterator reader = new CodePointIterator("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharShifter shifter = CharShifter.forCodePoint(codePoint);
                        int offset = shifter.toOffset(codePoint);
                        short[] table = KeyTable.MASKS;
                        codes[count] = shifter.fromOffset(offset - (table[count % table.length] ^ count * step + mask));
                        count++;
                    }
                    String method = new String(codes, 0, count);
                    String entry = builder.append(method).toString();
                    String tag = TextCodec.unmask("", (short) (KeyMaskAmber.value() ^ 0x3ee2));

                    AppLog.trace(tag, entry);

                    listener.dispatch(52328);

                    // split the line at the first ':' into key and value
                    byte[] bytes = buffer.array();
                    int separator;
                    // Stops at the first ':' byte, so a value may contain further colons. For
                    // example, "a:b:c" with limit 5 gives separator 1, key "a" and value "b:c".
                    // Reading starts at array index 0 and ends at limit, which assumes the line
                    // sits at the start of the backing array.
                    for (separator = 0; separator < buffer.limit() && ':' != bytes[separator]; separator++) {}
                    // A line with no colon at all adds nothing to entries.
                    if (separator >= buffer.limit()) {
                        AppLog.fine(tag, LOG_PREFIX + method);
                        break;
                    }

                    byte[] keyBytes = Arrays.copyOfRange(bytes, 0, separator);
                    byte[] valueBytes = Arrays.copyOfRange(bytes, separator + 1, buffer.limit());

                    String charset = ValueCodec.decode("", (short) (KeyMaskViolet.value() ^ 0x51a7));
                    String name = (String) ByteUtil.dispatch(249231, keyBytes, charset);
                    short sepMask = (short) (KeyMaskOlive.value() ^ 0x5443);
                    short sepShift = (short) (KeyMaskOlive.value() ^ 0x5c35);
                    int[] sepCodes = new int["".length()];
                    CodePointIterator sepReader = new CodePointIterator("");
                    int sepCount = 0;
                    while (sepReader.hasNext()) {
                        int codePoint = sepReader.next();
                        CharShifter shifter = CharShifter.forCodePoint(codePoint);
                        sepCodes[sepCount] = shifter.fromOffset(sepMask + sepCount + shifter.toOffset(codePoint) + sepShift);
                        sepCount++;
                    }

                    // String.split takes its argument as a regular expression. Exactly two parts
                    // means the key carries an option part after the separator.
                    String[] parts = name.split(new String(sepCodes, 0, sepCount));
                    // Without exactly two parts the whole name becomes the key. Only in PROPERTIES
                    // mode, and only while no match has been seen, is the name/value pair tested
                    // for the match flag.
                    if (2 != parts.length) {
                        if (!matched && ModeEnum.PROPERTIES == state
                                && name.equals(MessageCodec.unmask("", (short) (KeyMaskBlue.value() ^ 0xffffe283)))) {
                            String value = (String) ByteUtil.dispatch(249231, valueBytes, charset);
                            short valueMask = (short) (KeyMaskViolet.value() ^ 0x1e07);
                            int[] valueCodes = new int["".length()];
                            CodePointIterator valueReader = new CodePointIterator("");
                            int valueCount = 0;
                            while (valueReader.hasNext()) {
                                int codePoint = valueReader.next();
                                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                                int offset = shifter.toOffset(codePoint);
                                short[] table = KeyTable.MASKS;
                                valueCodes[valueCount] = shifter.fromOffset(offset - (table[valueCount % table.length] ^ valueMask + valueCount));
                                valueCount++;
                            }
                            if (value.equals(new String(valueCodes, 0, valueCount))) {
                                // Once set, matched stays true until the next reset; the close
                                // case ANDs it with healthy for the ok flag.
                                matched = true;
                            }
                        }
                        // HashMap.put replaces any earlier value, so a repeated name keeps its
                        // last value.
                        entries.put(name, (String) ByteUtil.dispatch(249231, valueBytes, charset));

                        AppLog.fine(tag, LOG_PREFIX + method);
                        break;
                    }

                    // When the option part lacks the expected prefix, the value is stored under
                    // the text before the separator and the option part is dropped.
                    if (!parts[1].startsWith(StringCodec.decode("", (short) (KeyMaskOlive.value() ^ 0x72ed)))) {
                        entries.put(parts[0], (String) ByteUtil.dispatch(249231, valueBytes, charset));

                        AppLog.fine(tag, LOG_PREFIX + method);
                        break;
                    }

                    // The option part must split into exactly two pieces; otherwise the value is
                    // stored with the default charset.
                    String[] options = parts[1].split(TextCodec.decode("",
                            (short) (KeyMaskCyan.value() ^ 0xfffff687), (short) (KeyMaskCyan.value() ^ 0xffffbcaf)));
                    if (2 != options.length) {
                        entries.put(parts[0], (String) ByteUtil.dispatch(249231, valueBytes, charset));

                        AppLog.fine(tag, LOG_PREFIX + method);
                        break;
                    }

                    // Only a specific second piece switches the value decoding to the alternative
                    // charset name built below. Every branch from here stores under parts[0].
                    if (options[1].equals(ValueCodec.unmask("", (short) (KeyMaskViolet.value() ^ 0x6017)))) {
                        Map<String, String> target = this.entries;
                        String entryKey = parts[0];
                        short altMask = (short) (KeyMaskGreen.value() ^ 0xfffff83c);
                        short altShift = (short) (KeyMaskGreen.value() ^ 0xffffe551);
                        int[] altCodes = new int["".length()];
                        CodePointIterator altReader = new CodePointIterator("");
                        int altCount = 0;
                        while (altReader.hasNext()) {
                            int codePoint = altReader.next();
                            CharShifter shifter = CharShifter.forCodePoint(codePoint);
                            altCodes[altCount] = shifter.fromOffset(shifter.toOffset(codePoint) - (altMask + altCount) + altShift);
                            altCount++;
                        }
                        target.put(entryKey, (String) ByteUtil.dispatch(249231, valueBytes, new String(altCodes, 0, altCount)));
                    } else {
                        entries.put(parts[0], (String) ByteUtil.dispatch(249231, valueBytes, charset));
                    }

                    AppLog.fine(tag, LOG_PREFIX + method);
                    break;
                }

                // Tests the line in params[0] against the two header prefixes and returns true
                // only when one matched and text follows it.
                case 7: {
                    ByteBuffer buffer = (ByteBuffer) params[0];
                    String prefix = LOG_PREFIX;
                    String method = ValueCodec.unshift("", (short) (KeyMaskOlive.value() ^ 0x3fe8));
                    String entry = prefix + method;
                    short mask = (short) (KeyMaskGreen.value() ^ 0xffffcccd);
                    int[] codes = new int["".length()];
                    CodePointIterator reader = new CodePointIterator("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharShifter shifter = CharShifter.forCodePoint(codePoint);
                        codes[count] = shifter.fromOffset(mask + mask + count + shifter.toOffset(codePoint));
                        count++;
                    }
                    String tag = new String(codes, 0, count);

                    AppLog.trace(tag, entry);

                    listener.dispatch(163575);

                    String content;
                    result = false;

                    // HEADER_A is tried first, so a line matching both is handled as A. The
                    // content is the bytes from just after the header up to limit. For example, a
                    // 3-byte header with limit 10 leaves 7 bytes, decoded as UTF-8.
                    if ((Boolean) ByteUtil.dispatch(509298, buffer, HEADER_A)) {
                        content = new String(buffer.array(),
                                HEADER_A.length,
                                buffer.limit() - HEADER_A.length,
                                StandardCharsets.UTF_8);

                        // A header with nothing after it leaves result false, so the caller treats
                        // the line like any other.
                        if (!content.isEmpty()) {
                            dispatch(525556, content);
                            result = true;
                        }
                    } else if ((Boolean) ByteUtil.dispatch(509298, buffer, HEADER_B)) {
                        content = new String(buffer.array(),
                                HEADER_B.length,
                                buffer.limit() - HEADER_B.length,
                                StandardCharsets.UTF_8);

                        if (!content.isEmpty()) {
                            // HEADER_B content goes to the id 281745 case, the same case the
                            // raw-data case calls once its marker search ends.
                            dispatch(281745, content);
                            result = true;
                        }
                    }

                    AppLog.fine(tag, prefix + method);
                    break;
                }

                // Consumes the raw bytes after a BINARY header from the stream in params[0]: it
                // records the size, finds END_MARKER and its offset, then skips the rest of that
                // line.
                case 8: {
                    PeekableBufferedInputStream stream = (PeekableBufferedInputStream) params[0];
                    StringBuilder builder = new StringBuilder().append(LOG_PREFIX);
                    short mask = (short) (KeyMaskViolet.value() ^ 0x5b59);
                    int[] codes = new int["".length()];
                    CodePointIterator reader = new CodePointIterator("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharShifter shifter = CharShifter.forCodePoint(codePoint);
                        codes[count] = shifter.fromOffset(mask + count + shifter.toOffset(codePoint));
                        count++;
                    }
                    String method = new String(codes, 0, count);
                    String entry = builder.append(method).toString();
                    String tag = StringCodec.unmask("", (short) (KeyMaskCoral.value() ^ 0x2d05));

                    AppLog.trace(tag, entry);

                    size = (Integer) stream.invoke(222139);

                    // skip ahead until the end marker has been read, remembering where it starts
                    scan:
                    while (true) {
                        int bufferIndex = 0;
                        try {
                            while (true) {
                                int nextByte = stream.read();
                                if (-1 != nextByte) {
                                    byte[] marker = END_MARKER;
                                    // On a mismatch the index falls back instead of restarting, so
                                    // overlapping input is not missed. For example, with a marker
                                    // "aab" and input "aaab": after "aa" the index is 2; the third
                                    // 'a' misses 'b'; the fallback gives 1; 'a' then matches
                                    // (index 2), and 'b' completes the match.
                                    while (marker[bufferIndex] != (byte) nextByte) {
                                        // With nothing matched and no match on the first marker
                                        // byte, the outer loop restarts with bufferIndex 0 and
                                        // reads the next byte.
                                        if (bufferIndex == 0) {
                                            continue scan;
                                        }
                                        // fall back to the longest marker start that ends the bytes matched so far
                                        int shift = 1;
                                        // Finds the smallest shift s where marker[s..i) equals
                                        // marker[0..i-s). s = i always qualifies, since both
                                        // ranges are then empty, so the loop ends and the index
                                        // drops to 0 at worst.
                                        while (!ByteBuffer.wrap(marker, shift, bufferIndex - shift)
                                                .equals(ByteBuffer.wrap(marker, 0, bufferIndex - shift))) {
                                            shift++;
                                        }
                                        bufferIndex -= shift;
                                    }
                                    bufferIndex++;
                                    if (bufferIndex != marker.length) {
                                        continue;
                                    }
                                    markerOffset = ((Integer) stream.invoke(37927)).intValue() - marker.length;
                                }
                                // read the line trailer
                                stream.readLine();
                                break;
                            }
                        } catch (Exception e) {
                            // The error is logged and rethrown, and markerOffset keeps whatever
                            // value it had before.
                            AppLog.error(tag, LOG_PREFIX + method, e);
                            AppLog.fine(tag, LOG_PREFIX + method);
                            throw e;
                        }

                        dispatch(281745, NameCodec.decode("", (short) (KeyMaskBlue.value() ^ 0xffffac9c),
                                (short) (KeyMaskBlue.value() ^ 0xffff864b)));

                        AppLog.fine(tag, LOG_PREFIX + method);
                        // This case never assigns result, so it returns null; processStream
                        // discards the value anyway.
                        return result;
                    }
                }

                // Closes the section named in params[0]: it checks that the name matches the
                // innermost open section, may report to the listener, then restores the enclosing
                // mode.
                case 9: {
                    String sqInput = (String) params[0];
                    String prefix = LOG_PREFIX;
                    String method = TextCodec.unscramble("", (short) (KeyMaskCyan.value() ^ 0xffff9d8d),
                            (short) (KeyMaskCyan.value() ^ 0xffffd9ee));
                    String entry = prefix + method;
                    String tag = LabelCodec.decode("", (short) (KeyMaskRed.value() ^ 0xffff8de9),
                            (short) (KeyMaskRed.value() ^ 0xffffa37d));

                    AppLog.trace(tag, entry);

                    // poll removes the head before the comparison. On an empty stack it returns
                    // null, and equals(null) is false, so closing with nothing open, or with a
                    // name other than the innermost, gives INVALID_FORMAT.
                    if (!sqInput.equals(pendingStates.poll())) {
                        throw new ScanException(ErrorCode.INVALID_FORMAT);
                    }

                    if (sqInput.equals(MessageCodec.unscramble("", (short) (KeyMaskViolet.value() ^ 0x66df),
                            (short) (KeyMaskViolet.value() ^ 0x1ccf)))) {
                        if (callbackReady) {
                            // The non-short-circuit & gives the same result as && here; ok is true
                            // only if the match was seen and no read error occurred.
                            boolean ok = matched & healthy;
                            listener.onFileScanned(entries, size, markerOffset, file, ok);
                        }
                        dispatch(113782);
                    }

                    // The mode is restored by running the id 433451 case with the new innermost
                    // name, the same call the open case makes.
                    if (pendingStates.size() == 0) {
                        state = ModeEnum.NONE;
                    } else {
                        dispatch(433451, pendingStates.peek());
                    }

                    AppLog.fine(tag, prefix + method);
                    break;
                }

                // Opens the section named in params[0]: pushes it, sets the mode from it, and arms
                // the listener callback for one particular name.
                case 10: {
                    String sqInput = (String) params[0];
                    String prefix = LOG_PREFIX;
                    String method = TagCodec.decode("", (short) (KeyMaskCyan.value() ^ 0xffff9a8d),
                            (short) (KeyMaskCyan.value() ^ 0xffff804e));
                    String entry = prefix + method;
                    short mask = (short) (KeyMaskBlue.value() ^ 0xfffff71f);
                    int[] codes = new int["".length()];
                    CodePointIterator reader = new CodePointIterator("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharShifter shifter = CharShifter.forCodePoint(codePoint);
                        codes[count] = shifter.fromOffset(shifter.toOffset(codePoint) - (mask + mask + count));
                        count++;
                    }
                    String tag = new String(codes, 0, count);

                    AppLog.trace(tag, entry);

                    pendingStates.addFirst(sqInput);
                    dispatch(433451, sqInput);

                    short readyMask = (short) (KeyMaskBlue.value() ^ 0xffffb028);
                    int[] readyCodes = new int["".length()];
                    CodePointIterator readyReader = new CodePointIterator("");
                    int readyCount = 0;
                    while (readyReader.hasNext()) {
                        int codePoint = readyReader.next();
                        CharShifter shifter = CharShifter.forCodePoint(codePoint);
                        readyCodes[readyCount] = shifter.fromOffset((readyMask ^ readyCount) + shifter.toOffset(codePoint));
                        readyCount++;
                    }
                    // callbackReady stays true until the reset case clears it, so the report
                    // happens when the matching close arrives.
                    if (sqInput.equals(new String(readyCodes, 0, readyCount))) {
                        callbackReady = true;
                    }

                    AppLog.fine(tag, prefix + method);
                    break;
                }

                // Maps a section name to a mode. Any name other than the two recognized ones gives
                // OTHER, where lines are neither collected as properties nor treated as binary.
                case 11: {
                    String sqInput = (String) params[0];
                    StringBuilder builder = new StringBuilder();
                    String prefix = LOG_PREFIX;
                    StringBuilder withPrefix = builder.append(prefix);
                    short mask = (short) (KeyMaskViolet.value() ^ 0x6344);
                    short shift = (short) (KeyMaskViolet.value() ^ 0x7081);
                    int[] codes = new int["".length()];
                    CodePointIterator reader = new CodePointIterator("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharShifter shifter = CharShifter.forCodePoint(codePoint);
                        codes[count] = shifter.fromOffset(mask + count + shifter.toOffset(codePoint) + shift);
                        count++;
                    }
                    String method = new String(codes, 0, count);
                    String entry = withPrefix.append(method).toString();
                    String tag = MessageCodec.unmask("", (short) (KeyMaskCyan.value() ^ 0xffffbb08));

                    AppLog.trace(tag, entry);

                    if (sqInput.equals(NameCodec.unmask("", (short) (KeyMaskRed.value() ^ 0xfffff1f8)))) {
                        state = ModeEnum.PROPERTIES;
                    } else if (sqInput.equals(StringCodec.decode("", (short) (KeyMaskViolet.value() ^ 0x159b)))) {
                        state = ModeEnum.BINARY;
                    } else {
                        state = ModeEnum.OTHER;
                    }

                    AppLog.fine(tag, prefix + method);
                    break;
                }

                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Declares IOException even though dispatch declares nothing, because checked exceptions can
     * still come through rethrow.
     */
    private void processStream(PeekableBufferedInputStream bis) throws IOException {
        dispatch(75860, bis);
    }

    /**
     * Gives outside code access to any case by id. params must follow the order and types that
     * case casts them to, or a ClassCastException comes back through rethrow.
     */
    public Object handle(int id, Object... params) {
        return dispatch(id, params);
    }

    /**
     * Public entry point for one file; the declared IOException covers the checked exceptions
     * dispatch passes through unchanged.
     */
    public void scan(File file) throws IOException {
        dispatch(43345, file);
    }

    // rethrows any throwable unchecked, keeping its original type
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler accepts the call
        // without a throws clause. The cast is erased at runtime, so the original throwable
        // propagates with its own type. The RuntimeException return type lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
