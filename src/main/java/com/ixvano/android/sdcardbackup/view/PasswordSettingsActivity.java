/*
 * Runs the password settings screen: it inflates the layout, wires the encryption switch, the
 * show-password switch and both password fields, checks a typed password against its confirmation
 * and shows the error text that fits. Most work goes through dispatchCase, which reduces an
 * integer id modulo a value built from PadSource.pad() and picks a case from the remainder. The
 * static dispatchAccessor does the same for field reads and writes by callers outside the
 * instance. onCreate must run first, because its setup dispatches have to leave mainViewModel set
 * and nearly every later step reads it. Validation state lives in hasPassword, confirmEntered,
 * password and error, and error and both visibility flags are saved and restored with the instance
 * state.
 */
package com.ixvano.android.sdcardbackup.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.ixvano.android.sdcardbackup.R;

import app.backup.AppCheck;
import app.backup.AppLog;
import app.backup.CharReader;
import app.backup.CodeTable;
import app.backup.CryptoUtil2;
import app.backup.KeyDecoder;
import app.backup.LabelDecoder;
import app.backup.PasswordSettingsBinding;
import app.backup.TransferMode;
import app.backup.MaskSource;
import app.backup.MessageDecoder;
import app.backup.MessageSource;
import app.backup.MixSource;
import app.backup.NameDecoder;
import app.backup.NoiseSource;
import app.backup.OffsetSource;
import app.backup.PadSource;
import app.backup.PasswordCheckListener;
import app.backup.PasswordError;
import app.backup.PasswordFocusListener;
import app.backup.PasswordFocusListener2;
import app.backup.PasswordSettingsController;
import app.backup.PasswordSettingsDelegate;
import app.backup.PasswordSettingsPresenter;
import app.backup.PrefsHelper;
import app.backup.SaltSource;
import app.backup.StreamCrypto;
import app.backup.SeedSource;
import app.backup.ShiftSource;
import app.backup.ShortTable;
import app.backup.StackHolder;
import app.backup.StringDecoder;
import app.backup.TextDecoder;
import app.backup.ValueDecoder;

/**
 * Extends ActivityBase and uses its logEvent, putPreference, handleResultCode, setPendingState,
 * lastMode, clearCache and finishSetup; ids that dispatchCase does not handle fall through to
 * ActivityBase.invoke.
 */
public class PasswordSettingsActivity extends ActivityBase {

    /**
     * タップと判定する押下時間の上限（ミリ秒）。
     */
    public static final int tapTimeout = 1000;

    /**
     * タップと判定する移動距離の上限。
     */
    public static final int touchSlop = 15;

    /**
     * Eight strings fixed once in the static initializer below; each comes from its own key
     * arithmetic and never changes afterwards.
     */
    public static final String tagG;
    public static final String tagA;
    public static final String tagE;
    public static final String tagC;
    public static final String tagB;
    public static final String tagF;
    public static final String tagD;
    public static final String tagH;

    /**
     * パスワード画面のコンテキスト。
     */
    public Context context;

    /**
     * Touch state for the tap check in the touch case: position and time of the last ACTION_DOWN,
     * and whether the current gesture still counts as a tap.
     */
    public float touchDownY;
    public long touchDownTime;
    public float touchDownX;
    public boolean touching;

    /**
     * ルートコンテナの入ったレイアウト。
     */
    public PasswordSettingsBinding mainViewModel;

    /**
     * Written only when validation passes, so it holds the last password that was long enough and
     * matched its confirmation.
     */
    public String password;

    /**
     * Loaded from StreamCrypto.readFlag during setup or written through accessor 100; validation
     * reports MISSING while it is false.
     */
    public boolean hasPassword = false;
    /**
     * Starts false and is written only through accessor 101; validation reports UNCONFIRMED until
     * it is true.
     */
    public boolean confirmEntered = false;

    /**
     * パスワードの最小長。
     */
    public final int minPasswordLength = 8;

    /**
     * パスワード入力エラーの種別。
     */
    public PasswordError error = PasswordError.NONE;

    /**
     * スイッチの切り替えを処理するリスナ。
     */
    public final CompoundButton.OnCheckedChangeListener checkedListener
        = new PasswordCheckListener(this);

