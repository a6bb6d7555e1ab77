/*
 * Keeps per-slot timing state for a ModeController host: three slots of pending and ready flags,
 * start and end times, and a total. The constructor marks every slot pending and ready with times
 * of -1. The shown operations read and set only slot 0 and the total, taking fresh values from the
 * BackupController2 found through ModeController.lookupField on the host. The public dispatch
 * sends ids 1, 2, 4 and 6, after the modulo, through public methods; other ids go straight to
 * $dispatch. Each operation logs one message at trace level before its work and at fine level
 * after it.
 */
package app.backup;

public class TimingState {
    public static final String LABEL;
    /**
     * The arrays are sized with the literal 3, not with this constant.
     */
    public static final int SLOT_COUNT = 3;
    public final ModeController host;
    public boolean[] pending;
    public boolean[] ready;
    public long[] startTimes;
    public long[] endTimes;
    /**
     * Set only by the operation that loads start times; it stays 0 otherwise.
     */
    public long totalTime;

    static {
        // The seed is mask XOR key, since (~mask & key) | (~key & mask) is XOR; each code point is
        // then lowered by the seed plus its index.
        int mask = SeedGenerator2.nextRandomInt() ^ 0xa588dca8;
        int key = KeyStream.getCachedInt();
        short seed = (short) (~mask & key | ~key & mask);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasMore()) {
            int codePoint = reader.nextChar();
            CodePointMapper mapper = CodePointMapper.forCode(codePoint);
            codes[index] = mapper.mapOut(mapper.mapIn(codePoint) - (seed + index));
            // (index & 1) + (index | 1) equals index + 1, because a & b plus a | b is a + b; e.g.
            // index 2 gives 0 + 3 = 3.
            index = (index & 1) + (index | 1);
        }
        LABEL = new String(codes, 0, index);
    }

    public TimingState(ModeController host) {
        this.host = host;
        this.pending = new boolean[3];
        this.ready = new boolean[3];
        this.startTimes = new long[3];
        this.endTimes = new long[3];
        this.totalTime = 0;
        // Tag and message come from decoders seeded with SeedGenerator values; the same pair
        // brackets the slot setup at trace and fine level.
        String TAG = TextDecoder.decode("", (short) (SeedGenerator.seedInt() ^ 0xffffc5ac));
        String message = LabelDecoder.decode("", (short) (SeedGenerator.seedInt() ^ 0xffff890e));
        AppLog.trace(TAG, message);
        // -1 marks a time that has not been recorded; the getters return it until the setup
        // operations store a value.
        for (int i = 0; i < 3; i++) {
            this.ready[i] = true;
            this.pending[i] = true;
            this.startTimes[i] = -1;
            this.endTimes[i] = -1;
        }
        AppLog.fine(TAG, message);
    }

    // Runs the operation selected by the call id.
    private Object $dispatch(int methodId, Object... args) {
        Long result = null;
        // The id modulo a run-time value from SeedGenerator picks the case; unmatched ids return
        // null.
        switch (methodId % (0x5404debf ^ SeedGenerator.seedInt())) {
            // Returns endTimes[0], which is -1 until the end-time setup runs.
            case 1: {
                EventType eventType = (EventType) args[0];
                short seed = (short) (SaltSource.current() ^ 0x2708);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextChar();
                    CodePointMapper mapper = CodePointMapper.forCode(codePoint);
                    codes[index] = mapper.mapOut(mapper.mapIn(codePoint) - (seed + seed + seed + index));
                    index++;
                }
                String TAG = new String(codes, 0, index);
                String message = NameDecoder.decode("", (short) (SaltSource.current() ^ 0x1597), (short) (SaltSource.current() ^ 0x1d02));
                AppLog.trace(TAG, message);
                AppLog.fine(TAG, message);
                result = this.endTimes[0];
                break;
            }
            // Returns startTimes[0], which is -1 until start times are loaded.
            case 2: {
                EventType eventType2 = (EventType) args[0];
                String TAG2 = CaptionDecoder.decode("", (short) (SaltSource.current() ^ 0x3631), (short) (SaltSource.current() ^ 0x7bed));
                short key = (short) (KeyStream.getCachedInt() ^ 0xffff8c67);
                short step = (short) (KeyStream.getCachedInt() ^ 0xffff9f7c);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextChar();
                    CodePointMapper mapper = CodePointMapper.forCode(codePoint);
                    codes[index] = mapper.mapOut(mapper.mapIn(codePoint) - (index * step ^ key));
                    index++;
                }
                String message = new String(codes, 0, index);
                AppLog.trace(TAG2, message);
                AppLog.fine(TAG2, message);
                result = this.startTimes[0];
                break;
            }
            // Returns totalTime.
            case 3: {
                short seed = (short) (SaltSource.current() ^ 0x7448);
                short step = (short) (SaltSource.current() ^ 0x4272);
                int[] tagCodes = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagIndex = 0;
                while (tagReader.hasMore()) {
                    int codePoint = tagReader.nextChar();
                    CodePointMapper mapper = CodePointMapper.forCode(codePoint);
                    int code = mapper.mapIn(codePoint);
                    short[] table = ShortTable.values;
                    tagCodes[tagIndex] = mapper.mapOut((table[tagIndex % table.length] ^ seed + seed + tagIndex * step) + code);
                    tagIndex++;
                }
                String TAG3 = new String(tagCodes, 0, tagIndex);
                short base = (short) (SeedGenerator.seedInt() ^ 0xffffcb10);
                short messageStep = (short) (SeedGenerator.seedInt() ^ 0xffffeb78);
                int[] messageCodes = new int["".length()];
                CharReader messageReader = new CharReader("");
                int messageIndex = 0;
                while (messageReader.hasMore()) {
                    int codePoint = messageReader.nextChar();
                    CodePointMapper mapper = CodePointMapper.forCode(codePoint);
                    int code = mapper.mapIn(codePoint);
                    short[] table = ShortTable.values;
                    messageCodes[messageIndex] = mapper.mapOut(code - (table[messageIndex % table.length] ^ messageIndex * messageStep + base));
                    messageIndex++;
                }
                String message2 = new String(messageCodes, 0, messageIndex);
                AppLog.trace(TAG3, message2);
                AppLog.fine(TAG3, message2);
                result = this.totalTime;
                break;
            }
            case 4: {
                boolean z = (Boolean) args[0];
                short seed = (short) (KeyStream.getCachedInt() ^ 0xffff85ae);
                int[] tagCodes = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagIndex = 0;
                while (tagReader.hasMore()) {
                    int codePoint = tagReader.nextChar();
                    CodePointMapper mapper = CodePointMapper.forCode(codePoint);
                    tagCodes[tagIndex] = mapper.mapOut(mapper.mapIn(codePoint) - (seed + seed + tagIndex));
                    tagIndex++;
                }
                String TAG4 = new String(tagCodes, 0, tagIndex);
                short key = (short) (SeedGenerator2.nextRandomInt() ^ 0x4e10);
                int[] messageCodes = new int["".length()];
                CharReader messageReader = new CharReader("");
                int messageIndex = 0;
                while (messageReader.hasMore()) {
                    int codePoint = messageReader.nextChar();
                    CodePointMapper mapper = CodePointMapper.forCode(codePoint);
                    messageCodes[messageIndex] = mapper.mapOut((key ^ messageIndex) + mapper.mapIn(codePoint));
                    messageIndex++;
                }
                String message3 = new String(messageCodes, 0, messageIndex);
                AppLog.trace(TAG4, message3);
                // false clears endTimes[0] to 0; true stores the Long returned by the host's
                // BackupController2 for id 93433, called with one null argument.
                if (!z) {
                    this.endTimes[0] = 0;
                } else {
                    this.endTimes[0] = ((Long) ((BackupController2) ModeController.lookupField(260073, this.host)).dispatch(93433, new Object[]{null})).longValue();
                }
                AppLog.fine(TAG4, message3);
                break;
            }
            case 5: {
                boolean z2 = (Boolean) args[0];
                long longValue2 = ((Long) args[1]).longValue();
                String TAG6 = PhraseDecoder.decode("", (short) (SeedGenerator2.nextRandomInt() ^ 0x7e7f), (short) (SeedGenerator2.nextRandomInt() ^ 0x1301));
                String message4 = WordDecoder.decode("", (short) (KeyStream.getCachedInt() ^ 0xffffddd8));
                AppLog.trace(TAG6, message4);
                // false clears startTimes[0] and totalTime; true stores the controller's value for
                // id 162930 and the total passed in args[1].
                if (!z2) {
                    this.startTimes[0] = 0;
                    this.totalTime = 0;
                } else {
                    this.startTimes[0] = ((Long) ((BackupController2) ModeController.lookupField(260073, this.host)).dispatch(162930, new Object[]{null})).longValue();
                    this.totalTime = longValue2;
                }
                AppLog.fine(TAG6, message4);
                break;
            }
        }
        return result;
    }

    public Object dispatch(int methodId, Object... args) {
        // the record lookups and loads go through the methods a subclass (TimeRecordProvider) may replace
        switch (methodId % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1:
                return getLastRecord((EventType) args[0]);
            case 2:
                return getEntryStartTime((EventType) args[0]);
            case 4:
                setupTimeRecords((Boolean) args[0]);
                return null;
            case 6:
                loadStartTimes((Boolean) args[0]);
                return null;
            default:
                return $dispatch(methodId, args);
        }
    }

    public Long getLastRecord(EventType eventType) {
        // Passes the literal id 1 to $dispatch, where it still goes through the modulo.
        return (Long) $dispatch(1, eventType);
    }

    public Long getEntryStartTime(EventType eventType) {
        return (Long) $dispatch(2, eventType);
    }

    public void setupTimeRecords(boolean includePersisted) {
        $dispatch(4, includePersisted);
    }

    public void loadStartTimes(boolean includePersisted) {
        // Always passes 0L as the total, so totalTime ends at 0 whichever flag is given on this
        // path.
        $dispatch(5, includePersisted, 0L);
    }
}
