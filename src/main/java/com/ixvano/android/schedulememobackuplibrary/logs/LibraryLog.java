package com.ixvano.android.schedulememobackuplibrary.logs;

import android.util.Log;

import com.ixvano.android.schedulememobackuplibrary.BuildConfig;

/**
 * ライブラリのログ出力。メソッドの開始・終了とデバッグ情報はデバッグビルドのときだけ出力する。
 */
public final class LibraryLog {

    /**
     * デバッグログを出力するかどうか。
     */
    public static final boolean DEBUG = BuildConfig.DEBUG;

    private LibraryLog() {
    }

    public static void enter(String method) {
        if (DEBUG) {
            Log.d(BuildConfig.LIBRARY_PACKAGE_NAME, method);
        }
    }

    public static void exit(String method) {
        if (DEBUG) {
            Log.d(BuildConfig.LIBRARY_PACKAGE_NAME, method);
        }
    }

    public static void debug(String message) {
        if (DEBUG) {
            Log.d(BuildConfig.LIBRARY_PACKAGE_NAME, message);
        }
    }

    public static void warning(String message) {
        Log.w(BuildConfig.LIBRARY_PACKAGE_NAME, message);
    }

    public static void warning(String message, Throwable cause) {
        Log.w(BuildConfig.LIBRARY_PACKAGE_NAME, message, cause);
    }
}
