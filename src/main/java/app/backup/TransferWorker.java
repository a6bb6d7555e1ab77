package app.backup;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Message;

public class TransferWorker implements Dispatchable {
    public static final int STATE_RUNNING = 2;
    public static final int STATE_DONE = 3;
    public static final int STATE_STARTING = 1;
    public static final int STATE_IDLE = 0;

    public volatile Context context;
    public static final String TAG_MAIN;
    public Thread worker = null;
    public volatile boolean cancelled = false;
    public String sourcePath = null;
    public CommandHandler callback = null;
    public final Handler handler = new ServiceHandler(this);
    public static final String TAG_ALT;

    static {
        int seed = SeedGenerator.seedInt();
        TAG_MAIN = BitStringUtils.decodeString("",
                (short) (SplitMixRandom.nextInt() ^ (~1409593066 & seed | ~seed & 0x5404aeea)));
        TAG_ALT = ReflectUtil.decodeText("",
                (short) (StateRegister.loadCachedHash() ^ (~1413310957 & 0x543d7f91 | ~1413316497 & 0x543d69ed)));
    }

    public TransferWorker(Context context) {
        String tag = CodecUtils.decryptString("", (short) (StateRegister.loadCachedHash() ^ 0xa4b), (short) (StateRegister.loadCachedHash() ^ 0x340e));
        short key = (short) (PcgRandom.getSeedInt() ^ 0xfffff632);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            codePoints[count] = mapper.fromOffset(mapper.toOffset(codePoint) - (key ^ count));
            count++;
        }
        String msg = new String(codePoints, 0, count);
        AppLog.trace(tag, msg);
        this.context = context;
        AppLog.fine(tag, msg);
    }

    // Runs the action selected by the code; start actions return whether a worker could be started.
    private Object dispatchAction(int i, Object... objArr) {
        Boolean result = null;
        switch (i % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 11: {
                BackupService packageLister = (BackupService) objArr[0];
                String tag = ConnectionOptions.decodeSimpleTag("", (short) (MersenneTwister.nextSeedInt() ^ 22746));
                String msg = CodecUtils.decryptWithKey("", (short) (KeyStream.getCachedInt() ^ 55657));
                AppLog.trace(tag, msg);
                DataSyncProvider dataSyncProvider = new DataSyncProvider(this.context);
                Cursor cursor = (Cursor) packageLister.invoke(428070, this.sourcePath);
                if (cursor != null) {
                    cursor.moveToFirst();
                    Context context = this.context;
                    short key = (short) (SplitMixRandom.nextInt() ^ 8824);
                    short offset = (short) (SplitMixRandom.nextInt() ^ 0x6955);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        codePoints[count] = mapper.fromOffset(mapper.toOffset(codePoint) - (key + count) - offset);
                        count++;
                    }
                    boolean isAppEnabled = AppCheck.isEnabled(context, new String(codePoints, 0, count));
                    boolean found = false;
                    while (true) {
                        String idColumn = ReflectUtil.decodeLabel("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa728));
                        Exception error = null;
                        boolean stopped = false;
                        boolean skipped = false;
                        try {
                            long id = cursor.getLong(cursor.getColumnIndex(idColumn));
                            if (this.cancelled) {
                                stopped = true;
                            } else if ((Boolean) packageLister.invoke(460609, id)) {
                                skipped = true;
                            } else {
                                long rowResult = (Long) packageLister.invoke(276353, cursor);
                                if (rowResult != -1L) {
                                    found = true;
                                }
                                if (isAppEnabled && found) {
                                    try {
                                        ((Boolean) dataSyncProvider.invoke(238488, cursor, rowResult)).booleanValue();
                                    } catch (Exception e) {
                                        AppLog.error(tag, msg, e);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            error = e;
                        }
                        if (error == null) {
                            if (stopped) {
                                short stopKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff79b);
                                short stopOffset = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff828d);
                                int[] stopCodePoints = new int["".length()];
                                CodePointReader stopReader = new CodePointReader("");
                                int stopCount = 0;
                                while (stopReader.hasNext()) {
                                    int codePoint = stopReader.next();
                                    CharMapper mapper = CharMapper.of(codePoint);
                                    stopCodePoints[stopCount] = mapper.fromOffset(mapper.toOffset(codePoint) - (stopKey + stopCount) + stopOffset);
                                    stopCount++;
                                }
                                String stopMessage = new String(stopCodePoints, 0, stopCount);
                                try {
                                    AppLog.warn(tag, stopMessage);
                                    break;
                                } catch (Exception e) {
                                    error = e;
                                }
                            } else if (skipped) {
                                String skipMessage = ReflectUtil.decodeKey("", (short) (RandomSeeds.randomInt() ^ 12325));
                                try {
                                    AppLog.warn(tag, skipMessage);
                                } catch (Exception e) {
                                    error = e;
                                }
                            } else {
                                Message message = this.handler.obtainMessage(2, Boolean.valueOf(found));
                                this.handler.sendMessage(message);
                            }
                        }
                        if (error != null) {
                            AppLog.error(tag, msg, error);
                            Message message = this.handler.obtainMessage(2, Boolean.valueOf(false));
                            this.handler.sendMessage(message);
                            break;
                        }
                        if (!cursor.moveToNext()) {
                            break;
                        }
                    }
                    cursor.close();
                }
                AppLog.fine(tag, msg);
                break;
            }
            case 12: {
                String tag = CryptoUtil.decodeText("", (short) (MersenneTwister.nextSeedInt() ^ 4559));
                String msg = StringDecoder.decodeWith("", (short) (MersenneTwister.nextSeedInt() ^ 2387));
                AppLog.trace(tag, msg);
                Thread thread = this.worker;
                if (thread != null) {
                    if (thread.isAlive()) {
                        this.cancelled = true;
                    }
                    this.worker = null;
                }
                AppLog.fine(tag, msg);
                break;
            }
            case 335: {
                CommandHandler commandHandler = (CommandHandler) objArr[0];
                short key = (short) (SplitMixRandom.nextInt() ^ 16944);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toOffset(codePoint);
                    short[] keyTable = ShortTable.keyTable;
                    codePoints[count] = mapper.fromOffset(value - (keyTable[count % keyTable.length] ^ (key + count)));
                    count++;
                }
                String msg3 = new String(codePoints, 0, count);
                String encodeToString2 = CodecUtils.decryptWithKey("", (short) (MersenneTwister.nextSeedInt() ^ 18643));
                AppLog.trace(msg3, encodeToString2);
                this.callback = commandHandler;
                AppLog.fine(msg3, encodeToString2);
                break;
            }
            case 354: {
                String decryptSimple = CodecUtils.decryptSimple("", (short) (MersenneTwister.nextSeedInt() ^ 15892));
                short key = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb2ae);
                short offset = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9820);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    codePoints[count] = mapper.fromOffset(key + count + mapper.toOffset(codePoint) - offset);
                    count++;
                }
                String sb3 = new String(codePoints, 0, count);
                AppLog.trace(decryptSimple, sb3);
                this.cancelled = true;
                AppLog.fine(decryptSimple, sb3);
                break;
            }
            case 506: {
                boolean booleanValue = (Boolean) objArr[0];
                String alignString = BitStringUtils.unshiftString("", (short) (SeedGenerator.seedInt() ^ 0xffffb6e8), (short) (SeedGenerator.seedInt() ^ 0xffffab57));
                String msg2 = ReflectUtil.decodeLabel("", (short) (SplitMixRandom.nextInt() ^ 6375));
                AppLog.trace(alignString, msg2);
                boolean z2 = false;
                if (this.callback == null) {
                    short key = (short) (PcgRandom.getSeedInt() ^ 0xffffbed4);
                    short offset = (short) (PcgRandom.getSeedInt() ^ 0xffff8aee);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        codePoints[count] = mapper.fromOffset(mapper.toOffset(codePoint) - (key + count) + offset);
                        count++;
                    }
                    AppLog.warn(alignString, new String(codePoints, 0, count));
                    AppLog.fine(alignString, msg2);
                } else {
                    if (this.worker == null) {
                        this.cancelled = false;
                        this.worker = new BackupThread(this, booleanValue);
                        this.worker.start();
                    }
                    AppLog.fine(alignString, msg2);
                    z2 = true;
                }
                result = z2;
                break;
            }
            case 1056: {
                short key = (short) (SeedGenerator.seedInt() ^ 0xffffda12);
                short step = (short) (SeedGenerator.seedInt() ^ 0xffffc3f7);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toOffset(codePoint);
                    short[] keyTable = ShortTable.keyTable;
                    codePoints[count] = mapper.fromOffset(value - (keyTable[count % keyTable.length] ^ (count * step + key)));
                    count++;
                }
                String msg4 = new String(codePoints, 0, count);
                String decodeString = BitStringUtils.decodeString("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffe2e8));
                AppLog.trace(msg4, decodeString);
                dispatchAction(86700);
                this.sourcePath = null;
                this.callback = null;
                AppLog.fine(msg4, decodeString);
                break;
            }
            case 1264: {
                short loadCachedHash = (short) (StateRegister.loadCachedHash() ^ 31567);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    codePoints[count] = mapper.fromOffset((loadCachedHash ^ count) + mapper.toOffset(codePoint));
                    count++;
                }
                String msg5 = new String(codePoints, 0, count);
                String decryptString = CodecUtils.decryptString("", (short) (SplitMixRandom.nextInt() ^ 16933), (short) (SplitMixRandom.nextInt() ^ 13677));
                AppLog.trace(msg5, decryptString);
                boolean z3 = false;
                if (this.callback == null) {
                    AppLog.warn(msg5, BackupUtils.decodeText("", (short) (StateRegister.loadCachedHash() ^ 4685)));
                    AppLog.fine(msg5, decryptString);
                } else {
                    if (this.worker == null) {
                        this.cancelled = false;
                        this.worker = new FetchThread(this);
                        this.worker.start();
                    }
                    AppLog.fine(msg5, decryptString);
                    z3 = true;
                }
                result = z3;
                break;
            }
            case 5365: {
                String str3 = (String) objArr[0];
                short key = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffad6d);
                short step = (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff45b);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    codePoints[count] = mapper.fromOffset(((count * step) ^ key) + mapper.toOffset(codePoint));
                    count++;
                }
                String tag = new String(codePoints, 0, count);
                short msgKey = (short) (SplitMixRandom.nextInt() ^ 0x188b);
                short msgStep = (short) (SplitMixRandom.nextInt() ^ 0x312f);
                int[] msgCodePoints = new int["".length()];
                CodePointReader msgReader = new CodePointReader("");
                int msgCount = 0;
                while (msgReader.hasNext()) {
                    int codePoint = msgReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    msgCodePoints[msgCount] = mapper.fromOffset(mapper.toOffset(codePoint) - ((msgCount * msgStep) ^ msgKey));
                    msgCount++;
                }
                String encodeToString = new String(msgCodePoints, 0, msgCount);
                AppLog.trace(tag, encodeToString);
                boolean z = false;
                if (this.callback == null) {
                    AppLog.warn(tag, BackupUtils.unshiftText("", (short) (StateRegister.loadCachedHash() ^ 0x527e), (short) (StateRegister.loadCachedHash() ^ 0x4972)));
                    AppLog.fine(tag, encodeToString);
                } else {
                    if (this.worker == null) {
                        this.cancelled = false;
                        this.worker = new PathThread(this, str3);
                        this.worker.start();
                    }
                    AppLog.fine(tag, encodeToString);
                    z = true;
                }
                result = z;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchAction(i, objArr);
    }

    // Static accessors and actions keyed by action code.
    public static Object dispatchStatic(int i, Object... objArr) {
        Object result = null;
        switch (i % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3:
                result = ((TransferWorker) objArr[0]).callback;
                break;
            case 4:
                ((TransferWorker) objArr[0]).dispatchAction(86700);
                break;
            case 5:
                result = ((TransferWorker) objArr[0]).cancelled;
                break;
            case 6:
                result = ((TransferWorker) objArr[0]).cancelled = (Boolean) objArr[1];
                break;
            case 7:
                result = ((TransferWorker) objArr[0]).context;
                break;
            case 8:
                result = ((TransferWorker) objArr[0]).handler;
                break;
            case 9:
                result = ((TransferWorker) objArr[0]).sourcePath = (String) objArr[1];
                break;
            case 10:
                ((TransferWorker) objArr[0]).dispatchAction(400943, (BackupService) objArr[1]);
                break;
            default:
                return null;
        }
        return result;
    }

    public static Object dispatchCall(int i, Object... objArr) {
        return dispatchStatic(i, objArr);
    }

    @Override
    public final void release() {
        dispatchAction(439914);
    }
}
