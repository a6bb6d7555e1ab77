package com.ixvano.android.schedulememobackuplibrary.tasks;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.backup.ParcelProvider;

/**
 * スケジュール&メモのバックアップサービスを使うタスクの基底クラス。
 */
public abstract class ScheduleMemoTask {

    /**
     * タスクの進捗と終了の通知先。
     */
    public interface ScheduleMemoTaskCallback {
        Object handleEvent(int code, Object... args);

        void onTaskProgress(int progress, int maxProgress);

        void onTaskComplete(int result, long time);
    }

    public final Context context;

    public volatile boolean cancelled = false;

    public ScheduleMemoTaskCallback taskCallback = null;

    /**
     * サービスからの通知をメインスレッドで処理するためのハンドラ。
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 接続中のバックアップサービス(切断されていれば null)。
     */
    public volatile ParcelProvider service = null;

    public ScheduleMemoTask(Context context) {
        this.context = context;
    }

    /**
     * タスクを開始する。
     *
     * @param param タスクのパラメータ
     */
    public abstract void start(Object param);

    /**
     * 処理済みの件数を返す。
     */
    public abstract int getProgress();

    /**
     * タスクを止める。
     */
    public void stop() {
        cancelled = true;
    }

    /**
     * サービスと通知先への参照を手放す。
     */
    public void release() {
        service = null;
        taskCallback = null;
    }

    /**
     * タスクを取り消す。
     *
     * @param mayInterruptIfRunning 実行中の処理も止めるかどうか
     */
    public void cancel(boolean mayInterruptIfRunning) {
        cancelled = true;
        if (mayInterruptIfRunning) {
            stop();
        }
    }

    public ParcelProvider getService() {
        return service;
    }

    /**
     * 終了を一度だけ通知する。
     *
     * @param result 結果(-1 は正常終了)
     * @param time   処理済みの件数
     */
    public void notifyCompleted(int result, long time) {
        ScheduleMemoTaskCallback callback = taskCallback;
        taskCallback = null;
        if (callback != null) {
            callback.onTaskComplete(result, time);
        }
    }

    public void notifyStopped(int result, long time) {
        notifyCompleted(result, time);
    }

    /**
     * サブクラスの振り分けで扱わなかった呼び出し。
     */
    public Object callTask(int code, Object... args) {
        return null;
    }
}
