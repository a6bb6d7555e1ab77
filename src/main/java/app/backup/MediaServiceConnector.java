/*
 * Manages a bound Android service connection for a Context, with all of its work driven through
 * integer-coded dispatch methods. The instance dispatcher reduces each call id by a modulus and
 * picks a branch: start a background binder thread, unbind only, tear everything down, store a
 * progress listener, or post a status message to its handler. Volatile fields share the context,
 * connection, connect thread and listener across threads, and an AtomicBoolean decides whether
 * unbinding is needed. A static dispatcher exposes these fields and the shared log level. Once the
 * full teardown has run, connection is null, so a later connect request returns false.
 */
package app.backup;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Message;

import java.util.concurrent.atomic.AtomicBoolean;

public class MediaServiceConnector implements Dispatchable5 {
    public static final int CODE_UNSET = -1;
    public static final int CODE_OK = 0;
    public static final String TAG_EMPTY = StringCodec.decodeWithKeys("", (short) (SaltSource.saltValue() ^ 0x7693), (short) (SaltSource.saltValue() ^ 0x2a25));
    /**
     * Shared by every instance; the shown code only hands it out through dispatchStatic, so any
     * locking on it happens in callers.
     */
    public static final Object LOCK = new Object();
    /**
     * Static and volatile, so a level written through dispatchStatic is seen by all instances and
     * threads; it starts at LogLevel.DEFAULT.
     */
    public static volatile LogLevel defaultLevel = LogLevel.DEFAULT;
    /**
     * Per-instance prefix put in front of every log message this class writes, both on entry to
     * and on exit from each branch.
     */
    public String logTag = TextDecoder.decodeWithKeys("", (short) (SeedCache.cachedSeed() ^ 0xffffaea9), (short) (SeedCache.cachedSeed() ^ 0xffffa056));
    public volatile Context context;
    /**
     * Non-null means a connect has been started. The connect branch refuses to start a second
     * thread while it is set, and the unbind and teardown branches clear it. dispatchStatic can
     * also replace it directly.
     */
    public volatile Thread connectThread = null;
    public volatile ServiceConnection connection;
    /**
     * Gates whether unbindService is called at all. It is reset to false with compareAndSet after
     * an unbind attempt, whether or not unbindService threw.
     */
    public AtomicBoolean isBound = new AtomicBoolean(false);
    public volatile RemoteService serviceBinding = null;
    /**
     * Holds the listener given to the listener branch; teardown clears it.
     */
    public volatile ProgressListener serviceToken = null;
    /**
     * Receives the messages posted by the message branch of dispatch.
     */
    public final Handler messageHandler = new CallbackHandler(this);

    /**
     * CODE_SINGLE and CODE_ONE share the value 1, as CODE_DEFAULT and CODE_OK share 0, so
     * comparisons cannot tell the members of each pair apart.
     */
    public static final int CODE_DEFAULT = 0;
    public static final int CODE_INVALID = -1;
    public static final int CODE_SINGLE = 1;
    public static final int CODE_ONE = 1;

