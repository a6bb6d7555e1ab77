/*
 * Bridges Android service binding events to a RemoteServiceBinder: both ServiceConnection
 * callbacks route through one private selector-driven handler. On connect, the IBinder is turned
 * into a RemoteSessionInterface by ServiceStub2.asInterface and handed to the listener through
 * RemoteServiceBinder.invokeStatic, and then an AtomicBoolean read from the listener is set true.
 * On disconnect, the listener's BackupProgressListener, if there is one, is told first, then the
 * stored interface is replaced with null and the flag set false. Each branch logs through
 * AppLog.trace before its work and AppLog.fine after it.
 */
package app.backup;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.atomic.AtomicBoolean;

/*
 * ServiceConnection implementation
 *
 * onServiceConnected:
 *   - Cast interface
 *   - Set binding flag
 *
 * onServiceDisconnected:
 *   - Notify disconnection
 *   - Clear state
 */
public class BackupServiceConnection5 implements ServiceConnection {

    /**
     * The object whose session interface and bound flag this connection updates; it is passed to
     * every invokeStatic call.
     */
    public final RemoteServiceBinder listener;

    public BackupServiceConnection5(RemoteServiceBinder listener) {
        this.listener = listener;
    }

    /**
     * The selector is reduced modulo a value computed at run time from SeedGenerator, and the
     * remainder chooses the branch; any other remainder falls to default. Every path returns null.
     */
    private Object handleServiceEvent(int selector, Object... params) {
        switch (selector % (0x5404debf ^ SeedGenerator.seedInt())){
            case 3974: {
                ComponentName name = (ComponentName) params[0];
                IBinder service = (IBinder) params[1];
                short seed = (short)(SeedGenerator.seedInt() ^ 0xfffffde7);
                short factor = (short)(SeedGenerator.seedInt() ^ 0xffff884d);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharShifter shifter = CharShifter.forChar(ch);
                    int charCode = shifter.toCode(ch);
                    short[] shifts = KeyTable.shifts;
                    // Each output code is the input character's code plus a term mixing a
                    // KeyTable.shifts entry (cycled by position), the seed and position times
                    // factor; CharShifter converts between character and code.
                    codes[count] = shifter.fromCode((shifts[count % shifts.length] ^ seed + seed + count * factor) + charCode);
                    count++;
                }
                String trace = new String(codes, 0, count);
                String tag = CryptoUtil.decodeWithKey("", (short)(SeedGenerator.seedInt() ^ 0xffffd29c), (short)(SeedGenerator.seedInt() ^ 0xffffcb4f));
                AppLog.trace(trace, tag);

                // The interface is stored before the flag is set true; the disconnect branch keeps
                // the same order, clearing the interface before setting the flag false.
                RemoteSessionInterface remoteInterface =
                        (RemoteSessionInterface) RemoteServiceBinder.invokeStatic(32511, listener, (RemoteSessionInterface) ServiceStub2.asInterface(530966, service));
                ((AtomicBoolean) RemoteServiceBinder.invokeStatic(276322, listener)).set(true);

                AppLog.fine(trace, tag);
                break;
            }
            case 3975: {
                ComponentName name = (ComponentName) params[0];
                String trace = BitStringUtils.unshiftWithSeed("", (short)(KeyStream.getCachedInt() ^ 0xffffac4c));
                String tag = ReflectUtil.decodeText("", (short)(MersenneTwister.nextSeedInt() ^ 0x77a1));
                AppLog.trace(trace, tag);

                // The progress listener may be null, so the disconnect notice is skipped when none
                // is registered; when one is present it is notified before the interface and flag
                // are cleared.
                BackupProgressListener progressListener = (BackupProgressListener) RemoteServiceBinder.invokeStatic(216725, listener);
                if (progressListener != null) {
                    progressListener.onServiceDisconnected(name);
                }

                RemoteSessionInterface remoteInterface =
                        (RemoteSessionInterface) RemoteServiceBinder.invokeStatic(32511, listener, null);
                ((AtomicBoolean) RemoteServiceBinder.invokeStatic(276322, listener)).set(false);

                AppLog.fine(trace, tag);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Passes the arguments in the order the connect branch reads them: params[0] as the
        // ComponentName, params[1] as the IBinder.
        handleServiceEvent(388652, name, service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        handleServiceEvent(339891, name);
    }

    /**
     * Exposes the same handler to other classes, so a caller with a matching selector reaches
     * either branch directly.
     */
    public Object dispatch(int selector, Object... params) {
        return handleServiceEvent(selector, params);
    }
}