    static {
        // 定数文字列を復号する
        int seedG = SeedSource.seed();
        // (a | b) & (~a | ~b) equals a ^ b, and the hex and decimal literals here are the same
        // value, so maskG is the seed XORed with that constant.
        int maskG = (seedG | 0x2f0d3143) & (~seedG | ~789393731);
        int saltG = SaltSource.salt();
        // Same identity again, so the key is saltG ^ maskG, cut to its low 16 bits by the short
        // cast and sign-extended in later int arithmetic; for example (short) 0x18000 is -32768.
        short keyG = (short) ((saltG | maskG) & (~saltG | ~maskG));
        int[] codesG = new int["".length()];
        CharReader readerG = new CharReader("");
        int lengthG = 0;
        // Each building loop reads one character at a time, maps it through the CodeTable chosen
        // for that character to a number, shifts the number and maps it back, so there is one
        // output code per input character.
        while (readerG.hasNext()) {
            int ch = readerG.next();
            CodeTable table = CodeTable.forChar(ch);
            int value = table.toValue(ch);
            // (k & k) + (k | k) is k + k, and the carry loop below adds k once more, so sum ends
            // as 3 * keyG.
            int sum = (keyG & keyG) + (keyG | keyG);
            int carry = keyG;
            // Carry loop: XOR adds without carries and (sum & carry) << 1 moves the carries up
            // until none are left, which gives plain int addition. With sum 5 and carry 3 the
            // pairs run 6/2, 4/4, 0/8, 8/0, so sum ends as 8.
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // (sum & n) + (sum | n) is sum + n, so each code is the character's value minus 3 *
            // keyG minus its position.
            codesG[lengthG] = table.fromValue(value - ((sum & lengthG) + (sum | lengthG)));
            int increment = 1;
            // The same carry loop with an increment of 1, so lengthG grows by exactly one per
            // character.
            while (increment != 0) {
                int next = lengthG ^ increment;
                increment = (lengthG & increment) << 1;
                lengthG = next;
            }
        }
        tagG = new String(codesG, 0, lengthG);
        int seedA = SeedSource.seed();
        int constA = 0x5b710576 ^ 0x8b83d2f9;
        int maskA = (seedA | constA) & (~seedA | ~constA);
        int maskSourceA = MaskSource.mask();
        int shiftA = ShiftSource.shift();
        // ~m & s | ~s & m is m ^ s, so keyA is maskA ^ shiftA before the short cast.
        short keyA = (short) (~maskA & shiftA | ~shiftA & maskA);
        short stepA = (short) (ShiftSource.shift() ^ (~-365920986 & maskSourceA | ~maskSourceA & 0xea307d26));
        int[] codesA = new int["".length()];
        CharReader readerA = new CharReader("");
        int lengthA = 0;
        while (readerA.hasNext()) {
            int ch = readerA.next();
            CodeTable table = CodeTable.forChar(ch);
            int value = table.toValue(ch);
            // The carry loop adds value to keyA plus the position, then stepA is subtracted, so a
            // code is value + keyA + position - stepA.
            int sum = keyA + lengthA;
            while (value != 0) {
                int next = sum ^ value;
                value = (sum & value) << 1;
                sum = next;
            }
            codesA[lengthA] = table.fromValue(sum - stepA);
            lengthA++;
        }
        tagA = new String(codesA, 0, lengthA);
        int offsetE = OffsetSource.offset();
        int maskE = ~119635120 & offsetE | ~offsetE & 0x7217cb0;
        int constE = (0x29bf3797 | 0x29bf7a2c) & (~700397463 | ~700414508);
        int saltE = SaltSource.salt();
        short keyE = (short) (~maskE & saltE | ~saltE & maskE);
        int stepSaltE = SaltSource.salt();
        short stepE = (short) (~constE & stepSaltE | ~stepSaltE & constE);
        int[] codesE = new int["".length()];
        CharReader readerE = new CharReader("");
        int lengthE = 0;
        while (readerE.hasNext()) {
            int ch = readerE.next();
            CodeTable table = CodeTable.forChar(ch);
            int value = table.toValue(ch);
            int scaled = lengthE * stepE;
            // mixed is keyE ^ (position * stepE), and (mixed & value) + (mixed | value) adds it to
            // the value; at position 0 the shift is keyE alone.
            int mixed = ~keyE & scaled | ~scaled & keyE;
            codesE[lengthE] = table.fromValue((mixed & value) + (mixed | value));
            lengthE++;
        }
        tagE = new String(codesE, 0, lengthE);
        int maskC = ~539252132 & 0x2024388c | ~539244684 & 0x202455a4;
        int offsetC = OffsetSource.offset();
        tagC = StringDecoder.unshiftText("", (short) ((offsetC | maskC) & (~offsetC | ~maskC)), (short) (OffsetSource.offset() ^ (0x7ced0001 ^ 0x7ced32f8)));
        int mixB = MixSource.mix() ^ 0xa172565;
        int offsetB = OffsetSource.offset();
        int maskB = (offsetB | 0xf8ded6a0) & (~offsetB | ~-119613792);
        int shiftB = ShiftSource.shift();
        short keyB = (short) (~mixB & shiftB | ~shiftB & mixB);
        int stepShiftB = ShiftSource.shift();
        short stepB = (short) (~maskB & stepShiftB | ~stepShiftB & maskB);
        int[] codesB = new int["".length()];
        CharReader readerB = new CharReader("");
        int lengthB = 0;
        while (readerB.hasNext()) {
            int ch = readerB.next();
            CodeTable table = CodeTable.forChar(ch);
            int value = table.toValue(ch);
            short[] salts = ShortTable.values;
            // The salt cycles through ShortTable.values by position; for a four-entry table
            // position 5 uses entry 1, and an empty table would make the % throw
            // ArithmeticException.
            short salt = salts[lengthB % salts.length];
            // sum starts at keyB and the carry loop doubles it to 2 * keyB; the next loop then
            // adds position * stepB.
            int sum = keyB;
            int carry = keyB;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int step = lengthB * stepB;
            while (step != 0) {
                int next = sum ^ step;
                step = (sum & step) << 1;
                sum = next;
            }
            // The salt is XORed with that running sum and the character's value is added on top.
            codesB[lengthB] = table.fromValue(((salt | sum) & (~salt | ~sum)) + value);
            lengthB++;
        }
        tagB = new String(codesB, 0, lengthB);
        int constF = 0x6dd53bee ^ 0x51f3c798;
        int maskF = ~1009180932 & constF | ~constF & 0x3c26e104;
        int stepMaskF = OffsetSource.offset() ^ (~703461370 & 0x2eccaa15 | ~785164821 & 0x29edf7fa);
        int noiseF = NoiseSource.noise();
        int stepNoiseF = NoiseSource.noise();
        tagF = TextDecoder.unshiftText("",
                (short) (~maskF & noiseF | ~noiseF & maskF), (short) (~stepMaskF & stepNoiseF | ~stepNoiseF & stepMaskF));
        int maskD = ~-458073173 & 0x1b4dd4f8 | ~458085624 & 0xe4b25bab;
        int maskSourceD = MaskSource.mask();
        short keyD = (short) (~maskD & maskSourceD | ~maskSourceD & maskD);
        int[] codesD = new int["".length()];
        CharReader readerD = new CharReader("");
        int lengthD = 0;
        while (readerD.hasNext()) {
            int ch = readerD.next();
            CodeTable table = CodeTable.forChar(ch);
            int value = table.toValue(ch);
            // sum is 2 * keyD plus the position, and the code subtracts that total from the
            // character's value.
            int sum = (keyD & keyD) + (keyD | keyD);
            int carry = lengthD;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            codesD[lengthD] = table.fromValue(value - sum);
            // (n & 1) + (n | 1) is n + 1 for any n, so this moves to the next position.
            lengthD = (lengthD & 1) + (lengthD | 1);
        }
        tagD = new String(codesD, 0, lengthD);
        int maskH = OffsetSource.offset() ^ (0x2308dd11 | 0x2429e41f) & (~587783441 | ~606725151);
        tagH = KeyDecoder.decodeText("", (short) (OffsetSource.offset() ^ maskH));
    }

