package com.ixvano.android.schedulememobackuplibrary.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

/**
 * バックグラウンド処理を1件ずつ順に実行し、結果をメインスレッドへ返す非同期タスク。
 */
public abstract class SchmmAsyncTask {

    /**
     * タスクの状態。
     */
    public enum Status {
        PENDING, RUNNING, FINISHED
    }

    /**
     * 登録された順に1件ずつスレッドプールで実行する。
     */
    public static final class SerialTaskScheduler implements Executor {

        public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

        public Runnable active = null;

        @Override
        public synchronized void execute(Runnable runnable) {
            tasks.offer(new SchmmAsyncTask$SerialTaskScheduler$CompletionRunnable(this, runnable));
            if (active == null) {
                scheduleNext();
            }
        }

        public synchronized void scheduleNext() {
            active = tasks.poll();
            if (active != null) {
                THREAD_POOL.execute(active);
            }
        }
    }

    public static final ExecutorService THREAD_POOL = Executors.newCachedThreadPool();

    public static final SerialTaskScheduler SERIAL_EXECUTOR = new SerialTaskScheduler();

    public volatile Status status = Status.PENDING;

    public volatile boolean cancelled = false;

    public Object[] params = null;

    public final FutureTask<Object> future = new FutureTask<Object>(() -> doInBackground(params)) {
        @Override
        protected void done() {
            Object result = null;
            try {
                result = get();
            } catch (InterruptedException | CancellationException e) {
                // キャンセル時は結果なし
            } catch (ExecutionException e) {
                throw new RuntimeException(e.getCause());
            }
            final Object value = result;
            new Handler(Looper.getMainLooper()).post(() -> {
                status = Status.FINISHED;
                if (!cancelled) {
                    onPostExecute(value);
                }
            });
        }
    };

    /**
     * バックグラウンドで実行する処理。
     *
     * @param params execute に渡されたパラメータ
     * @return 処理結果
     */
    public abstract Object doInBackground(Object[] params);

    /**
     * 処理結果を受け取る(メインスレッド)。
     *
     * @param result 処理結果
     */
    public void onPostExecute(Object result) {
    }

    /**
     * 処理を開始する。
     *
     * @param params パラメータ
     * @return this
     */
    public final SchmmAsyncTask execute(Object... params) {
        if (status != Status.PENDING) {
            throw new IllegalStateException(status.name());
        }
        status = Status.RUNNING;
        this.params = params;
        SERIAL_EXECUTOR.execute(future);
        return this;
    }

    /**
     * 処理を取り消す。
     *
     * @param mayInterruptIfRunning 実行中のスレッドに割り込むかどうか
     * @return 取り消せたかどうか
     */
    public final boolean cancel(boolean mayInterruptIfRunning) {
        cancelled = true;
        return future.cancel(mayInterruptIfRunning);
    }

    public final Status getStatus() {
        return status;
    }

    /**
     * サブクラスの振り分けで扱わなかった呼び出し。
     */
    public Object callAsync(int code, Object... args) {
        return null;
    }
}
