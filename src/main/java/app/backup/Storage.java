package app.backup;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import backup.ContextHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public class Storage {
    public static final int DEFAULT_CODE = 0;
    public static final String DECODED_TAG;
    public static final String DECODED_KEY;

    public Releasable pending;
    public ConnectionState state = ConnectionState.IDLE;
    public CountDownLatch latch = null;
    public final Object lock = new Object();
    public Boolean ready = false;

    public final Handler handler = new TransferHandler(this, Looper.getMainLooper());
    public final ResultHandler listener = new StateNotifier(this);
    public final Context context;

    static {
        int seed = SeedGenerator.seedInt();
        int mask = ~1409607519 & seed | ~seed & 0x5404e75f;
        int salt = SplitMixRandom.nextInt();
        short shift = (short) (~mask & salt | ~salt & mask);
        int[] tagCodes = new int["".length()];
        CharReader tagReader = new CharReader("");
        int tagLength = 0;
        while (tagReader.hasMore()) {
            int ch = tagReader.nextChar();
            GlyphCodec codec = GlyphCodec.forChar(ch);
            int value = codec.toValue(ch);
            int doubled = (shift & shift) + (shift | shift);
            int offset = (doubled & shift) + (doubled | shift);
            tagCodes[tagLength] = codec.fromValue((offset & tagLength) + (offset | tagLength) + value);
            // increments tagLength by one using a carry loop
            int carry = 1;
            while (carry != 0) {
                int sum = tagLength ^ carry;
                carry = (tagLength & carry) << 1;
                tagLength = sum;
            }
        }
        DECODED_TAG = new String(tagCodes, 0, tagLength);
        int registerSeed = SeedRegister.seedValue();
        int keyMask = (registerSeed | 0xf5e8bfea) & (~registerSeed | ~-169295894);
        int stepMask = ~469717220 & 0x1bff74bf | ~469726399 & 0x1bff50e4;
        int firstHash = StateRegister.loadCachedHash();
        int secondHash = StateRegister.loadCachedHash();
        DECODED_KEY = BackupUtils.decodeOffset("", (short) ((firstHash | keyMask) & (~firstHash | ~keyMask)),
                (short) (~stepMask & secondHash | ~secondHash & stepMask));
    }

    public Storage(Context context) {
        this.context = context;
    }

    public static Object dispatchField(final int opcode, final Object... args) {
        return switch (opcode % (0x5404debf ^ SeedGenerator.seedInt())) {
            
            case 5 -> {
                Storage instance = (Storage) args[0];
                
                yield instance.lock;
            }
            
            case 6 -> {
                Storage instance = (Storage) args[0];
                
                yield instance.ready;
            }
            
            case 7 -> {
                Storage instance = (Storage) args[0];
                
                yield instance.pending;
            }
            
            case 8 -> {
                Storage instance = (Storage) args[0];
                Releasable callback = (Releasable) args[1];
                
                instance.pending = callback;
                yield callback;
            }
            
            case 9 -> {
                Storage instance = (Storage) args[0];
                
                yield instance.context;
            }
            
            case 10 -> {
                Storage instance = (Storage) args[0];
                
                yield instance.listener;
            }
            
            case 11 -> {
                Storage instance = (Storage) args[0];
                ConnectionState newState = (ConnectionState) args[1];
                
                instance.state = newState;
                yield newState;
            }
            
            case 12 -> {
                Storage instance = (Storage) args[0];
                
                yield instance.latch;
            }
            default -> null;
        };
    }

    private StatsTracker createResult(FileKind kind, List<MediaEvent> events) {
        return (StatsTracker) dispatch(238405, kind, events);
    }

    private void attachResults(List<MediaEvent> events, StatsTracker result) {
        dispatch(86712, events, result);
    }

    private ArrayList<String> getNamesFor(FileKind kind) {
        return (ArrayList<String>) dispatch(75874, kind);
    }

    private Object dispatch(final int opcode, final Object... args) {
        return switch (opcode % (0x5404debf ^ SeedGenerator.seedInt())) {
            
            case 1 -> {
                Map<FileKind, List<MediaEvent>> kindMap = (Map<FileKind, List<MediaEvent>>) args[0];
                short prefixKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc273);
                short prefixStep = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffe175);
                int[] prefixCodes = new int["".length()];
                CharReader prefixReader = new CharReader("");
                int prefixLength = 0;
                while (prefixReader.hasMore()) {
                    int ch = prefixReader.nextChar();
                    GlyphCodec codec = GlyphCodec.forChar(ch);
                    prefixCodes[prefixLength] = codec.fromValue((prefixLength * prefixStep ^ prefixKey) + codec.toValue(ch));
                    prefixLength++;
                }
                String message = new StringBuilder(new String(prefixCodes, 0, prefixLength))
                        .append(kindMap)
                        .toString();
                final String TAG = StringDecoder.decodeShifted("", (short) (MersenneTwister.nextSeedInt() ^ 0x2aec), (short) (MersenneTwister.nextSeedInt() ^ 0x7b36));
                AppLog.trace(TAG, message);
                ArrayList<StatsTracker> stats = new ArrayList<>();
                if (!kindMap.isEmpty()) {
                    for (Map.Entry<FileKind, List<MediaEvent>> entry : kindMap.entrySet()) {
                        stats.add(createResult(entry.getKey(), entry.getValue()));
                    }
                }
                short exitKey = (short) (SeedGenerator.seedInt() ^ 0xffff9ddb);
                short exitStep = (short) (SeedGenerator.seedInt() ^ 0xffffdda0);
                int[] exitCodes = new int["".length()];
                CharReader exitReader = new CharReader("");
                int exitLength = 0;
                while (exitReader.hasMore()) {
                    int ch = exitReader.nextChar();
                    GlyphCodec codec = GlyphCodec.forChar(ch);
                    int value = codec.toValue(ch);
                    short[] shifts = KeyTable.SHIFTS;
                    exitCodes[exitLength] = codec.fromValue((shifts[exitLength % shifts.length] ^ exitKey + exitKey + exitLength * exitStep) + value);
                    exitLength++;
                }
                AppLog.fine(TAG, new String(exitCodes, 0, exitLength));
                yield stats;
            }
            
            case 2 -> {
                short tagKey = (short) (SplitMixRandom.nextInt() ^ 0x3259);
                short tagStep = (short) (SplitMixRandom.nextInt() ^ 0x2eff);
                int[] tagCodes = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagLength = 0;
                while (tagReader.hasMore()) {
                    int ch = tagReader.nextChar();
                    GlyphCodec codec = GlyphCodec.forChar(ch);
                    int value = codec.toValue(ch);
                    short[] shifts = KeyTable.SHIFTS;
                    tagCodes[tagLength] = codec.fromValue(value - (shifts[tagLength % shifts.length] ^ tagLength * tagStep + tagKey));
                    tagLength++;
                }
                final String TAG = new String(tagCodes, 0, tagLength);
                short messageKey = (short) (StateRegister.loadCachedHash() ^ 0x7ab5);
                int[] messageCodes = new int["".length()];
                CharReader messageReader = new CharReader("");
                int messageLength = 0;
                while (messageReader.hasMore()) {
                    int ch = messageReader.nextChar();
                    GlyphCodec codec = GlyphCodec.forChar(ch);
                    messageCodes[messageLength] = codec.fromValue(codec.toValue(ch) - (messageKey + messageKey + messageLength));
                    messageLength++;
                }
                AppLog.trace(TAG, new String(messageCodes, 0, messageLength));
                synchronized (lock) {
                    ready = true;
                    if (latch != null) {
                        latch.countDown();
                    }
                }
                short exitKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffca87);
                int[] exitCodes = new int["".length()];
                CharReader exitReader = new CharReader("");
                int exitLength = 0;
                while (exitReader.hasMore()) {
                    int ch = exitReader.nextChar();
                    GlyphCodec codec = GlyphCodec.forChar(ch);
                    exitCodes[exitLength] = codec.fromValue((exitKey ^ exitLength) + codec.toValue(ch));
                    exitLength++;
                }
                AppLog.fine(new String(exitCodes, 0, exitLength), CodecUtils.decryptString("", (short) (KeyStream.getCachedInt() ^ 0xffff8815), (short) (KeyStream.getCachedInt() ^ 0xffffbe6c)));
                yield null;
            }
            
            case 13 -> {
                FileKind kind = (FileKind) args[0];
                List<MediaEvent> events = (List<MediaEvent>) args[1];
                short prefixKey = (short) (KeyStream.getCachedInt() ^ 0xffffd8ed);
                int[] prefixCodes = new int["".length()];
                CharReader prefixReader = new CharReader("");
                int prefixLength = 0;
                while (prefixReader.hasMore()) {
                    int ch = prefixReader.nextChar();
                    GlyphCodec codec = GlyphCodec.forChar(ch);
                    prefixCodes[prefixLength] = codec.fromValue(codec.toValue(ch) - (prefixKey + prefixLength));
                    prefixLength++;
                }
                String message = new StringBuilder(new String(prefixCodes, 0, prefixLength))
                        .append(kind)
                        .append(CryptoUtil.decodeText("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb352)))
                        .append(events)
                        .toString();
                short tagKey = (short) (SplitMixRandom.nextInt() ^ 0x4d01);
                int[] tagCodes = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagLength = 0;
                while (tagReader.hasMore()) {
                    int ch = tagReader.nextChar();
                    GlyphCodec codec = GlyphCodec.forChar(ch);
                    tagCodes[tagLength] = codec.fromValue(tagKey + tagLength + codec.toValue(ch));
                    tagLength++;
                }
                final String TAG = new String(tagCodes, 0, tagLength);
                AppLog.trace(TAG, message);
                StatsTracker result = new StatsTracker(kind);
                attachResults(events, result);
                state = ConnectionState.IDLE;
                for (MediaEvent event : events) {
                    int actionCode = switch (event) {
                        case FEATURE_SUPPORTED -> (int) dispatch(243828, kind);
                        case PERMISSIONS_GRANTED -> (int) dispatch(37940, context, kind);
                        case PACKAGE_INSTALLED -> (int) dispatch(178813, context, kind);
                        case PACKAGE_VERSION -> (int) dispatch(260081, context, kind);
                        case PACKAGE_SUPPORTED -> (int) dispatch(54196, context, kind);
                        case KIND_ENABLED -> (int) dispatch(390111, context, kind);
                        case CONNECTED,
                             CONNECTION_ENABLED,
                             CONNECTION_COMPATIBLE,
                             SIGNED_IN,
                             AUTHORIZED,
                             UP_TO_DATE -> (int) dispatch(341354, event, kind);
                        default -> {
                            AppLog.debug(TAG, CodecUtils.decryptSimple("", (short) (SplitMixRandom.nextInt() ^ 0x1ff0)) + event);
                            yield DEFAULT_CODE + 1;
                        }
                    };
                    result.invoke(487623, event, actionCode);
                    if (actionCode == 2) {
                        AppLog.debug(TAG, CryptoUtil2.decodeWithKeys("", (short) (KeyStream.getCachedInt() ^ 0xffffe2b2), (short) (KeyStream.getCachedInt() ^ 0xffffa757)));
                        break;
                    }
                }
                short exitKey = (short) (MersenneTwister.nextSeedInt() ^ 0x455b);
                short exitStep = (short) (MersenneTwister.nextSeedInt() ^ 0x17e8);
                int[] exitCodes = new int["".length()];
                CharReader exitReader = new CharReader("");
                int exitLength = 0;
                while (exitReader.hasMore()) {
                    int ch = exitReader.nextChar();
                    GlyphCodec codec = GlyphCodec.forChar(ch);
                    exitCodes[exitLength] = codec.fromValue((exitLength * exitStep ^ exitKey) + codec.toValue(ch));
                    exitLength++;
                }
                AppLog.fine(TAG, new String(exitCodes, 0, exitLength) + result);
                yield result;
            }
            
            case 14 -> {
                Context context = (Context) args[0];
                FileKind kind = (FileKind) args[1];
                String message = new StringBuilder().append(StringDecoder.decodeShifted("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff839d), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffbab3)))
                        .append(kind)
                        .toString();
                final String TAG = BackupUtils.decodeShifted("", (short) (SplitMixRandom.nextInt() ^ 0xdda), (short) (SplitMixRandom.nextInt() ^ 0x5c72));
                AppLog.trace(TAG, message);
                ArrayList<String> permissions = new ArrayList<>();
                switch (kind) {
                    case PRIMARY_SERVICE -> permissions.add(BitStringUtils.decodeString("", (short) (SplitMixRandom.nextInt() ^ 0x3a04)));
                    case SECONDARY_SERVICE -> {
                        short nameKey = (short) (SplitMixRandom.nextInt() ^ 0x3a2c);
                        short nameStep = (short) (SplitMixRandom.nextInt() ^ 0x1677);
                        int[] nameCodes = new int["".length()];
                        CharReader nameReader = new CharReader("");
                        int nameLength = 0;
                        while (nameReader.hasMore()) {
                            int ch = nameReader.nextChar();
                            GlyphCodec codec = GlyphCodec.forChar(ch);
                            int value = codec.toValue(ch);
                            short[] shifts = KeyTable.SHIFTS;
                            nameCodes[nameLength] = codec.fromValue(value - (shifts[nameLength % shifts.length] ^ nameLength * nameStep + nameKey));
                            nameLength++;
                        }
                        permissions.add(new String(nameCodes, 0, nameLength));
                    }
                }
                boolean granted = permissions.stream().allMatch(perm -> (boolean) AppCheck.invoke2(417200, context, perm));
                int status = granted ? 0 : 2;
                short exitKey = (short) (MersenneTwister.nextSeedInt() ^ 0x5973);
                int[] exitCodes = new int["".length()];
                CharReader exitReader = new CharReader("");
                int exitLength = 0;
                while (exitReader.hasMore()) {
                    int ch = exitReader.nextChar();
                    GlyphCodec codec = GlyphCodec.forChar(ch);
                    exitCodes[exitLength] = codec.fromValue((exitKey ^ exitLength) + codec.toValue(ch));
                    exitLength++;
                }
                AppLog.fine(TAG, new StringBuilder().append(new String(exitCodes, 0, exitLength))
                        .append(status)
                        .toString());
                yield status;
            }
            
            case 15 -> {
                Context context = (Context) args[0];
                FileKind kind = (FileKind) args[1];
                String message = new StringBuilder().append(CodecUtils.decryptString("", (short) (KeyStream.getCachedInt() ^ 0xffff9cc6), (short) (KeyStream.getCachedInt() ^ 0xfffffb36)))
                        .append(kind)
                        .toString();
                short tagKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffd629);
                int[] tagCodes = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagLength = 0;
                while (tagReader.hasMore()) {
                    int ch = tagReader.nextChar();
                    GlyphCodec codec = GlyphCodec.forChar(ch);
                    tagCodes[tagLength] = codec.fromValue(codec.toValue(ch) - (tagKey ^ tagLength));
                    tagLength++;
                }
                final String TAG = new String(tagCodes, 0, tagLength);
                AppLog.trace(TAG, message);
                int status = !(Boolean) ContextHelper.dispatch(525549, context, kind) ? 2 : 0;
                short exitKey = (short) (KeyStream.getCachedInt() ^ 0xffff9d34);
                int[] exitCodes = new int["".length()];
                CharReader exitReader = new CharReader("");
                int exitLength = 0;
                while (exitReader.hasMore()) {
                    int ch = exitReader.nextChar();
                    GlyphCodec codec = GlyphCodec.forChar(ch);
                    int value = codec.toValue(ch);
                    short[] shifts = KeyTable.SHIFTS;
                    exitCodes[exitLength] = codec.fromValue(value - (shifts[exitLength % shifts.length] ^ exitKey + exitLength));
                    exitLength++;
                }
                AppLog.fine(TAG, new StringBuilder().append(new String(exitCodes, 0, exitLength))
                        .append(status)
                        .toString());
                yield status;
            }
            
            case 16 -> {
                Context context = (Context) args[0];
                FileKind kind = (FileKind) args[1];
                String message = new StringBuilder().append(CodecUtils.decryptWithKey("", (short) (KeyStream.getCachedInt() ^ 0xffff9d24)))
                        .append(kind)
                        .toString();
                final String TAG = BitStringUtils.unshiftString("", (short) (SeedRegister.seedValue() ^ 0xffffcb32), (short) (SeedRegister.seedValue() ^ 0xffffea79));
                AppLog.trace(TAG, message);
                int status = 0;
                for (String permission : getNamesFor(kind)) {
                    if (!(boolean) AppCheck.invoke2(21682, context, (Object) dispatch(276339, kind), permission)) {
                        status = 2;
                        break;
                    }
                }
                short exitKey = (short) (SeedRegister.seedValue() ^ 0xffffeaba);
                int[] exitCodes = new int["".length()];
                CharReader exitReader = new CharReader("");
                int exitLength = 0;
                while (exitReader.hasMore()) {
                    int ch = exitReader.nextChar();
                    GlyphCodec codec = GlyphCodec.forChar(ch);
                    exitCodes[exitLength] = codec.fromValue(exitKey + exitKey + exitKey + exitLength + codec.toValue(ch));
                    exitLength++;
                }
                AppLog.fine(TAG, new String(exitCodes, 0, exitLength) + status);
                yield status;
            }
            
            case 17 -> {
                Context context = (Context) args[0];
                FileKind kind = (FileKind) args[1];
                short prefixKey = (short) (MersenneTwister.nextSeedInt() ^ 0x3f31);
                short prefixStep = (short) (MersenneTwister.nextSeedInt() ^ 0x2ca);
                int[] prefixCodes = new int["".length()];
                CharReader prefixReader = new CharReader("");
                int prefixLength = 0;
                while (prefixReader.hasMore()) {
                    int ch = prefixReader.nextChar();
                    GlyphCodec codec = GlyphCodec.forChar(ch);
                    prefixCodes[prefixLength] = codec.fromValue(codec.toValue(ch) - (prefixKey + prefixLength) + prefixStep);
                    prefixLength++;
                }
                String message = new StringBuilder().append(new String(prefixCodes, 0, prefixLength))
                        .append(kind)
                        .toString();
                final String TAG = ReflectUtil.decodeKey("", (short) (SeedGenerator.seedInt() ^ 0xffffed28));
                AppLog.trace(TAG, message);
                int status = 0;
                for (String permission : getNamesFor(kind)) {
                    if (!(boolean) AppCheck.invoke2(400943, context, permission, (int) dispatch(205907, permission))) {
                        status = 2;
                        break;
                    }
                }
                AppLog.fine(TAG, CryptoUtil.decodeText("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc4ac)) + status);
                yield status;
            }
            
            case 18 -> {
                FileKind kind = (FileKind) args[0];
                short prefixKey = (short) (SeedRegister.seedValue() ^ 0xffffb09c);
                int[] prefixCodes = new int["".length()];
                CharReader prefixReader = new CharReader("");
                int prefixLength = 0;
                while (prefixReader.hasMore()) {
                    int ch = prefixReader.nextChar();
                    GlyphCodec codec = GlyphCodec.forChar(ch);
                    prefixCodes[prefixLength] = codec.fromValue(prefixKey + prefixLength + codec.toValue(ch));
                    prefixLength++;
                }
                String message = new StringBuilder().append(new String(prefixCodes, 0, prefixLength))
                        .append(kind)
                        .toString();
                short tagKey = (short) (KeyStream.getCachedInt() ^ 0xffffc0ee);
                int[] tagCodes = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagLength = 0;
                while (tagReader.hasMore()) {
                    int ch = tagReader.nextChar();
                    GlyphCodec codec = GlyphCodec.forChar(ch);
                    tagCodes[tagLength] = codec.fromValue(codec.toValue(ch) - (tagKey + tagKey + tagKey + tagLength));
                    tagLength++;
                }
                final String TAG = new String(tagCodes, 0, tagLength);
                AppLog.trace(TAG, message);
                int status = (Boolean) AppCheck.invoke2(444288, (Object) dispatch(276339, kind)) ? 0 : 2;
                short exitKey = (short) (SplitMixRandom.nextInt() ^ 0x157b);
                short exitStep = (short) (SplitMixRandom.nextInt() ^ 0x3627);
                int[] exitCodes = new int["".length()];
                CharReader exitReader = new CharReader("");
                int exitLength = 0;
                while (exitReader.hasMore()) {
                    int ch = exitReader.nextChar();
                    GlyphCodec codec = GlyphCodec.forChar(ch);
                    exitCodes[exitLength] = codec.fromValue(exitKey + exitLength + codec.toValue(ch) - exitStep);
                    exitLength++;
                }
                AppLog.fine(TAG, new StringBuilder().append(new String(exitCodes, 0, exitLength))
                        .append(status)
                        .toString());
                yield status;
            }
            
            case 19 -> {
                Context context = (Context) args[0];
                FileKind kind = (FileKind) args[1];
                String message = new StringBuilder().append(BitStringUtils.shiftString("", (short) (MersenneTwister.nextSeedInt() ^ 0x74f6), (short) (MersenneTwister.nextSeedInt() ^ 0x7202)))
                        .append(kind)
                        .toString();
                short tagKey = (short) (MersenneTwister.nextSeedInt() ^ 0x78ae);
                short tagStep = (short) (MersenneTwister.nextSeedInt() ^ 0x5fc3);
                int[] tagCodes = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagLength = 0;
                while (tagReader.hasMore()) {
                    int ch = tagReader.nextChar();
                    GlyphCodec codec = GlyphCodec.forChar(ch);
                    tagCodes[tagLength] = codec.fromValue(codec.toValue(ch) - (tagLength * tagStep ^ tagKey));
                    tagLength++;
                }
                final String TAG = new String(tagCodes, 0, tagLength);
                AppLog.trace(TAG, message);
                int status = 0;
                for (String permission : getNamesFor(kind)) {
                    if (!(boolean) AppCheck.invoke2(70450, context, permission)) {
                        status = 2;
                        break;
                    }
                }
                AppLog.fine(TAG, BackupUtils.decodeShifted("", (short) (RandomSeeds.randomInt() ^ 0x4031), (short) (RandomSeeds.randomInt() ^ 0x50b9)) + status);
                yield status;
            }
            
            case 20 -> {
                MediaEvent event = (MediaEvent) args[0];
                FileKind kind = (FileKind) args[1];
                final String TAG = CryptoUtil.decodeWithKey("", (short) (KeyStream.getCachedInt() ^ 0xffffdd0c), (short) (KeyStream.getCachedInt() ^ 0xffffdd1f));
                short eventKey = (short) (SeedGenerator.seedInt() ^ 0xffffd011);
                int[] eventCodes = new int["".length()];
                CharReader eventReader = new CharReader("");
                int eventLength = 0;
                while (eventReader.hasMore()) {
                    int ch = eventReader.nextChar();
                    GlyphCodec codec = GlyphCodec.forChar(ch);
                    eventCodes[eventLength] = codec.fromValue(codec.toValue(ch) - (eventKey + eventKey + eventLength));
                    eventLength++;
                }
                StringBuilder builder = new StringBuilder(new String(eventCodes, 0, eventLength)).append(event);
                short kindKey = (short) (RandomSeeds.randomInt() ^ 0x3aa6);
                int[] kindCodes = new int["".length()];
                CharReader kindReader = new CharReader("");
                int kindLength = 0;
                while (kindReader.hasMore()) {
                    int ch = kindReader.nextChar();
                    GlyphCodec codec = GlyphCodec.forChar(ch);
                    kindCodes[kindLength] = codec.fromValue((kindKey ^ kindLength) + codec.toValue(ch));
                    kindLength++;
                }
                AppLog.trace(TAG, builder.append(new String(kindCodes, 0, kindLength))
                        .append(kind)
                        .append(CodecUtils.decryptString("", (short) (RandomSeeds.randomInt() ^ 0x38da), (short) (RandomSeeds.randomInt() ^ 0x3286)))
                        .append(state)
                        .toString());
                int result = 2;
                boolean shouldAcquire = false;
                boolean checkState = false;
                switch (kind) {
                    case SECONDARY_SERVICE, PRIMARY_SERVICE -> {
                        if (state == ConnectionState.IDLE) {
                            state = ConnectionState.CONNECTING;
                            shouldAcquire = true;
                        }
                        checkState = true;
                    }
                    default -> {
                        short warnKey = (short) (StateRegister.loadCachedHash() ^ 0x3e7e);
                        int[] warnCodes = new int["".length()];
                        CharReader warnReader = new CharReader("");
                        int warnLength = 0;
                        while (warnReader.hasMore()) {
                            int ch = warnReader.nextChar();
                            GlyphCodec codec = GlyphCodec.forChar(ch);
                            warnCodes[warnLength] = codec.fromValue(codec.toValue(ch) - (warnKey ^ warnLength));
                            warnLength++;
                        }
                        AppLog.debug(new String(warnCodes, 0, warnLength), CryptoUtil2.decodeString("", (short) (SeedGenerator.seedInt() ^ 0xffff8085)));
                    }
                }
                if (shouldAcquire) {
                    synchronized (lock) {
                        if (ready) {
                            latch = null;
                        } else {
                            latch = new CountDownLatch(1);
                            handler.sendMessage(handler.obtainMessage(DEFAULT_CODE, kind));
                        }
                    }
                    CountDownLatch current = latch;
                    if (current != null) {
                        try {
                            current.await();
                            synchronized (lock) {
                                if (pending != null) {
                                    pending.release();
                                    pending = null;
                                }
                            }
                        } catch (InterruptedException e) {
                            short errorKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa840);
                            int[] errorCodes = new int["".length()];
                            CharReader errorReader = new CharReader("");
                            int errorLength = 0;
                            while (errorReader.hasMore()) {
                                int ch = errorReader.nextChar();
                                GlyphCodec codec = GlyphCodec.forChar(ch);
                                int value = codec.toValue(ch);
                                short[] shifts = KeyTable.SHIFTS;
                                errorCodes[errorLength] = codec.fromValue((shifts[errorLength % shifts.length] ^ errorKey + errorKey + errorLength) + value);
                                errorLength++;
                            }
                            AppLog.error(new String(errorCodes, 0, errorLength),
                                    BitStringUtils.unshiftString("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffba54), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa502)), e);
                        }
                    }
                }
                // leaving "decided" keeps the current result, leaving "passed" clears it
                decided:
                {
                    passed:
                    {
                        if (checkState) {
                            String stateTag = ReflectUtil.decodeLabel("", (short) (StateRegister.loadCachedHash() ^ 0x7042));
                            short stateKey = (short) (SeedGenerator.seedInt() ^ 0xffffdf56);
                            short stateStep = (short) (SeedGenerator.seedInt() ^ 0xffffc289);
                            int[] stateCodes = new int["".length()];
                            CharReader stateReader = new CharReader("");
                            int stateLength = 0;
                            while (stateReader.hasMore()) {
                                int ch = stateReader.nextChar();
                                GlyphCodec codec = GlyphCodec.forChar(ch);
                                stateCodes[stateLength] = codec.fromValue(codec.toValue(ch) - (stateKey + stateLength) + stateStep);
                                stateLength++;
                            }
                            AppLog.debug(stateTag, new StringBuilder(new String(stateCodes, 0, stateLength)).append(state).toString());
                            switch (state) {
                                case UNAUTHORIZED:
                                    if (event == MediaEvent.AUTHORIZED) {
                                        break decided;
                                    }
                                    break passed;
                                case DISABLED:
                                    if (event == MediaEvent.CONNECTION_ENABLED) {
                                        break decided;
                                    }
                                    break passed;
                                case INCOMPATIBLE:
                                    if (event == MediaEvent.CONNECTION_COMPATIBLE) {
                                        break decided;
                                    }
                                    break passed;
                                case SIGNED_OUT:
                                    if (event == MediaEvent.SIGNED_IN) {
                                        break decided;
                                    }
                                    break passed;
                                case CONNECTING:
                                case IDLE:
                                    break decided;
                                case OUTDATED:
                                    if (event == MediaEvent.UP_TO_DATE) {
                                        break;
                                    }
                                    // otherwise falls through to default
                                default:
                                    result = 0;
                                    break;
                            }
                            short warnKey = (short) (SeedRegister.seedValue() ^ 0xffffbaf5);
                            int[] warnCodes = new int["".length()];
                            CharReader warnReader = new CharReader("");
                            int warnLength = 0;
                            while (warnReader.hasMore()) {
                                int ch = warnReader.nextChar();
                                GlyphCodec codec = GlyphCodec.forChar(ch);
                                warnCodes[warnLength] = codec.fromValue(codec.toValue(ch) - (warnKey + warnLength));
                                warnLength++;
                            }
                            String warnTag = new String(warnCodes, 0, warnLength);
                            short noteKey = (short) (StateRegister.loadCachedHash() ^ 0x5004);
                            int[] noteCodes = new int["".length()];
                            CharReader noteReader = new CharReader("");
                            int noteLength = 0;
                            while (noteReader.hasMore()) {
                                int ch = noteReader.nextChar();
                                GlyphCodec codec = GlyphCodec.forChar(ch);
                                noteCodes[noteLength] = codec.fromValue(noteKey + noteKey + noteLength + codec.toValue(ch));
                                noteLength++;
                            }
                            AppLog.debug(warnTag, new String(noteCodes, 0, noteLength));
                            break decided;
                        }
                    }
                    result = 0;
                }
                String exitTag = StringDecoder.decodeWith("", (short) (KeyStream.getCachedInt() ^ 0xffffe7bf));
                short exitKey = (short) (StateRegister.loadCachedHash() ^ 0x77bf);
                int[] exitCodes = new int["".length()];
                CharReader exitReader = new CharReader("");
                int exitLength = 0;
                while (exitReader.hasMore()) {
                    int ch = exitReader.nextChar();
                    GlyphCodec codec = GlyphCodec.forChar(ch);
                    exitCodes[exitLength] = codec.fromValue(codec.toValue(ch) - (exitKey + exitKey + exitKey + exitLength));
                    exitLength++;
                }
                AppLog.fine(exitTag, new String(exitCodes, 0, exitLength) + result);
                yield result;
            }
            
            case 21 -> {
                FileKind kind = (FileKind) args[0];
                String message = new StringBuilder().append(CryptoUtil2.decodeWithKeys("", (short) (RandomSeeds.randomInt() ^ 0x5cdc), (short) (RandomSeeds.randomInt() ^ 0x61f4)))
                        .append(kind)
                        .toString();
                final String TAG = BitStringUtils.shiftString("", (short) (SeedGenerator.seedInt() ^ 0xffffb7c4), (short) (SeedGenerator.seedInt() ^ 0xffff913d));
                AppLog.trace(TAG, message);
                Object result = ExportItem.STANDARD;
                switch (kind) {
                    case SECONDARY_SERVICE -> result = ExportItem.SECONDARY;
                    case PRIMARY_SERVICE -> result = ExportItem.PRIMARY;
                    case LOCAL -> result = ExportItem.STANDARD;
                    case COMPANION_BASIC -> result = EventType.BASIC;
                    case COMPANION_STANDARD -> result = EventType.STANDARD;
                    case COMPANION_FULL -> result = EventType.FULL;
                }
                AppLog.fine(TAG, StringDecoder.decodeShifted("", (short) (SplitMixRandom.nextInt() ^ 0x12b5), (short) (SplitMixRandom.nextInt() ^ 0x4ca2)) + result);
                yield result;
            }
            
            case 22 -> {
                FileKind kind = (FileKind) args[0];
                short prefixKey = (short) (SeedRegister.seedValue() ^ 0xffffd75a);
                short prefixStep = (short) (SeedRegister.seedValue() ^ 0xffffb8b4);
                int[] prefixCodes = new int["".length()];
                CharReader prefixReader = new CharReader("");
                int prefixLength = 0;
                while (prefixReader.hasMore()) {
                    int ch = prefixReader.nextChar();
                    GlyphCodec codec = GlyphCodec.forChar(ch);
                    int value = codec.toValue(ch);
                    short[] shifts = KeyTable.SHIFTS;
                    prefixCodes[prefixLength] = codec.fromValue((shifts[prefixLength % shifts.length] ^ prefixKey + prefixKey + prefixLength * prefixStep) + value);
                    prefixLength++;
                }
                String message = new StringBuilder().append(new String(prefixCodes, 0, prefixLength))
                        .append(kind)
                        .toString();
                final String TAG = CryptoUtil.decodeWithKey("", (short) (MersenneTwister.nextSeedInt() ^ 0x49b5), (short) (MersenneTwister.nextSeedInt() ^ 0x77dd));
                AppLog.trace(TAG, message);
                ArrayList<String> views = new ArrayList<>();
                switch (kind) {
                    case SECONDARY_SERVICE -> {
                        views.add(ReflectUtil.decodeText("", (short) (MersenneTwister.nextSeedInt() ^ 0x4f41)));
                        short nameKey = (short) (RandomSeeds.randomInt() ^ 0x4f0b);
                        short nameStep = (short) (RandomSeeds.randomInt() ^ 0x625b);
                        int[] nameCodes = new int["".length()];
                        CharReader nameReader = new CharReader("");
                        int nameLength = 0;
                        while (nameReader.hasMore()) {
                            int ch = nameReader.nextChar();
                            GlyphCodec codec = GlyphCodec.forChar(ch);
                            nameCodes[nameLength] = codec.fromValue(nameKey + nameLength + codec.toValue(ch) + nameStep);
                            nameLength++;
                        }
                        views.add(new String(nameCodes, 0, nameLength));
                    }
                    case PRIMARY_SERVICE -> views.add(BackupUtils.decodeText("", (short) (KeyStream.getCachedInt() ^ 0xfffff3bb)));
                    case COMPANION_BASIC, COMPANION_STANDARD, COMPANION_FULL -> views.add(BitStringUtils.decodeString("", (short) (SeedRegister.seedValue() ^ 0xffffa352)));
                }
                short exitKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9651);
                int[] exitCodes = new int["".length()];
                CharReader exitReader = new CharReader("");
                int exitLength = 0;
                while (exitReader.hasMore()) {
                    int ch = exitReader.nextChar();
                    GlyphCodec codec = GlyphCodec.forChar(ch);
                    int value = codec.toValue(ch);
                    short[] shifts = KeyTable.SHIFTS;
                    exitCodes[exitLength] = codec.fromValue(value - (shifts[exitLength % shifts.length] ^ exitKey + exitLength));
                    exitLength++;
                }
                AppLog.fine(TAG, new String(exitCodes, 0, exitLength) + views);
                yield views;
            }
            
            case 23 -> {
                String version = (String) args[0];
                short prefixKey = (short) (MersenneTwister.nextSeedInt() ^ 0x4502);
                int[] prefixCodes = new int["".length()];
                CharReader prefixReader = new CharReader("");
                int prefixLength = 0;
                while (prefixReader.hasMore()) {
                    int ch = prefixReader.nextChar();
                    GlyphCodec codec = GlyphCodec.forChar(ch);
                    int value = codec.toValue(ch);
                    short[] shifts = KeyTable.SHIFTS;
                    prefixCodes[prefixLength] = codec.fromValue((shifts[prefixLength % shifts.length] ^ prefixKey + prefixKey + prefixLength) + value);
                    prefixLength++;
                }
                String message = new StringBuilder().append(new String(prefixCodes, 0, prefixLength))
                        .append(version)
                        .toString();
                final String TAG = BitStringUtils.unshiftString("", (short) (RandomSeeds.randomInt() ^ 0x5589), (short) (RandomSeeds.randomInt() ^ 0x2b12));
                AppLog.trace(TAG, message);
                int score;
                if (!version.equals(ReflectUtil.decodeLabel("", (short) (RandomSeeds.randomInt() ^ 0x71d1)))) {
                    AppLog.debug(TAG, new StringBuilder().append(BackupUtils.decodeOffset("", (short) (RandomSeeds.randomInt() ^ 0x1b66), (short) (RandomSeeds.randomInt() ^ 0x3af1)))
                            .append(version)
                            .toString());
                    score = -1;
                } else {
                    score = 100;
                }
                AppLog.fine(TAG, new StringBuilder().append(ReflectUtil.decodeKey("", (short) (RandomSeeds.randomInt() ^ 0xf95)))
                        .append(score)
                        .toString());
                yield score;
            }
            
            case 24 -> {
                List<MediaEvent> events = (List<MediaEvent>) args[0];
                StatsTracker result = (StatsTracker) args[1];
                StringBuilder builder = new StringBuilder().append(CryptoUtil.decodeText("", (short) (SeedGenerator.seedInt() ^ 0xffffd152)))
                        .append(events);
                short separatorKey = (short) (RandomSeeds.randomInt() ^ 0x72ae);
                int[] separatorCodes = new int["".length()];
                CharReader separatorReader = new CharReader("");
                int separatorLength = 0;
                while (separatorReader.hasMore()) {
                    int ch = separatorReader.nextChar();
                    GlyphCodec codec = GlyphCodec.forChar(ch);
                    separatorCodes[separatorLength] = codec.fromValue(separatorKey + separatorLength + codec.toValue(ch));
                    separatorLength++;
                }
                String message = builder.append(new String(separatorCodes, 0, separatorLength))
                        .append(result)
                        .toString();
                final String TAG = CodecUtils.decryptSimple("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8b34));
                AppLog.trace(TAG, message);
                for (MediaEvent event : events) {
                    result.invoke(341337, event, 3);
                }
                short exitKey = (short) (SeedGenerator.seedInt() ^ 0xffffc3b1);
                short exitStep = (short) (SeedGenerator.seedInt() ^ 0xffffb88f);
                int[] exitCodes = new int["".length()];
                CharReader exitReader = new CharReader("");
                int exitLength = 0;
                while (exitReader.hasMore()) {
                    int ch = exitReader.nextChar();
                    GlyphCodec codec = GlyphCodec.forChar(ch);
                    exitCodes[exitLength] = codec.fromValue(exitKey + exitLength + codec.toValue(ch) - exitStep);
                    exitLength++;
                }
                AppLog.fine(TAG, new String(exitCodes, 0, exitLength));
                yield null;
            }
            default -> null;
        };
    }

    public Object execute(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    public List<StatsTracker> checkPermissions(Map<FileKind, List<MediaEvent>> kinds) {
        return (List<StatsTracker>) dispatch(422605, kinds);
    }

}
