/*
 * Tracks a remote service binding for a MediaServiceConnector. On connect it turns the binder into
 * a RemoteService, stores it in the connector and raises the connector's AtomicBoolean flag. On
 * disconnect it updates the shared connection state under a lock, sends the owner one command with
 * a null argument, clears the binding and lowers the flag. Both callbacks go through handleEvent
 * with fixed command numbers that must reduce to 3974 and 3975 under the run-time divisor. Each
 * path logs the connector's name, read through command 195051.
 */
package app.backup;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Handles the connection and disconnection of the service bound by
 * {@link MediaServiceConnector}. Keeps the {@link RemoteService} reference
 * and the connected flag of the connector up to date.
 */
public class BackupServiceConnection6 implements ServiceConnection {

    /**
     * Connector whose binding field and connected flag this listener writes.
     */
    public final MediaServiceConnector owner;

    public BackupServiceConnection6(MediaServiceConnector owner) {
        this.owner = owner;
    }

    private Object handleEvent(int command, Object... args) {
        // Remainder 3974 is the connect path and 3975 the disconnect path; any other remainder
        // does nothing and returns null.
        switch (command % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3974: {
                    final ComponentName componentName = (ComponentName) args[0];
                    final IBinder iBinder = (IBinder) args[1];
                    final String connectionName = (String) MediaServiceConnector.dispatchStatic(195051, owner);
                    final String suffix = BitStringUtils.shiftString("", (short) (SeedGenerator.seedInt() ^ 0xffffbfd9),
                            (short) (SeedGenerator.seedInt() ^ 0xffffd77f));
                    final String message = connectionName + suffix;
                    short key = (short) (SeedGenerator.seedInt() ^ 0xffffd83b);
                    short step = (short) (SeedGenerator.seedInt() ^ 0xfffff46c);
                    // decode the log tag
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // * binds before ^, so (index * step) ^ key is subtracted from each code
                        // point.
                        codes[index] = codec.fromCode(codec.toCode(ch) - (index * step ^ key));
                        index++;
                    }
                    final String tag = new String(codes, 0, index);
                    AppLog.trace(tag, message);
                    // The binding is assigned before the flag is set to true; AtomicBoolean.set is
                    // a volatile write, so a thread that reads true through get also sees this
                    // assignment.
                    owner.serviceBinding = (RemoteService) RemoteStub2.dispatchStatic(130034, iBinder);
                    ((AtomicBoolean) MediaServiceConnector.dispatchStatic(97528, owner)).set(true);
                    AppLog.fine(tag, (String) MediaServiceConnector.dispatchStatic(195051, owner) + suffix);
                    break;
                }
            case 3975: {
                    final ComponentName componentName = (ComponentName) args[0];
                    AppLog.trace(StringDecoder.decodeString("", (short) (SplitMixRandom.nextInt() ^ 0xc8c), (short) (SplitMixRandom.nextInt() ^ 0x2814)),
                            (String) MediaServiceConnector.dispatchStatic(195051, owner) + CryptoUtil.decodeWithKey("",
                            (short) (RandomSeeds.randomInt() ^ 0x1ed9), (short) (RandomSeeds.randomInt() ^ 0x7c4c)));
                    // The monitor comes from a static command, so the state read and update below
                    // happen as one step for all code that locks the same object.
                    synchronized (MediaServiceConnector.dispatchStatic(422609)) {
                        short key = (short) (MersenneTwister.nextSeedInt() ^ 0x6914);
                        // decode the log tag
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            codes[index] = codec.fromCode(codec.toCode(ch) - (key + key + index));
                            index++;
                        }
                        AppLog.debug(new String(codes, 0, index),
                                (String) MediaServiceConnector.dispatchStatic(195051, owner)
                                + ReflectUtil.decodeName("",
                                (short) (SeedGenerator.seedInt() ^ 0xffffb34b)) + (LogLevel) MediaServiceConnector.dispatchStatic(319668));
                        // Reported as the reason only when the state read below is CONNECTING.
                        final ResultCode3 code = ResultCode3.SERVICE_DISCONNECTED;
                        // Only a pending CONNECTING state is reported, through command 357596 with
                        // 1 and SERVICE_DISCONNECTED; any other state goes straight to the reset.
                        switch ((LogLevel) MediaServiceConnector.dispatchStatic(319668)) {
                            case CONNECTING: {
                                    MediaServiceConnector.dispatchStatic(357596, owner, 1, code);
                                    break;
                                }
                            default:
                                break;
                        }
                        // Sets the shared state to DISCONNECTED inside the lock, after the check
                        // above, so the check sees the state from before the loss.
                        final LogLevel errorCode = (LogLevel) MediaServiceConnector.dispatchStatic(37933, LogLevel.DISCONNECTED);
                    }
                    // Runs after the lock is released; the command gets the owner and a null
                    // argument, and its Thread result is kept only locally.
                    final Thread thread = (Thread) MediaServiceConnector.dispatchStatic(86697, owner, null);
                    // The binding is cleared before the flag drops, the reverse of the connect
                    // order.
                    owner.serviceBinding = null;
                    ((AtomicBoolean) MediaServiceConnector.dispatchStatic(97528, owner)).set(false);
                    short key = (short) (RandomSeeds.randomInt() ^ 0x3c6);
                    short offset = (short) (RandomSeeds.randomInt() ^ 0x2d93);
                    // decode the log tag
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[index] = codec.fromCode(key + index + codec.toCode(ch) + offset);
                        index++;
                    }
                    final String tag = new String(codes, 0, index);
                    StringBuilder builder = new StringBuilder().append((String) MediaServiceConnector.dispatchStatic(195051, owner));
                    short mask = (short) (MersenneTwister.nextSeedInt() ^ 0x7d8);
                    int[] suffixCodes = new int["".length()];
                    StringCursor suffixCursor = new StringCursor("");
                    int suffixIndex = 0;
                    while (suffixCursor.hasNext()) {
                        int ch = suffixCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // mask ^ suffixIndex is subtracted, so the shift changes with position:
                        // mask 8 gives 8, 9, 10 for indexes 0, 1, 2.
                        suffixCodes[suffixIndex] = codec.fromCode(codec.toCode(ch) - (mask ^ suffixIndex));
                        suffixIndex++;
                    }
                    AppLog.fine(tag, builder.append(new String(suffixCodes, 0, suffixIndex)).toString());
                    break;
                }
        }
        return null;
    }

    public Object dispatch(int command, Object... args) {
        return handleEvent(command, args);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        handleEvent(209858, name, binder);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        handleEvent(410325, name);
    }
}
