/*
 * Scans a file line by line, counting blocks whose start-marker line and end-marker line carry the
 * same pattern text, and collecting key/value pairs from lines that begin with a key pattern.
 * Every operation runs through dispatch, which picks a branch from the remainder of a selector
 * code. scan, searchFile, readChunk and getEntries are thin wrappers around it, and invoke exposes
 * it directly. One branch turns the string lists into UTF-8 byte arrays and calls searchFile, and
 * the scan loop reads each line into the shared buffer and classifies it with byte prefix and
 * region comparisons. The counters, entries map, cancelled flag and buffer are instance fields
 * shared by all branches, with no synchronization around them.
 */
package app.backup;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Scans a file line by line for byte patterns enclosed by start and end markers,
 * and collects key-value entries from lines that match key patterns.
 */
public class FileScanner {

    /**
     * Number of blocks closed by an end line whose text after the marker equals the pattern opened
     * by the most recent matched start line. Each closed block adds one.
     */
    public int matchCount      = 0;
    /**
     * Running balance: plus one for every line beginning with START_MARKER and minus one for every
     * line beginning with END_MARKER, whether or not a pattern matched. A nonzero value after the
     * last line makes the scan fail.
     */
    public int openingMarkers  = 0;
    /**
     * Stays null until the default-state branch assigns a new map. The key-pattern path in the
     * scan loop puts into it without a null check, so that branch must run before any key entry is
     * stored.
     */
    public HashMap<String, String> entries = null;
    /**
     * Set from File.length() narrowed to int at the start of the scan loop branch, and returned by
     * a no-argument branch.
     */
    public int fileLength      = 0;
    /**
     * Checked once per line in the scan loop, right after the line is read. Once true, the loop
     * stops and the scan ends by throwing; only the default-state branch sets it back to false.
     */
    public boolean cancelled   = false;
    /**
     * Holds the current line's bytes, copied from the read chunk. Only the first lineLength bytes
     * of a line are meaningful; later bytes may be left from an earlier, longer line. BUFFER_SIZE
     * is a compile-time constant, so using it above its declaration is legal.
     */
    public byte[] buffer       = new byte[BUFFER_SIZE];

    // Config
    public static final int BUFFER_SIZE = 8192;
    /**
     * Passed to String.split, so it is read as a regular expression rather than as literal text.
     */
    public static String ENTRY_SEPARATOR;
    public static final String EMPTY;
    public static String LOG_PREFIX;
    /**
     * Compared against the start of each line as raw bytes, so the match is on the UTF-8 encoding
     * of the built string.
     */
    public static byte[] START_MARKER;
    /**
     * Encoded the same way as START_MARKER. A line is tested against this marker only when it did
     * not begin with START_MARKER.
     */
    public static byte[] END_MARKER;

