package app.backup;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * アカウントコピーの作業スレッドからの通知をメインスレッドで受け、コピー処理へ渡す。
 * 0: 取得したアカウントの一覧, 1: 件数(arg1, arg2), 2: 1件のコピー結果, 3: コピーの終了。
 */
public class ServiceHandler extends Handler {

    public final TransferWorker worker;

    public ServiceHandler(TransferWorker worker) {
        super(Looper.getMainLooper());
        this.worker = worker;
    }

    @Override
    public void handleMessage(Message msg) {
        CommandHandler callback = (CommandHandler) TransferWorker.dispatchStatic(3, worker);
        if (callback == null) {
            return;
        }
        switch (msg.what) {
            case 0:
                TransferWorker.dispatchStatic(4, worker);
                callback.execute((String[]) msg.obj);
                break;
            case 1:
                TransferWorker.dispatchStatic(4, worker);
                callback.onProgress(msg.arg1, msg.arg2);
                break;
            case 2:
                callback.dispatch(443, msg.obj);
                break;
            case 3: {
                boolean cancelled = (Boolean) TransferWorker.dispatchStatic(5, worker);
                TransferWorker.dispatchStatic(4, worker);
                callback.dispatch(cancelled ? 3515 : 3356);
                break;
            }
            default:
                break;
        }
    }
}
