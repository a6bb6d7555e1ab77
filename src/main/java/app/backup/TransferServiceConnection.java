/*
 * Bridges an Android bound-service connection to DirectDataTransferPrepareActivity. On connect, it
 * pulls a SyncService from the binder and hands it to the activity. It then stores a completion
 * thread on the activity and starts the worker thread the activity returns. On disconnect, it
 * sends a local broadcast so in-process listeners learn that the link dropped. Both callbacks go
 * through handleEvent, which reduces the event id by a modulus to pick a case, and each case logs
 * around its work.
 */
package app.backup;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixvano.android.sdcardbackup.view.DirectDataTransferPrepareActivity;

public class TransferServiceConnection implements ServiceConnection {
    /**
     * Activity that owns the transfer flow; it receives the service and the threads through its
     * static dispatchCall.
     */
    public final DirectDataTransferPrepareActivity activity;

    private Object handleEvent(int eventId, Object... args) {
        // An id that reduces to no case is ignored and returns null.
        switch (eventId % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3974:
                ComponentName componentName = (ComponentName) args[0];
                IBinder service = (IBinder) args[1];
                short msgKey = (short) (SplitMixRandom.nextInt() ^ 0x347a);
                int[] msgChars = new int["".length()];
                CodePointIterator msgIterator = new CodePointIterator("");
                int msgLength = 0;
                while (msgIterator.hasNext()) {
                    int codePoint = msgIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    msgChars[msgLength] = codec.fromValue(msgKey + msgKey + msgLength + codec.toValue(codePoint));
                    msgLength++;
                }
                String logMsg = new String(msgChars, 0, msgLength);
                String logTag = CipherUtils2.decodeMultiStep("", (short) (KeyStream.getCachedInt() ^ 0xffffa8ef));
                AppLog.trace(logTag, logMsg);
                // The cast needs the binder to be a ServiceBinder2, otherwise it throws
                // ClassCastException; its invoke yields the bound SyncService.
                SyncService syncService = (SyncService) ((ServiceBinder2) service).invoke(444277);
                // Passes the SyncService to the activity, which returns a KeepAliveService.
                KeepAliveService keepAlive = (KeepAliveService) DirectDataTransferPrepareActivity.dispatchCall(16496, this.activity, syncService);
                AppLog.debug(logTag, CodecUtils.decryptSimple("", (short) (StateRegister.loadCachedHash() ^ 0xcea)));
                // The completion runnable holds this connection, and so the activity too. It is
                // stored on the activity before the worker thread is fetched and started, so it is
                // already set when that thread begins.
                Thread completionThread = new Thread(new CompletionRunnable(this));
                DirectDataTransferPrepareActivity.dispatchCall(233219, this.activity, completionThread);
                Thread thread = (Thread) DirectDataTransferPrepareActivity.dispatchCall(536625, this.activity);
                // Thread.start throws IllegalThreadStateException if the activity hands back a
                // thread that was already started, so each connect needs a fresh thread.
                thread.start();
                AppLog.fine(logTag, StringDecoder.decodeWithKeys("", (short) (KeyStream.getCachedInt() ^ 0xffff83df), (short) (KeyStream.getCachedInt() ^ 0xffffdd4f)));
                return null;

            case 3975:
                ComponentName componentName2 = (ComponentName) args[0];
                String logTag2 = CryptoUtil2.shiftString("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9deb), (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8977));
                String logMsg2 = CipherUtils2.decryptWithKey("", (short) (PcgRandom.getSeedInt() ^ 0xfffff06d), (short) (PcgRandom.getSeedInt() ^ 0xfffffe09));
                AppLog.trace(logTag2, logMsg2);
                Intent intent = new Intent(ShiftDecoder.adjustIntString("", (short) (StateRegister.loadCachedHash() ^ 0x2116), (short) (StateRegister.loadCachedHash() ^ 0x1db1)));
                // LocalBroadcastManager delivers the intent only to receivers registered inside
                // this app process.
                LocalBroadcastManager.getInstance(this.activity.getApplicationContext()).sendBroadcast(intent);
                AppLog.fine(logTag2, logMsg2);
                return null;

            default:
                return null;
        }
    }

    public Object invoke(int eventId, Object... args) {
        return handleEvent(eventId, args);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Android calls this on the main thread once the bind succeeds.
        handleEvent(253202, name, service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Android calls this when the service's hosting process is lost, not when the client
        // unbinds.
        handleEvent(480759, name);
    }

    public TransferServiceConnection(DirectDataTransferPrepareActivity activity) {
        this.activity = activity;
    }
}
