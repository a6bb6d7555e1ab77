/*
 * Offers two static helpers: wrap turns an EventSink3 listener into a MediaPrepareCallback
 * returned as a plain Object, and invokeStringMethod calls a no-argument method on a MediaSession
 * by reflection, using a decoded method name, and returns its String result or null when
 * reflection fails.
 */
package app.backup;

import android.media.session.MediaSession;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MediaSessionUtil {
    public static final String tag;

    static {
        // The tag is decoded once, at class load, from keys mixed with provider values, so it
        // depends on what those providers return at that moment.
        int key1 = SaltProvider.salt() ^ (0x3b62f468 ^ 0x146fec5e);
        int key2 = SeedProvider.seed() ^ 0xf5e8ea56;
        int mask1 = MaskProvider.mask();
        int mask2 = MaskProvider.mask();
        tag = CodecUtils.decryptString("", (short)(key1 ^ mask1), (short)(key2 ^ mask2));
    }

    /**
     * リスナーをラップしたインスタンスを生成します。
     *
     * @param listener リスナー
     * @return 生成したインスタンス
     */
    public static Object wrap(EventSink3 listener) {
        return new MediaPrepareCallback<>(listener);
    }

    /**
     * {@link MediaSession}の文字列を返すメソッドをリフレクションで実行します。
     *
     * @param mediaSession {@link MediaSession}インスタンス
     * @return 実行結果。失敗時はnull
     */
    public static String invokeStringMethod(Object mediaSession) {
        // A non-MediaSession argument throws ClassCastException here, and the catch below does not
        // handle it.
        MediaSession session = (MediaSession)mediaSession;
        try {
            Class<?> clazz = session.getClass();
            // getMethod finds only public methods, inherited ones included, and invoke passes no
            // arguments.
            Method method = clazz.getMethod(BitStringUtils.decodeString("", (short)(SaltProvider.salt() ^ 0x5bf4)));
            return (String)method.invoke(session);
        } catch (NoSuchMethodException
                | InvocationTargetException
                | IllegalAccessException e) {
            // ログのタグを復号します。
            short key = (short)(DispatchKey.key() ^ 0xffffef14);
            // The array is sized by the char count of the input, which bounds the number of code
            // points read, and new String uses only the first i entries.
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int i = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.of(ch);
                codes[i] = codec.fromKey((key ^ i) + codec.toKey(ch));
                i++;
            }
            Log.e(new String(codes, 0, i),
                    CryptoUtil.decodeString("", (short)(ShiftProvider.shift() ^ 0x4098), (short)(ShiftProvider.shift() ^ 0x59ca)), e);
        }

        return null;
    }
}
