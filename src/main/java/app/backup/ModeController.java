/*
 * Binds one ExportItem to a timing strategy and a backup controller, and answers reduced method
 * codes by reading fields, querying timing, or pushing an enabled flag out to listeners. The
 * constructor picks TimeRecordProvider for the three RECORD items and a plain TimingState for
 * every other item. backupController starts null and is set only by dispatch case 6, so case 2,
 * and case 1 for DELAYED once no time remains, depend on case 6 having run first. Case 595 updates
 * the timing object and then notifies each ParseListener held by moduleManager.
 */
package app.backup;

import java.util.ArrayList;

public class ModeController implements Dispatchable4 {

    /**
     * Assigned once in the static initializer below and never changed afterwards.
     */
    public static final String STATIC_TEXT;

    /**
     * Null until dispatch case 6 stores a controller; cases 1 and 2 dereference it without a null
     * check.
     */
    public BackupController2 backupController;

    /**
     * Supplies the ParseListener list that case 595 walks.
     */
    public final ModuleManager moduleManager;

    /**
     * Fixed at construction; it selects the timing implementation there and the branch taken in
     * cases 1, 3, 4 and 595.
     */
    public final ExportItem exportItem;

    /**
     * Always set by the constructor; for the RECORD items it is the same object as
     * timeRecordProvider.
     */
    public TimingState timingState;

    /**
     * Non-null only for RECORD_PRIMARY, RECORD_SECONDARY and RECORD_TERTIARY, and read only in
     * branches for those items.
     */
    public TimeRecordProvider timeRecordProvider;

