/*
 * Receives callbacks for an UpdateManager as integer action codes and turns each one into log
 * entries. Four of the five cases also send a static UpdateManager notification for the tracker.
 * The progress case instead adds the transferred byte count to the tracker's running total when
 * the result is SUCCESS, synchronizing on an object fetched from UpdateManager. Tags and messages
 * are built at runtime by codec calls and character loops keyed by several seed sources.
 */
package app.backup;

public class SessionTracker implements Dispatchable4 {
    public final UpdateManager tracker;
    /**
     * Built once per instance when the field initializer runs, before either constructor body.
     */
    public final String logTag = CodecUtils.decryptWithKey("", (short) (
        PcgRandom.getSeedInt() ^ 0xffffa2a6), (short) (PcgRandom.getSeedInt() ^ 0xffffc9d1));

    public SessionTracker(UpdateManager tracker) {
        this.tracker = tracker;
    }

    /**
     * The marker only distinguishes this overload; construction is delegated to the one-argument
     * form.
     */
    public SessionTracker(UpdateManager tracker, AccessMarker marker) {
        this(tracker);
    }

    private Object dispatchEvent(int index, Object... args) {
        // The divisor comes from SeedGenerator.seedInt(), so which case an index reaches depends
        // on that seed. An index whose remainder matches no case returns null at once.
        switch (index % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 586: {
                ResultCode3 result = (ResultCode3) args[0];
                String tag = MaskCodec.decode("",
                        (short) (DecoyUtils.getCoordSum() ^ 0xbff), (short) (DecoyUtils.getCoordSum() ^ 0x4323));
                String message = OffsetCodec.decode("",
                        (short) (PadSource.value() ^ 0xffffd69e), (short) (PadSource.value() ^ 0xffffe520));
                AppLog.trace(tag, message);
                // This notification, action 460540 with the tracker, closes cases 586, 595, 2856
                // and 3515.
                UpdateManager.dispatchStatic(460540, tracker);
                AppLog.fine(tag, message);
                break;
            }
            case 595: {
                ((Boolean) args[0]).booleanValue();
                ((Long) args[1]).longValue();
                // Arguments must come in the order Boolean, Long, ImportStatus, ConnectionState.
                // The first two are unboxed just above, so a null or a wrong type there fails
                // before any logging.
                ImportStatus status = (ImportStatus) args[2];
                ConnectionState state = (ConnectionState) args[3];

                short start = (short) (MaskSource.value() ^ 0x4c3a);
                short offset = (short) (MaskSource.value() ^ 0x2f6b);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    // Each output code is the input code shifted up by start plus offset plus its
                    // position.
                    codes[count] = codec.fromCode(start + count + codec.toCode(ch) + offset);
                    count++;
                }
                String tag = new String(codes, 0, count);

                short key = (short) (ShiftSource.value() ^ 0x6544);
                int[] codes2 = new int["".length()];
                CharReader reader2 = new CharReader("");
                int count2 = 0;
                while (reader2.hasMore()) {
                    int ch2 = reader2.nextChar();
                    CharCodec codec2 = CharCodec.of(ch2);
                    // Subtracts the key XORed with the position; for example, key 3 at position 1
                    // subtracts 2.
                    codes2[count2] = codec2.fromCode(codec2.toCode(ch2) - (key ^ count2));
                    count2++;
                }
                String message = new String(codes2, 0, count2);
                AppLog.trace(tag, message);
                UpdateManager.dispatchStatic(460540, tracker);
                AppLog.fine(tag, message);
                break;
            }
            case 2856: {
                String tag = MaskCodec.decodeSingle("", (short) (SeedGenerator.seedInt() ^ 0xffffffa1));
                String message = KeyCodec.decodeKeyed("", (short) (MixSource.value() ^ 0x705b));
                AppLog.trace(tag, message);
                UpdateManager.dispatchStatic(460540, tracker);
                AppLog.fine(tag, message);
                break;
            }
            case 3419: {
                ResultCode3 result = (ResultCode3) args[0];
                // Expects result, total size, bytes transferred and remaining bytes in that order.
                // The three Long values are unboxed immediately, so a null throws here.
                long totalSize = ((Long) args[1]);
                long bytesTransferred = ((Long) args[2]);
                long remainingBytes = ((Long) args[3]);

                short start = (short) (SeedGenerator.seedInt() ^ 0xffff9694);
                short offset = (short) (SeedGenerator.seedInt() ^ 0xffffcc1a);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    codes[count] = codec.fromCode(codec.toCode(ch) - (start + count) - offset);
                    count++;
                }
                String tag = new String(codes, 0, count);

                short prefixKey = (short) (OffsetSource.value() ^ 0xffffc0b8);
                int[] codes2 = new int["".length()];
                CharReader reader2 = new CharReader("");
                int count2 = 0;
                while (reader2.hasMore()) {
                    int ch2 = reader2.nextChar();
                    CharCodec codec2 = CharCodec.of(ch2);
                    // Adds three times prefixKey plus the position to each code.
                    codes2[count2] = codec2.fromCode(prefixKey + prefixKey + prefixKey + count2 + codec2.toCode(ch2));
                    count2++;
                }
                String prefix = new String(codes2, 0, count2);
                // The trace message is assembled as prefix, result, separator and total size, then
                // further decoded pieces before the transferred and remaining counts.
                StringBuilder builder = new StringBuilder(prefix).append(result)
                    .append(SimpleCodec.decryptSimple("", (short) (DecoyUtils.getCoordSum() ^ 0x3146),
                        (short) (DecoyUtils.getCoordSum() ^ 0x26f5)))
                    .append(totalSize);

                short msgKey = (short) (OffsetSource.value() ^ 0xffffdf38);
                int[] codes3 = new int["".length()];
                CharReader reader3 = new CharReader("");
                int count3 = 0;
                while (reader3.hasMore()) {
                    int ch3 = reader3.nextChar();
                    CharCodec codec3 = CharCodec.of(ch3);
                    // Subtracts msgKey plus the position from each code.
                    codes3[count3] = codec3.fromCode(codec3.toCode(ch3) - (msgKey + count3));
                    count3++;
                }
                StringBuilder builder1 = builder.append(new String(codes3, 0, count3)).append(bytesTransferred);

                short logKey = (short) (SeedGenerator.seedInt() ^ 0xffffa258);
                int[] codes4 = new int["".length()];
                CharReader reader4 = new CharReader("");
                int count4 = 0;
                while (reader4.hasMore()) {
                    int ch4 = reader4.nextChar();
                    CharCodec codec4 = CharCodec.of(ch4);
                    codes4[count4] = codec4.fromCode(logKey + logKey + count4 + codec4.toCode(ch4));
                    count4++;
                }
                AppLog.trace(tag, builder1.append(new String(codes4, 0, count4)).append(remainingBytes).toString());

                // Only successful transfers count toward tracker.transferredBytes; other results
                // are logged but leave the total unchanged. The += is a read-modify-write, so it
                // runs under the lock. Callbacks that lock the same object cannot lose an
                // addition: two 100-byte successes from different threads raise the total by 200.
                if (result == ResultCode3.SUCCESS) {
                    synchronized (UpdateManager.dispatchStatic(81281, tracker)) {
                        tracker.transferredBytes += bytesTransferred;
                    }
                }

                short buffKey = (short) (ShiftSource.value() ^ 0x1f8d);
                int[] codes5 = new int["".length()];
                CharReader reader5 = new CharReader("");
                int count5 = 0;
                while (reader5.hasMore()) {
                    int ch5 = reader5.nextChar();
                    CharCodec codec5 = CharCodec.of(ch5);
                    codes5[count5] = codec5.fromCode(buffKey + count5 + codec5.toCode(ch5));
                    count5++;
                }
                // This case ends with a fine entry under a separately built tag rather than the
                // trace tag, and sends no UpdateManager notification.
                AppLog.fine(new String(codes5, 0, count5),
                    KeyCodec.decodeSimple("", (short) (MixSource.value() ^ 0x5eb4)));
                break;
            }
            case 3515: {
                short key = (short) (MixSource.value() ^ 0x2529);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    // Subtracts twice the key plus the position from each code.
                    codes[count] = codec.fromCode(codec.toCode(ch) - (key + key + count));
                    count++;
                }
                String tag = new String(codes, 0, count);

                short key2 = (short) (OffsetSource.value() ^ 0xffffb88d);
                int[] codes2 = new int["".length()];
                CharReader reader2 = new CharReader("");
                int count2 = 0;
                while (reader2.hasMore()) {
                    int ch2 = reader2.nextChar();
                    CharCodec codec2 = CharCodec.of(ch2);
                    // Adds the key XORed with the position to each code.
                    codes2[count2] = codec2.fromCode((key2 ^ count2) + codec2.toCode(ch2));
                    count2++;
                }
                String message = new String(codes2, 0, count2);
                AppLog.trace(tag, message);
                UpdateManager.dispatchStatic(460540, tracker);
                AppLog.fine(tag, message);
                break;
            }
            default:
                return null;
            }
        // Every handled case breaks to here, so the method returns null for all action codes.
        return null;
        }

    @Override
    public Object dispatch(int a, Object... b) {
        // Entry point for the Dispatchable4 contract; it forwards the code and arguments
        // unchanged.
        return dispatchEvent(a, b);
    }
}
