package com.ixvano.android.schedulememobackuplibrary.utils;

import android.os.ParcelFileDescriptor;

import java.io.Closeable;
import java.io.IOException;

/**
 * ストリームとパイプの後始末。
 */
public final class ScheduleMemoIOUtils {

    private ScheduleMemoIOUtils() {
    }

    /**
     * 例外を出さずに閉じる。
     *
     * @param closeable 閉じる対象(null可)
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException | RuntimeException e) {
                // 閉じられなくても処理を続ける
            }
        }
    }

    /**
     * パイプの書き込み側がエラーで閉じられたかどうか。
     *
     * @param descriptor パイプの読み込み側
     * @return エラーで閉じられていれば true
     */
    public static boolean isPipeError(ParcelFileDescriptor descriptor) {
        try {
            descriptor.checkError();
            return false;
        } catch (IOException e) {
            return true;
        }
    }
}
