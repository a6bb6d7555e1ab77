/*
 * Shows a password dialog for one backup item and, once the password has been checked, records the
 * outcome and updates the item's session. Access case 249 builds the fragment and stores the item,
 * its event type and its list position in the arguments Bundle. onCreateDialog reads them back,
 * checks for a session through the controller, inflates the binding and builds the AlertDialog and
 * a main-looper Handler. The OK path (onSubmit) stamps lastActionTime and posts SubmitTask. Case
 * 196 stores the reported outcome in encryptMode, and onSubmit2 branches on that flag. Nearly
 * every call goes through integer-id dispatchers that reduce the id modulo a divisor derived from
 * SeedGenerator.seedInt() at run time.
 */
package app.backup;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.ixvano.android.sdcardbackup.R;

/**
 * 復号ダイアログクラス。
 */
public class DecryptionDialogFragment extends BaseDialogFragment {

    public static final int MAX_PASSWORD_LENGTH = 15;

    /**
     * These ten final constants have no initializer at their declaration. The static block must
     * therefore assign each of them exactly once, or the class will not compile.
     */
    public static final String TAG_PRIMARY;
    public static final String TAG_SECONDARY;
    public static final String TAG_TERTIARY;

    public static final String KEY_EXTRA_ONE;
    public static final String KEY_EXTRA_TWO;
    public static final String KEY_EXTRA_THREE;
    public static final String KEY_EXTRA_FOUR;
    public static final String KEY_EXTRA_FIVE;
    public static final String KEY_EXTRA_SIX;
    public static final String KEY_EXTRA_SEVEN;

    /**
     * Starts as null and is assigned only by dispatch case 193. onCreateDialog and onSubmit2 call
     * it without a null check, so case 193 must run before the dialog is built.
     */
    public ScreenOperations controller = null; // スクリーン制御インタフェース

    /**
     * Created in onCreateDialog. onSaveInstanceState, the onAnnounce methods, onSubmit2 and case
     * 248 all dereference it, so they rely on onCreateDialog having got past its two early
     * returns.
     */
    public PasswordEditDialogBinding binding;
    /**
     * Read from the arguments Bundle in onCreateDialog. It is later passed to the session calls
     * together with itemData and the password.
     */
    public int position; // リスト位置
    /**
     * Deserialized from the arguments in onCreateDialog. It is the lookup key passed to
     * controller.createSession in onCreateDialog and in onSubmit2.
     */
    public ExportItem itemKey; // バックアップアイテムキー
    /**
     * Also deserialized from the arguments. It identifies the entry that the session calls in
     * onSubmit2 search for and update.
     */
    public EventType itemData; // バックアップアイテムデータ
    /**
     * Result of builder.create() in onCreateDialog. onAnnounceSessionUpdate enables and disables
     * its buttons, and onSubmit2 dismisses it on success.
     */
    public AlertDialog dialog; // ダイアログ
    /**
     * Written only by onAnnounceSessionUpdate. Case 187 reads it so that a back or cancel request
     * made while loading shows a message instead of closing the dialog.
     */
    public boolean loading = false; // ダイアログロード中フラグ
    /**
     * In this file it is touched only through access cases 238 and 239.
     */
    public boolean processing; // 処理中フラグ
    /**
     * Holds the success flag most recently passed to case 196, and defaults to true. onSubmit2
     * chooses its branch from it, and onSaveInstanceState writes it to the saved state.
     */
    public boolean encryptMode = true; // 処理結果フラグ

    /**
     * Bound to the main looper in onCreateDialog. onSubmit posts to it, so onSubmit can only run
     * after the dialog has been created.
     */
    public Handler handler;
    /**
     * Wall-clock time in milliseconds, set in onSubmit. Case 196 subtracts it from the current
     * time to learn how long the check took.
     */
    public long lastActionTime = 0;

    /**
     * Half a second, the same value as the literal threshold compared against in case 196.
     */
    public static final long DOUBLE_CLICK_INTERVAL_MS = 5_00;
    /**
     * Case 196 schedules its follow-up at POST_DELAY_MS minus the elapsed time.
     */
    public static final int POST_DELAY_MS = 1_000;

    // タッチ操作のための変数
    public float scaleFactor;
    /**
     * startX, timeStamp and scaleFactor above are read and replaced in this file only through
     * access cases 226 to 237, by callers that hold the fragment.
     */
    public float startX;
    public long timeStamp;

