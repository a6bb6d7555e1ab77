/*
 * ServiceConnection for DirectDataTransferProgressActivity; both callbacks forward to invoke with
 * a code and their arguments. On connection, the binder is cast to BackupBinder, a MonitorService
 * obtained from it is passed to the activity, and the result is cast to KeepAliveService. Then, on
 * Android 8.0 and later when the activity's accessor returns true, a local broadcast is sent and
 * one more call is made on a service taken from the binder. Otherwise a different activity
 * accessor runs instead. Disconnection only writes log entries.
 */
package app.backup;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixvano.android.sdcardbackup.view.DirectDataTransferProgressActivity;

/**
 * DirectDataTransferProgressActivityとサービスとの接続を扱うServiceConnection
 */
public class TransferServiceConnection2 implements ServiceConnection {

    /**
     * 接続を扱うActivity
     */
    public final DirectDataTransferProgressActivity activity;

    /**
     * コンストラクタ
     * @param activity 接続を扱うActivity
     */
    public TransferServiceConnection2(DirectDataTransferProgressActivity activity) {
        this.activity = activity;
    }

    public Object invoke(int code, Object... args) {
        // Declared outside the switch but assigned only in the Android 8.0 branch, where it holds
        // the broadcast action.
        String TAG2;
        switch (code % (0x5404debf  ^ SeedGenerator.seedInt())) {
            case 3974: {
                ComponentName name = (ComponentName) args[0];
                IBinder service = (IBinder) args[1];
                // 埋め込み文字列を復号する
                short key = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff815e);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Each code is shifted up by twice key plus its position.
                    codes[index] = codec.fromCode(key + key + index + codec.toCode(ch));
                    index++;
                }
                String TAG = new String(codes, 0, index);
                String TAG3 = StringDecoder.decodeWith("", (short) (KeyStream.getCachedInt() ^ 41521));
                AppLog.trace(TAG, TAG3);
                // The casts to BackupBinder, MonitorService and KeepAliveService throw
                // ClassCastException if the service supplies other types.
                KeepAliveService monitorService = (KeepAliveService) DirectDataTransferProgressActivity.dispatchAccessor(205999, activity, ((MonitorService) ((BackupBinder) service)
                                                                                                         .invoke(37927)));
                // Because && short-circuits, the activity accessor is called only on API 26 and
                // above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        && (boolean) DirectDataTransferProgressActivity.dispatchAccessor(428138, activity)) {
                    // Android 8.0以降
                    AppLog.debug(TAG, CodecUtils.decryptSimple("", (short) (RandomSeeds.randomInt() ^ 21305)));
                    // The application context is passed, so the manager is not tied to this
                    // activity's lifetime.
                    LocalBroadcastManager manager = LocalBroadcastManager.getInstance(activity.getApplicationContext());
                    short base = (short) (MersenneTwister.nextSeedInt() ^ 0x2a6a);
                    short offset = (short) (MersenneTwister.nextSeedInt() ^ 0x6ee3);
                    int[] actionCodes = new int["".length()];
                    StringCursor actionCursor = new StringCursor("");
                    int actionIndex = 0;
                    while (actionCursor.hasNext()) {
                        int ch = actionCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Each code is raised by base and its position and lowered by offset.
                        actionCodes[actionIndex] = codec.fromCode(base + actionIndex + codec.toCode(ch) - offset);
                        actionIndex++;
                    }
                    TAG2 = new String(actionCodes, 0, actionIndex);
                    // A LocalBroadcastManager intent is delivered only to receivers registered
                    // inside this app's process.
                    manager.sendBroadcast(new Intent(TAG2));
                    ((MonitorService) ((BackupBinder) service)
                                           .invoke(308827))
                                           .invoke(379265);
                } else {
                    // Reached on devices below API 26, or when the accessor returns false.
                    DirectDataTransferProgressActivity.dispatchAccessor(206002, activity);
                }
                AppLog.fine(TAG, TAG3);
                break;
            }
            case 3975: {
                ComponentName name2 = (ComponentName) args[0];
                short base = (short) (KeyStream.getCachedInt() ^ 0xffffc4e3);
                short step = (short) (KeyStream.getCachedInt() ^ 0xffff92a1);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Each code is shifted by (index * step) XOR base, which changes with the
                    // position.
                    codes[index] = codec.fromCode((index * step ^ base) + codec.toCode(ch));
                    index++;
                }
                String TAG4 = new String(codes, 0, index);
                String TAG5 = StringDecoder.decodeShifted("", (short) (MersenneTwister.nextSeedInt() ^ 0x52d), (short) (MersenneTwister.nextSeedInt() ^ 0x3192));
                AppLog.trace(TAG4, TAG5);
                // Both log calls use the same tag and text; the callback does nothing else.
                AppLog.fine(TAG4, TAG5);
                break;
            }
            default:
                return null;
        }

        return null;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Passes the name and binder in that order, the order the connection case reads from args.
        invoke(41900, name, service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Only the component name is passed, matching the single argument the disconnection case
        // reads.
        invoke(394071, name);

    }
}
