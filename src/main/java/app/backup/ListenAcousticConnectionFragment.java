/*
 * Drives the acoustic-connection screen hosted by DirectDataTransferPrepareActivity. onCreateView
 * inflates the layout, builds an AcousticController when the activity has a prepare state, and
 * starts call-state monitoring; onPause stops the controller, removes that monitoring and
 * dismisses any open dialogs. Every lifecycle override and the public dispatch entry pass an
 * integer code to dispatchInternal, which takes the remainder against a modulus from
 * ModulusProvider to choose a case and hands unmatched remainders to the superclass. The static
 * access method reads and writes the dialog fields and pendingUrl by the same remainder rule, and
 * a static initializer builds the three string constants from keyed code-point transforms.
 */
package app.backup;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.DirectDataAppUpdateGuideActivity;
import com.ixvano.android.sdcardbackup.view.DirectDataSelfAppUpdateGuideActivity;
import com.ixvano.android.sdcardbackup.view.DirectDataTransferPrepareActivity;

//  音響接続 ---
public class ListenAcousticConnectionFragment extends DirectDataFragment implements AcousticListener {
    /**
     * Built once in the static block by shifting each code point of a source string by a key
     * derived from KeyProvider and SeedProvider.
     */
    public static final String TAG;
    /**
     * Built in the static block by TextDecoder with two short keys, one derived from SaltProvider
     * and one from MaskProvider.
     */
    public static final String KEY_PRIMARY;
    /**
     * Built in the static block by subtracting from each code point a key that grows with the
     * character's position.
     */
    public static final String KEY_SECONDARY;
    /**
     * Set only by the READY outcome in the connection-id case, and only from AppConstants.runTask;
     * it stays null until then and can be read through access.
     */
    public String pendingUrl;
    /**
     * Holds the view returned by super.onCreateView; the text-binding case calls findViewById on
     * it, so it must be set before that case runs.
     */
    public View rootView;
    /**
     * Stays null when the activity has no prepare state, which is why the pause and destroy cases
     * check for null before calling invoke.
     */
    public AcousticController acousticController = null;

    //電話状態の監視
    public PhoneStateListener phoneStateListener = null;
    /**
     * Only one of phoneStateListener and telephonyCallback is ever set, chosen by API level at
     * registration and cleared by the matching branch in the pause case.
     */
    public TelephonyCallback  telephonyCallback = null;

    /**
     * Written only by the case that receives a Boolean; when it is still false as the view is
     * destroyed, the host activity is asked to refresh its views.
     */
    public boolean listeningEnabled = false;
    /**
     * Set from outside through access and dismissed in the pause case if it is showing.
     */
    public ConfirmPinCodeDialog dialogFragment = null;
    /**
     * Set through access like dialogFragment and dismissed in the same pause step.
     */
    public P2pErrorDialog updateDialog = null;

