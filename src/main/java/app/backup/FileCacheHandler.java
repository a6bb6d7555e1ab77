/*
 * Handles messages on the Looper passed in: each message's what value is logged and, unless a flag
 * read from the owning SessionManager is set, its HashMap payload supplies a FileKind, a Context
 * and a ConfigCallback under string keys built at run time. The kind selects which
 * AbstractFileCache subclass is created with that context and callback; the result is put into the
 * owner's kind-to-cache map and the owner's CountDownLatch is counted down. Because the put comes
 * before countDown, a thread waiting on that latch sees the map entry once it is released.
 */
package app.backup;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

/**
 * 種別ごとの処理クラスを生成するハンドラ
 */
public class FileCacheHandler extends Handler {

    /**
     * セッションマネージャ
     */
    public final SessionManager owner;

    /**
     * The Looper decides which thread handleMessage runs on; owner supplies the flag, map and
     * latch read below.
     */
    public FileCacheHandler(SessionManager owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    /**
     * Does the work only when the code's remainder selects case 2, which expects the Message as
     * the first argument.
     */
    private Object handleMessageInternal(int m, Object... args) {
        switch (m % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 2:
                Message msg = (Message) args[0];
                // Builds the log prefix code point by code point, shifting each value by the key
                // XORed with its index.
                short prefixKey = (short) (CharMask.value() ^ 0x20c7);
                int[] prefixChars = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    prefixChars[prefixLength] = codec.fromValue((prefixKey ^ prefixLength) + codec.toValue(codePoint));
                    prefixLength++;
                }
                String prefix = new String(prefixChars, 0, prefixLength);
                // The trace line is the prefix followed by the message's what number.
                String message = new StringBuilder(prefix).append(msg.what).toString();
                String TAG = TextDecoder.decodePair("", (short) (WideMask.value() ^ 0xffffea3c), (short) (WideMask.value() ^ 0xffffe7c3));
                AppLog.trace(TAG, message);
                // When the owner's flag reads true, no cache is built, nothing is stored and the
                // latch is not counted down.
                if (!(boolean) SessionManager.readField(330504, owner)) {
                    // The payload must be a HashMap; any other obj throws ClassCastException here.
                    HashMap map = (HashMap) msg.obj;
                    AbstractFileCache fileCache = null;
                    // 種別のキー
                    short kindKey = (short) (OffsetMask.value() ^ 0xffffcdf4);
                    int[] kindChars = new int["".length()];
                    CodePointReader kindReader = new CodePointReader("");
                    int kindLength = 0;
                    while (kindReader.hasNext()) {
                        int codePoint = kindReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        kindChars[kindLength] = codec.fromValue(codec.toValue(codePoint) - (kindKey ^ kindLength));
                        kindLength++;
                    }
                    // If the kind entry is absent, fileKind is null and the switch below throws
                    // NullPointerException before the latch is counted down.
                    FileKind fileKind = (FileKind) map.get(new String(kindChars, 0, kindLength));
                    // コンテキストのキー
                    short contextKey = (short) (WideMask.value() ^ 0xffff9376);
                    int[] contextChars = new int["".length()];
                    CodePointReader contextReader = new CodePointReader("");
                    int contextLength = 0;
                    while (contextReader.hasNext()) {
                        int codePoint = contextReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        short[] table = KeyTable.values;
                        contextChars[contextLength] = codec.fromValue(value - (table[contextLength % table.length] ^ contextKey + contextLength));
                        contextLength++;
                    }
                    // The context key's characters are derived using KeyTable.values, indexed by
                    // position modulo the table length.
                    Context context = (Context) map.get(new String(contextChars, 0, contextLength));
                    // コールバックのキー
                    short callbackKey = (short) (CharMask.value() ^ 0x49ed);
                    int[] callbackChars = new int["".length()];
                    CodePointReader callbackReader = new CodePointReader("");
                    int callbackLength = 0;
                    while (callbackReader.hasNext()) {
                        int codePoint = callbackReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        short[] table = KeyTable.values;
                        callbackChars[callbackLength] = codec.fromValue((table[callbackLength % table.length] ^ callbackKey + callbackKey + callbackLength) + value);
                        callbackLength++;
                    }
                    ConfigCallback callback = (ConfigCallback) map.get(new String(callbackChars, 0, callbackLength));
                    // Each recognised kind maps to one manager class; all of them take the same
                    // context and callback.
                    switch (fileKind) {
                        case UPDATE:
                            fileCache = new UpdateManager(context, callback);
                            break;
                        case INFO:
                            fileCache = new InfoPresenter(context, callback);
                            break;
                        case BACKUP:
                            fileCache = new BackupManager(context, callback);
                            break;
                        case USAGE:
                            fileCache = new UsageTracker(context, callback);
                            break;
                        case EXPORT_SETTINGS:
                            fileCache = new ExportSettingsManager(context, callback);
                            break;
                        case REMOTE_CONFIG:
                            fileCache = new RemoteConfigManager(context, callback);
                            break;
                        default: {
                            // An unrecognised kind stores a null cache and logs a built message,
                            // but still counts down the latch below.
                            fileCache = null;
                            short errorBase = (short) (ByteMask.value() ^ 0x354c);
                            short errorOffset = (short) (ByteMask.value() ^ 0x1580);
                            int[] errorChars = new int["".length()];
                            CodePointReader errorReader = new CodePointReader("");
                            int errorLength = 0;
                            while (errorReader.hasNext()) {
                                int codePoint = errorReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                errorChars[errorLength] = codec.fromValue(codec.toValue(codePoint) - (errorBase + errorLength) - errorOffset);
                                errorLength++;
                            }
                            AppLog.info(TAG, new String(errorChars, 0, errorLength));
                            break;
                        }
                    }
                    ((HashMap<FileKind, AbstractFileCache>) SessionManager.readField(70441, owner)).put(fileKind, fileCache);
                    CountDownLatch internalCountDownLatch = (CountDownLatch) SessionManager.readField(211310, owner);
                    // Counted down only after the put, so waiters on this latch find the entry
                    // already present.
                    internalCountDownLatch.countDown();
                    ((Integer) SessionManager.readField(140877, owner, -1)).intValue();
                }
                // Logged on both paths, whether or not a cache was built.
                AppLog.fine(TAG, ShiftDecoder.decode("", (short) (TailMask.value() ^ 0x16c6)));
                return null;
            default:
                return null;
        }
    }

    /**
     * Exposes the same code-selected logic to other callers with arbitrary arguments.
     */
    public Object dispatch(int m, Object... args) {
        return handleMessageInternal(m, args);
    }

    @Override
    public void handleMessage(Message msg) {
        // Passes a fixed code with the message; whether it reaches the handling case depends on
        // the seed-derived divisor.
        handleMessageInternal(16256, msg);
    }
}