    /**
     * Forwards unchanged to dispatchAccessor, as accessPasswordSettings, dispatchAccessors and
     * dispatchStatic also do, so all four entry points share one table of ids.
     */
    public static Object access(int id, Object... args) {
        return dispatchAccessor(id, args);
    }

    public static Object accessPasswordSettings(int id, Object... args) {
        return dispatchAccessor(id, args);
    }

    public static Object dispatchAccessors(int id, Object... args) {
        return dispatchAccessor(id, args);
    }

    public static Object dispatchStatic(int id, Object... args) {
        return dispatchAccessor(id, args);
    }

    /**
     * 番号に応じてフィールドの取得・設定などを行う。
     */
    public static Object dispatchAccessor(int id, Object... args) {
        Object obj = null;
        // The id is reduced modulo 0x5404debf ^ PadSource.pad(), so many ids reach the same case;
        // a negative id gives a negative remainder and lands in default, and a zero divisor would
        // throw ArithmeticException. Every case expects args[0] to be a PasswordSettingsActivity.
        switch (id % (0x5404debf ^ PadSource.pad())) {
            case 93:
                // The cast needs id 438962 to reach a dispatchCase branch that returns a String;
                // any other result type throws ClassCastException.
                obj = (String) ((PasswordSettingsActivity) args[0]).dispatchCase(438962);
                break;
            case 94:
                obj = ((PasswordSettingsActivity) args[0]).context;
                break;
            case 95:
                // Likewise, id 466050 must reach a branch that returns a PasswordError.
                obj = (PasswordError) ((PasswordSettingsActivity) args[0]).dispatchCase(466050);
                break;
            case 96:
                obj = ((PasswordSettingsActivity) args[0]).password;
                break;
            case 97:
                {
                    PasswordSettingsActivity activity = (PasswordSettingsActivity) args[0];
                    // Stores the new error without touching any view and returns it.
                    PasswordError newError = (PasswordError) args[1];
                    obj = newError;
                    activity.error = newError;
                    break;
                }
            // Passes the error to dispatchCase with id 140977, the same call
            // onRestoreInstanceState uses to show a restored error; obj stays null here.
            case 98:
                {
                    ((PasswordSettingsActivity) args[0]).dispatchCase(140977, (PasswordError) args[1]);
                    break;
                }
            case 99:
                obj = ((PasswordSettingsActivity) args[0]).mainViewModel;
                break;
            case 100:
                // The assignment unboxes args[1], so a null Boolean throws NullPointerException;
                // the stored value is returned boxed.
                obj = ((PasswordSettingsActivity) args[0]).hasPassword = (Boolean) args[1];
                break;
            case 101:
                // Same for confirmEntered, which validation needs to be true before it compares
                // the two fields.
                obj = ((PasswordSettingsActivity) args[0]).confirmEntered = (Boolean) args[1];
                break;
            default:
                // Remainders without a case return null instead of throwing.
                return null;
        }
        return obj;
    }