    // 定数文字列の復号
    static {
        // The static block builds each constant the same way. It combines run-time integers from
        // helper classes with fixed masks into short keys. It then shifts every code point of a
        // source string by a key that depends on the code point's position.
        int seed1 = KeyStream.getCachedInt();
        int mask1 = 0x7ae494a9 ^ 0x823a5ebd;
        // The form (a | b) & (~a | ~b) equals a ^ b, so key1 is seed1 XOR mask1; the same form
        // recurs for later keys.
        int key1 = (seed1 | mask1) & (~seed1 | ~mask1);
        int mask2 = ~-856409348 & 0x330bb47f | ~856405119 & 0xccf43afc;
        int seed2 = PcgRandom.getSeedInt();
        // The cast to short keeps only the low 16 bits of seed2 ^ key1.
        short base1 = (short) ((seed2 | key1) & (~seed2 | ~key1));
        int seed3 = PcgRandom.getSeedInt();
        short shift1 = (short) ((seed3 | mask2) & (~seed3 | ~mask2));
        // The output array is sized to the source string's length. count1 counts the code points
        // actually written and limits the String built from them.
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int count1 = 0;
        while (cursor1.hasNext()) {
            int codePoint = cursor1.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Subtracts base1 plus the position, so the same input character maps differently at
            // each index.
            int value = codec.toIndex(codePoint) - (base1 + count1);
            int carry = shift1;
            // This loop adds carry into value using XOR and shifted AND until nothing carries, so
            // value ends as value + shift1. For example, 5 and 3 give 6/2, then 4/4, then 0/8,
            // then 8/0, and the result is 8.
            while (carry != 0) {
                int next = value ^ carry;
                carry = (value & carry) << 1;
                value = next;
            }
            codes1[count1] = codec.fromIndex(value);
            // (c & 1) + (c | 1) equals c + 1, because (a & b) + (a | b) == a + b. For c = 2 it
            // gives 0 + 3 = 3.
            count1 = (count1 & 1) + (count1 | 1);
        }
        // Builds the string from the code points written so far, using count1 rather than the
        // array length.
        TAG_PRIMARY = new String(codes1, 0, count1);
        int mask3 = ~333152957 & 0x13db8b68 | ~333155176 & 0x13db82bd;
        int seed4 = KeyStream.getCachedInt();
        short key2 = (short) ((seed4 | mask3) & (~seed4 | ~mask3));
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int count2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Same scheme with a single key. Here the adder loop below increments count2 by one.
            codes2[count2] = codec.fromIndex(codec.toIndex(codePoint) - (key2 + count2));
            int carry = 1;
            while (carry != 0) {
                int next = count2 ^ carry;
                carry = (count2 & carry) << 1;
                count2 = next;
            }
        }
        TAG_SECONDARY = new String(codes2, 0, count2);
        int seed5 = StateRegister.loadCachedHash();
        int mask4 = 0x4cf56da5 ^ 0xe97d9c85;
        // TAG_TERTIARY and the keys that follow are produced by helper methods instead, each
        // taking short keys formed by XORing a seed with a mask.
        TAG_TERTIARY = ReflectUtil.decodeText("", (short) (SeedGenerator.seedInt() ^ (~mask4 & seed5 | ~seed5 & mask4)));
        KEY_EXTRA_ONE = StringDecoder.decodeWith("",
                (short) (RandomSeeds.randomInt() ^ (~654987504 & 0x270a3bce | ~654982094 & 0x270a50f0)));
        int mask5 = PcgRandom.getSeedInt() ^ (0x3c5c31fc | 0xc9b4ac67) & (~1012675068 | ~-910906265);
        int seed6 = RandomSeeds.randomInt();
        KEY_EXTRA_TWO = CodecUtils.decryptSimple("", (short) ((seed6 | mask5) & (~seed6 | ~mask5)));
        int mask6 = CacheStub.getValue() ^ 0xea304f67;
        int seed7 = StateRegister.loadCachedHash();
        int mask7 = ~-1964318756 & 0x2f6273e5 | ~794981349 & 0x8aeadfdc;
        int seed8 = PcgRandom.getSeedInt();
        short base3 = (short) ((seed8 | mask6) & (~seed8 | ~mask6));
        // Written out, offset3 is the low 16 bits of getSeedInt() ^ seed7 ^ mask7.
        short offset3 = (short) (PcgRandom.getSeedInt() ^ (~mask7 & seed7 | ~seed7 & mask7));
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int count3 = 0;
        while (cursor3.hasNext()) {
            int codePoint = cursor3.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toIndex(codePoint);
            int sum = base3;
            int carry = count3;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // sum holds base3 + count3 from the adder loop, so each code point gains base3 plus
            // its index, minus offset3.
            codes3[count3] = codec.fromIndex(sum + value - offset3);
            int increment = 1;
            while (increment != 0) {
                int next = count3 ^ increment;
                increment = (count3 & increment) << 1;
                count3 = next;
            }
        }
        KEY_EXTRA_THREE = new String(codes3, 0, count3);
        int mask8 = (0x3fdacc9b | 0x3fda962a) & (~1071303835 | ~1071289898);
        int mask9 = 0x17eb6f6 ^ 0x17eef07;
        int seed9 = StateRegister.loadCachedHash();
        short base4 = (short) (~mask8 & seed9 | ~seed9 & mask8);
        int seed10 = StateRegister.loadCachedHash();
        // step4 is a per-position multiplier. The loop below XORs count4 * step4 with base4.
        short step4 = (short) (~mask9 & seed10 | ~seed10 & mask9);
        int[] codes4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int count4 = 0;
        while (cursor4.hasNext()) {
            int codePoint = cursor4.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toIndex(codePoint);
            int product = count4 * step4;
            // ~a & b | ~b & a is another form of a ^ b, so shift = base4 ^ (count4 * step4).
            int shift = ~base4 & product | ~product & base4;
            // (shift & value) + (shift | value) equals shift + value.
            codes4[count4] = codec.fromIndex((shift & value) + (shift | value));
            int increment = 1;
            while (increment != 0) {
                int next = count4 ^ increment;
                increment = (count4 & increment) << 1;
                count4 = next;
            }
        }
        KEY_EXTRA_FOUR = new String(codes4, 0, count4);
        int mask10 = ~2067415030 & 0x7b3a36a1 | ~2067412641 & 0x7b3a3ff6;
        int mask11 = (0x612fa759 | 0x612fcba3) & (~1630512985 | ~1630522275);
        int seed11 = StateRegister.loadCachedHash();
        int seed12 = StateRegister.loadCachedHash();
        // Two-key variant: both shorts are seed XOR mask, in the same forms as above.
        KEY_EXTRA_FIVE = StringDecoder.prefixString("", (short) (~mask10 & seed11 | ~seed11 & mask10),
                (short) ((seed12 | mask11) & (~seed12 | ~mask11)));
        int mask12 = (0x2e8cc4f9 | 0x39ce7a9) & (~780977401 | ~60614569);
        int mask13 = (mask12 | 0xd2efe3e6) & (~mask12 | ~-756030490);
        int mask14 = 0x5b96de2c ^ 0xa4693f9d;
        int seed13 = CacheStub.getValue();
        int seed14 = CacheStub.getValue();
        KEY_EXTRA_SIX = BackupUtils.decodeShifted("", (short) ((seed13 | mask13) & (~seed13 | ~mask13)),
                (short) (~mask14 & seed14 | ~seed14 & mask14));
        int mask15 = (0x469f827e | 0xb9601edf) & (~1184858750 | ~-1184882977);
        int mask16 = 0x63112961 ^ 0x74933654;
        int mask17 = (mask16 | 0xe87db0f5) & (~mask16 | ~-394415883);
        int seed15 = PcgRandom.getSeedInt();
        int seed16 = PcgRandom.getSeedInt();
        KEY_EXTRA_SEVEN = ReflectUtil.decodeWithKey("", (short) ((seed15 | mask15) & (~seed15 | ~mask15)),
                (short) (~mask17 & seed16 | ~seed16 & mask17));
    }

    @Override
    public Object invoke(int operation, Object... params) {
        // Every instance dispatch goes through dispatchInternal2. Ids it does not handle reach
        // super.invoke as the reduced case index.
        return dispatchInternal2(operation, params);
    }

    /**
     * インスタンスのフィールド参照・更新および生成を行う。
     */
    public static Object dispatchStatic(int id, Object... args) {
        // dispatchStatic, dispatchStatic3, invokeStatic and staticInvoke all forward their id and
        // arguments unchanged to access. Because this class declares its own static
        // dispatchStatic, code that wants the base class version must name BaseDialogFragment
        // explicitly.
        return access(id, args);
    }

    public static Object dispatchStatic3(int id, Object... args) {
        return access(id, args);
    }

    public static Object invokeStatic(int id, Object... args) {
        return access(id, args);
    }

    public static Object staticInvoke(int id, Object... args) {
        return access(id, args);
    }

    public static Object access(int opcode, Object... arguments) {
        Object result = null;
        // The case is chosen by the remainder of opcode divided by a run-time divisor. In Java the
        // remainder takes the sign of the dividend (-5 % 3 is -2), so a negative opcode never
        // reaches the non-negative cases below.
        switch (opcode % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 226:
                // arguments[0] must be a DecryptionDialogFragment in every case except 249,
                // otherwise the cast throws ClassCastException.
                result = ((DecryptionDialogFragment) arguments[0]).timeStamp;
                break;
            case 227:
                // Setter cases return the value just stored, because an assignment expression
                // yields that value. arguments[1] must be the matching boxed type.
                result = ((DecryptionDialogFragment) arguments[0]).timeStamp = (Long) arguments[1];
                break;
            case 228:
                result = ((DecryptionDialogFragment) arguments[0]).startX;
                break;
            case 229:
                ((DecryptionDialogFragment) arguments[0]).dispatchInternal2(493291, ((Boolean) arguments[1]).booleanValue());
                break;
            case 230:
                result = ((DecryptionDialogFragment) arguments[0]).startX = (Float) arguments[1];
                break;
            case 231:
                result = ((DecryptionDialogFragment) arguments[0]).dialog;
                break;
            case 232:
                ((DecryptionDialogFragment) arguments[0]).dispatchInternal2(195299);
                break;
            case 233:
                result = ((DecryptionDialogFragment) arguments[0]).position;
                break;
            case 234:
                result = ((DecryptionDialogFragment) arguments[0]).controller;
                break;
            case 235:
                ((DecryptionDialogFragment) arguments[0]).dispatchInternal2(200718);
                break;
            case 236:
                result = ((DecryptionDialogFragment) arguments[0]).scaleFactor;
                break;
            case 237:
                result = ((DecryptionDialogFragment) arguments[0]).scaleFactor = (Float) arguments[1];
                break;
            case 238:
                result = ((DecryptionDialogFragment) arguments[0]).processing;
                break;
            case 239:
                result = ((DecryptionDialogFragment) arguments[0]).processing = (Boolean) arguments[1];
                break;
            case 240: {
                DecryptionDialogFragment fragment = (DecryptionDialogFragment) arguments[0];
                float x1 = (Float) arguments[1];
                float y1 = (Float) arguments[2];
                float x2 = (Float) arguments[3];
                float y2 = (Float) arguments[4];
                // Sends the four coordinates to instance id 59845 and casts the reply to Float, so
                // whichever case that id reaches must return a Float.
                result = ((Float) fragment.dispatchInternal2(59845, x1, y1, x2, y2)).floatValue();
                break;
            }
            case 241:
                ((DecryptionDialogFragment) arguments[0]).dispatchInternal2(504122);
                break;
            case 242:
                result = ((DecryptionDialogFragment) arguments[0]).itemKey;
                break;
            case 243:
                result = ((DecryptionDialogFragment) arguments[0]).itemData;
                break;
            case 244:
                result = ((DecryptionDialogFragment) arguments[0]).binding;
                break;
            case 245:
                result = ((DecryptionDialogFragment) arguments[0]).encryptMode;
                break;
            case 246:
                result = ((DecryptionDialogFragment) arguments[0]).encryptMode = (Boolean) arguments[1];
                break;
            // Factory. It creates the fragment and stores the item, the step and the list position
            // in its arguments. The fragment arguments survive recreation.
            case 249: {
                // インスタンスの生成
                ExportItem item = (ExportItem) arguments[0];
                EventType step = (EventType) arguments[1];
                int listPosition = (Integer) arguments[2];
                // The key is the low 16 bits of a seed XOR a fixed constant. The loop subtracts
                // key ^ index from each code point.
                short key = (short) (PcgRandom.getSeedInt() ^ 0xfffff7e5);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[count] = codec.fromIndex(codec.toIndex(codePoint) - (key ^ count));
                    count++;
                }
                String className = new String(codes, 0, count);
                short key2 = (short) (RandomSeeds.randomInt() ^ 0x7083);
                int[] codes2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int count2 = 0;
                while (cursor2.hasNext()) {
                    int codePoint = cursor2.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toIndex(codePoint);
                    short[] table = KeyTable.values;
                    // + binds tighter than ^, so the subtracted amount is table[i % length] ^
                    // (key2 + i). The modulo wraps the index around the table.
                    codes2[count2] = codec.fromIndex(value - (table[count2 % table.length] ^ key2 + count2));
                    count2++;
                }
                String methodName = new String(codes2, 0, count2);
                // trace and fine bracket the factory work with the same class and method strings.
                AppLog.trace(className, methodName);
                DecryptionDialogFragment fragment = new DecryptionDialogFragment();
                result = fragment;
                Bundle bundle = new Bundle();
                short key3 = (short) (CacheStub.getValue() ^ 0xffffbfdb);
                int[] codes3 = new int["".length()];
                CharCursor cursor3 = new CharCursor("");
                int count3 = 0;
                while (cursor3.hasNext()) {
                    int codePoint = cursor3.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toIndex(codePoint);
                    short[] table = KeyTable.values;
                    // Precedence again: the table entry is XORed with key3 + key3 + count3, and
                    // the code point is then added to that.
                    codes3[count3] = codec.fromIndex((table[count3 % table.length] ^ key3 + key3 + count3) + value);
                    count3++;
                }
                // These Bundle keys are produced at run time. onCreateDialog must produce
                // identical keys, or getSerializable and getInt find nothing.
                bundle.putSerializable(new String(codes3, 0, count3), item);
                short base4 = (short) (SeedGenerator.seedInt() ^ 0xffff8018);
                short offset4 = (short) (SeedGenerator.seedInt() ^ 0xfffff094);
                int[] codes4 = new int["".length()];
                CharCursor cursor4 = new CharCursor("");
                int count4 = 0;
                while (cursor4.hasNext()) {
                    int codePoint = cursor4.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes4[count4] = codec.fromIndex(codec.toIndex(codePoint) - (base4 + count4) - offset4);
                    count4++;
                }
                bundle.putSerializable(new String(codes4, 0, count4), step);
                // getInt in onCreateDialog reads the list position back under the key built here.
                bundle.putInt(ShiftCodec.decodeKey("", (short) (RandomSeeds.randomInt() ^ 0x214a)), listPosition);
                // Arguments must be set before the fragment is added, since onCreateDialog reads
                // them through getArguments.
                fragment.setArguments(bundle);
                AppLog.fine(className, methodName);
                break;
            }
            default:
                // Unknown ids return null here directly, with no further routing.
                return null;
        }
        return result;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // ログ出力
        String className = BackupUtils.decodeRotated("", (short) (PcgRandom.getSeedInt() ^ 0xffffa2f9),
                (short) (PcgRandom.getSeedInt() ^ 0xffffa590));
        short key = (short) (PcgRandom.getSeedInt() ^ 0xffff840b);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[count] = codec.fromIndex(codec.toIndex(codePoint) - (key + count));
            count++;
        }
        String methodName = new String(codes, 0, count);
        AppLog.trace(className, methodName);

        // Missing arguments mean the fragment was not made through case 249. In that case it
        // closes the select dialog and returns the base dialog.
        Bundle bundle = this.getArguments();
        if (bundle == null) {
            controller.closeSelectDialog();
            short exitKey = (short) (CacheStub.getValue() ^ 0xffffc798);
            int[] exitCodes = new int["".length()];
            CharCursor exitCursor = new CharCursor("");
            int exitCount = 0;
            while (exitCursor.hasNext()) {
                int codePoint = exitCursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                exitCodes[exitCount] = codec.fromIndex(exitKey + exitKey + exitCount + codec.toIndex(codePoint));
                exitCount++;
            }
            AppLog.fine(className, new String(exitCodes, 0, exitCount));
            return super.onCreateDialog(savedInstanceState);
        }
        // Bundle.getInt returns 0 when the key is absent, so a mismatched key silently selects
        // position 0.
        this.position = bundle.getInt(StringDecoder.decodeWith("", (short) (StateRegister.loadCachedHash() ^ 0x61a5)));
        short itemKeyShift = (short) (NoiseSource.nextInt() ^ 0x2f60);
        int[] itemKeyCodes = new int["".length()];
        CharCursor itemKeyCursor = new CharCursor("");
        int itemKeyCount = 0;
        while (itemKeyCursor.hasNext()) {
            int codePoint = itemKeyCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            itemKeyCodes[itemKeyCount] = codec.fromIndex(codec.toIndex(codePoint) - (itemKeyShift + itemKeyShift + itemKeyShift + itemKeyCount));
            itemKeyCount++;
        }
        // getSerializable returns null for a missing key. A null itemKey then goes to
        // createSession on the next line.
        this.itemKey = (ExportItem) bundle.getSerializable(new String(itemKeyCodes, 0, itemKeyCount));
        this.itemData = (EventType) bundle.getSerializable(MaskCodec.decodePair("", (short) (RandomSeeds.randomInt() ^ 0x1ca4),
                (short) (RandomSeeds.randomInt() ^ 0x73c3)));
        // Without a session the fragment dismisses itself. It still returns the base dialog,
        // because onCreateDialog has to return a Dialog.
        FileCache session = (FileCache) controller.createSession(itemKey).dispatch(189635);
        if (session == null) {
            // ログ出力
            AppLog.fine(className, SimpleCodec.decodePair("",
                    (short) (KeyStream.getCachedInt() ^ 0x7fd9), (short) (KeyStream.getCachedInt() ^ 0x40ba)));

            dismiss();
            return super.onCreateDialog(savedInstanceState);
        }

        // ダイアログの生成
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // ダイアログに表示するビューの設定
        binding = (PasswordEditDialogBinding) PasswordEditDialogBinding.inflateOrBind(346756, getLayoutInflater());
        // The root of the inflated binding becomes the dialog's content. The widgets configured
        // below belong to that view.
        builder.setView((RelativeLayout) binding.getRoot());

        // ダイアログ内の画面のタッチ操作の設定
        binding.rootContainer.setOnTouchListener(new TouchListener(this));

        // 処理中メッセージを設定
        binding.progressView.spinnerMessage.setText(R.string.dialog_message_decrypting);

        // 画面表示の設定
        this.invoke(493235);

        // [OK] / [CANCEL]の設定
        builder.setPositiveButton(R.string.dialog_button_ok, null);
        // Cancel is handled by DialogClickListener6. Back-key presses are handled separately by
        // the key listener set next.
        builder.setNegativeButton(R.string.dialog_button_cancel, new DialogClickListener6(this));

        // ダイアログの戻るボタン押下の設定
        builder.setOnKeyListener(new BackKeyListener4(this));

        // ダイアログ外タッチでダイアログをキャンセルしないようにする
        this.setCancelable(false);

        // ダイアログ表示時処理変更用ハンドラを作成
        handler = new Handler(Looper.getMainLooper());

        // [OK] / [CANCEL]のオブジェクト生成
        dialog = builder.create();

        // ダイアログ表示時の設定
        dialog.setOnShowListener(new DialogShowListener(this, savedInstanceState));
        // ログ出力
        AppLog.fine(className, methodName);

        // DialogShowListener receives savedInstanceState and runs only when the dialog is shown,
        // after this method returns.
        return dialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // ログ出力
        String className = BackupUtils.decodeShifted("", (short) (SnapshotSource.snapshotInt() ^ 0xffffb730),
                (short) (SnapshotSource.snapshotInt() ^ 0xffffef39));
        String methodName = ReflectUtil.decodeWithKey("",
                (short) (CacheStub.getValue() ^ 0xffffdfaa), (short) (CacheStub.getValue() ^ 0xffffcc0a));
        AppLog.trace(className, methodName);

        // Calls the base first, then adds this dialog's own entries to outState.
        super.onSaveInstanceState(outState);
        // パスワード文字列の設定
        String password = binding.passwordEditText.getText().toString();
        // Stores the password text as typed, under a key built at run time.
        outState.putString(SimpleCodec.decode("", (short) (SeedGenerator.seedInt() ^ 0xffffcff1)), password);

        // パスワード表示モードの設定
        boolean visibility = binding.passwordEditText.isPasswordVisible();
        short key = (short) (RandomSeeds.randomInt() ^ 0x63b);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[count] = codec.fromIndex((key ^ count) + codec.toIndex(codePoint));
            count++;
        }
        // Keeps whether the password was shown as plain text.
        outState.putBoolean(new String(codes, 0, count), visibility);
        // Saves the last outcome flag alongside the field contents.
        outState.putBoolean(CodecUtils.decryptDual("", (short) (SnapshotSource.snapshotInt() ^ 0xffffe6c7),
                (short) (SnapshotSource.snapshotInt() ^ 0xffffcef8)), this.encryptMode);

        // ログ出力
        AppLog.fine(className, methodName);
    }

    /**
     * パスワード入力欄の設定。
     */
    private void onAnnounceSuccess() {
        // ログ出力
        String className = BackupUtils.decodeSingle("", (short) (StateRegister.loadCachedHash() ^ 0x2eb7));
        // Reached through dispatch case 197. It sets up the input filter, the focus listener and
        // the end-icon listener on the password field.
        String methodName = MaskCodec.decode("", (short) (SnapshotSource.snapshotInt() ^ 0xffffd96d));
        AppLog.trace(className, methodName);

        // パスワードエディットボックスにフィルターを設定
        binding.passwordEditText.setFilters(new InputFilter[]{(InputFilter) AppCheck.invoke2(130074)});

        // パスワードエディットボックスのフォーカスリスナの設定
        binding.passwordEditText.setOnFocusChangeListener(new FocusKeyboardListener(this));

        // パスワード入力欄のエンドアイコンのクリックリスナの設定
        binding.passwordEdit.setEndIconOnClickListener(new ExportClickListener(this));

        // ログ出力
        AppLog.fine(className, methodName);
    }

    /**
     * [OK]ボタン押下時処理を行う。
     */
    private void onSubmit() {
        // ログ出力
        short base = (short) (KeyStream.getCachedInt() ^ 0x6e4f);
        // Builds the log names by shifting each code point by base + index, minus offset.
        short offset = (short) (KeyStream.getCachedInt() ^ 0x6a2e);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[count] = codec.fromIndex(codec.toIndex(codePoint) - (base + count) + offset);
            count++;
        }
        String className = new String(codes, 0, count);
        short key = (short) (RandomSeeds.randomInt() ^ 0x794);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int count2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes2[count2] = codec.fromIndex(codec.toIndex(codePoint) - (key + count2));
            count2++;
        }
        String methodName = new String(codes2, 0, count2);
        AppLog.trace(className, methodName);

        // Sends id 493291 with false and then id 227810 with true before recording the time, so
        // any state those ids change is in place when SubmitTask runs.
        dispatchInternal2(493291, false);
        dispatchInternal2(227810, true);
        // Case 196 later measures elapsed time from this stamp to decide whether to delay the
        // follow-up.
        this.lastActionTime = System.currentTimeMillis();
        // 処理をメインスレッドで実行
        handler.post(new SubmitTask(this));

        // ログ出力
        AppLog.fine(className, methodName);
    }

    /**
     * メインスレッドで実行する処理。
     */
    private void onSubmit2() {

        // ログ出力
        String className = ReflectUtil.decodeText("", (short) (CacheStub.getValue() ^ 0xffffba2a));
        short key = (short) (NoiseSource.nextInt() ^ 0x24ce);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[count] = codec.fromIndex(key + count + codec.toIndex(codePoint));
            count++;
        }
        String methodName = new String(codes, 0, count);
        AppLog.trace(className, methodName);

        // Id 227810 is sent with false first, reversing the true that onSubmit sent.
        dispatchInternal2(227810, false);
        // encryptMode is the success flag that case 196 stored from the result.
        if (this.encryptMode) {
            dispatchInternal2(493291, false);

            // セッションの取得
            FileCache session = (FileCache) controller.createSession(this.itemKey).dispatch(525551);
            if (session != null) {
                // An index of -1 skips both queries, so loadFlag and validFlag stay false and only
                // the remaining calls run.
                int index = ((Integer) session.invoke(32534, this.itemData)).intValue();
                boolean loadFlag = ((index == -1) ? false : ((Boolean) session.invoke(43368, index, this.itemData)).booleanValue());
                boolean validFlag = ((index == -1) ? false : ((Boolean) session.invoke(119225, index, this.itemData)).booleanValue());

                // アクセス解析タグ送信
                AnalyticsLogger.logEvent(520140, this.itemKey, this.itemData,
                        CodecUtils.decryptSimple("", (short) (SeedGenerator.seedInt() ^ 0xffffb1c8)));

                // When loadFlag is set, sends 465990 with false. When validFlag is also set, the
                // entry at index gets the extra 438895 call.
                if (loadFlag) {
                    session.invoke(465990, false, this.itemData);

                    if (validFlag) {
                        session.invoke(438895, index, this.itemData, "");
                    }
                }
                ((Boolean) session.invoke(422648, this.itemData, position)).booleanValue();

                // パスワードの設定
                String password = binding.passwordEditText.getText().toString();
                // Writes the typed password to the session at the list position for itemData.
                session.invoke(476821, position, this.itemData, password);

                // Marks the entry through id 357630 with true, after the password has been
                // written.
                session.invoke(357630, true, this.itemData);
            }

            // スクリーン制御インタフェースの終了
            controller.stop();

            // ダイアログ終了
            dialog.dismiss();
        } else {
            // Failure branch. It logs a different analytics label, then sends 493291 with true,
            // and the dialog stays open for another attempt.
            short base = (short) (NoiseSource.nextInt() ^ 0x1bcd);
            short offset = (short) (NoiseSource.nextInt() ^ 0x7edf);
            int[] codes2 = new int["".length()];
            CharCursor cursor2 = new CharCursor("");
            int count2 = 0;
            while (cursor2.hasNext()) {
                int codePoint = cursor2.next();
                CharCodec codec = CharCodec.of(codePoint);
                codes2[count2] = codec.fromIndex(base + count2 + codec.toIndex(codePoint) - offset);
                count2++;
            }
            // アクセス解析タグ送信
            AnalyticsLogger.logEvent(520140, this.itemKey, this.itemData, new String(codes2, 0, count2));
            dispatchInternal2(493291, true);
        }

        // ログ出力
        AppLog.fine(className, methodName);
    }

    /**
     * ダイアログ表示更新。
     *
     * @param loading ロード中フラグ
     */
    private void onAnnounceSessionUpdate(boolean loading) {
        // ログ出力
        String className = BackupUtils.decodeShifted("", (short) (SeedGenerator.seedInt() ^ 0xffffd1ab),
                (short) (SeedGenerator.seedInt() ^ 0xffff858f));
        String methodName = ReflectUtil.decodeWithKey("",
                (short) (SeedGenerator.seedInt() ^ 0xffffc337), (short) (SeedGenerator.seedInt() ^ 0xffff9f20));
        AppLog.trace(className, methodName);

        // Stored so that case 187 can refuse to close the dialog while work is in progress.
        this.loading = loading;
        // true hides the error text, shows the progress view and disables input and both buttons;
        // false does the reverse and shows the error text.
        if (loading) {
            // エラーメッセージの非表示
            binding.errorText.setVisibility(View.INVISIBLE);

            // インジケータの表示
            binding.progressView.rootLayout.setVisibility(View.VISIBLE);

            // 入力欄を非活性化
            binding.passwordEdit.setEnabled(false);

            // ボタンの非活性化
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
            // AlertDialog.getButton returns the buttons only after the dialog has been created and
            // shown, so this must not run before then.
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setEnabled(false);
        } else {
            // インジケータの非表示
            binding.progressView.rootLayout.setVisibility(View.INVISIBLE);

            // エラーメッセージの表示
            binding.errorText.setVisibility(View.VISIBLE);

            // 入力欄を活性化
            binding.passwordEdit.setEnabled(true);

            // ボタンを活性化
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
            // Re-enables Cancel together with OK, so the user can retry or leave.
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setEnabled(true);
        }

        // ログ出力
        AppLog.fine(className, methodName);
    }

    /**
     * エラー時の画面表示。
     *
     * @param invalidPassword パスワードが正しくない場合 true
     */
    private void onAnnounceFailure(boolean invalidPassword) {
        // ログ出力
        short base = (short) (CacheStub.getValue() ^ 0xfffffecc);
        // base and step are short keys. Each code point gains (index * step) ^ base, since * binds
        // tighter than ^.
        short step = (short) (CacheStub.getValue() ^ 0xffffa870);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[count] = codec.fromIndex((count * step ^ base) + codec.toIndex(codePoint));
            count++;
        }
        String className = new String(codes, 0, count);
        short base2 = (short) (SnapshotSource.snapshotInt() ^ 0xffff9de4);
        short step2 = (short) (SnapshotSource.snapshotInt() ^ 0xfffffefe);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int count2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes2[count2] = codec.fromIndex(codec.toIndex(codePoint) - (count2 * step2 ^ base2));
            count2++;
        }
        String methodName = new String(codes2, 0, count2);
        AppLog.trace(className, methodName);

        // The error area becomes visible whatever the cause. Only the background colour and the
        // error text depend on invalidPassword.
        binding.errorLayout.setVisibility(View.VISIBLE);
        // Sends id 227810 with false, as onSubmit2 does on entry.
        dispatchInternal2(227810, false);
        // A wrong password gets the sub colour and a visible error text. Any other failure keeps
        // the main background and removes the text from layout with GONE.
        if (invalidPassword) {
            // パスワードフォームの背景色を設定
            binding.dialogLayout.setBackgroundColor((Integer) BaseDialogFragment.dispatchStatic(384880, context, R.color.color_app_sub, null));

            // エラーメッセージの設定
            binding.errorText.setVisibility(View.VISIBLE);
        } else {
            // パスワードフォームの背景色を設定
            binding.dialogLayout.setBackgroundColor((Integer) BaseDialogFragment.dispatchStatic(384880, context, R.color.color_background_main, null));

            // エラーメッセージの非表示
            binding.errorText.setVisibility(View.GONE);
        }

        // ログ出力
        AppLog.fine(className, methodName);
    }

    private Object dispatchInternal2(int opcode, Object... arguments) {
        Object result = null;
        // caseIndex is reused by the default branch, so the base class receives the reduced value,
        // not the original opcode.
        int caseIndex = opcode % (0x5404debf ^ SeedGenerator.seedInt());
        switch (caseIndex) {
            case 1:
                result = SimpleCodec.decode("", (short) (SnapshotSource.snapshotInt() ^ 0xffffa8e8));
                break;
            case 186:
                result = ShiftCodec.decodeText("", (short) (PcgRandom.getSeedInt() ^ 0xffffe015));
                break;
            case 187: {
                // ログ出力
                String className = CodecUtils.decryptDual("", (short) (StateRegister.loadCachedHash() ^ 0x28a2),
                        (short) (StateRegister.loadCachedHash() ^ 0x3399));
                short key = (short) (RandomSeeds.randomInt() ^ 0x6ff0);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[count] = codec.fromIndex(codec.toIndex(codePoint) - (key ^ count));
                    count++;
                }
                AppLog.trace(className, new String(codes, 0, count));

                // While loading, back or cancel only shows a message and the dialog stays open.
                if (loading) {
                    // 処理中の場合はメッセージを表示する
                    MessageHelper.showMessage(context, context.getString(R.string.add_option_back_cancel));
                } else {
                    // アクセス解析タグ送信処理を行う
                    AnalyticsLogger.logEvent(520140, itemKey, itemData,
                            MaskCodec.decode("", (short) (RandomSeeds.randomInt() ^ 0x645f)));
                    // Before dismissing, it logs analytics and sends id 504122.
                    dispatchInternal2(504122);

                    // ダイアログを終了
                    dismiss();
                }
                // false is the reply on both paths.
                result = false;
                break;
            }
            case 190: {
                short base = (short) (SnapshotSource.snapshotInt() ^ 0xffffc331);
                short step = (short) (SnapshotSource.snapshotInt() ^ 0xffff8ba1);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[count] = codec.fromIndex(codec.toIndex(codePoint) - (count * step ^ base));
                    count++;
                }
                // Re-enters through invoke, and therefore dispatchInternal2, with id 130227.
                invoke(130227, new String(codes, 0, count));
                break;
            }
            case 193:
                // The Context passed in must implement ScreenOperations, otherwise the cast throws
                // ClassCastException.
                controller = (ScreenOperations) (Context) arguments[0];
                break;
            case 196: {
                boolean succeeded = (Boolean) arguments[0];
                String message = new StringBuilder(CodecUtils.decryptPrefix("",
                        (short) (PcgRandom.getSeedInt() ^ 0xffffcde7))).append(succeeded).toString();
                short base = (short) (CacheStub.getValue() ^ 0xffffc831);
                short offset = (short) (CacheStub.getValue() ^ 0xffffeda8);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[count] = codec.fromIndex(codec.toIndex(codePoint) - (base + count) - offset);
                    count++;
                }
                String className = new String(codes, 0, count);

                // ログ出力
                AppLog.trace(className, message);

                // 処理結果の設定
                long elapsed = System.currentTimeMillis() - this.lastActionTime;
                this.encryptMode = succeeded;
                // If the result came back within half a second, the follow-up is posted so that it
                // fires about POST_DELAY_MS after lastActionTime. For example, 200 ms elapsed
                // gives an 800 ms delay. From 500 ms on, id 200718 is sent at once.
                if (elapsed < 5_00) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new TransferTask2(this), POST_DELAY_MS - elapsed);
                } else {
                    dispatchInternal2(200718);
                }

                // ログ出力
                short exitKey = (short) (NoiseSource.nextInt() ^ 0x7010);
                int[] exitCodes = new int["".length()];
                CharCursor exitCursor = new CharCursor("");
                int exitCount = 0;
                while (exitCursor.hasNext()) {
                    int codePoint = exitCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    exitCodes[exitCount] = codec.fromIndex(exitKey + exitKey + exitKey + exitCount + codec.toIndex(codePoint));
                    exitCount++;
                }
                AppLog.fine(className, new String(exitCodes, 0, exitCount));

                break;
            }
            case 197:
                onAnnounceSuccess();
                break;
            case 247: {
                // Euclidean distance between (arguments[0], arguments[1]) and (arguments[2],
                // arguments[3]). For (0,0) and (3,4) it is 5. The distance then goes to id 449944,
                // whose reply is cast to Float.
                float fDis = ((Float) arguments[0]).floatValue() - ((Float) arguments[2]).floatValue();
                float sDis = ((Float) arguments[1]).floatValue() - ((Float) arguments[3]).floatValue();
                fDis = fDis * fDis;
                sDis = sDis * sDis;
                float distance = (float) Math.sqrt(fDis + sDis);
                return ((Float) dispatchInternal2(449944, distance)).floatValue();
            }
            case 248: {
                String className = SimpleCodec.decode("", (short) (SeedGenerator.seedInt() ^ 0xffffed87));
                short key = (short) (SeedGenerator.seedInt() ^ 0xffffe8cf);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[count] = codec.fromIndex((key ^ count) + codec.toIndex(codePoint));
                    count++;
                }
                String methodName = new String(codes, 0, count);
                AppLog.trace(className, methodName);

                // ソフトキーボードを閉じる
                final InputMethodManager imm = (InputMethodManager) context.getSystemService(CodecUtils.decryptDual("",
                        (short) (SnapshotSource.snapshotInt() ^ 0xffff8758), (short) (SnapshotSource.snapshotInt() ^ 0xffffdb2b)));
                // The window token is null while the field is not attached to a window, and in
                // that case nothing is hidden.
                IBinder token = binding.passwordEditText.getWindowToken();
                // HIDE_NOT_ALWAYS leaves a keyboard open if it was shown with SHOW_FORCED.
                if (token != null) {
                    // IME表示要求を初期化する(IME消去)
                    imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                }

                // ログ出力
                AppLog.fine(className, methodName);
                break;
            }
            case 250:
                // Divides a pixel value by the display density to get density-independent pixels.
                // For example, 30 px at density 2.0 gives 15.
                return (Float) arguments[0] / getResources().getDisplayMetrics().density;
            case 251:
                onSubmit();
                break;
            case 252:
                onSubmit2();
                break;
            case 253:
                onAnnounceFailure(((Boolean) arguments[0]).booleanValue());
                break;
            case 254:
                onAnnounceSessionUpdate(((Boolean) arguments[0]).booleanValue());
                break;
            default:
                // Ids with no case here fall through to the base class dispatcher.
                return super.invoke(caseIndex, arguments);
        }
        return result;
    }
}
