/*
 * Connects Android's MediaScannerConnection callbacks to a MediaExporter run, and lets other
 * threads block until those callbacks arrive. Every entry point and callback goes through the
 * private handle, which picks an operation from the code's remainder against a modulus computed at
 * runtime. One operation records ContentValues and clears the status. Another takes a path and
 * Uri, writes the recorded values through the exporter's store, sets a ResultCode3 status and
 * wakes waiters. A further operation sets the stalled flag and wakes waiters, and two waiting
 * operations poll this object's monitor in one-second waits for that flag or the status.
 */
package app.backup;

import android.content.ContentValues;
import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Shares state between the thread that delivers the scanner callbacks and the thread waiting for
 * results; both waiting and notifying use this instance's monitor.
 */
public class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {
    /**
     * Upper bound on one-second waits in both waiting operations, so each wait gives up after
     * about ten seconds: ten rounds of wait(1000L).
     */
    public static final int SCAN_RETRY_COUNT = 10;
    /**
     * Values to write for the next completed scan. The recording operation sets them, and the
     * completion operation reads them and then clears them to null, whether the write succeeded or
     * failed.
     */
    public ContentValues old_value;
    /**
     * The exporter this client reports to. Its tag prefixes every log message, and its count,
     * dispatch and currentStore are used when a scan completes.
     */
    public final MediaExporter request;
    /**
     * Set to true by the operation that calls notifyAll without touching values; the
     * connect-waiting loop stops once it reads true. It is volatile because that loop reads it
     * before taking the monitor.
     */
    public volatile boolean stalled;
    /**
     * Null means no result yet. The completion operation sets DONE, NO_VALUES or FAILED, and the
     * status-waiting operation sets TIMED_OUT if it is still null after its retries. It is
     * volatile because it is read and written both inside and outside synchronized blocks.
     */
    public volatile ResultCode3 status;

    /**
     * Starts with the flag false and no status, so a first status wait blocks until a completion
     * arrives or the wait times out.
     */
    public MediaScanClient(MediaExporter cacheManager) {
        this.request = cacheManager;
        this.stalled = false;
        this.status = null;
    }

    /**
     * The tag is not stored, so this overload behaves exactly like the one-argument constructor.
     */
    public MediaScanClient(MediaExporter cacheManager, AccessTag tag) {
        this(cacheManager);
    }