    /**
     * 番号に応じて画面の各処理を振り分ける。
     */
    private Object dispatchCase(int id, Object... args) {
        Object obj = null;
        // Same reduction as in dispatchAccessor; default passes on this remainder, not the raw id.
        int caseId = id % (0x5404debf ^ PadSource.pad());
        switch (caseId) {
            case 102:
                {
                    short methodKey = (short) (SeedSource.seed() ^ 0x1286);
                    short methodStep = (short) (SeedSource.seed() ^ 0x28f);
                    int[] methodCodes = new int["".length()];
                    CharReader methodReader = new CharReader("");
                    int methodLength = 0;
                    while (methodReader.hasNext()) {
                        int ch = methodReader.next();
                        CodeTable table = CodeTable.forChar(ch);
                        // Each code is the character's value plus methodKey, methodStep and its
                        // position.
                        methodCodes[methodLength] = table.fromValue(methodKey + methodLength + table.toValue(ch) + methodStep);
                        methodLength++;
                    }
                    String methodName = new String(methodCodes, 0, methodLength);
                    short tagKey = (short) (MixSource.mix() ^ 0xffffba17);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int ch = tagReader.next();
                        CodeTable table = CodeTable.forChar(ch);
                        tagCodes[tagLength] = table.fromValue(table.toValue(ch) - (tagKey ^ tagLength));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    // Traces entry; the AppLog.fine call at the end of the case reports the
                    // outcome.
                    AppLog.trace(tag, methodName);
                    // 入力内容を検証し、エラー種別を返す
                    obj = PasswordError.NONE;
                    // The checks run in a fixed order and the first hit wins: the lock state from
                    // StackHolder, then hasPassword, then confirmEntered, then length, then
                    // equality. A locked state reports LOCKED even when both fields match.
                    if ((Boolean) StackHolder.getInstance().invoke(265487)) {
                        obj = PasswordError.LOCKED;
                    } else if (!hasPassword) {
                        obj = PasswordError.MISSING;
                    } else if (!confirmEntered) {
                        obj = PasswordError.UNCONFIRMED;
                    } else if (mainViewModel.passwordInput.getText() == null) {
                        obj = PasswordError.TOO_SHORT;
                    } else {
                        String attemptPwd = mainViewModel.passwordInput.getText().toString();
                        // Length is checked on the first field only; with a minimum of 8,
                        // "abc1234" fails as TOO_SHORT even if the confirmation matches.
                        if (attemptPwd.length() < minPasswordLength) {
                            obj = PasswordError.TOO_SHORT;
                        } else if (mainViewModel.confirmInput.getText() == null) {
                            obj = PasswordError.MISMATCH;
                        } else if (!attemptPwd.equals(mainViewModel.confirmInput.getText().toString())) {
                            // Differing text gives MISMATCH, for example "abcdefgh" against
                            // "abcdefgX". Only the success branch writes password, so after any
                            // failure it keeps its earlier value, which may be null.
                            obj = PasswordError.MISMATCH;
                        } else {
                            // パスワードの入力、確認ともに8文字以上であり、
                            // かつそれが一致する事を確認済み
                            password = attemptPwd;
                        }
                    }
                    short resultKey = (short) (SeedSource.seed() ^ 0x456d);
                    int[] resultCodes = new int[""
                            .length()];
                    CharReader resultReader = new CharReader("");
                    int resultLength = 0;
                    while (resultReader.hasNext()) {
                        int ch = resultReader.next();
                        CodeTable table = CodeTable.forChar(ch);
                        int value = table.toValue(ch);
                        short[] salts = ShortTable.values;
                        // + binds tighter than ^, so the shift is salts[i] ^ (resultKey +
                        // position), not (salts[i] ^ resultKey) + position.
                        resultCodes[resultLength] = table.fromValue(value - (salts[resultLength % salts.length] ^ resultKey + resultLength));
                        resultLength++;
                    }
                    String resultLabel = new String(resultCodes, 0, resultLength);
                    // The log line appends the chosen PasswordError, not the typed text.
                    AppLog.fine(tag, new StringBuilder(resultLabel).append(obj).toString());
                    break;
                }
            case 103:
                {
                    // Takes two points as four boxed Floats, fromX, fromY, toX, toY; any other
                    // boxed type throws ClassCastException.
                    float fromX = (Float) args[0];
                    float fromY = (Float) args[1];
                    float toX = (Float) args[2];
                    float toY = (Float) args[3];
                    float dx = fromX - toX;
                    float dy = fromY - toY;
                    // Euclidean distance, so (0,0) to (3,4) gives 5; that distance goes to
                    // dispatch id 422712, whose result must be a Float for the cast.
                    obj = ((Float) dispatchCase(422712, (float) Math.sqrt(dx * dx + dy * dy))).floatValue();
                    break;
                }
            case 104:
                {
                    short methodKey = (short) (SeedSource.seed() ^ 0x1569);
                    int[] methodCodes = new int[""
                            .length()];
                    CharReader methodReader = new CharReader("");
                    int methodLength = 0;
                    while (methodReader.hasNext()) {
                        int ch = methodReader.next();
                        CodeTable table = CodeTable.forChar(ch);
                        int value = table.toValue(ch);
                        short[] salts = ShortTable.values;
                        // The shift is salts[i] ^ (2 * methodKey + position), added to the value,
                        // because + binds tighter than ^.
                        methodCodes[methodLength] = table.fromValue((salts[methodLength % salts.length] ^ methodKey + methodKey + methodLength) + value);
                        methodLength++;
                    }
                    String methodName = new String(methodCodes, 0, methodLength);
                    short tagKey = (short) (NoiseSource.noise() ^ 0x562d);
                    short tagStep = (short) (NoiseSource.noise() ^ 0x5292);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int ch = tagReader.next();
                        CodeTable table = CodeTable.forChar(ch);
                        // Each code is the value minus tagKey, its position and tagStep.
                        tagCodes[tagLength] = table.fromValue(table.toValue(ch) - (tagKey + tagLength) - tagStep);
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    AppLog.trace(tag, methodName);
                    // Reads an int setting through PrefsHelper: 0 picks the DEFAULT message, 1 the
                    // ALTERNATE one, and any other value returns null, which the log then prints
                    // as null.
                    int passwordMethod = (Integer) PrefsHelper.dispatch(514714, context);
                    String message;
                    if (passwordMethod == 0) {
                        message = (String) MessageSource.DEFAULT.invoke(520129);
                        obj = message;
                    } else if (passwordMethod == 1) {
                        message = (String) MessageSource.ALTERNATE.invoke(222139);
                        obj = message;
                    } else {
                        message = null;
                        obj = null;
                    }
                    short resultKey = (short) (PadSource.pad() ^ 0xffff9ec8);
                    int[] resultCodes = new int[""
                            .length()];
                    CharReader resultReader = new CharReader("");
                    int resultLength = 0;
                    while (resultReader.hasNext()) {
                        int ch = resultReader.next();
                        CodeTable table = CodeTable.forChar(ch);
                        // Three times resultKey plus the position is added to each value.
                        resultCodes[resultLength] = table.fromValue(resultKey + resultKey + resultKey + resultLength + table.toValue(ch));
                        resultLength++;
                    }
                    String resultLabel = new String(resultCodes, 0, resultLength);
                    AppLog.fine(tag, new StringBuilder(resultLabel).append(message).toString());
                    break;
                }
            case 105:
                {
                    String tag = LabelDecoder.unshiftText("", (short) (PadSource.pad() ^ 0xffffb88e), (short) (PadSource.pad() ^ 0xffffd3f3));
                    String methodName = KeyDecoder.decodeKey("",
                            (short) (MaskSource.mask() ^ 0xfffff0da));
                    AppLog.trace(tag, methodName);
                    // Inflates the binding from this activity's LayoutInflater, keeps it in
                    // mainViewModel and uses its root view, cast to RelativeLayout, as the content
                    // view. Each case that touches mainViewModel needs this to have run first.
                    setContentView((RelativeLayout) (mainViewModel = (PasswordSettingsBinding) PasswordSettingsBinding.dispatch(265486, getLayoutInflater())).invoke(373843));
                    AppLog.fine(tag, methodName);
                    break;
                }
            case 106:
                {
                    short tagKey = (short) (PadSource.pad() ^ 0xffffbf18);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int ch = tagReader.next();
                        CodeTable table = CodeTable.forChar(ch);
                        tagCodes[tagLength] = table.fromValue(tagKey + tagKey + tagLength + table.toValue(ch));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    String methodName = StringDecoder.decodeText("",
                            (short) (MaskSource.mask() ^ 0xffffe7d1));
                    AppLog.trace(tag, methodName);
                    // The listener is attached before setChecked, so applying the stored flag
                    // fires checkedListener whenever that changes the switch; with the order
                    // swapped that callback would not run.
                    mainViewModel.encryptToggle.setOnCheckedChangeListener(checkedListener);
                    // hasPassword mirrors the flag StreamCrypto reads for this context, and the
                    // switch is set to match.
                    hasPassword = StreamCrypto.readFlag(context);
                    mainViewModel.encryptToggle.setChecked(hasPassword);
                    // The hint is only made visible here, never hidden, so a false flag leaves it
                    // as the layout defines it.
                    if (hasPassword) {
                        mainViewModel.hintView.setVisibility(View.VISIBLE);
                    }
                    // The show-password switch shares the same listener and is wired after the
                    // encryption switch is set, so setting the encryption switch cannot reach it
                    // through this wiring.
                    mainViewModel.showPasswordToggle.setOnCheckedChangeListener(checkedListener);
                    AppLog.fine(tag, methodName);
                    break;
                }
            case 107:
                {
                    short tagKey = (short) (MaskSource.mask() ^ 0xffff89e4);
                    int[] tagCodes = new int[""
                            .length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int ch = tagReader.next();
                        CodeTable table = CodeTable.forChar(ch);
                        tagCodes[tagLength] = table.fromValue(table.toValue(ch) - (tagKey + tagKey + tagKey + tagLength));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    short methodKey = (short) (MixSource.mix() ^ 0xffffc884);
                    short methodStep = (short) (MixSource.mix() ^ 0xffff91fd);
                    int[] methodCodes = new int[""
                            .length()];
                    CharReader methodReader = new CharReader("");
                    int methodLength = 0;
                    while (methodReader.hasNext()) {
                        int ch = methodReader.next();
                        CodeTable table = CodeTable.forChar(ch);
                        methodCodes[methodLength] = table.fromValue(methodKey + methodLength + table.toValue(ch) - methodStep);
                        methodLength++;
                    }
                    String methodName = new String(methodCodes, 0, methodLength);
                    AppLog.trace(tag, methodName);
                    // Logs the screen title through ActivityBase.logEvent.
                    logEvent(getString(R.string.disp_password_settings_title));
                    AppLog.fine(tag, methodName);
                    break;
                }
            case 108:
                // Converts a pixel length into density-independent units by dividing by the
                // display density; 30 px at density 2.0 gives 15. args[0] must be a Float.
                obj = (Float) args[0] / getResources().getDisplayMetrics().density;
                break;
            case 109:
                {
                    // パスワードの入力エラー時のエラーメッセージを表示する
                    PasswordError errorId = (PasswordError) args[0];
                    String prefix = MessageDecoder.unshiftText("",
                            (short) (NoiseSource.noise() ^ 0x3c26), (short) (NoiseSource.noise() ^ 0x5485));
                    // StringBuilder.append turns a null error into the text "null" here, before
                    // the switch below is reached.
                    String message = new StringBuilder(prefix).append(errorId).toString();
                    String tag = StringDecoder.unshiftText("", (short) (NoiseSource.noise() ^ 0x5d9c),
                            (short) (NoiseSource.noise() ^ 0x53db));
                    AppLog.trace(tag, message);
                    // Starts from the disagree text, which every value except TOO_SHORT and
                    // MISMATCH keeps.
                    int messageId = R.string.disp_password_settings_error_message_disagree;
                    // A switch on a null enum throws NullPointerException, so callers must pass a
                    // real PasswordError.
                    switch (errorId) {
                        case TOO_SHORT:
                            messageId = R.string.disp_password_settings_error_message_lowlength;
                            break;
                        case MISMATCH:
                            messageId = R.string.disp_password_settings_error_message_mismatch;
                            break;
                        default:
                            break;
                    }
                    // NONE changes no view, so an error already on screen stays visible; any other
                    // value sets the container colour, the text and the visibility together.
                    if (errorId != PasswordError.NONE) {
                        mainViewModel.errorContainer.setBackgroundColor((Integer) ActivityBase.dispatchStaticCall(32713, context, R.color.color_app_sub, null));
                        mainViewModel.errorText.setText(messageId);
                        mainViewModel.errorView.setVisibility(View.VISIBLE);
                    }
                    short resultKey = (short) (MixSource.mix() ^ 0xffffa10d);
                    short resultStep = (short) (MixSource.mix() ^ 0xffff8105);
                    int[] resultCodes = new int[""
                            .length()];
                    CharReader resultReader = new CharReader("");
                    int resultLength = 0;
                    while (resultReader.hasNext()) {
                        int ch = resultReader.next();
                        CodeTable table = CodeTable.forChar(ch);
                        int value = table.toValue(ch);
                        short[] salts = ShortTable.values;
                        // The shift is salts[i] ^ (2 * resultKey + position * resultStep), added
                        // to the value.
                        resultCodes[resultLength] = table.fromValue((salts[resultLength % salts.length] ^ resultKey + resultKey + resultLength * resultStep) + value);
                        resultLength++;
                    }
                    AppLog.fine(tag, new String(resultCodes, 0, resultLength));
                    break;
                }
            case 110:
                {
                    short tagKey = (short) (PadSource.pad() ^ 0xffff80f1);
                    short tagStep = (short) (PadSource.pad() ^ 0xffff86a0);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int ch = tagReader.next();
                        CodeTable table = CodeTable.forChar(ch);
                        int value = table.toValue(ch);
                        short[] salts = ShortTable.values;
                        tagCodes[tagLength] = table.fromValue(value - (salts[tagLength % salts.length] ^ tagLength * tagStep + tagKey));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    short methodKey = (short) (SaltSource.salt() ^ 0x62a4);
                    int[] methodCodes = new int["".length()];
                    CharReader methodReader = new CharReader("");
                    int methodLength = 0;
                    while (methodReader.hasNext()) {
                        int ch = methodReader.next();
                        CodeTable table = CodeTable.forChar(ch);
                        methodCodes[methodLength] = table.fromValue(table.toValue(ch) - (methodKey + methodKey + methodLength));
                        methodLength++;
                    }
                    String methodName = new String(methodCodes, 0, methodLength);
                    AppLog.trace(tag, methodName);
                    // Both fields get the same wiring in parallel: an end-icon click handler built
                    // with this activity, a single filter from AppCheck.dispatch(130074) and a
                    // focus listener. setFilters replaces any filters already on a field.
                    mainViewModel.passwordLayout.setEndIconOnClickListener(new PasswordSettingsDelegate(this, this));
                    mainViewModel.passwordInput.setFilters(new InputFilter[]{(InputFilter) AppCheck.dispatch(130074)});
                    mainViewModel.passwordInput.setOnFocusChangeListener(new PasswordFocusListener(this));
                    mainViewModel.confirmLayout.setEndIconOnClickListener(new PasswordSettingsController(this, this));
                    mainViewModel.confirmInput.setFilters(new InputFilter[]{(InputFilter) AppCheck.dispatch(130074)});
                    mainViewModel.confirmInput.setOnFocusChangeListener(new PasswordFocusListener2(this));
                    AppLog.fine(tag, methodName);
                    break;
                }
            case 1117:
                {
                    // 短いタップでフォーカスを移す
                    MotionEvent event = (MotionEvent) args[0];
                    // A gesture counts as a tap when it starts with ACTION_DOWN, never strays more
                    // than touchSlop from that point and ends with ACTION_UP within tapTimeout
                    // milliseconds; only then does focus move to focusTarget. Other actions change
                    // no state.
                    int action = event.getAction();
                    if (action != MotionEvent.ACTION_DOWN) {
                        if (action != MotionEvent.ACTION_UP) {
                            // Moves are measured only while touching is still true, through
                            // dispatch id 303511, whose result must be a Float. Once a move goes
                            // past touchSlop the gesture stays ruled out until the next
                            // ACTION_DOWN.
                            if (action == MotionEvent.ACTION_MOVE && touching) {
                                float downX = this.touchDownX;
                                float downY = touchDownY;
                                float x = event.getX();
                                float y = event.getY();
                                if ((Float) dispatchCase(303511, downX, downY, x, y) > touchSlop) {
                                    touching = false;
                                }
                            }
                        } else if (System.currentTimeMillis() - touchDownTime < tapTimeout && touching) {
                            // Example: down at 0 ms and up at 400 ms with no large move gives
                            // focus to focusTarget; up at 1200 ms does not.
                            mainViewModel.focusTarget.requestFocus();
                        }
                    } else {
                        // ACTION_DOWN resets all four touch fields, so each gesture starts fresh.
                        touchDownTime = System.currentTimeMillis();
                        this.touchDownX = event.getX();
                        touchDownY = event.getY();
                        touching = true;
                    }
                    // Every event, tap or not, still goes to the base dispatchTouchEvent and its
                    // result is returned, so child views keep getting touches.
                    obj = super.dispatchTouchEvent(event);
                    break;
                }
            default:
                // Unhandled remainders go to ActivityBase.invoke with the reduced caseId.
                return super.invoke(caseId, args);
        }
        return obj;
    }

    /**
     * Routes each invoke call into dispatchCase, which falls back to ActivityBase.invoke for
     * remainders it has no case for.
     */
    @Override
    public Object invoke(int id, Object... args) {
        return dispatchCase(id, args);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Touch dispatch goes through dispatchCase id 76969; the cast needs that id to reach a
        // case that returns a Boolean.
        return (Boolean) dispatchCase(76969, event);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        short tagKey = (short) (MixSource.mix() ^ 0xffffd7e7);
        int[] tagCodes = new int["".length()];
        CharReader tagReader = new CharReader("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
            int ch = tagReader.next();
            CodeTable table = CodeTable.forChar(ch);
            tagCodes[tagLength] = table.fromValue((tagKey ^ tagLength) + table.toValue(ch));
            tagLength++;
        }
        String tag = new String(tagCodes, 0, tagLength);
        String methodName = NameDecoder.unshiftText("",
                (short) (ShiftSource.shift() ^ 0xffffe6df), (short) (ShiftSource.shift() ^ 0xffffc0a5));
        AppLog.trace(tag, methodName);
        super.onCreate(savedInstanceState);
        // context is set right after super.onCreate and before the setup dispatches, which read
        // it.
        context = this;
        short preferenceKey = (short) (NoiseSource.noise() ^ 0x51de);
        int[] preferenceCodes = new int[""
                .length()];
        CharReader preferenceReader = new CharReader("");
        int preferenceLength = 0;
        while (preferenceReader.hasNext()) {
            int ch = preferenceReader.next();
            CodeTable table = CodeTable.forChar(ch);
            preferenceCodes[preferenceLength] = table.fromValue(table.toValue(ch) - (preferenceKey ^ preferenceLength));
            preferenceLength++;
        }
        // Hands the key built by the loop above to ActivityBase.putPreference.
        putPreference(new String(preferenceCodes, 0, preferenceLength));
        logEvent(getString(R.string.disp_password_settings_title));
        // These four setup dispatches run in this order before submitButton is read below, so
        // together they must leave mainViewModel set, or the next use throws NullPointerException.
        dispatchCase(97629);
        dispatchCase(406457);
        dispatchCase(525652);
        dispatchCase(444386);
        setPendingState(true, true, true);
        Intent intent = getIntent();
        // Both extras default to -1 when absent and are passed to handleResultCode in this order.
        int presented = getIntent()
                .getIntExtra(ValueDecoder.decodeText("",
                (short) (SeedSource.seed() ^ 0x6ca9)), -1);
        short extraKey = (short) (ShiftSource.shift() ^ 0xffffca94);
        int[] extraCodes = new int["".length()];
        CharReader extraReader = new CharReader("");
        int extraLength = 0;
        while (extraReader.hasNext()) {
            int ch = extraReader.next();
            CodeTable table = CodeTable.forChar(ch);
            int value = table.toValue(ch);
            short[] salts = ShortTable.values;
            extraCodes[extraLength] = table.fromValue((salts[extraLength % salts.length] ^ extraKey + extraKey + extraLength) + value);
            extraLength++;
        }
        handleResultCode(presented, intent.getIntExtra(new String(extraCodes, 0, extraLength), -1));
        // The submit handler is attached only after the setup dispatches have built and wired the
        // views.
        mainViewModel.submitButton.setOnClickListener(new PasswordSettingsPresenter(this, this));
        // lastMode is read after handleResultCode has run; either cleanup mode clears the cache
        // and then finishes setup.
        if (lastMode == TransferMode.CLEANUP_ON_ENTRY || lastMode == TransferMode.CLEANUP_ON_RETURN) {
            clearCache();
            finishSetup();
        }
        AppLog.fine(tag, methodName);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        String tag = MessageDecoder.unshiftKey("", (short) (MixSource.mix() ^ 0xffffc3e7), (short) (MixSource.mix() ^ 0xfffffe78));
        short methodKey = (short) (NoiseSource.noise() ^ 0x1aa9);
        int[] methodCodes = new int["".length()];
        CharReader methodReader = new CharReader("");
        int methodLength = 0;
        while (methodReader.hasNext()) {
            int ch = methodReader.next();
            CodeTable table = CodeTable.forChar(ch);
            methodCodes[methodLength] = table.fromValue(methodKey + methodKey + methodKey + methodLength + table.toValue(ch));
            methodLength++;
        }
        String methodName = new String(methodCodes, 0, methodLength);
        AppLog.trace(tag, methodName);
        // super restores the views' own saved state first, so the visibility and error applied
        // afterwards win.
        super.onRestoreInstanceState(savedInstanceState);
        short passwordKey = (short) (PadSource.pad() ^ 0xffff9b69);
        short passwordStep = (short) (PadSource.pad() ^ 0xffffd75d);
        int[] passwordCodes = new int["".length()];
        CharReader passwordReader = new CharReader("");
        int passwordLength = 0;
        while (passwordReader.hasNext()) {
            int ch = passwordReader.next();
            CodeTable table = CodeTable.forChar(ch);
            // Each code is the value minus passwordKey and its position, plus passwordStep.
            passwordCodes[passwordLength] = table.fromValue(table.toValue(ch) - (passwordKey + passwordLength) + passwordStep);
            passwordLength++;
        }
        // A missing key falls back to true for both visibility flags.
        boolean isShown1 = savedInstanceState.getBoolean(new String(passwordCodes, 0, passwordLength), true);
        boolean isShown2 = savedInstanceState.getBoolean(KeyDecoder.decodeKey("",
                (short) (MixSource.mix() ^ 0xffffed4c)), true);
        String passwordLabel = TextDecoder.decodeText("",
                (short) (ShiftSource.shift() ^ 0xffffd0f8));
        // The current visibility is logged before it is overwritten, so the log shows the state
        // before and after the restore.
        AppLog.debug(tag, new StringBuilder(passwordLabel).append(mainViewModel.passwordInput.isPasswordVisible()).toString());
        String confirmLabel = StringDecoder.decodeText("",
                (short) (OffsetSource.offset() ^ 0x4695));
        AppLog.debug(tag, new StringBuilder(confirmLabel).append(mainViewModel.confirmInput.isPasswordVisible()).toString());
        mainViewModel.passwordInput.setPasswordVisible(isShown1);
        mainViewModel.confirmInput.setPasswordVisible(isShown2);
        // getSerializable returns null when the key is absent, and that null then reaches dispatch
        // id 140977 below.
        error = (PasswordError) savedInstanceState.getSerializable(NameDecoder.decodeText("",
                (short) (OffsetSource.offset() ^ 0x5820)));
        short errorKey = (short) (ShiftSource.shift() ^ 0xffffe9d9);
        short errorStep = (short) (ShiftSource.shift() ^ 0xfffff6ee);
        int[] errorCodes = new int[""
                .length()];
        CharReader errorReader = new CharReader("");
        int errorLength = 0;
        while (errorReader.hasNext()) {
            int ch = errorReader.next();
            CodeTable table = CodeTable.forChar(ch);
            errorCodes[errorLength] = table.fromValue(errorKey + errorLength + table.toValue(ch) - errorStep);
            errorLength++;
        }
        String errorLabel = new String(errorCodes, 0, errorLength);
        AppLog.debug(tag, new StringBuilder(errorLabel).append(error).toString());
        // Applies the restored error again through the same dispatch id that accessor 98 uses.
        dispatchCase(140977, error);
        AppLog.fine(tag, methodName);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        String tag = MessageDecoder.unshiftText("", (short) (MixSource.mix() ^ 0xffffbef7), (short) (MixSource.mix() ^ 0xffff93f7));
        short methodKey = (short) (PadSource.pad() ^ 0xffff810f);
        short methodStep = (short) (PadSource.pad() ^ 0xffffd989);
        int[] methodCodes = new int["".length()];
        CharReader methodReader = new CharReader("");
        int methodLength = 0;
        while (methodReader.hasNext()) {
            int ch = methodReader.next();
            CodeTable table = CodeTable.forChar(ch);
            methodCodes[methodLength] = table.fromValue(table.toValue(ch) - (methodLength * methodStep ^ methodKey));
            methodLength++;
        }
        String methodName = new String(methodCodes, 0, methodLength);
        AppLog.trace(tag, methodName);
        // super runs first so the base class writes its own entries; then both visibility flags
        // and the current error are added, each under its own key, for onRestoreInstanceState to
        // read back.
        super.onSaveInstanceState(savedInstanceState);
        boolean isShown1 = mainViewModel.passwordInput.isPasswordVisible();
        savedInstanceState.putBoolean(LabelDecoder.unshiftKey("", (short) (MixSource.mix() ^ 0xffffddcb),
                (short) (MixSource.mix() ^ 0xffff995d)), isShown1);
        boolean isShown2 = mainViewModel.confirmInput.isPasswordVisible();
        short confirmKey = (short) (SeedSource.seed() ^ 0x256d);
        short confirmStep = (short) (SeedSource.seed() ^ 0x59b9);
        int[] confirmCodes = new int["".length()];
        CharReader confirmReader = new CharReader("");
        int confirmLength = 0;
        while (confirmReader.hasNext()) {
            int ch = confirmReader.next();
            CodeTable table = CodeTable.forChar(ch);
            int value = table.toValue(ch);
            short[] salts = ShortTable.values;
            // The shift is salts[i] ^ (position * confirmStep + confirmKey), subtracted from the
            // value.
            confirmCodes[confirmLength] = table.fromValue(value - (salts[confirmLength % salts.length] ^ confirmLength * confirmStep + confirmKey));
            confirmLength++;
        }
        savedInstanceState.putBoolean(new String(confirmCodes, 0, confirmLength), isShown2);
        savedInstanceState.putSerializable(MessageDecoder.decodeText("", (short) (SaltSource.salt() ^ 0x5660)), error);
        AppLog.fine(tag, methodName);
    }
}
