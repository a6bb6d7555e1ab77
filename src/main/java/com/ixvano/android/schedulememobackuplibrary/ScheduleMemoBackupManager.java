package com.ixvano.android.schedulememobackuplibrary;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.ixvano.android.schedulememobackuplibrary.logs.LibraryLog;
import com.ixvano.android.schedulememobackuplibrary.params.ScheduleMemoBackupParam;
import com.ixvano.android.schedulememobackuplibrary.tasks.ScheduleMemoBackupTask;
import com.ixvano.android.schedulememobackuplibrary.tasks.ScheduleMemoTask;
import com.ixvano.android.schedulememobackuplibrary.utils.ScheduleMemoIOUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.backup.BackupListenerBase;
import app.backup.BackupServiceConnection;
import app.backup.CryptoUtil;
import app.backup.MersenneTwister;
import app.backup.ParcelProvider;
import app.backup.ReflectUtil;
import app.backup.ScheduleMemoConnector;
import app.backup.ScheduleMemoTaskAdapter;
import app.backup.SeedGenerator;
import app.backup.TaskEntry2;
import app.backup.TaskSource;
import app.backup.TaskState;

/**
 * スケジュール&メモのバックアップライブラリの窓口。
 * スケジュール&メモアプリのバックアップサービスに接続してタスクを1件ずつ実行し、
 * 進捗と結果を登録されたコールバックへ通知する。
 */
public class ScheduleMemoBackupManager {

    /**
     * スケジュール&メモアプリのパッケージ名とバックアップサービスのクラス名(連携状態の取得と同じ接続先)。
     */
    public static final String SERVICE_PACKAGE = ReflectUtil.decodeKey("", (short) (MersenneTwister.nextSeedInt() ^ 0x1bb1));
    public static final String SERVICE_CLASS = CryptoUtil.decodeWithSeed("", (short) (MersenneTwister.nextSeedInt() ^ 0x7687));

    public final Context context;

    public final BackupServiceConnection connection = new BackupServiceConnection(this);

    public final ScheduleMemoConnector appStatusController;

    /**
     * 接続中のバックアップサービス。
     */
    public volatile ParcelProvider service = null;

    /**
     * 実行中のタスク。
     */
    public volatile TaskEntry2 currentTask = null;

    /**
     * 登録されたコールバック。
     */
    public volatile ScheduleMemoBackupCallback taskListener = null;

    public ScheduleMemoBackupManager(Context context) {
        if (context == null) {
            throw new IllegalArgumentException();
        }
        this.context = context;
        this.appStatusController = new ScheduleMemoConnector(context);
    }

