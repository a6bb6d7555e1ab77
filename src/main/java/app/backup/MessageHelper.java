/*
 * Shows a user-facing message either as a Snackbar on an Activity's content view or as a Toast.
 * Every step is logged through AppLog. All work goes through dispatchMessage, which reduces its
 * code modulo 0x5404debf XOR SeedGenerator.seedInt() to pick a case. One case reports the SDK
 * level, and the others show a resource string, choose a display, show a Snackbar, or show a
 * Toast. showMessage enters with a fixed code. A display case keeps the last Snackbar or Toast in
 * a static field under its own lock, so a new message first closes the previous one.
 */
package app.backup;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.ixvano.android.sdcardbackup.R;

public class MessageHelper {
    /**
     * Last Snackbar shown, read and replaced only while holding snackbarLock. It is still
     * referenced after it has been dismissed.
     */
    public static Snackbar snackbar;
    /**
     * Last Toast shown, guarded by toastLock the same way.
     */
    public static Toast toast;
    /**
     * Used both as the Snackbar duration in milliseconds (4.5 s) and in make. The Toast ignores it
     * and uses LENGTH_SHORT.
     */
    public static int duration = 4500;
    /**
     * Maximum number of lines the Snackbar text may wrap to before it is cut off.
     */
    public static int maxLines = 20;
    public static final String textA;
    public static final String textB;

