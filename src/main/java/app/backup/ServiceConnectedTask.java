/*
 * Runs once a remote service has connected and wires up the messaging channel on service.owner.
 * After optional debug logging, it asks service.logAndCheckState whether to continue, and returns
 * without changes if not. It then creates a RemoteClient over the binder, a Messenger around the
 * owner's handler, marks the owner bound and sends a register message. A RemoteException from
 * sending is logged as a warning together with the owner's component name.
 */
package app.backup;

import android.content.ComponentName;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

/**
 * Sets up the messaging channel once the remote service is connected.
 */
public class ServiceConnectedTask implements Runnable {
    public final ServiceBinderHandler service;

    public final ComponentName component;

    public final IBinder binder;

    public ServiceConnectedTask(final ServiceBinderHandler service, final ComponentName cn, final IBinder binder) {
        this.service = service;
        this.component = cn;
        this.binder = binder;
    }

    @Override
    public void run() {
        // Decoded once and reused by both debug log calls below.
        String connectedMessage = CleanUpUtil.decryptWithKey("",
                (short) (SplitMixRandom.nextInt() ^ 0x6b1f),
                (short) (SplitMixRandom.nextInt() ^ 0x3db2));
        boolean debug = MediaClient.DEBUG;
        String logTag = BackupUtils.decodeMixed("",
                (short) (KeyStream.getCachedInt() ^ 0xffffc05d),
                (short) (KeyStream.getCachedInt() ^ 0xffff9b5a));
        if (debug) {
            Log.d(logTag, CryptoUtil.decodeName("",
                    (short) (RuntimeSeed.get() ^ 0x1c83),
                    (short) (RuntimeSeed.get() ^ 0x692c)) + component + CryptoUtil.decodeName("",
                             (short) (RuntimeSeed.get() ^ 0x17a3),
                            (short) (RuntimeSeed.get() ^ 0xb44))
                    + binder);
            service.owner.logState();
        }

        if (!service.logAndCheckState(TextCipher.decrypt("",
                (short) (KeyStream.getCachedInt() ^ 0xffff9edf),
                (short) (KeyStream.getCachedInt() ^ 0xffffb7a7)))) {
            // The owner's client, messenger and state stay untouched on this path.
            return;
        }

        // 通信インターフェースを生成
        service.owner.boundService =
                new RemoteClient(binder, service.owner.rootHints);
        service.owner.messenger = new Messenger(service.owner.messageHandler);
        // The handler receives the very messenger that wraps it.
        service.owner.messageHandler.setMessenger(service.owner.messenger);

        // bound
        service.owner.state = 2;

        try {
            if (MediaClient.DEBUG) {
                Log.d(logTag, connectedMessage);
                service.owner.logState();
            }
            // メッセージを送信
            service.owner.boundService.sendRegister(service.owner.context, service.owner.messenger);
        } catch (RemoteException ex) {
            // 接続できなかった場合
            Log.w(logTag, BackupUtils.decodeSingle("",
                     (short) (MixSeed.get() ^ 0xffffe340))
                    + service.owner.componentName);
            if (MediaClient.DEBUG) {
                Log.d(logTag, connectedMessage);
                service.owner.logState();
            }
        }
    }
}
