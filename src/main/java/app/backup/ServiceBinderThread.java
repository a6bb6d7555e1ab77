package app.backup;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

/**
 * 電話帳アプリのサービスへ接続し、接続できたらサービスが返す値を MediaServiceConnector へ知らせる。
 */
public class ServiceBinderThread extends Thread {

    /**
     * 電話帳アプリのパッケージ名とサービスのクラス名。
     */
    public static final String SERVICE_PACKAGE = ReflectUtil.decodeKey("", (short) (MersenneTwister.nextSeedInt() ^ 0x2e61));
    public static final String SERVICE_CLASS = CryptoUtil.decodeWithSeed("", (short) (MersenneTwister.nextSeedInt() ^ 0x4f07));

    public final MediaServiceConnector owner;

    public ServiceBinderThread(MediaServiceConnector owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        synchronized (MediaServiceConnector.dispatchStatic(5)) {
            MediaServiceConnector.dispatchStatic(7, LogLevel.CONNECTING);
        }
        boolean bound;
        try {
            Intent intent = new Intent();
            intent.setClassName(SERVICE_PACKAGE, SERVICE_CLASS);
            Context context = owner.context;
            bound = context != null && context.bindService(intent, owner.connection, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            bound = false;
        }
        // 接続を待つ(切断・解放されたら終わる)
        while (bound && owner.serviceBinding == null && owner.connectThread == this && !isInterrupted()) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return;
            }
        }
        if (owner.connectThread != this) {
            return;
        }
        int result = MediaServiceConnector.CODE_UNSET;
        ResultCode3 error = bound ? null : ResultCode3.FAILED;
        RemoteService service = owner.serviceBinding;
        if (service != null) {
            try {
                result = service.fetchCount();
            } catch (RemoteException e) {
                error = ResultCode3.FAILED;
            }
        }
        synchronized (MediaServiceConnector.dispatchStatic(5)) {
            MediaServiceConnector.dispatchStatic(7, LogLevel.DEFAULT);
        }
        MediaServiceConnector.dispatchStatic(8, owner, result, error);
        MediaServiceConnector.dispatchStatic(9, owner, null);
    }
}