    /**
     * Returns a Boolean only from case 3. Every other case, including the default, returns null.
     * args are read positionally and cast without checks, so callers must pass the types each case
     * expects.
     */
    public static Object dispatchMessage(int opCode, Object... args) {
        Boolean result = null;
        switch (opCode % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3:
                // SDK_INT 31 is Android 12. The result is true on that release and on later ones.
                result = Build.VERSION.SDK_INT >= 31;
                break;
            case 4:
                Context context5 = (Context) args[0];
                // Unboxing a null Integer here throws NullPointerException. getString throws
                // Resources.NotFoundException for an unknown id.
                int resId = (Integer) args[1];

                String s23 = CryptoUtil.decodeText("", (short) (StateRegister.loadCachedHash() ^ 0x2fb));

                // The log line is a decoded prefix followed by the numeric resource id, not the
                // resolved text.
                String s41 = new StringBuilder(s23).append(resId).toString();

                String s24 = TextCodec.decode("", (short) (RandomSeeds.randomInt() ^ 0x6387));

                AppLog.trace(s24, s41);

                // Re-enters through showMessage with the resolved text, so resource messages
                // follow the same display choice as plain strings.
                showMessage(context5, context5.getResources().getString(resId));

                short s7 = (short) (StateRegister.loadCachedHash() ^ 0x11b2);
                int[] cArray4 = new int["".length()];
                CharReader reader4 = new CharReader("");
                int index4 = 0;
                while (reader4.hasMore()) {
                    int char4 = reader4.nextChar();
                    CodeTable tbl4 = CodeTable.forCode(char4);
                    int code4 = tbl4.mapIn(char4);
                    // Each code is lowered by three times the key plus its position before being
                    // mapped back.
                    cArray4[index4] = tbl4.mapOut(code4 - (s7 + s7 + s7 + index4));
                    index4++;
                }
                String s31 = new String(cArray4, 0, index4);

                AppLog.fine(s24, s31);

                break;
            case 5:
                Context context6 = (Context) args[0];
                String message6 = (String) args[1];

                short s61 = (short) (MersenneTwister.nextSeedInt() ^ 0x1a1c);
                short s6a = (short) (MersenneTwister.nextSeedInt() ^ 0x7f3e);
                int[] cArray24 = new int["".length()];
                CharReader reader24 = new CharReader("");
                int index24 = 0;
                while (reader24.hasMore()) {
                    int char24 = reader24.nextChar();
                    CodeTable tbl24 = CodeTable.forCode(char24);
                    int code24 = tbl24.mapIn(char24);
                    cArray24[index24] = tbl24.mapOut(s61 + index24 + code24 - s6a);
                    index24++;
                }
                String s62 = new String(cArray24, 0, index24);

                // The trace message is the decoded prefix followed by the message being shown.
                String s6b = new StringBuilder(s62).append(message6).toString();

                String s6c = BitStringUtils.shiftString("", (short) (StateRegister.loadCachedHash() ^ 0x2b68), (short) (StateRegister.loadCachedHash() ^ 0x78bc));

                AppLog.trace(s6c, s6b);

                // The branch casts this call's result to Boolean, and only case 3 yields a
                // non-null one. Either branch passes the same context and message on.
                if ((Boolean) dispatchMessage(92109)) {
                    dispatchMessage(124620, context6, message6);
                } else {
                    dispatchMessage(135457, context6, message6);
                }

                // This fine-level log runs after either display branch has returned.
                AppLog.fine(s6c, TextCodec.decodeWithKeys("", (short) (PcgRandom.getSeedInt() ^ 0xffffab95), (short) (PcgRandom.getSeedInt() ^ 0xffffc4b5)));
                break;
            case 6:
                Context context7 = (Context) args[0];
                String message7 = (String) args[1];

                String s71 = CharCodec.unscramble("", (short) (KeyStream.getCachedInt() ^ 0xffffd0a9), (short) (KeyStream.getCachedInt() ^ 0xffffde39));
                short s72 = (short) (PcgRandom.getSeedInt() ^ 0xffffce70);
                short s73 = (short) (PcgRandom.getSeedInt() ^ 0xffffee25);
                int[] cArray8 = new int["".length()];
                CharReader reader8 = new CharReader("");
                int index8 = 0;
                while (reader8.hasMore()) {
                    int char8 = reader8.nextChar();
                    CodeTable tbl8 = CodeTable.forCode(char8);
                    int code8 = tbl8.mapIn(char8);
                    short[] keys8 = ScrambleTable.keys;
                    // Uses ScrambleTable.keys cyclically: position i reads keys[i % keys.length],
                    // XOR index8 * s73 + s72. Because + binds tighter than ^, the sum is formed
                    // first.
                    cArray8[index8] = tbl8.mapOut(code8 - (keys8[index8 % keys8.length] ^ index8 * s73 + s72));
                    index8++;
                }
                AppLog.trace(s71, new String(cArray8, 0, index8));

                // A Snackbar needs an Activity to attach to
                if (!(context7 instanceof Activity)) {
                    // A Snackbar is skipped, not replaced by a Toast, when the context is not an
                    // Activity. Only a warning and a fine log are written before the break.
                    String s74 = BitStringUtils.shiftText("", (short) (PcgRandom.getSeedInt() ^ 0xffff927e));
                    short s75 = (short) (SplitMixRandom.nextInt() ^ 0x1416);
                    int[] cArray9 = new int["".length()];
                    CharReader reader9 = new CharReader("");
                    int index9 = 0;
                    while (reader9.hasMore()) {
                        int char9 = reader9.nextChar();
                        CodeTable tbl9 = CodeTable.forCode(char9);
                        cArray9[index9] = tbl9.mapOut((s75 ^ index9) + tbl9.mapIn(char9));
                        index9++;
                    }
                    AppLog.warn(s74, new String(cArray9, 0, index9));
                    AppLog.fine(StringCipher.decrypt("", (short) (RandomSeeds.randomInt() ^ 0x5414), (short) (RandomSeeds.randomInt() ^ 0x2476)),
                            CharCodec.unmask("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffbfad)));
                    break;
                }

                // Snackbarを生成
                Snackbar snackbar = Snackbar.make(((Activity) context7).getWindow().getDecorView().findViewById(android.R.id.content), message7, duration);
                // Looks up the Snackbar's own text view by the Material library's id so that its
                // line limit can be raised from the default.
                TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
                textView.setMaxLines(maxLines);
                snackbar.setDuration(duration);
                // Snackbarが表示中であれば既存のものを閉じる
                synchronized (snackbarLock) {
                    // Dismissing, storing and showing all happen under one lock, so two callers
                    // cannot both keep a stale Snackbar open.
                    Snackbar lastSnackbar = MessageHelper.snackbar;
                    if (lastSnackbar != null) {
                        lastSnackbar.dismiss();
                    }
                    // Snackbarを記憶
                    MessageHelper.snackbar = snackbar;
                    // Snackbarを表示
                    snackbar.show();
                }

                short s6e = (short) (PcgRandom.getSeedInt() ^ 0xffff8211);
                int[] cArray5 = new int["".length()];
                CharReader reader5 = new CharReader("");
                int index5 = 0;
                while (reader5.hasMore()) {
                    int char5 = reader5.nextChar();
                    CodeTable tbl5 = CodeTable.forCode(char5);
                    int code5 = tbl5.mapIn(char5);
                    short[] keys5 = ScrambleTable.keys;
                    // Here the XOR operand is s6e + index5, again because + binds before ^.
                    cArray5[index5] = tbl5.mapOut(code5 - (keys5[index5 % keys5.length] ^ s6e + index5));
                    index5++;
                }
                String s51 = new String(cArray5, 0, index5);

                short s6f = (short) (MersenneTwister.nextSeedInt() ^ 0x406);
                int[] cArray6 = new int["".length()];
                CharReader reader6 = new CharReader("");
                int index6 = 0;
                while (reader6.hasMore()) {
                    int char6 = reader6.nextChar();
                    CodeTable tbl6 = CodeTable.forCode(char6);
                    int code6 = tbl6.mapIn(char6);
                    short[] keys6 = ScrambleTable.keys;
                    // The XOR operand is twice s6f plus the index, and the result is added to the
                    // code rather than subtracted.
                    cArray6[index6] = tbl6.mapOut((keys6[index6 % keys6.length] ^ s6f + s6f + index6) + code6);
                    index6++;
                }
                String s52 = new String(cArray6, 0, index6);

                AppLog.fine(s51, s52);

                break;
            case 7:
                Context context2 = (Context) args[0];
                String message2 = (String) args[1];

                short s3 = (short) (RandomSeeds.randomInt() ^ 0x3315);
                short s9a = (short) (RandomSeeds.randomInt() ^ 0x5a19);
                int[] cArray21 = new int["".length()];
                CharReader reader21 = new CharReader("");
                int index21 = 0;
                while (reader21.hasMore()) {
                    int char21 = reader21.nextChar();
                    CodeTable tbl21 = CodeTable.forCode(char21);
                    int code21 = tbl21.mapIn(char21);
                    // The code is lowered by the key plus its position and then by a second key.
                    cArray21[index21] = tbl21.mapOut((code21 - (s3 + index21)) - s9a);
                    index21++;
                }
                String s22 = new String(cArray21, 0, index21);

                short sca = (short) (PcgRandom.getSeedInt() ^ 0xffffe90d);
                int[] cArray7 = new int["".length()];
                CharReader reader7 = new CharReader("");
                int index7 = 0;
                while (reader7.hasMore()) {
                    int char7 = reader7.nextChar();
                    CodeTable tbl7 = CodeTable.forCode(char7);
                    int code7 = tbl7.mapIn(char7);
                    cArray7[index7] = tbl7.mapOut((sca + sca + sca + index7) + code7);
                    index7++;
                }
                String s35 = new String(cArray7, 0, index7);

                AppLog.trace(s22, s35);

                // Always uses LENGTH_SHORT. The duration field does not apply to Toasts.
                Toast toast2 = Toast.makeText(context2, message2, Toast.LENGTH_SHORT);

                // Toastが表示中であれば既存のものをキャンセルする
                synchronized (toastLock) {
                    // Cancelling the stored Toast before showing the new one keeps only one Toast
                    // from this class visible.
                    Toast lastToast = MessageHelper.toast;
                    if (lastToast != null) {
                        lastToast.cancel();
                    }
                    // Toastを記憶
                    MessageHelper.toast = toast2;
                    // Toastを表示
                    toast2.show();
                }

                String s21 = CharCodec.unmix("", (short) (SplitMixRandom.nextInt() ^ 0x37d3), (short) (SplitMixRandom.nextInt() ^ 0x3f02));

                short s3f = (short) (SeedGenerator.seedInt() ^ 0xffffd559);
                int[] cArray20 = new int["".length()];
                CharReader reader20 = new CharReader("");
                int index20 = 0;
                while (reader20.hasMore()) {
                    int char20 = reader20.nextChar();
                    CodeTable tbl20 = CodeTable.forCode(char20);
                    int code20 = tbl20.mapIn(char20);
                    // The code is lowered by the key plus its position.
                    cArray20[index20] = tbl20.mapOut(code20 - (s3f + index20));
                    index20++;
                }

                AppLog.fine(s21, new String(cArray20, 0, index20));

                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * Single public entry for plain strings. The fixed code must reduce to the case that chooses
     * between Snackbar and Toast.
     */
    public static void showMessage(Context context, String message) {
        dispatchMessage(525551, context, message);
    }

    // Decodes the embedded string constants
    static {
        short keyA = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffd458);
        short keyB = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffe503);
        int[] cArray = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasMore()) {
            int char1 = reader.nextChar();
            CodeTable tbl = CodeTable.forCode(char1);
            // Each code is shifted down by keyA plus its index and up by keyB.
            cArray[index] = tbl.mapOut((tbl.mapIn(char1) - (keyA + index)) + keyB);
            index++;
        }
        textA = new String(cArray, 0, index);
        short keyC = (short) (StateRegister.loadCachedHash() ^ 0x3df9);
        int[] cArray2 = new int["".length()];
        CharReader reader2 = new CharReader("");
        int index2 = 0;
        while (reader2.hasMore()) {
            int char2 = reader2.nextChar();
            CodeTable tbl2 = CodeTable.forCode(char2);
            // Each code is shifted down by keyC plus its index.
            cArray2[index2] = tbl2.mapOut(tbl2.mapIn(char2) - (keyC + index2));
            index2++;
        }
        textB = new String(cArray2, 0, index2);
    }

    /**
     * Monitor for reading and replacing toast. It is initialised before any method can lock on it,
     * because class initialisation finishes first.
     */
    public static final Object toastLock = new Object();
    /**
     * Monitor for reading and replacing snackbar, with the same initialisation guarantee.
     */
    public static final Object snackbarLock = new Object();
}
