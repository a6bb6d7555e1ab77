/*
 * Connects a DirectSourceCompleteFragment to a bound backup service. onServiceConnected and
 * onServiceDisconnected pass their arguments to handle, which reduces the selector modulo a value
 * derived from SeedGenerator.seedInt() and runs the matching case. The two-argument case unwraps a
 * MonitorService from the BackupBinder and makes two dispatch calls on it; on Android 8.0 and
 * later it also tells the hosting completion activity that the service is bound. The one-argument
 * case sends a local broadcast. Both cases wrap their work in trace and fine log calls whose tag
 * and method strings are decoded first.
 */
package app.backup;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixvano.android.sdcardbackup.view.DirectDataTransferCompleteActivity;

public class BackupServiceConnection2 implements ServiceConnection {
    public final DirectSourceCompleteFragment fragment;

    public BackupServiceConnection2(DirectSourceCompleteFragment fragment) {
        this.fragment = fragment;
    }

    private Object handle(int selector, Object... args) {
        // If the reduced selector matches no case, nothing is done and null is returned.
        switch (selector % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3974:
                {
                    ComponentName name = (ComponentName) args[0];
                    IBinder binder = (IBinder) args[1];
                    String tag = StringDecoder.decode("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8d2c));
                    short key = (short) (KeyStream.getCachedInt() ^ 0xffffbd96);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each code point is lowered by three times the key plus its index; with
                        // key 2 and index 1 that is 7.
                        codes[index] = codec.fromCode(codec.toCode(codePoint) - (key + key + key + index));
                        index++;
                    }
                    String method = new String(codes, 0, index);
                    AppLog.trace(tag, method);
                    // The binder must be a BackupBinder or the cast throws ClassCastException, and
                    // the object it returns must in turn be a MonitorService.
                    MonitorService service = (MonitorService) ((BackupBinder) binder).dispatch(75853);
                    // The two service calls run in this order, before the activity is notified.
                    service.dispatch(232980);
                    service.dispatch(319669);
                    if (Build.VERSION.SDK_INT >= 26) {
                        ((DirectDataTransferCompleteActivity) DirectSourceCompleteFragment.call(70444, fragment)).onServiceBound();
                    }
                    AppLog.fine(tag, method);
                    break;
                }
            case 3975:
                {
                    ComponentName name = (ComponentName) args[0];
                    String tag = KeyedDecoder.decode("", (short) (PcgRandom.getSeedInt() ^ 0xffff90c5), (short) (PcgRandom.getSeedInt() ^ 0xffffd54d));
                    short base = (short) (SeedGenerator.seedInt() ^ 0xffffe13d);
                    short step = (short) (SeedGenerator.seedInt() ^ 0xffffe160);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Multiplication binds before ^, so each code point gains (index * step)
                        // XOR base; with step 3, base 1 and index 2 that is 6 ^ 1 = 7.
                        codes[index] = codec.fromCode((index * step ^ base) + codec.toCode(codePoint));
                        index++;
                    }
                    String method = new String(codes, 0, index);
                    AppLog.trace(tag, method);
                    // The broadcast reaches only receivers registered with LocalBroadcastManager
                    // in this process, not system-wide ones.
                    LocalBroadcastManager manager = LocalBroadcastManager.getInstance(fragment.getActivity());
                    short actionBase = (short) (KeyStream.getCachedInt() ^ 0xffff9a80);
                    short actionStep = (short) (KeyStream.getCachedInt() ^ 0xffffe4bc);
                    int[] actionCodes = new int["".length()];
                    CodePointIterator actionIterator = new CodePointIterator("");
                    int actionIndex = 0;
                    while (actionIterator.hasNext()) {
                        int codePoint = actionIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Here the same (index * step) XOR base term is subtracted rather than
                        // added.
                        actionCodes[actionIndex] = codec.fromCode(codec.toCode(codePoint) - (actionIndex * actionStep ^ actionBase));
                        actionIndex++;
                    }
                    String action = new String(actionCodes, 0, actionIndex);
                    manager.sendBroadcast(new Intent(action));
                    AppLog.fine(tag, method);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    /**
     * Public entry point for callers that hold a selector directly; it shares handle with the two
     * callbacks.
     */
    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        handle(90662, name, binder);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        handle(101499, name);
    }
}