    // The operation is chosen by the remainder of the code against a runtime-derived modulus.
    private Object handle(int code, Object... args) {
        // Stays null for the operations that only change state; only the two waiting operations
        // give it a value, a status or a Boolean.
        Object result = null;
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1: {
                // Waits for the scan to report a status, falling back to a timeout status.
                short tagKey = (short) (XorSeed.current() ^ 0xffffba51);
                short tagStep = (short) (XorSeed.current() ^ 0xffffb227);
                int[] tagCodes = new int["".length()];
                CharIterator tagChars = new CharIterator("");
                int tagLength = 0;
                while (tagChars.hasNext()) {
                    int ch = tagChars.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    tagCodes[tagLength] = codec.fromCode(tagKey + tagLength + codec.toCode(ch) - tagStep);
                    tagLength++;
                }
                // The tag and message strings built here and throughout handle are passed only to
                // AppLog calls. They never affect status, counters or control flow.
                AppLog.trace(new String(tagCodes, 0, tagLength),
                        this.request.tag + TextDecoder.decodePair("", (short) (ShiftSeed.current() ^ 0x12c1),
                                (short) (ShiftSeed.current() ^ 0x7f08)));
                int retry = 0;
                // Each round holds the monitor and, while status is still null, waits up to one
                // second; a notifyAll from the completion operation ends the wait early. Example:
                // if no completion arrives for ten rounds, retry reaches 10 with status still
                // null, and TIMED_OUT follows below.
                while (retry < SCAN_RETRY_COUNT) {
                    synchronized (this) {
                        if (this.status == null) {
                            try {
                                short key = (short) (OffsetSeed.current() ^ 0x5dcc);
                                short step = (short) (OffsetSeed.current() ^ 0x11cf);
                                int[] codes = new int["".length()];
                                CharIterator chars = new CharIterator("");
                                int length = 0;
                                while (chars.hasNext()) {
                                    int ch = chars.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    codes[length] = codec.fromCode(codec.toCode(ch) - (length * step ^ key));
                                    length++;
                                }
                                AppLog.debug(new String(codes, 0, length),
                                        this.request.tag + LabelDecoder.decodePair("",
                                                (short) (MaskSeed.current() ^ 0xffffbf1c), (short) (MaskSeed.current() ^ 0xffffdc5f)));
                                wait(1000L);
                            } catch (InterruptedException e) {
                                String logTag = MessageDecoder.decodePair("", (short) (StepSeed.current() ^ 0xffff9fe1),
                                        (short) (StepSeed.current() ^ 0xffff94f4));
                                StringBuilder message = new StringBuilder().append(this.request.tag);
                                short key = (short) (OffsetSeed.current() ^ 0x7ab4);
                                int[] codes = new int["".length()];
                                CharIterator chars = new CharIterator("");
                                int length = 0;
                                while (chars.hasNext()) {
                                    int ch = chars.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    codes[length] = codec.fromCode(codec.toCode(ch) - (key + key + length));
                                    length++;
                                }
                                AppLog.error(logTag, message.append(new String(codes, 0, length)).toString(), e);
                            }
                            retry++;
                            continue;
                        }
                    }
                    // Reached only when status was found non-null while holding the monitor.
                    break;
                }
                // Replaces only a missing result; a status that arrived during the last wait is
                // kept.
                if (this.status == null) {
                    this.status = ResultCode3.TIMED_OUT;
                }
                String doneTag = StringDecoder.decodeSingle("", (short) (XorSeed.current() ^ 0xffffa6fb));
                StringBuilder doneMessage = new StringBuilder().append(this.request.tag);
                short doneKey = (short) (OffsetSeed.current() ^ 0x2937);
                short doneStep = (short) (OffsetSeed.current() ^ 0x151d);
                int[] doneCodes = new int["".length()];
                CharIterator doneChars = new CharIterator("");
                int doneLength = 0;
                while (doneChars.hasNext()) {
                    int ch = doneChars.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    doneCodes[doneLength] = codec.fromCode(doneKey + doneLength + codec.toCode(ch) + doneStep);
                    doneLength++;
                }
                AppLog.fine(doneTag, doneMessage.append(new String(doneCodes, 0, doneLength)).append(this.status).toString());
                // Returns the final status, which is never null at this point.
                result = this.status;
                break;
            }
            case 2: {
                // Waits until the scanner has connected.
                int retry = 0;
                // The flag is tested before the monitor is taken each round. The loop ends when
                // the flag becomes true or after ten rounds, whichever comes first.
                while (retry < SCAN_RETRY_COUNT && !this.stalled) {
                    synchronized (this) {
                        try {
                            String logTag = LabelDecoder.decodeSingle("", (short) (OffsetSeed.current() ^ 0x1d41));
                            StringBuilder message = new StringBuilder().append(this.request.tag);
                            short key = (short) (KeySeed.current() ^ 0x2e38);
                            int[] codes = new int["".length()];
                            CharIterator chars = new CharIterator("");
                            int length = 0;
                            while (chars.hasNext()) {
                                int ch = chars.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                int charCode = codec.toCode(ch);
                                short[] keys = KeyTable.keys;
                                codes[length] = codec.fromCode(charCode - (keys[length % keys.length] ^ key + length));
                                length++;
                            }
                            AppLog.debug(logTag, message.append(new String(codes, 0, length)).toString());
                            // A notifyAll from the flag-setting operation wakes this early;
                            // otherwise each round costs up to one second.
                            wait(1000L);
                        } catch (InterruptedException e) {
                            short key = (short) (ShiftSeed.current() ^ 0x182b);
                            int[] codes = new int["".length()];
                            CharIterator chars = new CharIterator("");
                            int length = 0;
                            while (chars.hasNext()) {
                                int ch = chars.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                int charCode = codec.toCode(ch);
                                short[] keys = KeyTable.keys;
                                codes[length] = codec.fromCode((keys[length % keys.length] ^ key + key + length) + charCode);
                                length++;
                            }
                            String logTag = new String(codes, 0, length);
                            StringBuilder message = new StringBuilder().append(this.request.tag);
                            short messageKey = (short) (StepSeed.current() ^ 0xffffe078);
                            short messageStep = (short) (StepSeed.current() ^ 0xffffaf04);
                            int[] messageCodes = new int["".length()];
                            CharIterator messageChars = new CharIterator("");
                            int messageLength = 0;
                            while (messageChars.hasNext()) {
                                int ch = messageChars.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                messageCodes[messageLength] = codec.fromCode(codec.toCode(ch) - (messageKey + messageLength) - messageStep);
                                messageLength++;
                            }
                            AppLog.error(logTag, message.append(new String(messageCodes, 0, messageLength)).toString(), e);
                        }
                        // Counts both completed and interrupted waits toward the limit.
                        retry++;
                    }
                }
                // Returns the flag boxed as a Boolean; false means ten rounds passed without it
                // being set.
                result = this.stalled;
                break;
            }
            case 3: {
                // args[0] must be ContentValues or null. A null here makes the next completion
                // report NO_VALUES.
                ContentValues values = (ContentValues) args[0];
                String tag = this.request.tag;
                String suffix = SuffixDecoder.decodeSingle("", (short) (KeySeed.current() ^ 0x1a83));
                String message = tag + suffix;
                String logTag = TextDecoder.decodeMixed("", (short) (OffsetSeed.current() ^ 0x7f59), (short) (OffsetSeed.current() ^ 0x372));
                AppLog.trace(logTag, message);
                // Clearing status before storing the values makes a later status wait block until
                // the next completion sets a new status, instead of returning an earlier result.
                this.status = null;
                this.old_value = values;
                AppLog.fine(logTag, this.request.tag + suffix);
                break;
            }
            case 3857: {
                AppLog.trace(StringDecoder.decodeShifted("",
                                (short) (ShiftSeed.current() ^ 0x2663)),
                        this.request.tag + LabelDecoder.decodeMixed("",
                                (short) (StepSeed.current() ^ 0xffffcfa3), (short) (StepSeed.current() ^ 0xffffd51a)));
                // The flag is written before notifyAll, so a woken connect-waiter finishes its
                // round, sees true in the loop test and exits.
                this.stalled = true;
                synchronized (this) {
                    notifyAll();
                }
                short tagKey = (short) (OffsetSeed.current() ^ 0x47c9);
                int[] tagCodes = new int["".length()];
                CharIterator tagChars = new CharIterator("");
                int tagLength = 0;
                while (tagChars.hasNext()) {
                    int ch = tagChars.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    tagCodes[tagLength] = codec.fromCode(codec.toCode(ch) - (tagKey + tagLength));
                    tagLength++;
                }
                String logTag = new String(tagCodes, 0, tagLength);
                StringBuilder message = new StringBuilder().append(this.request.tag);
                short key = (short) (SaltSeed.current() ^ 0x70f4);
                int[] codes = new int["".length()];
                CharIterator chars = new CharIterator("");
                int length = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[length] = codec.fromCode(key + key + length + codec.toCode(ch));
                    length++;
                }
                AppLog.fine(logTag, message.append(new String(codes, 0, length)).toString());
                break;
            }
            case 3960: {
                // The arguments follow the shape onScanCompleted passes: a path, then a Uri that
                // may be null. The path is not used below.
                String filePath = (String) args[0];
                Uri uri = (Uri) args[1];
                short tagKey = (short) (StepSeed.current() ^ 0xffff9e9c);
                int[] tagCodes = new int["".length()];
                CharIterator tagChars = new CharIterator("");
                int tagLength = 0;
                while (tagChars.hasNext()) {
                    int ch = tagChars.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    tagCodes[tagLength] = codec.fromCode(tagKey + tagLength + codec.toCode(ch));
                    tagLength++;
                }
                AppLog.trace(new String(tagCodes, 0, tagLength),
                        this.request.tag + SuffixDecoder.decodeShifted("",
                                (short) (SeedGenerator.seedInt() ^ 0xfffff8ec)));
                try {
                    // Runs first on every completion. If it throws, the catches below set the
                    // status.
                    this.request.dispatch(195051);
                    // A null Uri still counts as done: the exporter's count goes up and the
                    // exporter is dispatched, with no store write.
                    if (uri == null) {
                        String logTag = TagDecoder.decodePair("", (short) (KeySeed.current() ^ 0x5326),
                                (short) (KeySeed.current() ^ 0x4fbe));
                        StringBuilder message = new StringBuilder().append(this.request.tag);
                        String suffix = TextDecoder.decodePair("",
                                (short) (MaskSeed.current() ^ 0xffffe641), (short) (MaskSeed.current() ^ 0xffffa05e));
                        AppLog.debug(logTag, message.append(suffix).toString());
                        this.request.count += 1L;
                        this.request.dispatch(59654, 5, null);
                        this.status = ResultCode3.DONE;
                    } else if (this.old_value == null) {
                        this.status = ResultCode3.NO_VALUES;
                    } else {
                        // The store call's result is cast to Integer and only logged. A
                        // non-Integer result, or a null that fails to unbox, goes to the generic
                        // catch.
                        int updated = (Integer) this.request.currentStore.invoke(433464, uri, this.old_value);
                        short key = (short) (ShiftSeed.current() ^ 0x158a);
                        short step = (short) (ShiftSeed.current() ^ 0x553d);
                        int[] codes = new int["".length()];
                        CharIterator chars = new CharIterator("");
                        int length = 0;
                        while (chars.hasNext()) {
                            int ch = chars.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            codes[length] = codec.fromCode(codec.toCode(ch) - (length * step ^ key));
                            length++;
                        }
                        String logTag = new String(codes, 0, length);
                        StringBuilder message = new StringBuilder().append(this.request.tag);
                        short suffixKey = (short) (SaltSeed.current() ^ 0x12cd);
                        short suffixStep = (short) (SaltSeed.current() ^ 0x6db0);
                        int[] suffixCodes = new int["".length()];
                        CharIterator suffixChars = new CharIterator("");
                        int suffixLength = 0;
                        while (suffixChars.hasNext()) {
                            int ch = suffixChars.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int charCode = codec.toCode(ch);
                            short[] keys = KeyTable.keys;
                            suffixCodes[suffixLength] = codec.fromCode((keys[suffixLength % keys.length] ^ suffixKey + suffixKey + suffixLength * suffixStep) + charCode);
                            suffixLength++;
                        }
                        String suffix = new String(suffixCodes, 0, suffixLength);
                        AppLog.debug(logTag, message.append(suffix).append(updated).toString());
                        // count rises only on the two DONE branches that reach their increment
                        // without an exception.
                        this.request.count += 1L;
                        this.request.dispatch(113834, 5, null);
                        this.status = ResultCode3.DONE;
                    }
                } catch (StoreException failure) {
                    String logTag = StringDecoder.decodeSingle("",
                            (short) (XorSeed.current() ^ 0xffffb9f9));
                    StringBuilder message = new StringBuilder().append(this.request.tag);
                    short key = (short) (KeySeed.current() ^ 0x12dd);
                    short step = (short) (KeySeed.current() ^ 0x3b43);
                    int[] codes = new int["".length()];
                    CharIterator chars = new CharIterator("");
                    int length = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[length] = codec.fromCode(key + length + codec.toCode(ch) + step);
                        length++;
                    }
                    AppLog.error(logTag, message.append(new String(codes, 0, length)).toString(), failure);
                    this.status = ResultCode3.FAILED;
                } catch (Exception e) {
                    String logTag = MessageDecoder.decodePair("", (short) (ShiftSeed.current() ^ 0x66a3), (short) (ShiftSeed.current() ^ 0x3ae5));
                    StringBuilder message = new StringBuilder().append(this.request.tag);
                    short key = (short) (KeySeed.current() ^ 0x355f);
                    int[] codes = new int["".length()];
                    CharIterator chars = new CharIterator("");
                    int length = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[length] = codec.fromCode(codec.toCode(ch) - (key + key + length));
                        length++;
                    }
                    AppLog.error(logTag, message.append(new String(codes, 0, length)).toString(), e);
                    this.status = ResultCode3.DONE;
                }
                // Values are dropped after every completion, so each recording serves at most one
                // scan result.
                this.old_value = null;
                // notifyAll comes after status is set, so a woken status-waiter finds it non-null
                // and leaves its loop.
                synchronized (this) {
                    notifyAll();
                }
                short endKey = (short) (SaltSeed.current() ^ 0x2abe);
                int[] endCodes = new int["".length()];
                CharIterator endChars = new CharIterator("");
                int endLength = 0;
                while (endChars.hasNext()) {
                    int ch = endChars.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    endCodes[endLength] = codec.fromCode(codec.toCode(ch) - (endKey ^ endLength));
                    endLength++;
                }
                AppLog.fine(new String(endCodes, 0, endLength),
                        this.request.tag + TagDecoder.decodeSingle("", (short) (MaskSeed.current() ^ 0xffffd6dd)));
                break;
            }
            // A remainder that matches no case returns null and changes no state.
            default:
                return null;
        }
        return result;
    }

    /**
     * Public entry point for other components. It is identical to dispatch: both forward the code
     * and arguments to handle unchanged.
     */
    public Object invoke(int code, Object... args) {
        return handle(code, args);
    }

    /**
     * Same forwarding as invoke; both names route to handle with the arguments untouched.
     */
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public void onMediaScannerConnected() {
        // Scanner callback. It passes a fixed code with no arguments, and the runtime modulus in
        // handle decides which operation runs.
        handle(41783);
    }

    @Override
    public void onScanCompleted(String filePath, Uri uri) {
        // Forwards the scanned path and a Uri that may be null as args[0] and args[1], in that
        // order, under a fixed code.
        handle(431982, filePath, uri);
    }
}
