/*
 * Connects the bound transfer service to the progress screen. On connection it casts the binder to
 * ServiceBinder2 and hands the SyncService it returns to the activity. Then, on API 26 or higher
 * with an activity flag set, it sends a local broadcast and invokes the service again. Otherwise
 * it attaches the transfer's item group and result to the activity's intent. All work runs in
 * handleEvent, selected by the id each callback passes.
 */
package app.backup;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixvano.android.sdcardbackup.view.DirectDataTransferProgressActivity;

public class ProgressServiceConnection implements ServiceConnection {

    public final DirectDataTransferProgressActivity progressActivity;

    public ProgressServiceConnection(DirectDataTransferProgressActivity progressActivity) {
        this.progressActivity = progressActivity;
    }

    //----------------------------------------
    // ServiceConnection
    //----------------------------------------

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        handleEvent(20228, name, service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        handleEvent(329055, name);
    }

    private Object handleEvent(int id, Object... args) {
        // Case 3974 or 3975 runs only when the id's remainder against SeedGenerator's runtime
        // value matches it. Any other id does nothing and returns null.
        switch (id % (SeedGenerator.seedInt() ^ 0x5404DEBF)) {
            case 3974: {
                ComponentName componentName = (ComponentName) args[0];
                // The binder must be a ServiceBinder2, or the casts below throw
                // ClassCastException.
                IBinder service = (IBinder) args[1];
                String tag = BitStringUtils.shiftString("", (short)(IntCache.getCachedInt() ^ 0xFFFFE02C), (short)(IntCache.getCachedInt() ^ 0xFFFFBF1A));
                String message = StringDecoder.decodeShifted("", (short)(RandomIntSource.randomInt() ^ 0x6F47), (short)(RandomIntSource.randomInt() ^ 0x2859));
                AppLog.trace(tag, message);

                // Passes the SyncService obtained from the binder into the activity through its
                // accessor, before anything else reads activity state.
                KeepAliveService keepAlive = (KeepAliveService) DirectDataTransferProgressActivity.dispatchAccessor(205999, progressActivity, (SyncService) ((ServiceBinder2) service).dispatch(81271));

                // Needs both API level 26 (Build.VERSION_CODES.O) or higher and a true activity
                // flag. The && short-circuits, so on older releases the accessor is never called.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && (Boolean) DirectDataTransferProgressActivity.dispatchAccessor(428138, progressActivity)) {
                    AppLog.debug(tag, BackupUtils.decodeShifted("", (short)(SeedGenerator2.nextRandomInt() ^ 0xFFFFC0FD), (short)(SeedGenerator2.nextRandomInt() ^ 0xFFFFCCA4)));

                    LocalBroadcastManager broadcastManager2 = LocalBroadcastManager.getInstance(progressActivity.getApplicationContext());
                    short actionKey = (short)(SeedGenerator.seedInt() ^ 0xFFFFECB9);
                    short actionStep = (short)(SeedGenerator.seedInt() ^ 0xFFFF83A8);
                    int[] actionCodes = new int["".length()];
                    CodePointReader actionReader = new CodePointReader("");
                    int actionIndex = 0;
                    while (actionReader.hasMore()) {
                        int codePoint = actionReader.nextCodePoint();
                        CharShifter shifter = CharShifter.forCodePoint(codePoint);
                        int code = shifter.toIndex(codePoint);
                        short[] keys = KeyTable.keys;
                        // Cycles through KeyTable by position. Since + binds tighter than ^, each
                        // entry is XORed with actionIndex * actionStep + actionKey.
                        actionCodes[actionIndex] = shifter.fromIndex(code - (keys[actionIndex % keys.length] ^ actionIndex * actionStep + actionKey));
                        actionIndex++;
                    }
                    broadcastManager2.sendBroadcast(new Intent(new String(actionCodes, 0, actionIndex)));

                    // Gets the service from the binder again with a different id and invokes it.
                    // The break then ends the case, so the intent extras below are skipped on this
                    // path.
                    SyncService service2 = (SyncService) ((ServiceBinder2) service).dispatch(363007);
                    service2.invoke(449699);

                    AppLog.fine(tag, message);
                    break;
                }

                // Called only for its effect on the activity. The return value is ignored.
                DirectDataTransferProgressActivity.dispatchAccessor(346879, progressActivity);

                // Extras are attached only when the activity holds an intent and its second flag
                // is false. The accessor is called again for each use, so each put goes on the
                // intent it returns at that moment.
                if ((Intent) DirectDataTransferProgressActivity.dispatchAccessor(54429, progressActivity) != null && !(boolean) DirectDataTransferProgressActivity.dispatchAccessor(43598, progressActivity)) {
                    ((Intent) DirectDataTransferProgressActivity.dispatchAccessor(54429, progressActivity)).putExtra(BitStringUtils.decodeString("", (short)(SeedGenerator.seedInt() ^ 0xFFFFD1B8)), (ItemGroup) ((KeepAliveService) DirectDataTransferProgressActivity.dispatchAccessor(70548, progressActivity)).invokeController(422618));
                    Intent intent2 = (Intent) DirectDataTransferProgressActivity.dispatchAccessor(54429, progressActivity);
                    // The TransferResult comes from the same KeepAliveService controller as the
                    // ItemGroup, through a different id.
                    TransferResult action = (TransferResult) ((KeepAliveService) DirectDataTransferProgressActivity.dispatchAccessor(70548, progressActivity)).invokeController(330511);
                    short extraKey = (short)(RandomIntSource.randomInt() ^ 0x5AE0);
                    int[] extraCodes = new int["".length()];
                    CodePointReader extraReader = new CodePointReader("");
                    int extraIndex = 0;
                    while (extraReader.hasMore()) {
                        int codePoint = extraReader.nextCodePoint();
                        CharShifter shifter = CharShifter.forCodePoint(codePoint);
                        // Adds (key ^ index) to each code point, so every position has its own
                        // offset.
                        extraCodes[extraIndex] = shifter.fromIndex((extraKey ^ extraIndex) + shifter.toIndex(codePoint));
                        extraIndex++;
                    }
                    intent2.putExtra(new String(extraCodes, 0, extraIndex), action);
                }

                short logKey = (short)(SeedGenerator.seedInt() ^ 0xFFFF8AF6);
                short logOffset = (short)(SeedGenerator.seedInt() ^ 0xFFFFDFA2);
                int[] logCodes = new int["".length()];
                CodePointReader logReader = new CodePointReader("");
                int logIndex = 0;
                while (logReader.hasMore()) {
                    int codePoint = logReader.nextCodePoint();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    // Adds the key, the offset and the index, so each later character is shifted
                    // by one more than the one before.
                    logCodes[logIndex] = shifter.fromIndex(logKey + logIndex + shifter.toIndex(codePoint) + logOffset);
                    logIndex++;
                }
                AppLog.debug(tag, new String(logCodes, 0, logIndex));

                AppLog.fine(tag, message);
                break;
            }
            // Reads a single ComponentName argument and, between the log calls, only sends a local
            // broadcast. No activity state is touched.
            case 3975: {
                ComponentName componentName = (ComponentName) args[0];
                short tagKey = (short)(MersenneTwister.nextSeedInt() ^ 0x4D42);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagIndex = 0;
                while (tagReader.hasMore()) {
                    int codePoint = tagReader.nextCodePoint();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    tagCodes[tagIndex] = shifter.fromIndex(shifter.toIndex(codePoint) - (tagKey ^ tagIndex));
                    tagIndex++;
                }
                String tag = new String(tagCodes, 0, tagIndex);
                String message = CryptoUtil2.decodeString("", (short)(SeedGenerator2.nextRandomInt() ^ 0xFFFFDF59));
                AppLog.trace(tag, message);
                // Gets the manager with the activity as context, whereas the connected case passes
                // the application context.
                LocalBroadcastManager.getInstance(progressActivity).sendBroadcast(new Intent(CodecUtils.decryptWithKey("", (short)(SeedGenerator2.nextRandomInt() ^ 0xFFFFF46E))));
                AppLog.fine(tag, message);
                break;
            }
        }
        return null;
    }

    public Object invoke(int id, Object... args) {
        return handleEvent(id, args);
    }
}