    static {
        // Folds fixed constants into a mask, which is then XORed with the KeyProvider value to
        // form the shift added to each code point.
        int firstMask = ~-1682129659 & 0x6443583d | ~1682135101 & 0x9bbcbd05;
        int seed = SeedProvider.seed();
        int firstMix = (0x6c241e96 | 0xbcd69872) & (~1814306454 | ~-1126786958);
        int keyValue = KeyProvider.key();
        // The form (a | b) & (~a | ~b) equals a XOR b, because it keeps the bits set in exactly
        // one operand: a=1100 and b=1010 give 1110 & 0111 = 0110.
        short firstShift = (short) ((keyValue | firstMask) & (~keyValue | ~firstMask));
        short firstOffset = (short) (KeyProvider.key() ^ (seed | firstMix) & (~seed | ~firstMix));
        // The array is sized by char count, which is never smaller than the code-point count, so
        // surrogate pairs still fit; new String uses tagLength to copy only the slots that were
        // filled.
        int[] tagCodes = new int["".length()];
        CodePointIterator tagIterator = new CodePointIterator("");
        int tagLength = 0;
        while (tagIterator.hasNext()) {
            int codePoint = tagIterator.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int value = codec.toOffset(codePoint);
            // Since a + b equals (a & b) + (a | b), this is firstShift plus the character's index;
            // for example 6 and 3 give 2 + 7 = 9.
            int sum = (firstShift & tagLength) + (firstShift | tagLength);
            //ビット演算で加算する
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            // The offset is removed after the addition, and fromOffset maps the result back into
            // the character range that the codec chose for this code point.
            tagCodes[tagLength] = codec.fromOffset(sum - firstOffset);
            tagLength++;
        }
        TAG = new String(tagCodes, 0, tagLength);
        int secondMask = ~1460964899 & 0x75b15ad7 | ~1974557399 & 0x57148e23;
        int maskValue = MaskProvider.mask();
        int secondMix = (0x32c97326 | 0xd8f97f08) & (~852063014 | ~-654737656);
        // Again an XOR of the mask value and a folded constant, used below as the second key for
        // KEY_PRIMARY.
        int secondSalt = (maskValue | secondMix) & (~maskValue | ~secondMix);
        short secondKey = (short) (SaltProvider.salt() ^ (secondMask | 0xdd5a7e37) & (~secondMask | ~-581272009));
        int saltValue = SaltProvider.salt();
        KEY_PRIMARY = TextDecoder.decodeWithKeys("", secondKey, (short) ((saltValue | secondSalt) & (~saltValue | ~secondSalt)));
        int thirdMix = (0x46ed54ca | 0xb912a67b) & (~1189958858 | ~-1189960069);
        int thirdBase = ~1779785952 & 0x34573f8 | ~54883320 & 0x6a1560e0;
        // Selects bits from thirdBase and a constant, each masked by the other's complement, and
        // the result becomes the per-index step once it is XORed with a salt.
        int thirdMask = ~-1766873531 & thirdBase | ~thirdBase & 0x96afa645;
        int firstSalt = SaltProvider.salt();
        short thirdKey = (short) ((firstSalt | thirdMix) & (~firstSalt | ~thirdMix));
        int lastSalt = SaltProvider.salt();
        short thirdStep = (short) ((lastSalt | thirdMask) & (~lastSalt | ~thirdMask));
        int[] keyCodes = new int["".length()];
        CodePointIterator keyIterator = new CodePointIterator("");
        int keyLength = 0;
        while (keyIterator.hasNext()) {
            int codePoint = keyIterator.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int value = codec.toOffset(codePoint);
            // Each character's key grows linearly with its index: index 0 gets 0 and index 2 gets
            // twice thirdStep before it is XORed with thirdKey.
            int product = keyLength * thirdStep;
            // ~k & p | ~p & k is k XOR p, so each code point drops by thirdKey XOR (index times
            // thirdStep).
            keyCodes[keyLength] = codec.fromOffset(value - (~thirdKey & product | ~product & thirdKey));
            keyLength++;
        }
        KEY_SECONDARY = new String(keyCodes, 0, keyLength);
    }

    /**
     * Both invokeStatic and accessField pass straight to access, so which one a caller uses makes
     * no difference to the result.
     */
    public static Object invokeStatic(int code, Object... args) {
        return access(code, args);
    }

    public static Object accessField(int code, Object... args) {
        return access(code, args);
    }

    /**
     * Gives static callers get and set paths for instance fields, with args[0] always the target
     * fragment. Because Java's remainder keeps the sign of the dividend, a negative code gives a
     * negative remainder, matches no case and returns null. If the divisor came out as zero, the %
     * would throw ArithmeticException.
     */
    public static Object access(int code, Object... args) {
        Object result = null;
        switch (code % (0x5404debf ^ ModulusProvider.modulus())) {
            // Runs a dispatch on the given fragment and returns null, since result is never
            // assigned here.
            case 14:
                {
                    ((ListenAcousticConnectionFragment) args[0]).dispatchInternal(374037);
                    break;
                }
            case 189:
                result = ((ListenAcousticConnectionFragment) args[0]).dialogFragment;
                break;
            // Setter: stores args[1] as the PIN dialog and returns that same object; a non-dialog
            // argument throws ClassCastException before anything is stored.
            case 190:
                {
                    ListenAcousticConnectionFragment fragment = (ListenAcousticConnectionFragment) args[0];
                    ConfirmPinCodeDialog dialog = (ConfirmPinCodeDialog) args[1];
                    result = dialog;
                    fragment.dialogFragment = dialog;
                    break;
                }
            case 191:
                result = ((ListenAcousticConnectionFragment) args[0]).pendingUrl;
                break;
            case 192:
                result = ((ListenAcousticConnectionFragment) args[0]).updateDialog;
                break;
            // Setter for updateDialog with the same return-the-argument behavior as the
            // dialogFragment setter.
            case 193:
                {
                    ListenAcousticConnectionFragment fragment = (ListenAcousticConnectionFragment) args[0];
                    P2pErrorDialog dialog = (P2pErrorDialog) args[1];
                    result = dialog;
                    fragment.updateDialog = dialog;
                    break;
                }
            // Unknown remainders return null directly, so callers cannot tell a miss from a field
            // that is null.
            default:
                return null;
        }
        return result;
    }

