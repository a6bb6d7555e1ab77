package com.ixvano.android.schedulememobackuplibrary;

/**
 * スケジュール&メモアプリの連携状態の通知先。
 */
public interface ScheduleMemoAppStatusCallback {
    Object invoke(int code, Object... args);

    void onScheduleMemoAppStatus(int status);
}
