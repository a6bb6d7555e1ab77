/*
 * Drives the screen that sends an acoustic signal to a device address and shows the matching PIN
 * and description text for the connection variant. The public dispatch, the static dispatchStatic
 * and all lifecycle overrides pass an id that is reduced by one modulus and then switched on; ids
 * that match no case go to the superclass dispatch, or in the static path return null. A Ring
 * button press moves acousticState from IDLE to RINGING only after the audio mode check and the
 * audio focus request pass. While ringing, a call-state listener is registered; stopping, pausing
 * and destroying the view release the listener, audio focus and, outside configuration changes,
 * the bound service connection. Log tags and messages are built at runtime from seed sources and
 * character tables before each step is logged.
 */
package app.backup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.DirectDataTransferPrepareActivity;
import com.ixvano.android.sdcardbackup.view.MenuSelectActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 音響発信接続画面Fragment
 */
public class RingAcousticConnectionFragment extends DirectDataFragment implements AcousticListener {
    /**
     * Assigned once in the static initializer from KeySource and SaltSource seeds; no code here
     * writes it again.
     */
    public static final String stateTagOpen;
    public static final String stateTagClose;
    /**
     * Built character by character in the static initializer with the bitwise addition loop, so
     * its text depends on SaltSource values read when the class loads.
     */
    public static final String logTagName;

    /**
     * Set in onCreateView from the superclass view; case 194 calls findViewById on it, so text
     * updates made before onCreateView has run would fail on a null root.
     */
    public View rootView;
    /**
     * Read from the fragment arguments in onCreateView, passed to the controller when ringing
     * starts, and written to the saved state bundle; it also feeds the PIN derivation.
     */
    public String deviceAddress;
    /**
     * Derived from deviceAddress through AppConstants.runTask when arguments are present; when it
     * stays null, the PIN text view is left untouched.
     */
    public String pinCode;
    /**
     * Compared against runtime-built strings to pick the description text, the service connection
     * to unbind and whether analytics tracking runs.
     */
    public String connectionVariant;
    /**
     * Null when the layout has no ring button; cases 13, 197 and 3707 check for null, while cases
     * 11, 202 and 204 use it directly and need onCreateView to have found it.
     */
    public Button ringButton;
    /**
     * Created lazily by case 198 from two prepare-state values of the hosting activity and reused
     * for the fragment's lifetime.
     */
    public AcousticController acousticController = null;
    // 音響発信を開始したかどうか
    public boolean isRinging = false;
    /**
     * Moves to RINGING only when the controller reports STARTED, back to IDLE in cases 11 and 204,
     * and to FINISHED in case 13; case 3707 redraws the button from this value, and FINISHED keeps
     * the button disabled.
     */
    public AcousticState acousticState = AcousticState.IDLE;
    // 構成変更中はサービスのバインドを解除しない
    public boolean isConfigurationChanging = false;

    // AudioManager用フォーカスリクエスト
    public AudioFocusRequest focusRequest = null;
    // オーディオフォーカスリスナー
    public AudioManager.OnAudioFocusChangeListener focusListener = null;
    // 通話状態リッスナー
    public PhoneStateListener phoneStateListener = null;
    /**
     * Used from Android 12 (API 31) on, where phoneStateListener stays unused; both are registered
     * only while null and set back to null on unregistering, so at most one registration is live.
     */
    public TelephonyCallback telephonyCallback = null;

