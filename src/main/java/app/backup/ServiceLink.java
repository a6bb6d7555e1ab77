/*
 * A ServiceConnection whose two callbacks forward to handle with fixed ids. On connect, it casts
 * the binder to BackupBinder, asks the binder for its MonitorService, and passes that service with
 * the host to ActivityHost4.dispatchStatic. On disconnect, it sends a local broadcast whose action
 * string is built at runtime; the LocalBroadcastManager comes from the host's activity. Both paths
 * log a trace line before the work and a fine line after it, using the same tag and message.
 * dispatch exposes handle to other callers.
 */
package app.backup;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixvano.android.sdcardbackup.view.DirectDataTransferPrepareActivity;

public class ServiceLink implements ServiceConnection
{
    /**
     * The host supplies the activity for the disconnect broadcast and is the target that receives
     * the service on connect.
     */
    public final ActivityHost4 host;

    public ServiceLink(ActivityHost4 host)
    {
        this.host = host;
    }

    private Object handle(int op, Object... args)
    {
        // The id is reduced modulo a value taken from the runtime seed. A reduced value that
        // matches neither case returns null without doing anything.
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3974:
            {
                ComponentName componentName = (ComponentName) args[0];
                IBinder serviceBinder = (IBinder) args[1];

                // decode the trace tag and message
                short tagKey = (short) (MaskSeed.get() ^ 0x77e4);
                short tagOffset = (short) (MaskSeed.get() ^ 0x4ac7);
                int[] tagCodes = new int["".length()];
                CodeReader tagReader = new CodeReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int code = tagReader.next();
                    CharMapper mapper = CharMapper.forCode(code);
                    // Each value is shifted up by the key, its position and a second offset.
                    tagCodes[tagLength] = mapper.fromValue(tagKey + tagLength + mapper.toValue(code) + tagOffset);
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                String message = TextDecoder.decodeWithKey("",
                    (short) (SeedGenerator.seedInt() ^ 0xfffff0a4));
                AppLog.trace(tag, message);

                // The cast requires the bound service to return a BackupBinder; any other binder
                // type throws ClassCastException here.
                BackupBinder backupBinder = (BackupBinder) serviceBinder;
                MonitorService backupService = (MonitorService)
                    ActivityHost4.dispatchStatic(325092, this.host, (MonitorService)
                        backupBinder.invoke(27091));
                AppLog.fine(tag, message);
                break;
            }
            case 3975:
            {
                ComponentName name = (ComponentName) args[0];

                // decode the trace tag and message
                String tag = KeyedDecoder.decode("", (short) (OffsetSeed.get() ^ 0x118e));
                short messageKey = (short) (MaskSeed.get() ^ 0x5c76);
                int[] messageCodes = new int["".length()];
                CodeReader messageReader = new CodeReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int code = messageReader.next();
                    CharMapper mapper = CharMapper.forCode(code);
                    int value = mapper.toValue(code);
                    short[] keys = KeyTable.values;
                    // Java gives addition higher precedence than XOR, so the table entry is XORed
                    // with twice the key plus the position. The table index wraps by modulo: with
                    // a table of 4 entries, position 5 uses entry 1.
                    messageCodes[messageLength] = mapper.fromValue((keys[messageLength % keys.length] ^ messageKey + messageKey + messageLength) + value);
                    messageLength++;
                }
                String message = new String(messageCodes, 0, messageLength);
                AppLog.trace(tag, message);

                // The broadcast manager is obtained from the activity that the host returns.
                LocalBroadcastManager broadcastManager =
                    LocalBroadcastManager.getInstance(
                        (DirectDataTransferPrepareActivity) ActivityHost4.dispatchStatic(11, this.host));

                // decode the broadcast action
                short actionKey = (short) (PadSeed.get() ^ 0xfffffd1b);
                short actionOffset = (short) (PadSeed.get() ^ 0xffffb18b);
                int[] actionCodes = new int["".length()];
                CodeReader actionReader = new CodeReader("");
                int actionLength = 0;
                while (actionReader.hasNext()) {
                    int code = actionReader.next();
                    CharMapper mapper = CharMapper.forCode(code);
                    // Each value is lowered by the key plus its position, and then by the offset.
                    actionCodes[actionLength] = mapper.fromValue(mapper.toValue(code) - (actionKey + actionLength) - actionOffset);
                    actionLength++;
                }
                String startIntentKey = new String(actionCodes, 0, actionLength);
                // Receivers registered locally for this action are told that the service has gone.
                broadcastManager.sendBroadcast(new Intent(startIntentKey));

                AppLog.fine(tag, message);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int op, Object... args)
    {
        return handle(op, args);
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder serviceBinder)
    {
        // The system calls this on the main thread once the bind succeeds.
        handle(161096, componentName, serviceBinder);
    }

    @Override
    public void onServiceDisconnected(ComponentName name)
    {
        // Called when the service connection drops unexpectedly, not when this side unbinds.
        handle(139425, name);
    }
}