    /**
     * 端末のスケジュール&メモアプリが対応するバックアップライブラリの版(アプリのバージョンコード)を返す。
     *
     * @param context Context
     * @return 版(アプリがなければ -1)
     */
    public static int checkBackupLibraryVersion(Context context) {
        if (context == null) {
            throw new IllegalArgumentException();
        }
        try {
            return context.getPackageManager().getPackageInfo(SERVICE_PACKAGE, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    public void registerBackupCallback(ScheduleMemoBackupCallback callback) {
        taskListener = callback;
    }

    public void unregisterBackupCallback() {
        taskListener = null;
    }

    /**
     * スケジュール&メモアプリとの連携状態を取得する。
     */
    public void getScheduleMemoAppStatus(ScheduleMemoAppStatusCallback callback) {
        appStatusController.dispatch(2, callback);
    }

    /**
     * アカウントデータをファイルへエクスポートする。
     */
    public void exportScheduleMemoDocomoAccountData(String path, int charCode) {
        enqueue(TaskSource.FIRST, new ScheduleMemoBackupParam(path, charCode));
    }

    /**
     * エクスポートするアカウントデータの件数を取得する。
     */
    public void getScheduleMemoDocomoAccountDataCount() {
        enqueue(TaskSource.SECOND, null);
    }

    /**
     * エクスポートするアカウントデータのサイズを取得する。
     */
    public void getScheduleMemoDocomoAccountDataSize(int charCode) {
        enqueue(TaskSource.THIRD, charCode);
    }

    /**
     * ファイルのデータをスケジュール&メモアプリへインポートする。
     */
    public void importScheduleMemoData(String filePath, String domainType, String fileName, int index) {
        enqueue(TaskSource.FOURTH, new Object[]{filePath, domainType, fileName, index});
    }

    /**
     * 実行中のタスクを取り消す。
     */
    public void cancel() {
        TaskEntry2 entry = currentTask;
        if (entry == null) {
            return;
        }
        ScheduleMemoTask task = entry.task;
        if (task != null) {
            task.cancel(true);
        }
        dispatchManager(1, 1, -1L);
    }

    // タスクを登録してサービスへ接続する。タスクは接続後に開始する
    private synchronized void enqueue(TaskSource source, Object payload) {
        if (currentTask != null) {
            throw new IllegalStateException();
        }
        TaskEntry2 entry = new TaskEntry2(source, payload);
        entry.state = TaskState.QUEUED;
        currentTask = entry;
        boolean bound;
        try {
            Intent intent = new Intent();
            intent.setClassName(SERVICE_PACKAGE, SERVICE_CLASS);
            bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            LibraryLog.warning(e.toString(), e);
            bound = false;
        }
        if (!bound) {
            dispatchManager(1, 20, -1L);
        }
    }

    private Object dispatchManager(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1: {
                // タスクの終了: 接続を解除して結果を通知する
                int result = (Integer) args[0];
                long time = (Long) args[1];
                TaskEntry2 entry;
                synchronized (this) {
                    entry = currentTask;
                    currentTask = null;
                }
                if (entry == null) {
                    return null;
                }
                if (entry.task != null) {
                    entry.task.release();
                }
                if (service != null) {
                    service = null;
                    try {
                        context.unbindService(connection);
                    } catch (IllegalArgumentException e) {
                        LibraryLog.warning(e.toString(), e);
                    }
                }
                ScheduleMemoBackupCallback callback = taskListener;
                if (callback == null) {
                    return null;
                }
                if (result != -1) {
                    callback.onError(result);
                } else if (entry.source == TaskSource.FIRST) {
                    callback.onExportCompleted((int) time);
                } else if (entry.source == TaskSource.SECOND) {
                    callback.onNotifyExportDocomoAccountDataCount((int) time);
                } else if (entry.source == TaskSource.THIRD) {
                    callback.onNotifyExportDocomoAccountDataSize(time);
                } else {
                    callback.onImportCompleted((int) time);
                }
                return null;
            }
            case 2: {
                // 進捗の通知 (通知先, 総件数, 処理済み件数)
                ScheduleMemoBackupCallback callback = (ScheduleMemoBackupCallback) args[0];
                int total = (Integer) args[1];
                int current = (Integer) args[2];
                TaskEntry2 entry = currentTask;
                if (callback != null && entry != null) {
                    if (entry.source == TaskSource.FOURTH) {
                        callback.onNotifyImportProgress(current, total);
                    } else {
                        callback.onNotifyExportProgress(current, total);
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return dispatchManager(code, args);
    }

    public Object handleEvent(int code, Object... args) {
        return dispatchManager(code, args);
    }

    public static Object invoke2(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 7: {
                // サービスに接続した: 待っているタスクを開始する
                ScheduleMemoBackupManager manager = (ScheduleMemoBackupManager) args[0];
                TaskEntry2 entry = manager.currentTask;
                if (entry == null || entry.task != null) {
                    return null;
                }
                ScheduleMemoTask task = entry.source == TaskSource.FIRST
                        ? new ScheduleMemoBackupTask(manager.context) : new RequestTask(manager.context, entry.source);
                task.taskCallback = new ScheduleMemoTaskAdapter(manager);
                task.service = manager.service;
                entry.task = task;
                entry.state = TaskState.RUNNING;
                task.start(entry.payload);
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * 件数・サイズの取得とインポート。
     * 件数とサイズはエクスポートを開始したサービスが最初に通知する値を受け取って止める。
     * インポートはサービスが開く書き込み先へファイルの内容を書き、サービスの完了通知を待つ。
     */
    public static final class RequestTask extends ScheduleMemoTask {

        public final TaskSource source;

        public long value = -1L;

        public final BackupListenerBase listener = new BackupListenerBase() {
            @Override
            public void onNotifyExportProgress(int progress, int total) {
            }

            @Override
            public void onNotifyImportProgress(int progress, int total) {
                ScheduleMemoTaskCallback callback = taskCallback;
                if (callback != null) {
                    callback.onTaskProgress(total, progress);
                }
            }

            @Override
            public void onError(int errorCode) {
                stop();
                notifyStopped(errorCode, value);
            }

            @Override
            public void onExportCompleted(int result) {
            }

            @Override
            public void onImportCompleted(int result) {
                finish(result);
            }

            @Override
            public void onNotifyExportDocomoAccountDataCount(int count) {
                if (source == TaskSource.SECOND) {
                    finish(count);
                }
            }

            @Override
            public void onNotifyExportDocomoAccountDataSize(long size) {
                if (source == TaskSource.THIRD) {
                    finish(size);
                }
            }

            @Override
            public void onListenerUnregistered() {
            }
        };

        public RequestTask(Context context, TaskSource source) {
            super(context);
            this.source = source;
        }

        @Override
        public void start(Object param) {
            ParcelProvider provider = getService();
            if (provider == null) {
                notifyStopped(21, -1L);
                return;
            }
            try {
                provider.registerListener(listener);
                if (source != TaskSource.FOURTH) {
                    provider.startExport();
                    return;
                }
                Object[] args = (Object[]) param;
                ParcelFileDescriptor descriptor = provider.openParcelFile((String) args[1], (String) args[2], (Integer) args[3]);
                if (descriptor == null) {
                    stop();
                    notifyStopped(0, -1L);
                    return;
                }
                new Thread(() -> write((String) args[0], descriptor)).start();
            } catch (RemoteException e) {
                stop();
                notifyStopped(0, -1L);
            }
        }

        // インポートするファイルをサービスの書き込み先へ写す
        public void write(String filePath, ParcelFileDescriptor descriptor) {
            InputStream in = null;
            OutputStream out = new ParcelFileDescriptor.AutoCloseOutputStream(descriptor);
            try {
                in = new FileInputStream(filePath);
                byte[] buffer = new byte[1024];
                int read;
                while (!cancelled && (read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } catch (IOException e) {
                LibraryLog.warning(e.toString(), e);
                stop();
                notifyStopped(0, -1L);
            } finally {
                ScheduleMemoIOUtils.closeQuietly(in);
                ScheduleMemoIOUtils.closeQuietly(out);
            }
        }

        public void finish(long result) {
            value = result;
            stop();
            notifyCompleted(-1, result);
        }

        @Override
        public void stop() {
            ParcelProvider provider = getService();
            if (provider != null) {
                try {
                    provider.unregisterListener(listener);
                    if (source != TaskSource.FOURTH || cancelled) {
                        provider.cancel();
                    }
                } catch (RemoteException e) {
                    LibraryLog.debug(e.toString());
                }
            }
            super.stop();
        }

        @Override
        public int getProgress() {
            return (int) value;
        }
    }
}