    static {
        // Each config string is built by feeding the code points read from a literal through
        // CharCodec.toIndex, shifting the index by short keys made from a seed value XORed with a
        // constant, and mapping it back with fromIndex.
        LOG_PREFIX = "";
        ENTRY_SEPARATOR = "";
        // The XOR result is narrowed to short, so only its low 16 bits take part in the shift.
        short separatorKey = (short) (HashSeed.value() ^ 0xffffe08f);
        short separatorStep = (short) (HashSeed.value() ^ 0xffff9b76);
        int[] separatorCodes = new int["".length()];
        CodePointReader separatorReader = new CodePointReader("");
        int separatorLength = 0;
        while (separatorReader.hasNext()) {
            int codePoint = separatorReader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            separatorCodes[separatorLength] = codec.fromIndex(separatorKey + separatorLength + codec.toIndex(codePoint) - separatorStep);
            separatorLength++;
        }
        // Only the first separatorLength slots of the array are used to build the string.
        ENTRY_SEPARATOR = new String(separatorCodes, 0, separatorLength);
        short emptyKey = (short) (MixSeed.value() ^ 0xffffd400);
        short emptyStep = (short) (MixSeed.value() ^ 0xffffd7df);
        int[] emptyCodes = new int["".length()];
        CodePointReader emptyReader = new CodePointReader("");
        int emptyLength = 0;
        while (emptyReader.hasNext()) {
            int codePoint = emptyReader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            emptyCodes[emptyLength] = codec.fromIndex(emptyKey + emptyLength + codec.toIndex(codePoint) - emptyStep);
            emptyLength++;
        }
        EMPTY = new String(emptyCodes, 0, emptyLength);
        LOG_PREFIX = StringCipher.decode("", (short) (ShiftSeed.value() ^ 0x788c), (short) (ShiftSeed.value() ^ 0x1728));
        short startKey = (short) (RotateSeed.value() ^ 0xffffcc0c);
        short startStep = (short) (RotateSeed.value() ^ 0xffff8865);
        int[] startCodes = new int["".length()];
        CodePointReader startReader = new CodePointReader("");
        int startLength = 0;
        while (startReader.hasNext()) {
            int codePoint = startReader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            startCodes[startLength] = codec.fromIndex(codec.toIndex(codePoint) - (startLength * startStep ^ startKey));
            startLength++;
        }
        // Converted to UTF-8 bytes once here, so the per-line comparisons work on bytes without
        // re-encoding.
        START_MARKER = new String(startCodes, 0, startLength).getBytes(StandardCharsets.UTF_8);
        END_MARKER = StringMask.decode("", (short) (MixSeed.value() ^ 0xffffda5a), (short) (MixSeed.value() ^ 0xfffffa08))
                .getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Single entry point for every operation. The code selects a branch, and args carries that
     * branch's inputs in a fixed order and type, so a wrong count or type fails with
     * ClassCastException or ArrayIndexOutOfBoundsException, which is rethrown as is.
     */
    private Object dispatch(int code, Object... args) {
        try {
            Object result = null;
            // The branch is the remainder of code divided by a seed-derived divisor. A remainder
            // with no case returns null from default, and a negative code gives a remainder of
            // zero or less, which none of the listed cases match.
            switch (code % (0x5404debf ^ MixSeed.value())) {
                // Returns matchCount boxed as Integer, bracketed by a trace pair.
                case 1:
                    {
                        String prefix = LOG_PREFIX;
                        String suffix = StringShift.decode("", (short) (BaseSeed.value() ^ 0x4ad3));
                        String message = prefix + suffix;
                        short key = (short) (HashSeed.value() ^ 0xffffc0de);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            codes[count] = codec.fromIndex(codec.toIndex(codePoint) - (key + key + key + count));
                            count++;
                        }
                        String tag = new String(codes, 0, count);
                        // trace and traceEnd use the same tag and the same prefix-plus-suffix
                        // text, marking the start and end of this read.
                        AppLog.trace(tag, message);
                        AppLog.traceEnd(tag, prefix + suffix);
                        result = matchCount;
                        break;
                    }
                // Returns fileLength as Integer after the same begin and end trace calls; the
                // value is the one set by the last scan on this instance.
                case 2:
                    {
                        StringBuilder builder = new StringBuilder();
                        String prefix = LOG_PREFIX;
                        StringBuilder prefixed = builder.append(prefix);
                        short key = (short) (OffsetSeed.value() ^ 0x22ab);
                        short step = (short) (OffsetSeed.value() ^ 0x1cfb);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            codes[count] = codec.fromIndex(key + count + codec.toIndex(codePoint) - step);
                            count++;
                        }
                        String suffix = new String(codes, 0, count);
                        String message = prefixed.append(suffix).toString();
                        short tagKey = (short) (OffsetSeed.value() ^ 0x7da0);
                        short tagStep = (short) (OffsetSeed.value() ^ 0xd12);
                        int[] tagCodes = new int["".length()];
                        CodePointReader tagReader = new CodePointReader("");
                        int tagLength = 0;
                        while (tagReader.hasNext()) {
                            int codePoint = tagReader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            tagCodes[tagLength] = codec.fromIndex((tagLength * tagStep ^ tagKey) + codec.toIndex(codePoint));
                            tagLength++;
                        }
                        String tag = new String(tagCodes, 0, tagLength);
                        AppLog.trace(tag, message);
                        AppLog.traceEnd(tag, prefix + suffix);
                        result = fileLength;
                        break;
                    }
                // Returns the entries map itself, not a copy, so changes made by the caller show
                // in later reads. It is null until the default-state branch has run.
                case 3:
                    {
                        String prefix = LOG_PREFIX;
                        String suffix = StringShift.decode("", (short) (OffsetSeed.value() ^ 0x5422),
                                (short) (OffsetSeed.value() ^ 0x1575));
                        String message = prefix + suffix;
                        short key = (short) (OffsetSeed.value() ^ 0x716f);
                        short step = (short) (OffsetSeed.value() ^ 0x5c78);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            int index = codec.toIndex(codePoint);
                            short[] mask = KeyTable.mask;
                            codes[count] = codec.fromIndex((mask[count % mask.length] ^ key + key + count * step) + index);
                            count++;
                        }
                        String tag = new String(codes, 0, count);
                        AppLog.trace(tag, message);
                        AppLog.traceEnd(tag, prefix + suffix);
                        result = this.entries;
                        break;
                    }
                // Takes a File and two lists of Strings, turns each string into its UTF-8 bytes,
                // and passes the byte lists to searchFile. The search result, boxed as Boolean,
                // becomes this branch's result.
                case 4:
                    {
                        File file = (File) args[0];
                        List patterns = (List) args[1];
                        List keyPatterns = (List) args[2];
                        String prefix = LOG_PREFIX;
                        String suffix = StringRotor.decode("",
                                (short) (RotateSeed.value() ^ 0xffff9f67), (short) (RotateSeed.value() ^ 0xffffa880));
                        String message = prefix + suffix;
                        String tag = StringCipher.decode("", (short) (RotateSeed.value() ^ 0xffffb442));
                        AppLog.trace(tag, message);
                        boolean found;
                        // A null or empty pattern list ends at once with false, without opening
                        // the file.
                        if (patterns != null && patterns.size() != 0) {
                            // No-argument call made before the search. entries is null until the
                            // default-state branch runs, and the key-pattern path writes into it,
                            // so the state it sets must be in place before searchFile starts.
                            dispatch(325090);
                            // New lists are built here, so the search can remove matched key
                            // patterns without touching the caller's string lists.
                            ArrayList patternBytes = new ArrayList<>();
                            for (String pattern : (List<String>) patterns) {
                                patternBytes.add(pattern.getBytes(StandardCharsets.UTF_8));
                            }
                            ArrayList keyPatternBytes;
                            if (keyPatterns != null) {
                                keyPatternBytes = new ArrayList<>();
                                for (String pattern : (List<String>) keyPatterns) {
                                    keyPatternBytes.add(pattern.getBytes(StandardCharsets.UTF_8));
                                }
                            } else {
                                // A null key list is passed on as null, and the search then skips
                                // the key-pattern check for every line.
                                keyPatternBytes = null;
                            }
                            AppLog.traceEnd(tag, LOG_PREFIX + suffix);
                            found = searchFile(file, patternBytes, keyPatternBytes);
                        } else {
                            AppLog.traceEnd(tag, prefix + suffix);
                            found = false;
                        }
                        result = found;
                        break;
                    }
                // Requests cancellation by setting cancelled between its trace calls. The scan
                // loop checks the flag after each line it reads.
                case 5:
                    {
                        StringBuilder builder = new StringBuilder();
                        String prefix = LOG_PREFIX;
                        StringBuilder prefixed = builder.append(prefix);
                        short key = (short) (StepSeed.value() ^ 0x870);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            codes[count] = codec.fromIndex((key ^ count) + codec.toIndex(codePoint));
                            count++;
                        }
                        String suffix = new String(codes, 0, count);
                        String message = prefixed.append(suffix).toString();
                        short tagKey = (short) (HashSeed.value() ^ 0xffffc500);
                        short tagStep = (short) (HashSeed.value() ^ 0xffffb5b2);
                        int[] tagCodes = new int["".length()];
                        CodePointReader tagReader = new CodePointReader("");
                        int tagLength = 0;
                        while (tagReader.hasNext()) {
                            int codePoint = tagReader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            tagCodes[tagLength] = codec.fromIndex(tagKey + tagLength + codec.toIndex(codePoint) + tagStep);
                            tagLength++;
                        }
                        String tag = new String(tagCodes, 0, tagLength);
                        AppLog.trace(tag, message);
                        cancelled = true;
                        AppLog.traceEnd(tag, prefix + suffix);
                        break;
                    }
                // Turns length bytes of bytes, starting at offset, into a String using a charset
                // name built from seed keys; the key-pattern path uses this shape to read a
                // matched line.
                case 8:
                    {
                        byte[] bytes = (byte[]) args[0];
                        int offset = (Integer) args[1];
                        int length = (Integer) args[2];
                        short key = (short) (HashSeed.value() ^ 0xffff8156);
                        short step = (short) (HashSeed.value() ^ 0xffffeed3);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            int index = codec.toIndex(codePoint);
                            short[] mask = KeyTable.mask;
                            codes[count] = codec.fromIndex(index - (mask[count % mask.length] ^ count * step + key));
                            count++;
                        }
                        String charsetName = new String(codes, 0, count);
                        try {
                            // new String with a charset name throws UnsupportedEncodingException
                            // for an unknown name, and a bad offset or length throws too. Both
                            // land in the catch below.
                            result = new String(bytes, offset, length, charsetName);
                            break;
                        } catch (Exception e) {
                            String message = LOG_PREFIX + StringCipher.decode("", (short) (StepSeed.value() ^ 0x63fd));
                            short tagKey = (short) (OffsetSeed.value() ^ 0x10f6);
                            int[] tagCodes = new int["".length()];
                            CodePointReader tagReader = new CodePointReader("");
                            int tagLength = 0;
                            while (tagReader.hasNext()) {
                                int codePoint = tagReader.next();
                                CharCodec codec = CharCodec.forChar(codePoint);
                                tagCodes[tagLength] = codec.fromIndex((tagKey ^ tagLength) + codec.toIndex(codePoint));
                                tagLength++;
                            }
                            AppLog.error(new String(tagCodes, 0, tagLength), message, e);
                            // On failure the result is the empty string after an error log, so
                            // callers get a String here, not null.
                            result = "";
                            break;
                        }
                    }
                // Reads one line from the stream into chunk and copies it into the shared buffer.
                // The result is the number of bytes copied, or -1 when readLineInto reports no
                // line.
                case 9:
                    {
                        PeekableBufferedInputStream input = (PeekableBufferedInputStream) args[0];
                        ByteBuffer chunk = (ByteBuffer) args[1];
                        boolean hasLine;
                        try {
                            hasLine = input.readLineInto(chunk);
                        } catch (BufferOverflowException e) {
                            // A line longer than the chunk is still used, cut to what was read
                            String message = LOG_PREFIX
                                    + StringScrambler.decode("",
                                    (short) (HashSeed.value() ^ 0xffff9eff), (short) (HashSeed.value() ^ 0xffffef69)) + e;
                            AppLog.debug(StringMask.decode("", (short) (HashSeed.value() ^ 0xffff8402)), message);
                            hasLine = true;
                        }
                        int limit;
                        if (hasLine) {
                            // The chunk's limit() is taken as the line's byte count. chunk.get(i)
                            // reads by absolute index, so the copy does not move the chunk's
                            // position.
                            limit = chunk.limit();
                            int capacity = buffer.length;
                            for (int i = 0; i < limit; i++) {
                                // Caps the copy at buffer.length. For example, a chunk with limit
                                // 10000 copies 8192 bytes into an 8192-byte buffer and returns
                                // 8192.
                                if (i >= capacity) {
                                    limit = capacity;
                                    break;
                                }
                                buffer[i] = chunk.get(i);
                            }
                        } else {
                            // -1 is the end-of-input signal the scan loop tests for.
                            limit = -1;
                        }
                        result = limit;
                        break;
                    }
                case 10:
                    {
                        String prefix = LOG_PREFIX;
                        String suffix = StringXor.decode("", (short) (HashSeed.value() ^ 0xfffffd66));
                        String message = prefix + suffix;
                        short key = (short) (RotateSeed.value() ^ 0xffffd5b7);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            int index = codec.toIndex(codePoint);
                            short[] mask = KeyTable.mask;
                            codes[count] = codec.fromIndex((mask[count % mask.length] ^ key + key + count) + index);
                            count++;
                        }
                        String tag = new String(codes, 0, count);
                        AppLog.trace(tag, message);
                        // Default state
                        matchCount = 0;
                        // A new map replaces the old one, so a map handed out earlier by
                        // getEntries is no longer updated by later scans.
                        this.entries = new HashMap<>();
                        fileLength = 0;
                        cancelled = false;
                        openingMarkers = 0;
                        AppLog.traceEnd(tag, prefix + suffix);
                        break;
                    }
                // Prefix test: true when the first prefixLength bytes of data equal prefixBytes.
                // Example: data "KEY=1" with dataLength 5 and a 3-byte prefix "KEY" compares
                // indexes 0 to 2 and returns true. A 6-byte prefix returns false without
                // comparing, and a zero-length prefix returns true.
                case 11:
                    {
                        byte[] data = (byte[]) args[0];
                        int dataLength = (Integer) args[1];
                        byte[] prefixBytes = (byte[]) args[2];
                        int prefixLength = (Integer) args[3];
                        boolean matches = false;
                        // This guard keeps the comparison within the line's meaningful bytes. It
                        // relies on dataLength not exceeding data.length.
                        if (prefixLength <= dataLength) {
                            int i = 0;
                            while (true) {
                                if (i >= prefixLength) {
                                    matches = true;
                                    break;
                                }
                                if (data[i] != prefixBytes[i]) {
                                    break;
                                }
                                i++;
                            }
                        }
                        result = matches;
                        break;
                    }
                // Region equality: true only when regionLength equals otherLength and data[offset
                // .. offset+otherLength) equals other byte for byte. Example: a 3-byte marker
                // followed by "docs" gives lineLength 7, so offset 3 and region length 4 match the
                // pattern "docs" but not "doc" or "docs2".
                case 12:
                    {
                        byte[] data = (byte[]) args[0];
                        int offset = (Integer) args[1];
                        int regionLength = (Integer) args[2];
                        byte[] other = (byte[]) args[3];
                        int otherLength = (Integer) args[4];
                        boolean matches = false;
                        // Differing lengths fail at once, so a pattern must match the whole rest
                        // of the line, not just its start.
                        if (otherLength == regionLength) {
                            int i = 0;
                            while (true) {
                                if (i >= otherLength) {
                                    matches = true;
                                    break;
                                }
                                if (data[i + offset] != other[i]) {
                                    break;
                                }
                                i++;
                            }
                        }
                        result = matches;
                        break;
                    }
                // Scan loop: opens the file, reads lines into the shared buffer, tracks start/end
                // blocks against the pattern list and collects key entries. Returns true only when
                // the file was read to its end, openingMarkers ended at zero and matchCount is at
                // least one. A missing or unreadable file returns false after a warning, and
                // cancellation ends in a thrown exception.
                case 13:
                    {
                        File file = (File) args[0];
                        List patterns = (List) args[1];
                        List keyPatterns = (List) args[2];
                        short suffixKey = (short) (OffsetSeed.value() ^ 0x63b5);
                        short suffixStep = (short) (OffsetSeed.value() ^ 0x3fd9);
                        int[] suffixCodes = new int["".length()];
                        CodePointReader suffixReader = new CodePointReader("");
                        int suffixLength = 0;
                        while (suffixReader.hasNext()) {
                            int codePoint = suffixReader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            suffixCodes[suffixLength] = codec.fromIndex(codec.toIndex(codePoint) - (suffixKey + suffixLength) - suffixStep);
                            suffixLength++;
                        }
                        // errorSuffix is appended after the file path in both warning messages
                        // below.
                        String errorSuffix = new String(suffixCodes, 0, suffixLength);
                        String prefix = LOG_PREFIX;
                        String logSuffix = StringMixer.decode("", (short) (RotateSeed.value() ^ 0xffffce5b));
                        String message = prefix + logSuffix;
                        short tagKey = (short) (OffsetSeed.value() ^ 0x171a);
                        short tagStep = (short) (OffsetSeed.value() ^ 0x2047);
                        int[] tagCodes = new int["".length()];
                        CodePointReader tagReader = new CodePointReader("");
                        int tagLength = 0;
                        while (tagReader.hasNext()) {
                            int codePoint = tagReader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            tagCodes[tagLength] = codec.fromIndex(codec.toIndex(codePoint) - (tagKey + tagLength) + tagStep);
                            tagLength++;
                        }
                        String tag = new String(tagCodes, 0, tagLength);
                        AppLog.trace(tag, message);
                        // Set before the file is opened, so it is recorded even when opening then
                        // fails; File.length() gives 0 for a missing file.
                        fileLength = (int) file.length();
                        boolean found = true;
                        // Kept as an int flag. It drops to 0 once every key pattern has been
                        // consumed, which skips the key loop for all later lines.
                        int hasKeyPatterns = keyPatterns != null && !keyPatterns.isEmpty() ? 1 : 0;
                        // The chunk size matches BUFFER_SIZE, so a copied line never exceeds the
                        // shared buffer.
                        ByteBuffer chunk = ByteBuffer.allocate(8192);
                        PeekableBufferedInputStream input = null;
                        // The labeled blocks route the exits. break endOfFile is the normal end of
                        // input, break done follows a handled open or read error, and break failed
                        // carries any other throwable in pending, to be rethrown after closing.
                        done: {
                            endOfFile: {
                                Throwable pending;
                                failed: {
                                    try {
                                        // A FileNotFoundException here leaves input null, which is
                                        // why each handler checks input before closing it.
                                        FileInputStream stream = new FileInputStream(file);
                                        input = new PeekableBufferedInputStream(stream);
                                        int startLength = START_MARKER.length;
                                        int endLength = END_MARKER.length;
                                        // Pattern of the most recent start marker line, until its end marker is seen
                                        byte[] openPattern = null;
                                        // Each iteration handles one line. continue lines and the
                                        // plain continue statements both move to the next line,
                                        // and the only break that leaves this loop is the
                                        // cancellation one.
                                        lines: while (true) {
                                            int lineLength = readChunk(input, chunk);
                                            if (-1 == lineLength) {
                                                break endOfFile;
                                            }
                                            // Cancellation is checked after a line is read, so
                                            // that line is dropped unprocessed.
                                            if (cancelled) {
                                                break;
                                            }
                                            byte[] line = buffer;
                                            byte[] startMarker = START_MARKER;
                                            lineHandled: {
                                                // A line is classified in a fixed order: start
                                                // marker first, then end marker, then key patterns.
                                                // A line beginning with START_MARKER is never also
                                                // tested as an end line or a key line.
                                                if (!(Boolean) dispatch(406361, line, lineLength, startMarker, startLength)) {
                                                    byte[] current = buffer;
                                                    byte[] endMarker = END_MARKER;
                                                    if (!(Boolean) dispatch(406361, current, lineLength, endMarker, endLength)) {
                                                        // Only lines that begin with neither marker can
                                                        // produce entries.
                                                        if (hasKeyPatterns != 0) {
                                                            for (int k = 0; k < keyPatterns.size(); k++) {
                                                                byte[] keyPattern = (byte[]) keyPatterns.get(k);
                                                                byte[] lineData = buffer;
                                                                int keyLength = keyPattern.length;
                                                                // Key patterns are matched as line prefixes, tried
                                                                // in list order.
                                                                if ((Boolean) dispatch(406361, lineData, lineLength, keyPattern, keyLength)) {
                                                                    // The matched line is turned into text and split on
                                                                    // ENTRY_SEPARATOR; the first part becomes the key
                                                                    // and the second the value.
                                                                    String[] parts = ((String) dispatch(363014, buffer, 0, lineLength))
                                                                            .split(ENTRY_SEPARATOR);
                                                                    // Exactly two parts are required. Text with no
                                                                    // separator, or with more than one, stores nothing.
                                                                    // String.split drops trailing empty parts, so a line
                                                                    // ending right after the separator also gives a
                                                                    // single part.
                                                                    if (2 == parts.length) {
                                                                        HashMap<String, String> collected = this.entries;
                                                                        String key = parts[0];
                                                                        found = true;
                                                                        collected.put(key, parts[1]);
                                                                        // Removing the matched pattern means each key
                                                                        // pattern yields at most one entry, from the first
                                                                        // of its lines that splits into two parts. If two
                                                                        // patterns give the same key, the later line's value
                                                                        // replaces the earlier one. The loop is left
                                                                        // straight away, so the index shift from removal
                                                                        // skips nothing.
                                                                        keyPatterns.remove(k);
                                                                        if (keyPatterns.isEmpty()) {
                                                                            hasKeyPatterns = 0;
                                                                        }
                                                                        continue lines;
                                                                    }
                                                                    // A matching key line that does not split into two
                                                                    // parts stops the key loop for this line, so later
                                                                    // key patterns are not tried on it.
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                        // Lines with no marker and no stored entry leave the
                                                        // counters untouched.
                                                        found = true;
                                                        continue;
                                                    }
                                                    // Every end-marker line lowers the balance, even
                                                    // when no block is open. An end without a start
                                                    // therefore leaves openingMarkers negative, and the
                                                    // final check fails.
                                                    openingMarkers--;
                                                    // With no open pattern there is nothing to close,
                                                    // and only the balance changes.
                                                    if (openPattern == null) {
                                                        found = true;
                                                        continue;
                                                    }
                                                    // Bytes after the end marker, compared whole against
                                                    // the open pattern below.
                                                    int contentLength = lineLength - endLength;
                                                    for (byte[] pattern : (List<byte[]>) patterns) {
                                                        int patternLength = pattern.length;
                                                        int openLength = openPattern.length;
                                                        // Looks for an entry of patterns equal to
                                                        // openPattern, then requires the end line's text
                                                        // after the marker to equal that same pattern.
                                                        // Example: START_MARKER followed by "docs" opens
                                                        // "docs". END_MARKER followed by "docs" then counts
                                                        // a match, while END_MARKER followed by "logs"
                                                        // leaves "docs" open.
                                                        if ((Boolean) dispatch(325092, pattern, 0, patternLength, openPattern, openLength)) {
                                                            byte[] lineData = buffer;
                                                            int length = pattern.length;
                                                            if ((Boolean) dispatch(325092, lineData, endLength, contentLength, pattern, length)) {
                                                                matchCount++;
                                                                // Clearing it stops one start line from being closed
                                                                // twice.
                                                                openPattern = null;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    // The balance rises for every start line, matched or
                                                    // not.
                                                    openingMarkers++;
                                                    int contentLength = lineLength - startLength;
                                                    Iterator iterator = patterns.iterator();
                                                    byte[] candidate;
                                                    byte[] lineData;
                                                    int candidateLength;
                                                    // Looks for the first pattern equal to the text
                                                    // after the start marker. If none is equal, the
                                                    // block is left and openPattern keeps what it held
                                                    // before, including a pattern opened by an earlier
                                                    // unclosed start line.
                                                    do {
                                                        if (!iterator.hasNext()) {
                                                            break lineHandled;
                                                        }
                                                        candidate = (byte[]) iterator.next();
                                                        lineData = buffer;
                                                        candidateLength = candidate.length;
                                                    } while (!(Boolean) dispatch(325092, lineData, startLength, contentLength, candidate, candidateLength));
                                                    // A later matched start line replaces this value
                                                    // before any end line is seen, so only the most
                                                    // recent matched start can be closed.
                                                    openPattern = candidate;
                                                }
                                            }
                                            found = true;
                                        }
                                        // Reached only when the cancellation check breaks the line
                                        // loop.
                                        AppLog.traceEnd(tag, LOG_PREFIX + logSuffix);
                                        // Unless this exception is an IOException, it reaches the
                                        // catch-all handler below, which closes the input and
                                        // rethrows it. A cancelled scan therefore ends with a
                                        // thrown exception rather than true or false.
                                        throw new WrappedRuntimeException(ResultCode3.CANCELLED);
                                    } catch (FileNotFoundException notFound) {
                                        String errorPrefix;
                                        StringBuilder builder;
                                        try {
                                            StringBuilder errorBuilder = new StringBuilder();
                                            errorPrefix = LOG_PREFIX;
                                            builder = errorBuilder.append(errorPrefix);
                                        } catch (Throwable failure) {
                                            pending = failure;
                                            break failed;
                                        }
                                        short textKey = (short) (MixSeed.value() ^ 0xffff8e06);
                                        int[] textCodes = new int[""
                                                .length()];
                                        CodePointReader textReader = new CodePointReader("");
                                        int textLength = 0;
                                        while (textReader.hasNext()) {
                                            int codePoint = textReader.next();
                                            CharCodec codec = CharCodec.forChar(codePoint);
                                            textCodes[textLength] = codec.fromIndex(textKey + textKey + textLength + codec.toIndex(codePoint));
                                            textLength++;
                                        }
                                        String text = new String(textCodes, 0, textLength);
                                        try {
                                            AppLog.warn(tag,
                                                    builder.append(text).append(file.getAbsolutePath()).append(errorSuffix)
                                                    .toString(), notFound);
                                            AppLog.traceEnd(tag, errorPrefix + logSuffix);
                                        } catch (Throwable failure) {
                                            pending = failure;
                                            break failed;
                                        }
                                        // input is null when opening failed before it was
                                        // assigned.
                                        if (input != null) {
                                            input.close();
                                        }
                                        // A missing file makes the scan return false instead of
                                        // throwing.
                                        found = false;
                                        break done;
                                    } catch (IOException readError) {
                                        String errorPrefix;
                                        StringBuilder builder;
                                        try {
                                            StringBuilder errorBuilder = new StringBuilder();
                                            errorPrefix = LOG_PREFIX;
                                            builder = errorBuilder.append(errorPrefix);
                                        } catch (Throwable failure) {
                                            pending = failure;
                                            break failed;
                                        }
                                        String text = StringMixer.unmask("",
                                                (short) (OffsetSeed.value() ^ 0x3bc4));
                                        try {
                                            AppLog.warn(tag,
                                                    builder.append(text).append(file.getAbsolutePath()).append(errorSuffix)
                                                    .toString(), readError);
                                            AppLog.traceEnd(tag, errorPrefix + logSuffix);
                                        } catch (Throwable failure) {
                                            pending = failure;
                                            break failed;
                                        }
                                        if (input != null) {
                                            input.close();
                                        }
                                        found = false;
                                        break done;
                                    } catch (Throwable other) {
                                        pending = other;
                                    }
                                }
                                // Closing here covers every path that ends in the rethrow.
                                if (input != null) {
                                    input.close();
                                }
                                throw pending;
                            }
                            // Reached only through break endOfFile, when reading hit the end of
                            // the file, so input is non-null on this path.
                            input.close();
                            // Unbalanced markers or no match at all count as a failed scan
                            if (openingMarkers != 0 || matchCount == 0) {
                                found = false;
                            }
                            AppLog.traceEnd(tag, LOG_PREFIX + logSuffix);
                        }
                        // Boxed as Boolean for the callers that cast the dispatch result.
                        result = found;
                        break;
                    }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Declares IOException so that the scan loop's IOException handler applies, even though
     * dispatch declares none; a read error passes through unchanged.
     */
    private int readChunk(PeekableBufferedInputStream input, ByteBuffer chunk) throws IOException {
        return (Integer) dispatch(487629, input, chunk);
    }

    /**
     * patterns must be non-null. keyPatterns may be null, and matched entries are removed from it
     * during the scan.
     */
    private boolean searchFile(File file, List<byte[]> patterns, List<byte[]> keyPatterns) {
        return (Boolean) dispatch(173389, file, patterns, keyPatterns);
    }

    /**
     * Scans file for raw patterns and key-value patterns.
     */
    public boolean scan(File file, List<String> patterns, List<String> keyPatterns) {
        // Forwards the file and lists to dispatch and unboxes the result. A code with no matching
        // branch would yield null, and the unboxing would then throw NullPointerException.
        return (Boolean) dispatch(189634, file, patterns, keyPatterns);
    }

    /**
     * Exposes every dispatch branch to outside callers. The argument count and types must match
     * what the chosen branch casts, and exceptions come back unwrapped.
     */
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    /**
     * The unchecked cast relies on the selected branch returning the entries map or null.
     */
    public HashMap<String, String> getEntries() {
        return (HashMap) dispatch(455115);
    }

    /**
     * The cast to the type variable T is unchecked and erased, so the compiler treats the
     * throwable as unchecked while it is rethrown with its real type. The RuntimeException return
     * type only lets callers write throw sneakyThrow(...), which never completes normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