    /**
     * Logs an entry line, then keeps the context and creates the ServiceConnection that binding
     * will later use; no binding starts here.
     */
    public MediaServiceConnector(Context context) {
        StringBuilder entry = new StringBuilder().append(logTag);
        short key = (short) (StateRegister.loadCachedHash() ^ 0x28f5);
        short step = (short) (StateRegister.loadCachedHash() ^ 0x7bed);
        int[] decoded = new int["".length()];
        CodePointIterator reader = new CodePointIterator("");
        int i = 0;
        // decodes the text appended to the log tag
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int index = codec.toIndex(codePoint);
            short[] shifts = KeyTables.shifts;
            // Since + binds tighter than ^, the shift is shifts[i % length] XOR (2*key + i*step),
            // added to the character's index. Equal input characters at different positions
            // therefore decode differently.
            decoded[i] = codec.fromIndex((shifts[i % shifts.length] ^ key + key + i * step) + index);
            i++;
        }
        // Only the first i slots are used, i being the number of code points read. The array is
        // sized by length in chars, so surrogate pairs leave unused slots at its end.
        String entryMessage = entry.append(new String(decoded, 0, i)).toString();
        AppLog.trace(CryptoUtil.decodeWithKey("", (short) (SeedCache.cachedSeed() ^ 0xffff9a3d), (short) (SeedCache.cachedSeed() ^ 0xffffd69b)), entryMessage);
        this.context = context;
        this.connection = new BackupServiceConnection6(this);
    }


    // the case labels are the remainders of the call ids
    public Object dispatch(int funcID, Object... args) {
        // The divisor is recomputed from SeedGenerator on every call, so the case a given funcID
        // reaches depends on that value. The same expression selects cases in dispatchStatic and
        // in PasswordFocusListener.
        switch (funcID % (0x5404debf ^ SeedGenerator.seedInt())) {
            // Connect branch: returns Boolean false with no side effects when a thread is already
            // set or the connection was torn down. Otherwise it starts the binder thread and
            // returns true.
            case 4311: {
                StringBuilder entry = new StringBuilder().append(this.logTag);
                short key = (short) (KeyTable.keyValue() ^ 0xffffa4f7);
                int[] decoded = new int["".length()];
                CodePointIterator reader = new CodePointIterator("");
                int i = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int index = codec.toIndex(codePoint);
                    short[] shifts = KeyTables.shifts;
                    // Here the shift is shifts[i % length] XOR (key + i), subtracted from the
                    // index rather than added.
                    decoded[i] = codec.fromIndex(index - (shifts[i % shifts.length] ^ key + i));
                    i++;
                }
                String suffix = new String(decoded, 0, i);
                String entryMessage = entry.append(suffix).toString();
                short nameKey = (short) (StateRegister.loadCachedHash() ^ 0x67e3);
                int[] nameDecoded = new int["".length()];
                CodePointIterator nameReader = new CodePointIterator("");
                int j = 0;
                while (nameReader.hasNext()) {
                    int codePoint = nameReader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int index = codec.toIndex(codePoint);
                    short[] shifts = KeyTables.shifts;
                    nameDecoded[j] = codec.fromIndex((shifts[j % shifts.length] ^ nameKey + nameKey + j) + index);
                    j++;
                }
                String methodName = new String(nameDecoded, 0, j);
                AppLog.trace(methodName, entryMessage);
                // Checked first, so repeated connect calls while a bind is under way start only
                // one thread.
                if (this.connectThread != null) {
                    AppLog.fine(methodName, this.logTag + StringCodec.unscrambleWithKeys("", (short) (StateRegister.loadCachedHash() ^ 0x4bb4), (short) (StateRegister.loadCachedHash() ^ 0x4d63)));
                    return false;
                }
                // In the shown code connection becomes null only through the teardown branch, so a
                // torn-down connector cannot connect again.
                if (this.connection == null) {
                    AppLog.fine(methodName, this.logTag + CipherText.decodeWithKey("", (short) (SaltSource.saltValue() ^ 0x4730)));
                    return false;
                }
                // The field is stored before start(), so it is already non-null when the thread
                // begins. true means the thread was started, not that the service is bound.
                this.connectThread = new ServiceBinderThread(this);
                this.connectThread.start();
                AppLog.fine(methodName, this.logTag + suffix);
                return true;
            }
            // Full teardown: clears the thread, unbinds if bound, then drops the listener,
            // connection, context and binding references.
            case 1056: {
                StringBuilder entry = new StringBuilder().append(this.logTag);
                short key = (short) (KeyTable.keyValue() ^ 0xffffedc1);
                short offset = (short) (KeyTable.keyValue() ^ 0xffff8892);
                int[] decoded = new int["".length()];
                CodePointIterator reader = new CodePointIterator("");
                int i = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    decoded[i] = codec.fromIndex(codec.toIndex(codePoint) - (key + i) + offset);
                    i++;
                }
                String suffix = new String(decoded, 0, i);
                String disconnectReason = entry.append(suffix).toString();
                short nameKey = (short) (SeedCache.cachedSeed() ^ 0xffffc37a);
                int[] nameDecoded = new int["".length()];
                CodePointIterator nameReader = new CodePointIterator("");
                int j = 0;
                while (nameReader.hasNext()) {
                    int codePoint = nameReader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    nameDecoded[j] = codec.fromIndex(codec.toIndex(codePoint) - (nameKey + j));
                    j++;
                }
                String disconnectMethod = new String(nameDecoded, 0, j);
                AppLog.trace(disconnectMethod, disconnectReason);
                // Cleared first, so the connect guard no longer sees a running thread.
                this.connectThread = null;
                if (this.isBound.get()) {
                    String unbindText = CryptoUtil.decodeWithSingleKey("", (short) (StateRegister.loadCachedHash() ^ 0x4ba8));
                    try {
                        AppLog.debug(disconnectMethod, this.logTag + unbindText);
                        // unbindService throws IllegalArgumentException for an unregistered
                        // connection. Any exception here is logged and swallowed, so teardown
                        // continues.
                        this.context.unbindService(this.connection);
                    } catch (Exception e) {
                        AppLog.error(disconnectMethod, this.logTag + TextDecoder.decodeWithKey("", (short) (HashSource.hashValue() ^ 0x182c)), e);
                    }
                    // Runs after the try/catch, so the flag drops to false even when unbinding
                    // failed.
                    this.isBound.compareAndSet(true, false);
                }
                // These nulls come after unbinding, because unbindService needs both the context
                // and the connection.
                this.serviceToken = null;
                this.connection = null;
                this.context = null;
                this.serviceBinding = null;
                AppLog.fine(disconnectMethod, this.logTag + suffix);
                break;
            }
            // Unbind-only branch: the same unbind steps as teardown, but context, connection and
            // listener are kept, so the connect branch can bind again afterwards.
            case 4588: {
                String suffix = StringCodec.decodeWithKey("", (short) (SeedGenerator.seedInt() ^ 0xffffeecd));
                String entryMessage = this.logTag + suffix;
                short nameKey = (short) (SeedCache.cachedSeed() ^ 0xffffcee5);
                int[] nameDecoded = new int["".length()];
                CodePointIterator nameReader = new CodePointIterator("");
                int j = 0;
                while (nameReader.hasNext()) {
                    int codePoint = nameReader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    nameDecoded[j] = codec.fromIndex((nameKey ^ j) + codec.toIndex(codePoint));
                    j++;
                }
                String methodName = new String(nameDecoded, 0, j);
                AppLog.trace(methodName, entryMessage);
                this.connectThread = null;
                if (this.isBound.get()) {
                    short key = (short) (HashSource.hashValue() ^ 0x7b54);
                    short offset = (short) (HashSource.hashValue() ^ 0x75f1);
                    int[] decoded = new int["".length()];
                    CodePointIterator reader = new CodePointIterator("");
                    int i = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        // The shift key + i + offset is added here, while the error text below
                        // subtracts key XOR k.
                        decoded[i] = codec.fromIndex(key + i + codec.toIndex(codePoint) + offset);
                        i++;
                    }
                    String unbindText = new String(decoded, 0, i);
                    try {
                        AppLog.debug(methodName, this.logTag + unbindText);
                        this.context.unbindService(this.connection);
                    } catch (Exception e) {
                        short errorKey = (short) (MaskSource.maskValue() ^ 0x4275);
                        int[] errorDecoded = new int["".length()];
                        CodePointIterator errorReader = new CodePointIterator("");
                        int k = 0;
                        while (errorReader.hasNext()) {
                            int codePoint = errorReader.nextCodePoint();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            errorDecoded[k] = codec.fromIndex(codec.toIndex(codePoint) - (errorKey ^ k));
                            k++;
                        }
                        AppLog.error(methodName, this.logTag + new String(errorDecoded, 0, k), e);
                    }
                    this.isBound.compareAndSet(true, false);
                }
                AppLog.fine(methodName, this.logTag + suffix);
                break;
            }
            // Listener branch: args[0] must be a ProgressListener, or a ClassCastException
            // follows, and empty args throw ArrayIndexOutOfBoundsException. A null listener is
            // accepted and clears the stored one.
            case 5326: {
                ProgressListener listener = (ProgressListener) args[0];
                StringBuilder entry = new StringBuilder().append(this.logTag);
                short key = (short) (MaskSource.maskValue() ^ 0x25db);
                int[] decoded = new int["".length()];
                CodePointIterator reader = new CodePointIterator("");
                int i = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    // The subtracted shift is 3*key + i.
                    decoded[i] = codec.fromIndex(codec.toIndex(codePoint) - (key + key + key + i));
                    i++;
                }
                String suffix = new String(decoded, 0, i);
                String entryMessage = entry.append(suffix).toString();
                short nameKey = (short) (SeedCache.cachedSeed() ^ 0xfffffd6b);
                short nameOffset = (short) (SeedCache.cachedSeed() ^ 0xffff963b);
                int[] nameDecoded = new int["".length()];
                CodePointIterator nameReader = new CodePointIterator("");
                int j = 0;
                while (nameReader.hasNext()) {
                    int codePoint = nameReader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    nameDecoded[j] = codec.fromIndex(nameKey + j + codec.toIndex(codePoint) - nameOffset);
                    j++;
                }
                String handlerID = new String(nameDecoded, 0, j);
                AppLog.trace(handlerID, entryMessage);
                this.serviceToken = listener;
                AppLog.fine(handlerID, this.logTag + suffix);
                return null;
            }
            // Message branch: args[0] must be an Integer, since a null would throw on unboxing.
            // args[1] is an optional ResultCode3 that travels as msg.obj.
            case 10: {
                int msgWhat = (Integer) args[0];
                ResultCode3 errorDetail = (ResultCode3) args[1];
                Message msg = this.messageHandler.obtainMessage(msgWhat, errorDetail);
                // A detail forces what to 1 regardless of the requested code: msgWhat 0 with a
                // detail is sent as 1, while msgWhat 0 without one stays 0. The else branch only
                // repeats what obtainMessage already set.
                if (errorDetail != null) {
                    msg.what = 1;
                } else {
                    msg.what = msgWhat;
                }
                this.messageHandler.sendMessage(msg);
                return null;
            }
            // Any other remainder returns null with no effect.
            default:
                return null;
        }
        // Reached by the two branches that break instead of returning, so teardown and unbind both
        // yield null.
        return null;
    }

    /**
     * Plain pass-through; it returns whatever the selected branch returns.
     */
    public Object invokeAction(int funcID, Object... args) {
        return dispatch(funcID, args);
    }

    /**
     * Static accessors chosen by the same modulus. Branches 3, 4, 8 and 9 expect the connector in
     * args[0], and branch 7 stores args[0] as the shared log level and returns it.
     */
    public static Object dispatchStatic(int funcID, Object... args) {
        Object self = null;
        switch (funcID % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3:
                return ((MediaServiceConnector) args[0]).logTag;
            case 4:
                return ((MediaServiceConnector) args[0]).isBound;
            case 5:
                return LOCK;
            case 6:
                return defaultLevel;
            case 7: {
                LogLevel level = (LogLevel) args[0];
                self = level;
                defaultLevel = level;
                return self;
            }
            // Forwards a what code and an optional ResultCode3 to the instance dispatcher under a
            // fixed id. self is still null here, so the caller receives null.
            case 8:
                ((MediaServiceConnector) args[0]).dispatch(119206, (Integer) args[1], (ResultCode3) args[2]);
                return self;
            case 9: {
                // Replaces the connect thread directly, bypassing the connect branch's one-thread
                // check, and returns the new value.
                Thread thread = (Thread) args[1];
                self = thread;
                ((MediaServiceConnector) args[0]).connectThread = thread;
                return self;
            }
            default:
                return null;
        }
    }

    /**
     * Dispatchable5 hook: passes a fixed id with empty args, so it can only complete in a branch
     * that reads no arguments.
     */
    @Override
    public void release() {
        dispatch(342390, new Object[0]);
    }
}
