/*
 * Service connection for DirectDataTransferPrepareActivity. On connect, it casts the binder to
 * BackupBinder, gets a MonitorService from it, and hands that to the activity's dispatchCall
 * entry. On disconnect, it sends a local broadcast whose action string is rebuilt at run time.
 * Both paths go through handleConnection with a fixed type code, and each writes a trace entry
 * before its work and a fine entry after it, using the same tag and message.
 */
package app.backup;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixvano.android.sdcardbackup.view.DirectDataTransferPrepareActivity;

public class PrepareServiceConnection implements ServiceConnection {
    public final DirectDataTransferPrepareActivity activity;

    public PrepareServiceConnection(DirectDataTransferPrepareActivity p1) {
        this.activity = p1;
    }

    private Object handleConnection(int typeCode, Object... params) {
        // Case 3974 unpacks a ComponentName and an IBinder, which matches onServiceConnected. Case
        // 3975 unpacks only a ComponentName, which matches onServiceDisconnected. Both cases break
        // to the shared return null, and any other remainder returns null at once.
        switch (typeCode % (0x5404DEBF ^ SeedGenerator.seedInt())) {
            case 3974: {
                ComponentName name = (ComponentName) params[0];
                IBinder binder = (IBinder) params[1];
                String tag = BitStringUtils.unshiftString("", (short) (RandomSeeds.randomInt() ^ 0x1928),
                        (short) (RandomSeeds.randomInt() ^ 0x28F4));
                short seed = (short) (KeyStream.getCachedInt() ^ 0xFFFFB72B);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int i = 0;
                // Decode each code point with the position-dependent key
                while (reader.hasMore()) {
                    int code = reader.nextChar();
                    CodeTable table = CodeTable.forCode(code);
                    // Adds 3 * seed + i to each mapped code point.
                    codes[i] = table.mapOut(seed + seed + seed + i + table.mapIn(code));
                    i++;
                }
                String message = new String(codes, 0, i);
                AppLog.trace(tag, message);
                // This cast requires the bound service to return a BackupBinder; any other IBinder
                // throws ClassCastException.
                BackupBinder backupBinder = (BackupBinder) binder;
                KeepAliveService service = (KeepAliveService) DirectDataTransferPrepareActivity.dispatchCall(16496, this.activity,
                        (MonitorService) backupBinder.invoke(498457));
                AppLog.fine(tag, message);
                break;
            }
            case 3975: {
                ComponentName name = (ComponentName) params[0];
                String tag = BackupUtils.decodeOffset("", (short) (PcgRandom.getSeedInt() ^ 0xFFFF9D71),
                        (short) (PcgRandom.getSeedInt() ^ 0xFFFFAD61));
                short seed = (short) (KeyStream.getCachedInt() ^ 0xFFFF8C1E);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int i = 0;
                while (reader.hasMore()) {
                    int code = reader.nextChar();
                    CodeTable table = CodeTable.forCode(code);
                    // Subtracts seed + i from each mapped code point.
                    codes[i] = table.mapOut(table.mapIn(code) - (seed + i));
                    i++;
                }
                String message = new String(codes, 0, i);
                AppLog.trace(tag, message);
                // LocalBroadcastManager delivers only to receivers registered inside this process.
                LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this.activity.getApplicationContext());
                short actionSeed = (short) (RandomSeeds.randomInt() ^ 0x7E30);
                int[] actionCodes = new int["".length()];
                CharReader actionReader = new CharReader("");
                int j = 0;
                while (actionReader.hasMore()) {
                    int code = actionReader.nextChar();
                    CodeTable table = CodeTable.forCode(code);
                    // Adds 2 * actionSeed + j to each code point. The resulting string is the
                    // Intent action that receivers must register for.
                    actionCodes[j] = table.mapOut(actionSeed + actionSeed + j + table.mapIn(code));
                    j++;
                }
                String action = new String(actionCodes, 0, j);
                // The broadcast goes out before the closing log entry, so local listeners learn of
                // the disconnect.
                broadcastManager.sendBroadcast(new Intent(action));
                AppLog.fine(tag, message);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int typeCode, Object... params) {
        return handleConnection(typeCode, params);
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        this.handleConnection(372398, componentName, iBinder);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        this.handleConnection(58155, componentName);
    }
}