    static {
        int keySeed = KeySource.get();
        // The hex and decimal literals are the same number, and (a | b) & (~a | ~b) equals a ^ b,
        // so this is keySeed XOR that constant; for example a = 6, b = 3 gives 7 & ~2 = 5, which
        // is 6 ^ 3.
        int openMask = (keySeed | 0x5a7732d0) & (~keySeed | ~1517761232);
        int saltSeed = SaltSource.get();
        // The XOR result is cut to its low 16 bits by the short cast before it is passed as the
        // decoder key.
        stateTagOpen = StringDecoder.decode("", (short) ((saltSeed | openMask) & (~saltSeed | ~openMask)));
        int maskSeed = MaskSource.get();
        // Both pairs of literals match in hex and decimal, so closeConst is a fixed value, the XOR
        // of the two constants, computed without any seed.
        int closeConst = (0x56411068 | 0x438e91e3) & (~1447104616 | ~1133416931);
        // ~c & m | ~m & c is another form of c ^ m, so closeMask is maskSeed XOR closeConst.
        int closeMask = ~closeConst & maskSeed | ~maskSeed & closeConst;
        int closeSeed = KeySource.get();
        // Same XOR form again: the key is closeSeed XOR closeMask, truncated to 16 bits.
        stateTagClose = TextDecoder.decode("", (short) (~closeMask & closeSeed | ~closeSeed & closeMask));
        int nameMask = SaltSource.get() ^ 0x2f0d594d;
        int nameSeed = SaltSource.get();
        // As above, the hex and decimal literals are equal, so nameConst is the XOR of two
        // constants and does not depend on any seed.
        int nameConst = (0x51f67c8c | 0x7efb3e12) & (~1375108236 | ~2130394642);
        int nameSalt = SaltSource.get();
        // nameBase is nameSalt XOR nameMask, truncated to 16 bits; nameMask itself already holds
        // one SaltSource value XOR a constant.
        short nameBase = (short) ((nameSalt | nameMask) & (~nameSalt | ~nameMask));
        // & binds tighter than ^, so this reads SaltSource value XOR (nameSeed XOR nameConst); the
        // parenthesised OR/AND pair is the XOR identity again.
        short nameStep = (short) (SaltSource.get() ^ (nameSeed | nameConst) & (~nameSeed | ~nameConst));
        // One output code is written per character read, so the array sized to the source length
        // always has room and nameLength ends equal to the number of characters read.
        int[] nameCodes = new int["".length()];
        CharReader nameReader = new CharReader("");
        int nameLength = 0;
        while (nameReader.hasMore()) {
            int ch = nameReader.nextChar();
            // The table is chosen per character, and mapIn and mapOut come from that same table,
            // so each character goes in and comes out through one mapping.
            CodeTable table = CodeTable.forCode(ch);
            int code = table.mapIn(ch);
            // (a & b) + (a | b) equals a + b, so sum starts at nameBase plus the character index;
            // for a = 5 and b = 3 this is 1 + 7 = 8.
            int sum = (nameBase & nameLength) + (nameBase | nameLength);
            // ビット演算による加算
            while (code != 0) {
                // partial is the carry-free sum and the shifted AND is the carry; for sum 5 and
                // code 3 the steps are (6, carry 2), (4, carry 4), (0, carry 8), (8, carry 0),
                // ending at 8. The carry moves left each pass, so the loop ends after at most 32
                // passes and wraps on overflow like int +.
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            int addend = nameStep;
            // Same carry loop, adding nameStep, so each output code is mapOut(nameBase + index +
            // mapIn(ch) + nameStep) with int wrap-around.
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            nameCodes[nameLength] = table.mapOut(sum);
            nameLength++;
        }
        // The int array is read as Unicode code points; a value outside the code point range makes
        // the String constructor throw IllegalArgumentException and class loading fail.
        logTagName = new String(nameCodes, 0, nameLength);
    }

    /**
     * ディスパッチメイン
     *
     * @param dispatchId dispatchId
     * @param args       引数
     * @return 戻り
     */
    private Object handleDispatch(int dispatchId, Object... args) {
        // Cases that only act leave result null; cases 2, 195, 196, 198 and 200 put a value in
        // result, and the callers cast it to the type that case produces.
        Object result = null;
        // ディスパッチIDを剰余で処理番号に変換する
        int id = dispatchId % (0x5404debf ^ OffsetSource.get());
        switch (id) {
            // Returns the title string resource id, boxed as an Integer, after the entry and exit
            // logs.
            case 2:
                {
                    short tagKey = (short) (ShiftSource.get() ^ 0x7add);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int code = table.mapIn(ch);
                        short[] keys = KeyTable.keys;
                        // + binds tighter than ^, so the key byte is keys[i] ^ (2 * tagKey + i);
                        // with keys[i] = 6, tagKey = 1 and i = 0 that is 6 ^ 2 = 4, not (6 ^ 1) +
                        // 1 = 8. The modulo also needs a non-empty KeyTable.keys, or it throws
                        // ArithmeticException.
                        tagCodes[tagLength] = table.mapOut((keys[tagLength % keys.length] ^ tagKey + tagKey + tagLength) + code);
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    String message = StringDecoder.decodePair("",
                            (short) (OffsetSource.get() ^ 0xffffc01d), (short) (OffsetSource.get() ^ 0xffffb306));
                    AppLog.trace(tag, message);
                    AppLog.fine(tag, message);
                    result = R.string.ring_acoustic_connection_title;
                    break;
                }
            case 11:
                {
                    // 音響発信ボタンを初期状態に戻す
                    short tagKey = (short) (MaskSource.get() ^ 0xffff9b06);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        tagCodes[tagLength] = table.mapOut(table.mapIn(ch) - (tagKey + tagKey + tagLength));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    String message = TextDecoder.decode("",
                            (short) (SaltSource.get() ^ 0x8b7));
                    AppLog.trace(tag, message);
                    // Only the button text, its enabled flag and acousticState are reset; the
                    // controller, audio focus and call-state listener are left as they are.
                    ringButton.setText(R.string.ring_acoustic_connection_ring_acoustic);
                    ringButton.setEnabled(true);
                    acousticState = AcousticState.IDLE;
                    AppLog.fine(tag, message);
                    break;
                }
            case 12:
                {
                    // args[0] is unboxed, so a missing argument or a null Boolean throws rather
                    // than leaving the flag unchanged.
                    boolean changing = (Boolean) args[0];
                    short prefixBase = (short) (KeySource.get() ^ 0x1d7b);
                    short prefixStep = (short) (KeySource.get() ^ 0x1cf4);
                    int[] prefixCodes = new int[""
                            .length()];
                    CharReader prefixReader = new CharReader("");
                    int prefixLength = 0;
                    while (prefixReader.hasMore()) {
                        int ch = prefixReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        prefixCodes[prefixLength] = table.mapOut(prefixBase + prefixLength + table.mapIn(ch) + prefixStep);
                        prefixLength++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixLength);
                    // The logged message is the prefix followed by the text true or false.
                    String message = prefix + changing;
                    short tagKey = (short) (MixSource.get() ^ 0xffffd2d5);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        tagCodes[tagLength] = table.mapOut(table.mapIn(ch) - (tagKey ^ tagLength));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    AppLog.trace(tag, message);
                    // Case 99 reads this flag during view teardown to decide whether the bound
                    // service connection is released.
                    isConfigurationChanging = changing;
                    short endKey = (short) (MaskSource.get() ^ 0xffffdc39);
                    int[] endCodes = new int[""
                            .length()];
                    CharReader endReader = new CharReader("");
                    int endLength = 0;
                    while (endReader.hasMore()) {
                        int ch = endReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int code = table.mapIn(ch);
                        short[] keys = KeyTable.keys;
                        // Read as code - (keys[i] ^ (endKey + i)), since + is evaluated before ^.
                        endCodes[endLength] = table.mapOut(code - (keys[endLength % keys.length] ^ endKey + endLength));
                        endLength++;
                    }
                    AppLog.fine(tag, new String(endCodes, 0, endLength));
                    break;
                }
            case 13:
                {
                    // Finishes ringing for good: when ringing was started by a button press, the
                    // button is disabled and the controller is told to stop, after which the state
                    // is FINISHED.
                    String tag = CharDecoder.decode("", (short) (MaskSource.get() ^ 0xffffb07a));
                    String message = StringUnmasker.decode("",
                            (short) (PadSource.get() ^ 0xffff8cca));
                    AppLog.trace(tag, message);
                    switch (acousticState) {
                        case IDLE:
                        case RINGING:
                            // isRinging is set only by a button press that passed the start check,
                            // so a fragment that never started ringing does nothing here even in
                            // the RINGING state.
                            if (ringButton != null && isRinging) {
                                handleDispatch(200656);
                                ringButton.setText(R.string.ring_acoustic_connection_ring_acoustic);
                                // The text goes back to the ring label but the button stays
                                // disabled, and case 3707 keeps it disabled for FINISHED after a
                                // configuration change.
                                ringButton.setEnabled(false);
                                ((AcousticController) handleDispatch(168156)).dispatch(493042);
                                // FINISHED matches neither IDLE nor RINGING in case 197, so later
                                // button presses are ignored.
                                acousticState = AcousticState.FINISHED;
                            }
                            break;
                        default:
                            break;
                    }
                    AppLog.fine(tag, message);
                    break;
                }
            case 99:
                {
                    // View teardown: after the superclass tears down its view, one more dispatch
                    // runs, and then the service connection is unbound unless the teardown is part
                    // of a configuration change.
                    short tagBase = (short) (ShiftSource.get() ^ 0x72a1);
                    short tagStep = (short) (ShiftSource.get() ^ 0x5da1);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        tagCodes[tagLength] = table.mapOut(tagBase + tagLength + table.mapIn(ch) + tagStep);
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    short msgKey = (short) (SaltSource.get() ^ 0x19bb);
                    int[] msgCodes = new int["".length()];
                    CharReader msgReader = new CharReader("");
                    int msgLength = 0;
                    while (msgReader.hasMore()) {
                        int ch = msgReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        msgCodes[msgLength] = table.mapOut(table.mapIn(ch) - (msgKey ^ msgLength));
                        msgLength++;
                    }
                    String message = new String(msgCodes, 0, msgLength);
                    AppLog.trace(tag, message);
                    // The superclass teardown runs first, so the unbinding below happens after the
                    // view is already destroyed.
                    super.onDestroyView();
                    dispatch(395522);
                    // バインドサービスの解除
                    if (!isConfigurationChanging) {
                        String newVariant = TextUnmasker.decode("", (short) (OffsetSource.get() ^ 0xfffff6f1));
                        try {
                            String doneMessage;
                            // The connection variant picks which of the activity's two
                            // ServiceConnection fields is released; the other one is not touched
                            // here.
                            if (newVariant.equals(connectionVariant)) {
                                getActivity()
                                        .unbindService(((DirectDataTransferPrepareActivity) dispatch(216729)).thirdConnection);
                                doneMessage = CharUnmasker.decode("",
                                        (short) (ShiftSource.get() ^ 0xd20));
                            } else {
                                getActivity()
                                        .unbindService(((DirectDataTransferPrepareActivity) dispatch(395523)).secondConnection);
                                doneMessage = StringDecoder.decodePair("",
                                        (short) (MixSource.get() ^ 0xffffe643), (short) (MixSource.get() ^ 0xffffbfbb));
                            }
                            AppLog.info(tag, doneMessage);
                        } catch (Exception e) {
                            // Android reports an unbind of a connection that is not bound with
                            // IllegalArgumentException; the catch logs it with the entry message,
                            // so teardown goes on.
                            AppLog.error(tag, message, e);
                        }
                    }
                    AppLog.fine(tag, message);
                    break;
                }
            case 108:
                {
                    // Pause handling: after super.onPause and two further dispatches, the
                    // call-state registration made for the current SDK level is removed.
                    String tag = TextDecoder.decodeShifted("",
                            (short) (SaltSource.get() ^ 0x1da4));
                    short msgBase = (short) (MaskSource.get() ^ 0xffff8a26);
                    short msgStep = (short) (MaskSource.get() ^ 0xffffb1a1);
                    int[] msgCodes = new int[""
                            .length()];
                    CharReader msgReader = new CharReader("");
                    int msgLength = 0;
                    while (msgReader.hasMore()) {
                        int ch = msgReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        msgCodes[msgLength] = table.mapOut(table.mapIn(ch) - (msgBase + msgLength) + msgStep);
                        msgLength++;
                    }
                    String message = new String(msgCodes, 0, msgLength);
                    AppLog.trace(tag, message);
                    // Android requires super.onPause to be reached during onPause; within this
                    // switch only this case calls it.
                    super.onPause();
                    handleDispatch(200656);
                    handleDispatch(422808);
                    // The system service name is built at runtime; the cast assumes the returned
                    // service is a TelephonyManager.
                    TelephonyManager telephonyManager = (TelephonyManager) getActivity()
                            .getSystemService(TextDecoder.decodeXor("", (short) (OffsetSource.get() ^ 0xffff8cc5)));
                    // 通話状態チェック設定リッスナーの削除
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        TelephonyCallback callback = this.telephonyCallback;
                        if (callback != null) {
                            telephonyManager.unregisterTelephonyCallback(callback);
                            // Clearing the field lets case 203 register a fresh callback on the
                            // next resume or ring start, since it registers only when the field is
                            // null.
                            this.telephonyCallback = null;
                        }
                    } else {
                        PhoneStateListener listener = this.phoneStateListener;
                        if (listener != null) {
                            telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);
                            // LISTEN_NONE stops all events for this listener; the field is cleared
                            // for the same reason as the callback above.
                            this.phoneStateListener = null;
                        }
                    }
                    AppLog.fine(tag, message);
                    break;
                }
            case 113:
                {
                    // Resume handling: calls super.onResume, re-checks whether ringing is
                    // possible, and records an analytics event for two connection variants.
                    short tagKey = (short) (KeySource.get() ^ 0xe85);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        tagCodes[tagLength] = table.mapOut(tagKey + tagKey + tagLength + table.mapIn(ch));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    short msgKey = (short) (SaltSource.get() ^ 0x3a54);
                    int[] msgCodes = new int["".length()];
                    CharReader msgReader = new CharReader("");
                    int msgLength = 0;
                    while (msgReader.hasMore()) {
                        int ch = msgReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        msgCodes[msgLength] = table.mapOut(msgKey + msgLength + table.mapIn(ch));
                        msgLength++;
                    }
                    String message = new String(msgCodes, 0, msgLength);
                    AppLog.trace(tag, message);
                    // Android requires super.onResume to be reached during onResume; within this
                    // switch only this case calls it.
                    super.onResume();
                    dispatch(287165);
                    // The Boolean check is given the activity; when it is false, the button shows
                    // the ring label and is disabled until some other step enables it.
                    if (!(Boolean) handleDispatch(525741, getActivity())) {
                        // 音響発信ボタン表記と状態を停止状態にする
                        handleDispatch(498650, R.id.button_ring_acoustic, R.string.ring_acoustic_connection_ring_acoustic);
                        ringButton.setEnabled(false);
                    }
                    // The variant is tracked when it equals either of two runtime-built strings;
                    // the second string is built only when the first does not match.
                    boolean isTrackedVariant = CharUnmasker.decodeShifted("", (short) (ShiftSource.get() ^ 0x1b92)).equals(connectionVariant);
                    if (!isTrackedVariant) {
                        short variantBase = (short) (ShiftSource.get() ^ 0x1d6d);
                        short variantStep = (short) (ShiftSource.get() ^ 0x765);
                        int[] variantCodes = new int["".length()];
                        CharReader variantReader = new CharReader("");
                        int variantLength = 0;
                        while (variantReader.hasMore()) {
                            int ch = variantReader.nextChar();
                            CodeTable table = CodeTable.forCode(ch);
                            variantCodes[variantLength] = table.mapOut(variantBase + variantLength + table.mapIn(ch) - variantStep);
                            variantLength++;
                        }
                        isTrackedVariant = new String(variantCodes, 0, variantLength).equals(connectionVariant);
                    }
                    if (isTrackedVariant) {
                        // The application-level tracker is read twice: when the first read is
                        // null, AnalyticsLogger is asked to set it up with the tracker key, and
                        // the second read picks up the result.
                        Tracker tracker = (Tracker) AnalyticsApplication.dispatch(514750);
                        String trackerKey = StringDecoder.decodeMixed("", (short) (MaskSource.get() ^ 0xffff9602),
                                (short) (MaskSource.get() ^ 0xfffffb7f));
                        if (tracker == null) {
                            AnalyticsLogger.invokeStatic(352178, trackerKey);
                        }
                        Tracker current = (Tracker) AnalyticsApplication.dispatch(514750);
                        // When setup still left no tracker, the event is skipped without error.
                        if (current != null) {
                            // The event is built by two chained dispatches, first with the tracker
                            // key and then with CommonUtil's tracking value, and the tracker is
                            // handed back to the application; entry itself is not used further.
                            Tracker entry = (Tracker) ((Tracker) current.dispatch(124619, trackerKey)).dispatch(238396, CommonUtil.getTrackingValue());
                            AnalyticsApplication.dispatch(97573, current);
                        }
                    }
                    AppLog.fine(tag, message);
                    break;
                }
            case 190:
                {
                    // 取得済みのオーディオフォーカスをリリースする
                    String tag = StringRestorer.decode("", (short) (PadSource.get() ^ 0xfffff6f4));
                    String message = TextUnmasker.decode("",
                            (short) (MaskSource.get() ^ 0xffff99e3));
                    AppLog.trace(tag, message);
                    AudioManager audioManager = (AudioManager) getActivity()
                            .getSystemService(CharUnmasker.decode("", (short) (TweakSource.get() ^ 0x6882)));
                    // AudioFocusRequest exists from API 26; the stored request is abandoned once
                    // and cleared so case 200 can build a new one.
                    if (CommonUtil.isSdkAtLeast(26)) {
                        AudioFocusRequest request = this.focusRequest;
                        if (request != null) {
                            audioManager.abandonAudioFocusRequest(request);
                            this.focusRequest = null;
                        }
                    } else {
                        // Before API 26, focus is abandoned by listener; this call is made whether
                        // or not a listener is stored.
                        audioManager.abandonAudioFocus(this.focusListener);
                    }
                    // Clearing the listener is what allows case 200 to request focus again, since
                    // it requests only when focusListener is null.
                    if (this.focusListener != null) {
                        this.focusListener = null;
                    }
                    AppLog.fine(tag, message);
                    break;
                }
            case 193:
                {
                    // MAIN画面へ遷移する
                    String tag = StringDecoder.decodePair("", (short) (ShiftSource.get() ^ 0x450c), (short) (ShiftSource.get() ^ 0x3edc));
                    // Opens MenuSelectActivity with a boolean extra set to true; the flags bring
                    // an existing instance forward instead of stacking a new one.
                    short msgKey = (short) (OffsetSource.get() ^ 0xffffa5da);
                    int[] msgCodes = new int["".length()];
                    CharReader msgReader = new CharReader("");
                    int msgLength = 0;
                    while (msgReader.hasMore()) {
                        int ch = msgReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        msgCodes[msgLength] = table.mapOut(msgKey + msgKey + msgKey + msgLength + table.mapIn(ch));
                        msgLength++;
                    }
                    String message = new String(msgCodes, 0, msgLength);
                    AppLog.trace(tag, message);
                    FragmentActivity activity = getActivity();
                    Intent intent = new Intent(activity, MenuSelectActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    short extraBase = (short) (TweakSource.get() ^ 0x5193);
                    short extraStep = (short) (TweakSource.get() ^ 0x38de);
                    int[] extraCodes = new int[""
                            .length()];
                    CharReader extraReader = new CharReader("");
                    int extraLength = 0;
                    while (extraReader.hasMore()) {
                        int ch = extraReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        extraCodes[extraLength] = table.mapOut(table.mapIn(ch) - (extraBase + extraLength) + extraStep);
                        extraLength++;
                    }
                    // The extra's key is built at runtime; the receiving activity must look for
                    // the same key.
                    intent.putExtra(new String(extraCodes, 0, extraLength), true);
                    try {
                        // Any exception from SessionCleaner.clear is dropped, so the screen change
                        // below still happens.
                        SessionCleaner.clear();
                    } catch (Exception e) {}
                    startActivity(intent);
                    AppLog.fine(tag, message);
                    break;
                }
            case 194:
                {
                    // Both arguments are unboxed as Integers: a view id inside rootView and a
                    // string resource id.
                    int viewId = (Integer) args[0];
                    int stringId = (Integer) args[1];
                    String tag = TextDecoder.decodeXor("", (short) (PadSource.get() ^ 0xfffffcad));
                    short msgKey = (short) (PadSource.get() ^ 0xffffedf2);
                    int[] msgCodes = new int["".length()];
                    CharReader msgReader = new CharReader("");
                    int msgLength = 0;
                    while (msgReader.hasMore()) {
                        int ch = msgReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        msgCodes[msgLength] = table.mapOut(msgKey + msgKey + msgLength + table.mapIn(ch));
                        msgLength++;
                    }
                    String message = new String(msgCodes, 0, msgLength);
                    AppLog.trace(tag, message);
                    // 画面メッセージテキストを設定
                    View view = rootView.findViewById(viewId);
                    String text = getString(stringId);
                    // A view that is missing or is not a TextView is skipped without error, so
                    // callers can pass ids that the current layout may lack.
                    if (view != null && text != null && view instanceof TextView) {
                        ((TextView) view).setText(text);
                    }
                    AppLog.fine(tag, message);
                    break;
                }
            case 195:
                {
                    // Returns Boolean true only when the context is non-null and its AudioManager
                    // reports MODE_NORMAL; a null context or any other mode, such as a call in
                    // progress, gives false.
                    Context context = (Context) args[0];
                    short msgKey = (short) (ShiftSource.get() ^ 0x7529);
                    int[] msgCodes = new int["".length()];
                    CharReader msgReader = new CharReader("");
                    int msgLength = 0;
                    while (msgReader.hasMore()) {
                        int ch = msgReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        msgCodes[msgLength] = table.mapOut(msgKey + msgLength + table.mapIn(ch));
                        msgLength++;
                    }
                    String message = new String(msgCodes, 0, msgLength);
                    String tag = CharUnmasker.decodeShifted("",
                            (short) (PadSource.get() ^ 0xffff9e4f));
                    AppLog.trace(tag, message);
                    // オーディオモードが通常の場合のみTrue
                    boolean isNormalMode;
                    if (context != null && ((AudioManager) context.getSystemService(TextUnmasker.decodePair("",
                            (short) (SaltSource.get() ^ 0x10ff), (short) (SaltSource.get() ^ 0x3d80)))).getMode() == AudioManager.MODE_NORMAL) {
                        isNormalMode = true;
                    } else {
                        isNormalMode = false;
                    }
                    short resultBase = (short) (OffsetSource.get() ^ 0xffffd4dc);
                    short resultStep = (short) (OffsetSource.get() ^ 0xffff8641);
                    int[] resultCodes = new int[""
                            .length()];
                    CharReader resultReader = new CharReader("");
                    int resultLength = 0;
                    while (resultReader.hasMore()) {
                        int ch = resultReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        resultCodes[resultLength] = table.mapOut((resultLength * resultStep ^ resultBase) + table.mapIn(ch));
                        resultLength++;
                    }
                    String resultPrefix = new String(resultCodes, 0, resultLength);
                    // The exit log appends the Boolean result to the built prefix.
                    AppLog.fine(tag, resultPrefix + isNormalMode);
                    result = isNormalMode;
                    break;
                }
            case 196:
                {
                    // Checks transfer permissions and returns the outcome as a Boolean.
                    String tag = StringUnmasker.decodePair("", (short) (ShiftSource.get() ^ 0x14eb), (short) (ShiftSource.get() ^ 0x5540));
                    short msgBase = (short) (OffsetSource.get() ^ 0xffffec9d);
                    short msgStep = (short) (OffsetSource.get() ^ 0xffffc055);
                    int[] msgCodes = new int[""
                            .length()];
                    CharReader msgReader = new CharReader("");
                    int msgLength = 0;
                    while (msgReader.hasMore()) {
                        int ch = msgReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int code = table.mapIn(ch);
                        short[] keys = KeyTable.keys;
                        msgCodes[msgLength] = table.mapOut((keys[msgLength % keys.length] ^ msgBase + msgBase + msgLength * msgStep) + code);
                        msgLength++;
                    }
                    String message = new String(msgCodes, 0, msgLength);
                    AppLog.trace(tag, message);
                    // Android12以降は権限を確認する
                    List permissions;
                    boolean granted;
                    // The check runs only from Android 12 (API 31) and only when PermissionTable
                    // has an entry for the TRANSFER group; otherwise the result is true without
                    // asking.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && (permissions = PermissionTable.permissionsByGroup.get(PermissionGroup.TRANSFER)) != null) {
                        // The group's permissions are copied into a new ArrayList, so the activity
                        // gets a list separate from the table's own.
                        ArrayList permissionList = new ArrayList<>(permissions);
                        // The result is whatever requestPermissionsIfNeeded returns, with 257
                        // passed through as the request code; getActivity must be a
                        // DirectDataTransferPrepareActivity for the cast to succeed.
                        granted = ((DirectDataTransferPrepareActivity) getActivity()).requestPermissionsIfNeeded(permissionList, 257);
                    } else {
                        granted = true;
                    }
                    AppLog.fine(tag, message);
                    result = granted;
                    break;
                }
            case 197:
                {
                    // 音響発信ボタン押下時の処理
                    short tagBase = (short) (PadSource.get() ^ 0xffff9204);
                    short tagStep = (short) (PadSource.get() ^ 0xffffcbae);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int code = table.mapIn(ch);
                        short[] keys = KeyTable.keys;
                        tagCodes[tagLength] = table.mapOut(code - (keys[tagLength % keys.length] ^ tagLength * tagStep + tagBase));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    String message = StringDecoder.decode("",
                            (short) (MixSource.get() ^ 0xffffe2e5));
                    AppLog.trace(tag, message);
                    if (ringButton != null) {
                        switch (acousticState) {
                            case IDLE:
                                {
                                    // In IDLE, a false result from this check ends the press with
                                    // the state and isRinging unchanged.
                                    if (!(Boolean) handleDispatch(151900)) {
                                        break;
                                    }
                                    handleDispatch(336118);
                                    // Set only after the start dispatch returns; the state itself
                                    // moves to RINGING only when the controller reports STARTED,
                                    // which is handled elsewhere.
                                    isRinging = true;
                                    break;
                                }
                            case RINGING:
                                {
                                    // In RINGING the stop dispatch runs and isRinging is cleared;
                                    // FINISHED and any other state fall to default and do nothing.
                                    handleDispatch(422808);
                                    isRinging = false;
                                    break;
                                }
                            default:
                                break;
                        }
                    }
                    AppLog.fine(tag, message);
                    break;
                }
            case 198:
                {
                    // Returns the shared AcousticController, creating it on first use.
                    String tag = TextDecoder.decode("", (short) (MixSource.get() ^ 0xffffd38f));
                    short msgBase = (short) (MaskSource.get() ^ 0xffff8811);
                    short msgStep = (short) (MaskSource.get() ^ 0xffffc382);
                    int[] msgCodes = new int[""
                            .length()];
                    CharReader msgReader = new CharReader("");
                    int msgLength = 0;
                    while (msgReader.hasMore()) {
                        int ch = msgReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        msgCodes[msgLength] = table.mapOut(msgBase + msgLength + table.mapIn(ch) + msgStep);
                        msgLength++;
                    }
                    String message = new String(msgCodes, 0, msgLength);
                    AppLog.trace(tag, message);
                    // The controller is built once; later calls reuse it even if the activity's
                    // prepare state has changed since.
                    if (acousticController == null) {
                        // Both constructor values come from the hosting activity's prepare state,
                        // so the activity must be a DirectDataTransferPrepareActivity by the time
                        // the controller is first needed.
                        ActionLookup firstParameter = (ActionLookup) ((DirectDataTransferPrepareActivity) dispatch(341343)).getPrepareState().dispatch(433455);
                        ActionLookup secondParameter = (ActionLookup) ((DirectDataTransferPrepareActivity) dispatch(59607)).getPrepareState().dispatch(498472);
                        acousticController = new AcousticController(getActivity(), firstParameter, secondParameter);
                    }
                    // The fragment is passed to the controller on every call, not only when the
                    // controller is created.
                    acousticController.dispatch(297995, this);
                    AppLog.fine(tag, message);
                    // Callers cast this result to AcousticController and call dispatch on it
                    // directly.
                    result = acousticController;
                    break;
                }
            case 200:
                {
                    // オーディオフォーカスを取得する
                    String message = StringDecoder.decodePair("",
                            (short) (OffsetSource.get() ^ 0xfffffcce), (short) (OffsetSource.get() ^ 0xffff9b89));
                    short tagKey = (short) (OffsetSource.get() ^ 0xffffdfcd);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        tagCodes[tagLength] = table.mapOut(tagKey + tagKey + tagKey + tagLength + table.mapIn(ch));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    AppLog.trace(tag, message);
                    Activity activity = getActivity();
                    short serviceBase = (short) (MaskSource.get() ^ 0xfffff398);
                    short serviceStep = (short) (MaskSource.get() ^ 0xffffa4a4);
                    int[] serviceCodes = new int["".length()];
                    CharReader serviceReader = new CharReader("");
                    int serviceLength = 0;
                    while (serviceReader.hasMore()) {
                        int ch = serviceReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        serviceCodes[serviceLength] = table.mapOut(table.mapIn(ch) - (serviceBase + serviceLength) + serviceStep);
                        serviceLength++;
                    }
                    // The service name is built at runtime; the cast assumes it yields the
                    // AudioManager.
                    AudioManager audioManager = (AudioManager) activity.getSystemService(new String(serviceCodes, 0, serviceLength));
                    AudioManager.OnAudioFocusChangeListener listener = this.focusListener;
                    // 1 is AudioManager.AUDIOFOCUS_REQUEST_GRANTED, so when a listener is already
                    // stored no new request is made and the call reports granted.
                    int focusResult = 1;
                    // The stored listener marks focus as held; case 190 clears it on release.
                    if (listener == null) {
                        this.focusListener = new AudioFocusListener(this);
                        if (CommonUtil.isSdkAtLeast(26)) {
                            if (this.focusRequest == null) {
                                // On API 26 and later the request asks for transient focus with
                                // voice communication usage and accepts a delayed grant, which
                                // returns a value other than 1; the request is stored so case 190
                                // can abandon the same object.
                                focusResult = audioManager.requestAudioFocus(this.focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                                        .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION).build())
                                        .setAcceptsDelayedFocusGain(true).setOnAudioFocusChangeListener(this.focusListener).build());
                            }
                        } else {
                            // Before API 26 the listener form is used on the music stream with the
                            // same transient gain.
                            focusResult = audioManager.requestAudioFocus(this.focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                        }
                    }
                    String resultPrefix = TextDecoder.decodeXor("",
                            (short) (SaltSource.get() ^ 0x4cfa));
                    // The exit log appends the numeric focus result.
                    AppLog.fine(tag, resultPrefix + focusResult);
                    result = focusResult;
                    break;
                }
            case 202:
                {
                    // 音響発信を開始する
                    short tagBase = (short) (TweakSource.get() ^ 0x50c7);
                    short tagStep = (short) (TweakSource.get() ^ 0x76d5);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        tagCodes[tagLength] = table.mapOut(tagBase + tagLength + table.mapIn(ch) - tagStep);
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    short msgBase = (short) (MixSource.get() ^ 0xffffc844);
                    short msgStep = (short) (MixSource.get() ^ 0xfffff6d4);
                    int[] msgCodes = new int[""
                            .length()];
                    CharReader msgReader = new CharReader("");
                    int msgLength = 0;
                    while (msgReader.hasMore()) {
                        int ch = msgReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        msgCodes[msgLength] = table.mapOut((msgLength * msgStep ^ msgBase) + table.mapIn(ch));
                        msgLength++;
                    }
                    String message = new String(msgCodes, 0, msgLength);
                    AppLog.trace(tag, message);
                    FragmentActivity activity = getActivity();
                    short serviceBase = (short) (OffsetSource.get() ^ 0xffffb2a8);
                    short serviceStep = (short) (OffsetSource.get() ^ 0xffffb47a);
                    int[] serviceCodes = new int["".length()];
                    CharReader serviceReader = new CharReader("");
                    int serviceLength = 0;
                    while (serviceReader.hasMore()) {
                        int ch = serviceReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        serviceCodes[serviceLength] = table.mapOut(table.mapIn(ch) - (serviceLength * serviceStep ^ serviceBase));
                        serviceLength++;
                    }
                    TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(new String(serviceCodes, 0, serviceLength));
                    // This dispatch runs before the checks below, so its effect happens even when
                    // ringing does not start.
                    handleDispatch(287357);
                    // Both the Boolean check on the activity and a focus result equal to 1 are
                    // needed; the second dispatch runs only when the first check is true.
                    if ((Boolean) handleDispatch(525741, getActivity()) && ((Integer) handleDispatch(482402)).intValue() == 1) {
                        // The controller is asked to ring deviceAddress and returns a RingResult.
                        // STARTED switches the button to the stop label and the state to RINGING.
                        // REJECTED makes the activity cancel the transfer and leaves the state
                        // unchanged. Any other result goes to a further dispatch.
                        RingResult ringResult = (RingResult) ((AcousticController) handleDispatch(168156)).dispatch(211305, deviceAddress);
                        if (ringResult == RingResult.STARTED) {
                            ringButton.setText(R.string.ring_acoustic_connection_stop_acoustic);
                            acousticState = AcousticState.RINGING;
                            short logBase = (short) (SaltSource.get() ^ 0x43e7);
                            short logStep = (short) (SaltSource.get() ^ 0x44f4);
                            int[] logCodes = new int[""
                                    .length()];
                            CharReader logReader = new CharReader("");
                            int logLength = 0;
                            while (logReader.hasMore()) {
                                int ch = logReader.nextChar();
                                CodeTable table = CodeTable.forCode(ch);
                                int code = table.mapIn(ch);
                                short[] keys = KeyTable.keys;
                                logCodes[logLength] = table.mapOut((keys[logLength % keys.length] ^ logBase + logBase + logLength * logStep) + code);
                                logLength++;
                            }
                            AppLog.info(tag, new String(logCodes, 0, logLength));
                        } else if (ringResult == RingResult.REJECTED) {
                            ((DirectDataTransferPrepareActivity) getActivity()).cancelTransfer();
                            short logBase = (short) (OffsetSource.get() ^ 0xfffff65a);
                            short logStep = (short) (OffsetSource.get() ^ 0xffffd2df);
                            int[] logCodes = new int[""
                                    .length()];
                            CharReader logReader = new CharReader("");
                            int logLength = 0;
                            while (logReader.hasMore()) {
                                int ch = logReader.nextChar();
                                CodeTable table = CodeTable.forCode(ch);
                                int code = table.mapIn(ch);
                                short[] keys = KeyTable.keys;
                                logCodes[logLength] = table.mapOut(code - (keys[logLength % keys.length] ^ logLength * logStep + logBase));
                                logLength++;
                            }
                            AppLog.info(tag, new String(logCodes, 0, logLength));
                        } else {
                            // Any other result, null included, leaves the state unchanged and only
                            // runs this dispatch and an info log.
                            handleDispatch(260257);
                            AppLog.info(tag,
                                    StringDecoder.decode("",
                                    (short) (MixSource.get() ^ 0xffffef46)));
                        }
                    } else {
                        // When the checks fail, the button shows the ring label and is disabled,
                        // and no ringing is attempted.
                        handleDispatch(498650, R.id.button_ring_acoustic, R.string.ring_acoustic_connection_ring_acoustic);
                        ringButton.setEnabled(false);
                    }
                    AppLog.fine(tag, message);
                    break;
                }
            case 203:
                {
                    // 通話状態チェック設定リッスナーの登録
                    FragmentActivity activity = getActivity();
                    short serviceKey = (short) (KeySource.get() ^ 0x6cfd);
                    int[] serviceCodes = new int["".length()];
                    CharReader serviceReader = new CharReader("");
                    int serviceLength = 0;
                    while (serviceReader.hasMore()) {
                        int ch = serviceReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        serviceCodes[serviceLength] = table.mapOut((serviceKey ^ serviceLength) + table.mapIn(ch));
                        serviceLength++;
                    }
                    TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(new String(serviceCodes, 0, serviceLength));
                    // From Android 12 (API 31) the callback is delivered on the main executor, and
                    // the case ends here without touching the older listener.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        if (this.telephonyCallback == null) {
                            this.telephonyCallback = new PhoneStateCallback2(this);
                            telephonyManager.registerTelephonyCallback(getActivity().getMainExecutor(), this.telephonyCallback);
                        }
                        break;
                    }
                    if (this.phoneStateListener == null) {
                        // Before API 31 only call-state events are requested, and the new listener
                        // is stored in the same expression that registers it.
                        telephonyManager.listen(this.phoneStateListener = new CallStateListener(this), PhoneStateListener.LISTEN_CALL_STATE);
                    }
                    break;
                }
            case 204:
                {
                    // 音響発信を停止する
                    short tagBase = (short) (KeySource.get() ^ 0x10d);
                    short tagStep = (short) (KeySource.get() ^ 0x32c1);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        tagCodes[tagLength] = table.mapOut(tagBase + tagLength + table.mapIn(ch) + tagStep);
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    short msgKey = (short) (PadSource.get() ^ 0xffffa507);
                    int[] msgCodes = new int[""
                            .length()];
                    CharReader msgReader = new CharReader("");
                    int msgLength = 0;
                    while (msgReader.hasMore()) {
                        int ch = msgReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        msgCodes[msgLength] = table.mapOut(table.mapIn(ch) - (msgKey ^ msgLength));
                        msgLength++;
                    }
                    String message = new String(msgCodes, 0, msgLength);
                    AppLog.trace(tag, message);
                    ringButton.setText(R.string.ring_acoustic_connection_ring_acoustic);
                    ((AcousticController) handleDispatch(168156)).dispatch(5422);
                    // isRinging is not changed here; case 197 clears it after its stop dispatch
                    // returns.
                    acousticState = AcousticState.IDLE;
                    FragmentActivity activity = getActivity();
                    short serviceKey = (short) (PadSource.get() ^ 0xfffffc16);
                    int[] serviceCodes = new int["".length()];
                    CharReader serviceReader = new CharReader("");
                    int serviceLength = 0;
                    while (serviceReader.hasMore()) {
                        int ch = serviceReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int code = table.mapIn(ch);
                        short[] keys = KeyTable.keys;
                        serviceCodes[serviceLength] = table.mapOut(code - (keys[serviceLength % keys.length] ^ serviceKey + serviceLength));
                        serviceLength++;
                    }
                    TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(new String(serviceCodes, 0, serviceLength));
                    // Same SDK split and field clearing as in case 108, so a later case 203
                    // registers again.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        TelephonyCallback callback = this.telephonyCallback;
                        if (callback != null) {
                            telephonyManager.unregisterTelephonyCallback(callback);
                            this.telephonyCallback = null;
                        }
                    } else {
                        PhoneStateListener listener = this.phoneStateListener;
                        if (listener != null) {
                            telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);
                            this.phoneStateListener = null;
                        }
                    }
                    AppLog.fine(tag, message);
                    break;
                }
            case 3514:
                {
                    String value = (String) args[0];
                    break;
                }
            case 3707:
                {
                    // Handles a configuration change by setting all texts again from current state
                    // before the superclass handles the change.
                    Configuration configuration = (Configuration) args[0];
                    short tagKey = (short) (TweakSource.get() ^ 0x5115);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        tagCodes[tagLength] = table.mapOut(tagKey + tagKey + tagLength + table.mapIn(ch));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    String message = StringUnmasker.decode("",
                            (short) (MaskSource.get() ^ 0xffffa7e8));
                    AppLog.trace(tag, message);
                    short variantKey = (short) (SaltSource.get() ^ 0x2e04);
                    int[] variantCodes = new int["".length()];
                    CharReader variantReader = new CharReader("");
                    int variantLength = 0;
                    while (variantReader.hasMore()) {
                        int ch = variantReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        variantCodes[variantLength] = table.mapOut(table.mapIn(ch) - (variantKey + variantKey + variantKey + variantLength));
                        variantLength++;
                    }
                    // バージョンに応じた説明文を表示
                    if (new String(variantCodes, 0, variantLength).equals(connectionVariant)) {
                        handleDispatch(498650, R.id.text_ring_acoustic_connection_description,
                                R.string.ring_acoustic_connection_description_new);
                    } else {
                        handleDispatch(498650, R.id.text_ring_acoustic_connection_description,
                                R.string.ring_acoustic_connection_description_old);
                    }
                    // The warning text is always set again, whatever the variant.
                    handleDispatch(498650, R.id.text_ring_acoustic_connection_warning, R.string.ring_acoustic_connection_warning);
                    // The button text follows acousticState; FINISHED also disables the button, so
                    // a finished session cannot be restarted after a rotation.
                    if (ringButton != null) {
                        // 音響発信ボタン
                        switch (acousticState) {
                            case IDLE:
                                {
                                    handleDispatch(498650, R.id.button_ring_acoustic,
                                            R.string.ring_acoustic_connection_ring_acoustic);
                                    break;
                                }
                            case RINGING:
                                {
                                    handleDispatch(498650, R.id.button_ring_acoustic,
                                            R.string.ring_acoustic_connection_stop_acoustic);
                                    break;
                                }
                            case FINISHED:
                                {
                                    handleDispatch(498650, R.id.button_ring_acoustic,
                                            R.string.ring_acoustic_connection_ring_acoustic);
                                    ringButton.setEnabled(false);
                                    break;
                                }
                            default:
                                break;
                        }
                    }
                    // The configuration flag is passed before the superclass is called, so a
                    // teardown caused by this change sees the current value.
                    dispatch(428034, getActivity().isChangingConfigurations());
                    super.onConfigurationChanged(configuration);
                    AppLog.fine(tag, message);
                    break;
                }
            case 4998:
                {
                    // Handles an event passed in args[0]; the event is added to the log message
                    // and the activity refresh is posted to the UI thread.
                    Message2 event = (Message2) args[0];
                    String prefix = TextDecoder.decodeShifted("",
                            (short) (OffsetSource.get() ^ 0xffff9231));
                    String message = prefix + event;
                    String tag = StringRestorer.decodePair("", (short) (MaskSource.get() ^ 0xffff9d91), (short) (MaskSource.get() ^ 0xffffeaf3));
                    // runOnUiThread runs the ActivityRefreshTask at once when already on the main
                    // thread and otherwise posts it, so this case can be reached from a background
                    // thread.
                    AppLog.trace(tag, message);
                    ((DirectDataTransferPrepareActivity) getActivity()).runOnUiThread(new ActivityRefreshTask(this));
                    short endKey = (short) (PadSource.get() ^ 0xffffb1d5);
                    int[] endCodes = new int[""
                            .length()];
                    CharReader endReader = new CharReader("");
                    int endLength = 0;
                    while (endReader.hasMore()) {
                        int ch = endReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        endCodes[endLength] = table.mapOut(table.mapIn(ch) - (endKey + endLength));
                        endLength++;
                    }
                    AppLog.fine(tag, new String(endCodes, 0, endLength));
                    break;
                }
            default:
                // The reduced id, not the original dispatchId, is passed to the superclass.
                return super.dispatch(id, args);
        }
        return result;
    }

    /**
     * Reads variant, address and state back from a saved bundle; savedInstanceState must be
     * non-null.
     */
    private void restoreState(Bundle savedInstanceState) {
        String message = new StringBuilder(CharDecoder.decode("",
                (short) (PadSource.get() ^ 0xffffd948))).append(savedInstanceState).toString();
        short tagKey = (short) (KeySource.get() ^ 0x3ab3);
        int[] tagCodes = new int["".length()];
        CharReader tagReader = new CharReader("");
        int tagLength = 0;
        while (tagReader.hasMore()) {
            int ch = tagReader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            tagCodes[tagLength] = table.mapOut(tagKey + tagLength + table.mapIn(ch));
            tagLength++;
        }
        String tag = new String(tagCodes, 0, tagLength);
        AppLog.trace(tag, message);
        // ConnectionVariantの復元
        connectionVariant = savedInstanceState.getString((String) BundleKey.CONNECTION_VARIANT.dispatch(21673));
        // MACアドレスの復元
        deviceAddress = savedInstanceState.getString((String) BundleKey.DEVICE_ADDRESS.dispatch(514711));
        // 音響発信状態の復元
        String stateName = savedInstanceState.getString((String) BundleKey.ACOUSTIC_STATE.dispatch(503875));
        // acousticState is replaced only when the stored value is an AcousticState; otherwise the
        // current state stays.
        if ((Object) stateName instanceof AcousticState) {
            acousticState = (AcousticState) (Object) stateName;
        }
        AppLog.fine(tag,
                CharUnmasker.decodeShifted("",
                (short) (KeySource.get() ^ 0x9b)));
    }

    /**
     * Forwards its arguments unchanged to dispatchStatic.
     */
    public static Object Filtered(int dispatchId, Object... args) {
        return dispatchStatic(dispatchId, args);
    }

    /**
     * Handles calls that have no instance yet or that target a given fragment in args[0]; ids that
     * match no case return null here instead of going to a superclass.
     */
    public static Object dispatchStatic(int dispatchId, Object... args) {
        Object result = null;
        // Uses the same modulus as handleDispatch, so the same raw ids reach the same case numbers
        // in both switches.
        switch (dispatchId % (0x5404debf ^ OffsetSource.get())) {
            // Runs an instance dispatch on the fragment passed as args[0]; a missing or wrongly
            // typed argument throws.
            case 191:
                {
                    ((RingAcousticConnectionFragment) args[0]).handleDispatch(124811);
                    break;
                }
            // Reads the state of the fragment passed as args[0] and returns it.
            case 192:
                result = ((RingAcousticConnectionFragment) args[0]).acousticState;
                break;
            // Factory: builds a new fragment whose arguments hold the connection variant and the
            // device address, in that argument order.
            case 199:
                {
                    String connectionVariant = (String) args[0];
                    String deviceAddress = (String) args[1];
                    short prefixKey = (short) (MixSource.get() ^ 0xffffb4ac);
                    int[] prefixCodes = new int["".length()];
                    CharReader prefixReader = new CharReader("");
                    int prefixLength = 0;
                    while (prefixReader.hasMore()) {
                        int ch = prefixReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        prefixCodes[prefixLength] = table.mapOut(table.mapIn(ch) - (prefixKey ^ prefixLength));
                        prefixLength++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixLength);
                    String message = prefix + connectionVariant;
                    short tagKey = (short) (MixSource.get() ^ 0xffff832f);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int code = table.mapIn(ch);
                        short[] keys = KeyTable.keys;
                        tagCodes[tagLength] = table.mapOut(code - (keys[tagLength % keys.length] ^ tagKey + tagLength));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    AppLog.trace(tag, message);
                    // The fragment is created with the no-argument constructor and gets its data
                    // only through arguments, which Android restores when it recreates a fragment.
                    RingAcousticConnectionFragment fragment = new RingAcousticConnectionFragment();
                    result = fragment;
                    Bundle arguments = new Bundle();
                    // The keys come from BundleKey dispatch calls with different ids than the ones
                    // onCreateView uses, and both must yield the same key string for the values to
                    // be read back.
                    arguments.putString((String) BundleKey.CONNECTION_VARIANT.dispatch(1), connectionVariant);
                    arguments.putString((String) BundleKey.DEVICE_ADDRESS.dispatch(86689), deviceAddress);
                    // The bundle must be set before the fragment is attached, since onCreateView
                    // reads it through getArguments.
                    fragment.setArguments(arguments);
                    String resultPrefix = CharUnmasker.decode("",
                            (short) (MaskSource.get() ^ 0xffffdaee));
                    AppLog.fine(tag, resultPrefix + result);
                    break;
                }
            default:
                // Unknown ids give null without any side effect.
                return null;
        }
        return result;
    }

    /**
     * Every instance dispatch goes through handleDispatch, so ids used inside cases, for example
     * dispatch(216729), are switched on again there.
     */
    @Override
    public Object dispatch(int dispatchId, Object... args) {
        return handleDispatch(dispatchId, args);
    }

    /**
     * Logs the inflater, container and saved state, then inflates the ring-acoustic layout.
     */
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass result is not kept; the view returned is the one inflated below.
        super.createContentView(inflater, container, savedInstanceState);
        short prefixKey = (short) (MaskSource.get() ^ 0xffffecda);
        int[] prefixCodes = new int[""
                .length()];
        CharReader prefixReader = new CharReader("");
        int prefixLength = 0;
        while (prefixReader.hasMore()) {
            int ch = prefixReader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            int code = table.mapIn(ch);
            short[] keys = KeyTable.keys;
            prefixCodes[prefixLength] = table.mapOut((keys[prefixLength % keys.length] ^ prefixKey + prefixKey + prefixLength) + code);
            prefixLength++;
        }
        String prefix = new String(prefixCodes, 0, prefixLength);
        // The message joins the prefix, the inflater, a separator, the container, another
        // separator and the saved state, using their toString forms.
        StringBuilder builder = new StringBuilder(prefix).append(inflater);
        short separatorBase = (short) (PadSource.get() ^ 0xfffff254);
        short separatorStep = (short) (PadSource.get() ^ 0xfffffe2b);
        int[] separatorCodes = new int["".length()];
        CharReader separatorReader = new CharReader("");
        int separatorLength = 0;
        while (separatorReader.hasMore()) {
            int ch = separatorReader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            separatorCodes[separatorLength] = table.mapOut(table.mapIn(ch) - (separatorBase + separatorLength) - separatorStep);
            separatorLength++;
        }
        String message = builder.append(new String(separatorCodes, 0, separatorLength)).append(container)
                .append(TextDecoder.decodeShifted("",
                (short) (MixSource.get() ^ 0xfffff94c))).append(savedInstanceState).toString();
        short tagBase = (short) (PadSource.get() ^ 0xffffc3a4);
        short tagStep = (short) (PadSource.get() ^ 0xffffd1e1);
        int[] tagCodes = new int["".length()];
        CharReader tagReader = new CharReader("");
        int tagLength = 0;
        while (tagReader.hasMore()) {
            int ch = tagReader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            tagCodes[tagLength] = table.mapOut(table.mapIn(ch) - (tagBase + tagLength) + tagStep);
            tagLength++;
        }
        String tag = new String(tagCodes, 0, tagLength);
        AppLog.trace(tag, message);
        short endKey = (short) (MaskSource.get() ^ 0xffff8066);
        int[] endCodes = new int[""
                .length()];
        CharReader endReader = new CharReader("");
        int endLength = 0;
        while (endReader.hasMore()) {
            int ch = endReader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            endCodes[endLength] = table.mapOut(table.mapIn(ch) - (endKey + endLength));
            endLength++;
        }
        AppLog.fine(tag, new String(endCodes, 0, endLength));
        // attachToRoot is false because the fragment host adds the returned view to the container
        // itself.
        return inflater.inflate(R.layout.layout_direct_fragment_ring_acoustic_connection, container, false);
    }

    /**
     * The configuration is passed through handleDispatch; super.onConfigurationChanged is reached
     * only inside case 3707.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        handleDispatch(236681, newConfig);
    }

    /**
     * Reads the arguments, builds the view through the superclass and fills in the description,
     * the PIN and the button listener.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String prefix = TextUnmasker.decodePair("",
                (short) (TweakSource.get() ^ 0x76d8), (short) (TweakSource.get() ^ 0x70d1));
        StringBuilder builder = new StringBuilder(prefix).append(inflater)
                .append(StringDecoder.decodeMixed("", (short) (OffsetSource.get() ^ 0xffff9802), (short) (OffsetSource.get() ^ 0xfffff0ab)))
                .append(container);
        short separatorBase = (short) (MixSource.get() ^ 0xffffe387);
        short separatorStep = (short) (MixSource.get() ^ 0xffffbafc);
        int[] separatorCodes = new int["".length()];
        CharReader separatorReader = new CharReader("");
        int separatorLength = 0;
        while (separatorReader.hasMore()) {
            int ch = separatorReader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            separatorCodes[separatorLength] = table.mapOut(table.mapIn(ch) - (separatorLength * separatorStep ^ separatorBase));
            separatorLength++;
        }
        String message = builder.append(new String(separatorCodes, 0, separatorLength)).append(savedInstanceState).toString();
        short tagBase = (short) (MixSource.get() ^ 0xffff8cdf);
        short tagStep = (short) (MixSource.get() ^ 0xfffff0e8);
        int[] tagCodes = new int["".length()];
        CharReader tagReader = new CharReader("");
        int tagLength = 0;
        while (tagReader.hasMore()) {
            int ch = tagReader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            int code = table.mapIn(ch);
            short[] keys = KeyTable.keys;
            tagCodes[tagLength] = table.mapOut((keys[tagLength % keys.length] ^ tagBase + tagBase + tagLength * tagStep) + code);
            tagLength++;
        }
        String tag = new String(tagCodes, 0, tagLength);
        AppLog.trace(tag, message);
        short argBase = (short) (OffsetSource.get() ^ 0xffffe361);
        short argStep = (short) (OffsetSource.get() ^ 0xffffa3f4);
        int[] argCodes = new int["".length()];
        CharReader argReader = new CharReader("");
        int argLength = 0;
        while (argReader.hasMore()) {
            int ch = argReader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            int code = table.mapIn(ch);
            short[] keys = KeyTable.keys;
            argCodes[argLength] = table.mapOut(code - (keys[argLength % keys.length] ^ argLength * argStep + argBase));
            argLength++;
        }
        // Passes a runtime-built String to the instance dispatch before the arguments are read.
        dispatch(406355, new String(argCodes, 0, argLength));
        Bundle arguments = getArguments();
        // Without arguments the fields keep their current values, which are null on a fresh
        // instance, so the PIN stays unset and the old description is chosen.
        if (arguments != null) {
            connectionVariant = arguments.getString((String) BundleKey.CONNECTION_VARIANT.dispatch(276319));
            // deviceAddress is assigned inside the argument expression, so the PIN is always
            // derived from the address just read.
            pinCode = (String) AppConstants.runTask(373857, deviceAddress = arguments.getString((String) BundleKey.DEVICE_ADDRESS.dispatch(341335)));
        }
        // rootView is set from the superclass result and may be null; all view lookups below are
        // skipped in that case.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        rootView = view;
        if (view != null) {
            // バージョンに応じた説明文を表示
            TextView descriptionText = (TextView) view.findViewById(R.id.text_ring_acoustic_connection_description);
            if (descriptionText != null) {
                // The runtime-built string on the left keeps a null connectionVariant from
                // throwing; null simply selects the old description.
                if (StringDecoder.decode("", (short) (OffsetSource.get() ^ 0xffff8527)).equals(connectionVariant)) {
                    descriptionText.setText(getResources().getString(R.string.ring_acoustic_connection_description_new));
                } else {
                    descriptionText.setText(getResources().getString(R.string.ring_acoustic_connection_description_old));
                }
            }
            String pin = pinCode;
            if (pin != null) {
                // The helper returns a StringBuilder holding the formatted PIN; the PIN view is
                // found without a null check, so the layout must contain it.
                StringBuilder pinCodeText = (StringBuilder) StringFormatUtil.dispatch(32543, pin);
                ((TextView) rootView.findViewById(R.id.pin_acoustic_code)).setText(pinCodeText.toString());
            }
            // 音響発信ボタンの設定
            Button button = (Button) rootView.findViewById(R.id.button_ring_acoustic);
            // ringButton stays null when the layout has no such button, and later cases then skip
            // or fail as noted on the field.
            ringButton = button;
            if (button != null) {
                // The click listener receives this fragment; presses lead to the toggle logic in
                // case 197.
                button.setOnClickListener(new ShareClickListener(this));
            }
        }
        // Passes Boolean false through dispatch after the view is set up.
        dispatch(363018, false);
        short endKey = (short) (MaskSource.get() ^ 0xffff931a);
        int[] endCodes = new int[""
                .length()];
        CharReader endReader = new CharReader("");
        int endLength = 0;
        while (endReader.hasMore()) {
            int ch = endReader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            endCodes[endLength] = table.mapOut((endKey ^ endLength) + table.mapIn(ch));
            endLength++;
        }
        String resultPrefix = new String(endCodes, 0, endLength);
        // The exit log appends the root view's toString.
        AppLog.fine(tag, resultPrefix + rootView);
        return rootView;
    }

    /**
     * super.onDestroyView is not called here; within handleDispatch only case 99 calls it.
     */
    @Override
    public void onDestroyView() {
        handleDispatch(384777);
    }

    /**
     * super.onPause is not called here; within handleDispatch only case 108 calls it, and Android
     * throws SuperNotCalledException if it is never reached.
     */
    @Override
    public void onPause() {
        handleDispatch(43452);
    }

    /**
     * super.onResume is not called here; within handleDispatch only case 113 calls it.
     */
    @Override
    public void onResume() {
        handleDispatch(119309);
    }

    /**
     * Saves variant, address and state so a recreated fragment can restore them.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        short prefixBase = (short) (MixSource.get() ^ 0xffffd820);
        short prefixStep = (short) (MixSource.get() ^ 0xffff82dc);
        int[] prefixCodes = new int[""
                .length()];
        CharReader prefixReader = new CharReader("");
        int prefixLength = 0;
        while (prefixReader.hasMore()) {
            int ch = prefixReader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            prefixCodes[prefixLength] = table.mapOut(table.mapIn(ch) - (prefixLength * prefixStep ^ prefixBase));
            prefixLength++;
        }
        String prefix = new String(prefixCodes, 0, prefixLength);
        String message = prefix + outState;
        short tagBase = (short) (OffsetSource.get() ^ 0xffffda8b);
        short tagStep = (short) (OffsetSource.get() ^ 0xffffe6b3);
        int[] tagCodes = new int["".length()];
        CharReader tagReader = new CharReader("");
        int tagLength = 0;
        while (tagReader.hasMore()) {
            int ch = tagReader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            int code = table.mapIn(ch);
            short[] keys = KeyTable.keys;
            tagCodes[tagLength] = table.mapOut((keys[tagLength % keys.length] ^ tagBase + tagBase + tagLength * tagStep) + code);
            tagLength++;
        }
        String tag = new String(tagCodes, 0, tagLength);
        AppLog.trace(tag, message);
        // The superclass writes its own state first, and the three entries below are added after
        // it.
        super.onSaveInstanceState(outState);
        outState.putString((String) BundleKey.CONNECTION_VARIANT.dispatch(140869), connectionVariant);
        outState.putString((String) BundleKey.DEVICE_ADDRESS.dispatch(135451), deviceAddress);
        // The enum is stored as a Serializable, which Java enums are.
        outState.putSerializable((String) BundleKey.ACOUSTIC_STATE.dispatch(390097), acousticState);
        short endBase = (short) (MixSource.get() ^ 0xffff9448);
        short endStep = (short) (MixSource.get() ^ 0xffffaaf7);
        int[] endCodes = new int[""
                .length()];
        CharReader endReader = new CharReader("");
        int endLength = 0;
        while (endReader.hasMore()) {
            int ch = endReader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            int code = table.mapIn(ch);
            short[] keys = KeyTable.keys;
            endCodes[endLength] = table.mapOut(code - (keys[endLength % keys.length] ^ endLength * endStep + endBase));
            endLength++;
        }
        AppLog.fine(tag, new String(endCodes, 0, endLength));
    }
}