    //メッセージ番号に応じて処理を振り分ける
    private Object dispatchInternal(int code, Object... args) {
        Integer result = null;
        // The default branch forwards this reduced value, not the original code, to the
        // superclass.
        int messageId = code % (0x5404debf ^ ModulusProvider.modulus());
        switch (messageId) {
            // Logs, then returns the title string resource id for this screen as an Integer.
            case 2:
                {
                    short key = (short) (SeedProvider.seed() ^ 0x31cd);
                    short salt = (short) (SeedProvider.seed() ^ 0x2b0d);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        codes[index] = codec.fromOffset(key + index + codec.toOffset(codePoint) + salt);
                        index++;
                    }
                    String tag = new String(codes, 0, index);
                    String message = StringDecoder.decodeWithKey("",
                            (short) (OffsetProvider.offset() ^ 0x44f6));
                    AppLog.trace(tag, message);
                    AppLog.fine(tag, message);
                    result = R.string.listen_acoustic_connection_title;
                    break;
                }
            case 11:
                {
                    // args[0] must be a Boolean; a null unboxes with NullPointerException before
                    // the flag changes.
                    boolean enabled = (Boolean) args[0];
                    String prefix = StringDecoder.decodeWithKeys("",
                            (short) (KeyProvider.key() ^ 0xffffe55c), (short) (KeyProvider.key() ^ 0xffffa11c));
                    String message = new StringBuilder(prefix).append(enabled).toString();
                    String tag = StringUnscrambler.decodeWithKey("", (short) (ShiftProvider.shift() ^ 0x752b));
                    AppLog.trace(tag, message);
                    // Assigned between the two log calls, so the entry log shows the requested
                    // value while the flag still holds its old one.
                    listeningEnabled = enabled;
                    AppLog.fine(tag,
                            TextUnscrambler.decodeWithKey("",
                            (short) (XorKeyProvider.xorKey() ^ 0x1ce0)));
                    break;
                }
            // Work for onDestroyView. The host activity refreshes its views only while listening
            // is off, and that refresh runs before the superclass tears down the fragment view.
            case 99:
                {
                    String tag = StringUnscrambler.decodeShifted("", (short) (OffsetProvider.offset() ^ 0x3074));
                    short key = (short) (OffsetProvider.offset() ^ 0x66f);
                    short salt = (short) (OffsetProvider.offset() ^ 0x433c);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        codes[index] = codec.fromOffset(key + index + codec.toOffset(codePoint) + salt);
                        index++;
                    }
                    String message = new String(codes, 0, index);
                    AppLog.trace(tag, message);
                    if (!listeningEnabled) {
                        // The dispatch result is cast to the host activity type, so a different
                        // return value would throw ClassCastException here.
                        DirectDataTransferPrepareActivity activity = (DirectDataTransferPrepareActivity) dispatch(476793);
                        activity.updateViews();
                    }
                    super.onDestroyView();
                    if (acousticController != null) {
                        acousticController.invoke(102944);
                    }
                    AppLog.fine(tag, message);
                    break;
                }
            // Work for onPause: stop the controller, remove call-state monitoring and close
            // dialogs, so that nothing keeps reacting after the screen leaves the foreground.
            case 108:
                {
                    String tag = StringDecoder.decodeWithKey("", (short) (KeyProvider.key() ^ 0xffff9e2e));
                    String message = CharDecoder.decodeWithKey("",
                            (short) (ShiftProvider.shift() ^ 0x7867));
                    AppLog.trace(tag, message);
                    super.onPause();
                    if (acousticController != null) {
                        acousticController.invoke(406352);
                    }

                    //電話状態の監視を解除する
                    TelephonyManager telephonyManager = (TelephonyManager) getActivity()
                            .getSystemService(CharUnscrambler.decodeWithKey("", (short) (MaskProvider.mask() ^ 0xffffbe15)));
                    // From API level 31 monitoring is registered as a TelephonyCallback, below
                    // that as a PhoneStateListener, so removal checks the same API level to find
                    // the object that was actually registered.
                    if (Build.VERSION.SDK_INT >= 31) {
                        if (telephonyCallback != null) {
                            telephonyManager.unregisterTelephonyCallback(telephonyCallback);
                            // Clearing the field lets the null check at registration add a fresh
                            // callback the next time onCreateView runs.
                            telephonyCallback = null;
                        }
                    } else{
                        if (phoneStateListener != null) {
                            // LISTEN_NONE stops all events for this listener on the older API
                            // path.
                            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
                            phoneStateListener = null;
                        }
                    }

                    //もし出ていたら消す
                    DialogFragment fragment = dialogFragment;
                    if (fragment != null) {
                        fragment.dismiss();
                    }
                    DialogFragment dialog = updateDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    AppLog.fine(tag, message);
                    break;
                }
            // Work for onResume: only logging around the superclass call; call-state monitoring is
            // not registered again here, only in onCreateView.
            case 113:
                {
                    short key = (short) (MaskProvider.mask() ^ 0xffffcea5);
                    short salt = (short) (MaskProvider.mask() ^ 0xffff8292);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        codes[index] = codec.fromOffset(codec.toOffset(codePoint) - (key + index) - salt);
                        index++;
                    }
                    String tag = new String(codes, 0, index);
                    String message = StringUnscrambler.decodeRotated("",
                            (short) (SaltProvider.salt() ^ 0xffffa546));
                    AppLog.trace(tag, message);
                    super.onResume();
                    AppLog.fine(tag, message);
                    break;
                }
            // Sets a TextView's text from a resource: args[0] is the view id and args[1] the
            // string resource id, both unboxed from Integer.
            case 194:
                {
                    int id = (Integer) args[0];
                    int stringId = (Integer) args[1];
                    short key = (short) (SaltProvider.salt() ^ 0xfffff611);
                    short salt = (short) (SaltProvider.salt() ^ 0xffffc9a9);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        int value = codec.toOffset(codePoint);
                        short[] table = KeyTable.values;
                        // Each shift combines a key table entry, cycled by index modulo the table
                        // length, with the key and a per-index salt, then adds that to the
                        // character's offset.
                        codes[index] = codec.fromOffset((table[index % table.length] ^ key + key + index * salt) + value);
                        index++;
                    }
                    String tag = new String(codes, 0, index);
                    short messageKey = (short) (OffsetProvider.offset() ^ 0x7377);
                    short messageSalt = (short) (OffsetProvider.offset() ^ 0x2d57);
                    int[] messageCodes = new int[""
                            .length()];
                    CodePointIterator messageIterator = new CodePointIterator("");
                    int position = 0;
                    while (messageIterator.hasNext()) {
                        int codePoint = messageIterator.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        int value = codec.toOffset(codePoint);
                        short[] table = KeyTable.values;
                        messageCodes[position] = codec.fromOffset(value - (table[position % table.length] ^ position * messageSalt + messageKey));
                        position++;
                    }
                    String message = new String(messageCodes, 0, position);
                    AppLog.trace(tag, message);
                    // rootView must already be set by onCreateView, or this throws
                    // NullPointerException.
                    final View label = rootView.findViewById(id);
                    final String title = getString(stringId);
                    // A missing id or a view that is not a TextView is skipped silently instead of
                    // failing.
                    if (label != null && title != null && label instanceof TextView) {
                        ((TextView)label).setText(title);
                    }
                    AppLog.fine(tag, message);
                    break;
                }
            // Schedules DataTransferPrepareTask on the host activity's main looper, so it runs on
            // the UI thread after the current message finishes and not inside this call.
            case 195:
                {
                    String tag = TextDecoder.decodeWithKey("", (short) (SeedProvider.seed() ^ 0x2563));
                    short key = (short) (XorKeyProvider.xorKey() ^ 0x383a);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        codes[index] = codec.fromOffset((key ^ index) + codec.toOffset(codePoint));
                        index++;
                    }
                    String message = new String(codes, 0, index);
                    AppLog.trace(tag, message);
                    DirectDataTransferPrepareActivity activity = (DirectDataTransferPrepareActivity)dispatch(417195);
                    Looper myLooper = activity.getMainLooper();
                    Handler newHandler = new Handler(myLooper);
                    newHandler.post(new DataTransferPrepareTask(this));
                    AppLog.fine(tag, message);
                    break;
                }
            // Handles a connection id (args[0], a String) by asking SessionClient for an Outcome3
            // and branching on it. A null outcome or any value other than the three named ones
            // falls into the final branch, which sends a local broadcast.
            case 3514:
                {
                    String id = (String) args[0];
                    String tag = StringDecoder.decodeWithOffsets("", (short) (ModulusProvider.modulus() ^ 0xffff99d9),
                            (short) (ModulusProvider.modulus() ^ 0xffffec87));
                    short key = (short) (ShiftProvider.shift() ^ 0x7c93);
                    short salt = (short) (ShiftProvider.shift() ^ 0xbb5);
                    int[] codes = new int[""
                            .length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        int value = codec.toOffset(codePoint);
                        short[] table = KeyTable.values;
                        codes[index] = codec.fromOffset(value - (table[index % table.length] ^ index * salt + key));
                        index++;
                    }
                    String message = new String(codes, 0, index);
                    AppLog.trace(tag, message);
                    DirectDataTransferPrepareActivity activity2 = (DirectDataTransferPrepareActivity)dispatch(211311);
                    // The outcome is compared with ==, which matches only the exact constant
                    // instances READY, APP_UPDATE_REQUIRED and SELF_UPDATE_REQUIRED.
                    Outcome3 outcome = (Outcome3) ((SessionClient) SessionClient.getInstance(525567)).invoke(27098, id);
                    if (outcome == Outcome3.READY) {
                        // When runTask returns null, pendingUrl stays null and no fragment is
                        // shown, but no error path runs either.
                        pendingUrl = (String) AppConstants.runTask(373857, id);
                        if(pendingUrl != null) {
                            Looper myLooper = ((DirectDataTransferPrepareActivity)dispatch(232983)).getMainLooper();
                            Handler newHandler = new Handler(myLooper);
                            // The task is posted to the main looper with the activity captured
                            // earlier, so the screen changes on the UI thread.
                            newHandler.post(new ShowFragmentTask(this, activity2, id));
                        }
                    } else if (outcome == Outcome3.APP_UPDATE_REQUIRED) {
                        //アップデート案内画面へ遷移する
                        Intent intent2 = new Intent(activity2, DirectDataAppUpdateGuideActivity.class);
                        // Any exception from the cleanup is swallowed so that the move to the
                        // update guide still happens.
                        try{JobRegistry.cleanupStale();}catch(Exception e){}
                        startActivity(intent2);
                        // Finishing the host activity stops the user from going back into this
                        // flow from the guide screen.
                        getActivity().finish();
                    } else if (outcome == Outcome3.SELF_UPDATE_REQUIRED) {
                        //アップデート案内画面へ遷移する
                        Intent intent3 = new Intent(activity2, DirectDataSelfAppUpdateGuideActivity.class);
                        try{JobRegistry.cleanupStale();}catch(Exception e){}
                        startActivity(intent3);
                        getActivity().finish();
                    } else {
                        // LocalBroadcastManager delivers the intent only to receivers registered
                        // in this app process.
                        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(activity2);
                        short actionKey = (short) (SaltProvider.salt() ^ 0xffffa4b5);
                        int[] actionCodes = new int[""
                                .length()];
                        CodePointIterator actionIterator = new CodePointIterator("");
                        int position = 0;
                        while (actionIterator.hasNext()) {
                            int codePoint = actionIterator.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            // Each code point drops by twice actionKey plus its index to form the
                            // broadcast action string.
                            actionCodes[position] = codec.fromOffset(codec.toOffset(codePoint) - (actionKey + actionKey + position));
                            position++;
                        }
                        String action = new String(actionCodes, 0, position);
                        broadcastManager.sendBroadcast(new Intent(action));
                    }
                    AppLog.fine(tag, message);
                    break;
                }
            // Work for onConfigurationChanged: rebinds the description and listening texts through
            // the text-binding case so that they pick up resources for the new configuration, then
            // dispatches with true, and only then calls the superclass.
            case 3707:
                {
                    Configuration configuration = (Configuration) args[0];
                    short key = (short) (OffsetProvider.offset() ^ 0x7388);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        // Shift is three times the key plus the index; with key 2, index 1 moves
                        // the offset up by 7.
                        codes[index] = codec.fromOffset(key + key + key + index + codec.toOffset(codePoint));
                        index++;
                    }
                    String tag = new String(codes, 0, index);
                    String message = StringDecoder.decodeWithKeys("",
                            (short) (KeyProvider.key() ^ 0xffff9edb), (short) (KeyProvider.key() ^ 0xffffd412));
                    AppLog.trace(tag, message);
                    dispatchInternal(368618, R.id.text_listen_acoustic_connection_description,
                            R.string.listen_acoustic_connection_description_new);
                    dispatchInternal(368618, R.id.text_listen_acoustic_connection_listening,
                            R.string.listen_acoustic_connection_listening);
                    dispatch(249239, true);
                    super.onConfigurationChanged(configuration);
                    AppLog.fine(tag, message);
                    break;
                }
            // Handles a dialog result (args[0] as Message2): dispatches with true, then pops the
            // back stack at once so this fragment is removed before the method returns.
            case 4998:
                {
                    Message2 dialogMessage = (Message2) args[0];
                    short key = (short) (SaltProvider.salt() ^ 0xffffa805);
                    int[] codes = new int[""
                            .length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        int value = codec.toOffset(codePoint);
                        short[] table = KeyTable.values;
                        codes[index] = codec.fromOffset(value - (table[index % table.length] ^ key + index));
                        index++;
                    }
                    String prefix = new String(codes, 0, index);
                    String message = new StringBuilder(prefix).append(dialogMessage).toString();
                    String tag = CharUnscrambler.decodeWithKey("", (short) (OffsetProvider.offset() ^ 0x462e));
                    AppLog.trace(tag, message);

                    boolean isResetP2pTypeRadio = true;
                    // The local variable only names the true argument passed with this dispatch
                    // code.
                    dispatch(520139, isResetP2pTypeRadio);

                    // popBackStackImmediate runs the pending transactions synchronously, which
                    // must not happen while the fragment manager is already running transactions.
                    getParentFragmentManager().popBackStackImmediate();
                    AppLog.fine(tag,
                            TextDecoder.decodeWithOffsets("", (short) (OffsetProvider.offset() ^ 0x25ff),
                            (short) (OffsetProvider.offset() ^ 0x7329)));
                    break;
                }
            default:
                return super.dispatch(messageId, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int msgId, Object... srcObjects) {
        return dispatchInternal(msgId, srcObjects);
    }

    /**
     * Inflates this screen's layout. The superclass result is ignored, and attachToRoot is false
     * so that the fragment manager adds the view to the container itself.
     */
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.createContentView(inflater, container, savedInstanceState);
        short key = (short) (SeedProvider.seed() ^ 0x4575);
        int[] codes = new int[""
                .length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            codes[index] = codec.fromOffset(key + index + codec.toOffset(codePoint));
            index++;
        }
        String prefix = new String(codes, 0, index);
        String message = new StringBuilder(prefix).append(inflater)
                .append(CharUnscrambler.decodeShifted("", (short) (KeyProvider.key() ^ 0xffff9eaf))).append(container)
                .append(CharDecoder.decodeWithKeys("", (short) (SaltProvider.salt() ^ 0xffff8c6d),
                (short) (SaltProvider.salt() ^ 0xffffac9d))).append(savedInstanceState).toString();
        String tag = TextDecoder.decodeWithKeys("", (short) (OffsetProvider.offset() ^ 0x47c), (short) (OffsetProvider.offset() ^ 0x4d14));
        AppLog.trace(tag, message);
        AppLog.fine(tag,
                StringDeobfuscator.decodeWithKeys("",
                (short) (XorKeyProvider.xorKey() ^ 0x783b), (short) (XorKeyProvider.xorKey() ^ 0x4404)));
        // Attaching here as well would give the view a parent before the fragment system adds it,
        // and adding a view that already has a parent throws IllegalStateException.
        return inflater.inflate(R.layout.layout_direct_fragment_listen_acoustic_connection, container, false);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Delegates to the configuration case; the superclass handler runs inside that case after
        // the texts are rebound.
        dispatchInternal(128321, newConfig);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        short key = (short) (ShiftProvider.shift() ^ 0xf8d);
        int[] codes = new int[""
                .length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            codes[index] = codec.fromOffset(codec.toOffset(codePoint) - (key + index));
            index++;
        }
        String prefix = new String(codes, 0, index);
        StringBuilder builder = new StringBuilder(prefix).append(inflater);
        short separatorKey = (short) (ShiftProvider.shift() ^ 0x7dd4);
        int[] separatorCodes = new int["".length()];
        CodePointIterator separatorIterator = new CodePointIterator("");
        int position = 0;
        while (separatorIterator.hasNext()) {
            int codePoint = separatorIterator.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            separatorCodes[position] = codec.fromOffset(separatorKey + separatorKey + position + codec.toOffset(codePoint));
            position++;
        }
        String message = builder.append(new String(separatorCodes, 0, position)).append(container)
                .append(StringDeobfuscator.decodeWithKey("", (short) (KeyProvider.key() ^ 0xffff9478))).append(savedInstanceState)
                .toString();
        String tag = CharUnscrambler.decodeShifted("", (short) (MaskProvider.mask() ^ 0xffffc10d));
        AppLog.trace(tag, message);

        dispatch(297995, CharDecoder.decodeWithKeys("", (short) (ModulusProvider.modulus() ^ 0xffffcdd0), (short) (ModulusProvider.modulus() ^ 0xffff992e)));

        // The superclass builds the fragment view; it is kept in rootView because the text-binding
        // and other cases look up child views through it.
        rootView = super.onCreateView(inflater, container, savedInstanceState);

        // The host must be a DirectDataTransferPrepareActivity, or this cast throws
        // ClassCastException.
        DirectDataTransferPrepareActivity activity = (DirectDataTransferPrepareActivity)dispatch(32517);

        KeepAliveService dispatcher = activity.getPrepareState();
        if (dispatcher != null) {
            // The controller is built from two ActionLookup objects taken from the prepare state,
            // then given this fragment through invoke before a second invoke call.
            acousticController = new AcousticController(activity,
                (ActionLookup) dispatcher.invokeController(232989),
                (ActionLookup)dispatcher.invokeController(205900));

            acousticController.invoke(514715,this);
            acousticController.invoke(232975);

            //電話状態の監視を開始する
            TelephonyManager telephonyManager = (TelephonyManager)getActivity().getSystemService(TextDecoder.decodeWithKeys("", (short) (KeyProvider.key() ^ 0xffffa5bc), (short) (KeyProvider.key() ^ 0xffffaf40)));
            if ((Build.VERSION.SDK_INT >= 31)) {
                // The null check prevents a second registration when onCreateView runs again
                // before the pause case has cleared the field.
                if(telephonyCallback == null){
                    telephonyCallback = new PhoneStateCallback(this);
                    // The main executor delivers telephony callbacks on the main thread.
                    telephonyManager.registerTelephonyCallback(inflater.getContext().getMainExecutor(), telephonyCallback);
                }
            } else {
                if(phoneStateListener == null){
                    PhoneStateListener callStateListener = new CallStateListener2(this);
                    // 通話状態の変化を監視する
                    phoneStateListener = callStateListener;
                    // LISTEN_CALL_STATE subscribes only to call-state changes on the older API
                    // path.
                    telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
                }
            }
        }

        // Dispatched after setup with false; the outcome depends on which case this code's
        // remainder selects.
        dispatch(314255, false);

        String resultPrefix = StringDeobfuscator.decodeWithKeys("",
                (short) (ShiftProvider.shift() ^ 0x4dcd), (short) (ShiftProvider.shift() ^ 0x199));
        AppLog.fine(tag, new StringBuilder(resultPrefix).append(rootView).toString());
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Runs the destroy-view case, which calls the superclass onDestroyView itself.
        dispatchInternal(270999);
    }

    @Override
    public void onPause() {
        // Runs the pause case, which calls super.onPause before stopping the controller and
        // monitoring.
        dispatchInternal(482310);
    }

    @Override
    public void onResume() {
        // Runs the resume case, whose only real work is super.onResume.
        dispatchInternal(336029);
    }
}