    static {
        int base = (~275777269 & 0x25c583fe | ~633701374 & 0x107006f5) ^ 0xca4a5122;
        int seed = SeedSource.nextSeed();
        int mask = (seed | 0xea304278) & (~seed | ~-365936008);
        int firstKey = MersenneTwister.nextSeedInt();
        // The form (x | y) & (~x | ~y) equals x ^ y. For 0b1100 and 0b1010 it gives 0b1110 &
        // ~0b1000 = 0b0110, which is their XOR; the same form builds mask and offset.
        short shift = (short) ((firstKey | base) & (~firstKey | ~base));
        int secondKey = MersenneTwister.nextSeedInt();
        short offset = (short) ((secondKey | mask) & (~secondKey | ~mask));
        // The array is sized by the char count, which is never smaller than the number of code
        // points the loop writes, so indexing cannot overflow it.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toIndex(codePoint);
            int sum = shift;
            int carry = index;
            // 以异或与进位实现加法
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // A second carry loop adds value, so sum ends as shift + index + value. For shift 3,
            // index 1 and value 5: 3^1 gives 2 with carry 2, then 0 with carry 4, then 4; adding 5
            // yields 1 with carry 8, then 9.
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            // The mapper, chosen from the input code point, turns the shifted index back into a
            // code point after offset is taken off.
            codes[index] = mapper.fromIndex(sum - offset);
            // (i & 1) + (i | 1) equals i + 1. For i = 2 that is 0 + 3 = 3, and for i = 3 it is 1 +
            // 3 = 4.
            index = (index & 1) + (index | 1);
        }
        // Only the first index entries are filled, so only they form the string.
        STATIC_TEXT = new String(codes, 0, index);
    }

    public ModeController(ModuleManager moduleManager, ExportItem exportItem) {
        this.moduleManager = moduleManager;
        // The same tag and detail strings are logged at entry (trace) and after the fields are set
        // (fine).
        String strDecodeString = BitStringUtils.decodeWithKeys("", (short) (SeedGenerator.seedInt() ^ 0xffffc5f4), (short) (SeedGenerator.seedInt() ^ 0xffffaef1));
        short first = (short) (SplitMixRandom.nextInt() ^ 0x11e7);
        short step = (short) (SplitMixRandom.nextInt() ^ 0x61e9);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int n = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // Multiplication binds before XOR, so the shift is (n * step) ^ first and changes with
            // position. For n = 2, step = 3 and first = 5 it is 6 ^ 5 = 3.
            codes[n] = mapper.fromIndex(mapper.toIndex(codePoint) - (n * step ^ first));
            n++;
        }
        String detail = new String(codes, 0, n);
        AppLog.trace(strDecodeString, detail);
        this.exportItem = exportItem;
        // 按模式选择计时实现
        switch (exportItem) {
            case RECORD_PRIMARY:
            case RECORD_SECONDARY:
            case RECORD_TERTIARY:
                // A single object fills both fields, so state changed through timingState is the
                // same state seen through timeRecordProvider.
                this.timingState = this.timeRecordProvider = new TimeRecordProvider(this, null);
                break;
            default:
                this.timingState = new TimingState(this);
                break;
        }
        AppLog.fine(strDecodeString, detail);
    }

    public static Object lookupField(int methodCode, Object... params) {
        // Delegates to dispatchStatic with the same arguments.
        return dispatchStatic(methodCode, params);
    }

    public static Object dispatchStatic(int methodCode, Object... params) {
        Object obj;
        // Reads a field of the ModeController passed as params[0]. A reduced code other than 9 or
        // 10 gives null, and case 9 also gives null before case 6 has run.
        switch (methodCode % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 9:
                obj = ((ModeController) params[0]).backupController;
                break;
            case 10:
                obj = ((ModeController) params[0]).exportItem;
                break;
            default:
                return null;
        }
        return obj;
    }

    @Override
    public Object dispatch(int methodCode, Object... params) {
        Object obj = null;
        // The divisor is rebuilt from SeedGenerator.seedInt() on each call, as in dispatchStatic.
        switch (methodCode % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1: {
                String strDecodeString = BackupUtils.decodeString("", (short) (PcgRandom.getSeedInt() ^ 0xffffda9e), (short) (PcgRandom.getSeedInt() ^ 0xfffff501));
                short first = (short) (StateRegister.loadCachedHash() ^ 0x893);
                short step = (short) (StateRegister.loadCachedHash() ^ 0x48ec);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toIndex(codePoint);
                    short[] shifts = KeyTables.shifts;
                    // Addition binds before XOR, so the shift is shifts[n % length] ^ (n * step +
                    // first). The modulo wraps the table index when the text is longer than the
                    // table.
                    codes[n] = mapper.fromIndex(value - (shifts[n % shifts.length] ^ n * step + first));
                    n++;
                }
                String detail = new String(codes, 0, n);
                AppLog.trace(strDecodeString, detail);
                boolean allowed;
                // Only DELAYED consults the remaining time and the backup controller; every other
                // item is allowed at once.
                if (this.exportItem.equals(ExportItem.DELAYED)) {
                    long remaining = (Long) this.timingState.dispatch(465951);
                    ResultCode3 result = ResultCode3.UNAVAILABLE;
                    // While time remains, result stays UNAVAILABLE, which is not DENIED, so the
                    // call is allowed; for example, remaining 500 gives true without touching
                    // backupController. At zero or below the controller's code decides, and only
                    // DENIED refuses.
                    if (remaining <= 0L) {
                        result = this.backupController.getResultCode();
                    }
                    String strDecodeString2 = BitStringUtils.decodeString("", (short) (RandomSeeds.randomInt() ^ 0x155a));
                    AppLog.fine(strDecodeString, new StringBuilder(strDecodeString2).append(result).toString());
                    if (result.equals(ResultCode3.DENIED)) {
                        allowed = false;
                    } else {
                        allowed = true;
                    }
                } else {
                    allowed = true;
                }
                AppLog.fine(strDecodeString, detail);
                obj = allowed;
                break;
            }
            case 2: {
                String strDecodeString3 = ReflectUtil.decodeText("", (short) (PcgRandom.getSeedInt() ^ 0xffff9131));
                short first = (short) (StateRegister.loadCachedHash() ^ 0x3ec3);
                short second = (short) (StateRegister.loadCachedHash() ^ 0x3611);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // The shift here is first + n + second, which grows by one per position.
                    codes[n] = mapper.fromIndex(first + n + mapper.toIndex(codePoint) + second);
                    n++;
                }
                String detail = new String(codes, 0, n);
                AppLog.trace(strDecodeString3, detail);
                // Without a prior case 6 this throws NullPointerException.
                this.backupController.release();
                AppLog.fine(strDecodeString3, detail);
                break;
            }
            case 3: {
                EventType eventType = (EventType) params[0];
                String strDecodeString4 = BackupUtils.decodeText("", (short) (StateRegister.loadCachedHash() ^ 0x6fd7));
                String detail = CryptoUtil2.decodeString("", (short) (RandomSeeds.randomInt() ^ 0x984));
                AppLog.trace(strDecodeString4, detail);
                // RECORD items ask the provider and the other items ask the timing state; either
                // way a Long is returned.
                switch (this.exportItem) {
                    case RECORD_PRIMARY:
                    case RECORD_SECONDARY:
                    case RECORD_TERTIARY:
                        obj = (Long) this.timeRecordProvider.dispatch(509293, eventType);
                        break;
                    default:
                        obj = (Long) this.timingState.dispatch(249229, eventType);
                        break;
                }
                AppLog.fine(strDecodeString4, detail);
                break;
            }
            case 4: {
                EventType eventType2 = (EventType) params[0];
                short key = (short) (SeedGenerator2.nextRandomInt() ^ 0x12fb);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toIndex(codePoint);
                    short[] shifts = KeyTables.shifts;
                    // Addition binds first, so the shift is shifts[n % length] ^ (2 * key + n),
                    // and value is added afterwards.
                    codes[n] = mapper.fromIndex((shifts[n % shifts.length] ^ key + key + n) + value);
                    n++;
                }
                String strDecodeString5 = new String(codes, 0, n);
                short first = (short) (SplitMixRandom.nextInt() ^ 0x1e38);
                short second = (short) (SplitMixRandom.nextInt() ^ 0x7c68);
                int[] detailCodes = new int["".length()];
                CodePointReader detailReader = new CodePointReader("");
                int m = 0;
                while (detailReader.hasNext()) {
                    int codePoint = detailReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Each code point is lowered by first + m + second, one more at each later
                    // position.
                    detailCodes[m] = mapper.fromIndex(mapper.toIndex(codePoint) - (first + m) - second);
                    m++;
                }
                String detail = new String(detailCodes, 0, m);
                AppLog.trace(strDecodeString5, detail);
                switch (this.exportItem) {
                    case RECORD_PRIMARY:
                    case RECORD_SECONDARY:
                    case RECORD_TERTIARY:
                        obj = (Long) this.timeRecordProvider.dispatch(162542, eventType2);
                        break;
                    default:
                        obj = (Long) this.timingState.dispatch(102944, eventType2);
                        break;
                }
                AppLog.fine(strDecodeString5, detail);
                break;
            }
            case 5: {
                short key = (short) (StateRegister.loadCachedHash() ^ 0x7806);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // The shift is 3 * key + n, written as repeated additions.
                    codes[n] = mapper.fromIndex(key + key + key + n + mapper.toIndex(codePoint));
                    n++;
                }
                String strDecodeString6 = new String(codes, 0, n);
                String detail = BackupUtils.decodeMixed("", (short) (RandomSeeds.randomInt() ^ 0x30aa), (short) (RandomSeeds.randomInt() ^ 0xbb8));
                AppLog.trace(strDecodeString6, detail);
                AppLog.fine(strDecodeString6, detail);
                // This goes to timingState for every item; for RECORD items that object is the
                // provider itself.
                obj = ((Long) this.timingState.dispatch(113781)).longValue();
                break;
            }
            case 6: {
                BackupController2 backupController2 = (BackupController2) params[0];
                short key = (short) (RandomSeeds.randomInt() ^ 0x6ebf);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Each code point is lowered by 3 * key + n, the inverse direction of the case
                    // 5 shift.
                    codes[n] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + key + key + n));
                    n++;
                }
                String strDecodeString7 = new String(codes, 0, n);
                short first = (short) (StateRegister.loadCachedHash() ^ 0x4357);
                short second = (short) (StateRegister.loadCachedHash() ^ 0x5b96);
                int[] detailCodes = new int["".length()];
                CodePointReader detailReader = new CodePointReader("");
                int m = 0;
                while (detailReader.hasNext()) {
                    int codePoint = detailReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    detailCodes[m] = mapper.fromIndex(first + m + mapper.toIndex(codePoint) - second);
                    m++;
                }
                String detail = new String(detailCodes, 0, m);
                AppLog.trace(strDecodeString7, detail);
                // The field is assigned before the new controller receives its call, so it is
                // already in place while that call runs.
                this.backupController = backupController2;
                backupController2.dispatch(70961, true);
                AppLog.fine(strDecodeString7, detail);
                break;
            }
            case 586: {
                ResultCode3 resultCode3 = (ResultCode3) params[0];
                break;
            }
            case 595: {
                boolean enabled = ((Boolean) params[0]).booleanValue();
                long jLongValue = ((Long) params[1]).longValue();
                ImportStatus importStatus = (ImportStatus) params[2];
                ConnectionState connectionState = (ConnectionState) params[3];
                String strDecodeString8 = ReflectUtil.decodeLabel("", (short) (SeedGenerator2.nextRandomInt() ^ 0x7b64));
                String detail = TextDecoder.decode("", (short) (MersenneTwister.nextSeedInt() ^ 0xffffc9aa));
                AppLog.trace(strDecodeString8, detail);
                // RECORD items update only the provider with the flag. DELAYED also passes the
                // given delay and logs it, and every other item passes a delay of 0.
                switch (this.exportItem) {
                    case RECORD_PRIMARY:
                    case RECORD_SECONDARY:
                    case RECORD_TERTIARY:
                        this.timeRecordProvider.dispatch(108364, Boolean.valueOf(enabled));
                        this.timeRecordProvider.dispatch(379266, Boolean.valueOf(enabled));
                        break;
                    case DELAYED: {
                        short key = (short) (SplitMixRandom.nextInt() ^ 0x4eb3);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            codes[n] = mapper.fromIndex(key + n + mapper.toIndex(codePoint));
                            n++;
                        }
                        String strDecodeString9 = new String(codes, 0, n);
                        AppLog.debug(strDecodeString8, new StringBuilder(strDecodeString9).append(jLongValue).toString());
                        this.timingState.dispatch(249232, Boolean.valueOf(enabled));
                        this.timingState.dispatch(352175, Boolean.valueOf(enabled), Long.valueOf(jLongValue));
                        break;
                    }
                    default:
                        this.timingState.dispatch(368428, Boolean.valueOf(enabled));
                        this.timingState.dispatch(75857, Boolean.valueOf(enabled), 0L);
                        break;
                }
                // The listener list is fetched again through ModuleManager on each size check and
                // each get. Every listener receives this controller's item and the same flag.
                for (int i = 0; i < ((ArrayList) ModuleManager.dispatchStatic(157145, this.moduleManager)).size(); i++) {
                    ((ParseListener) ((ArrayList) ModuleManager.dispatchStatic(157145, this.moduleManager)).get(i)).visitAttribute(this.exportItem, enabled);
                }
                AppLog.fine(strDecodeString8, detail);
                break;
            }
            // These codes do nothing and return null.
            case 2856:
            case 3515:
                break;
            case 3419: {
                ResultCode3 resultCode3 = (ResultCode3) params[0];
                long jLongValue2 = ((Long) params[1]).longValue();
                long jLongValue3 = ((Long) params[2]).longValue();
                long jLongValue4 = ((Long) params[3]).longValue();
                break;
            }
            default:
                // Unmatched codes return null, the same value cases without a result leave in obj.
                return null;
        }
        return obj;
    }
}
