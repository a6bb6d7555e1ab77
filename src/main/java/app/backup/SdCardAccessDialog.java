/*
 * Shows a confirmation dialog when the SD card cannot be reached, and writes trace and fine log
 * entries around each step. Every call comes in through invoke, which passes the action id to
 * runAction. There, ids 13, 192 and 193 (after the modulus) are handled locally, and any other
 * result goes to the superclass. The dialogShown flag links the cases: 192 skips showing when it
 * is true and sets it after showing, 13 clears it after its superclass call, and 193 only reads
 * it. Log tags and message pieces are built at run time by code-point loops keyed from seed
 * values.
 */
package app.backup;

import com.ixvano.android.sdcardbackup.R;

/**
 * sdcardと接続ができなかった場合にダイアログを表示します。
 *
 */
abstract public class SdCardAccessDialog extends BaseFragment {
    /**
     * Set once in the static block by the first code-point loop below.
     */
    public static final String tagText;
    /**
     * Set once in the static block by PairKeyDecoder, using two keys derived from ShiftSeed and
     * MaskSeed.
     */
    public static final String promptText;

    /* ダイアログ表示済みか否か */
    public boolean dialogShown = false;

    static {
        int seedMask = 0x326d2c8d ^ 0x326d4373;
        short charKey = (short) (BaseSeed.get() ^ (0x4e410648 ^ 0x4e417fa5));
        int seed = BaseSeed.get();
        // The expression (a | b) & (~a | ~b) equals a ^ b, so stepKey is the low 16 bits of seed
        // XOR seedMask.
        short stepKey = (short) ((seed | seedMask) & (~seed | ~seedMask));
        // The array is sized by char count. Each code point uses at least one char, so count never
        // passes the array length.
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int count = 0;
        while (reader.hasMore()) {
            int codePoint = reader.nextChar();
            CodeTable codeTable = CodeTable.forCode(codePoint);
            int encoded = codeTable.mapIn(codePoint);
            int step = count * stepKey;
            // The expression ~a & b | ~b & a is a ^ b. The per-position shift is charKey XOR
            // (count * stepKey), so it changes with every position.
            int shift = ~charKey & step | ~step & charKey;
            // The expression (a & b) + (a | b) equals a + b. Each mapped code point is therefore
            // offset by the shift and then mapped back out through the same table.
            codes[count] = codeTable.mapOut((shift & encoded) + (shift | encoded));
            // The expression (count & 1) + (count | 1) equals count + 1, an ordinary increment.
            count = (count & 1) + (count | 1);
        }
        // Only the first count entries are used, so any unused tail of the array is ignored.
        tagText = new String(codes, 0, count);
        int shiftSeed = ShiftSeed.get();
        // Same XOR identity as for stepKey: promptKey is shiftSeed XOR the constant. The first
        // decode key is then promptKey XOR maskSeed.
        int promptKey = (shiftSeed | 0xa170b93) & (~shiftSeed | ~169282451);
        int maskSeed = MaskSeed.get();
        promptText = PairKeyDecoder.decode("", (short) (~promptKey & maskSeed | ~maskSeed & promptKey),
                (short) (MaskSeed.get() ^ (0xfcb7cb1 ^ 0xf034892a)));
    }

    /**
     * Handles the three local actions, returns null after any of them, and delegates everything
     * else to BaseFragment.
     */
    private Object runAction(int id, Object... args) {
        // the action number is reduced by a runtime-computed modulus
        int actionId = id % (0x5404debf ^ MaskSeed.get());
        switch (actionId) {
            case 13:
                {
                    short key = (short) (ShiftSeed.get() ^ 0xffffdc7e);
                    short key1 = (short) (ShiftSeed.get() ^ 0xffffd302);
                    int[] codes = new int[""
                            .length()];
                    CharReader reader = new CharReader("");
                    int count = 0;
                    while (reader.hasMore()) {
                        int codePoint = reader.nextChar();
                        CodeTable codeTable = CodeTable.forCode(codePoint);
                        // Each code point is mapped in, reduced by key plus its index and by key1,
                        // then mapped out. For example, at index 2 the subtraction is key + 2 +
                        // key1.
                        codes[count] = codeTable.mapOut(codeTable.mapIn(codePoint) - (key + count) - key1);
                        count++;
                    }
                    String logPrefix = new String(codes, 0, count);
                    // The prefix and suffix frame the middle text from another invoke call. The
                    // same prefix is reused below for the closing fine log.
                    StringBuilder builder = new StringBuilder(logPrefix).append((String) invoke(21682));
                    short key2 = (short) (BaseSeed.get() ^ 0x2595);
                    int[] codes1 = new int["".length()];
                    CharReader reader1 = new CharReader("");
                    int count1 = 0;
                    while (reader1.hasMore()) {
                        int codePoint = reader1.nextChar();
                        CodeTable codeTable = CodeTable.forCode(codePoint);
                        // Adds three times key2 plus the index to each mapped code point.
                        codes1[count1] = codeTable.mapOut(key2 + key2 + key2 + count1 + codeTable.mapIn(codePoint));
                        count1++;
                    }
                    String logSuffix = new String(codes1, 0, count1);
                    String logMessage = builder.append(logSuffix).toString();
                    short key3 = (short) (OffsetSeed.get() ^ 0x6861);
                    short key4 = (short) (OffsetSeed.get() ^ 0x5657);
                    int[] codes2 = new int["".length()];
                    CharReader reader2 = new CharReader("");
                    int count2 = 0;
                    while (reader2.hasMore()) {
                        int codePoint = reader2.nextChar();
                        CodeTable codeTable = CodeTable.forCode(codePoint);
                        codes2[count2] = codeTable.mapOut(codeTable.mapIn(codePoint) - (key3 + count2) + key4);
                        count2++;
                    }
                    String tag = new String(codes2, 0, count2);
                    // The entry is traced before the superclass action runs, so the log shows the
                    // attempt even if that call throws.
                    AppLog.trace(tag, logMessage);
                    // The flag is cleared only after this superclass call returns. If the call
                    // throws, dialogShown stays true and the 192 case keeps skipping the dialog.
                    super.invoke(379273);
                    dialogShown = false;
                    AppLog.fine(tag, new StringBuilder(logPrefix).append((String) invoke(222148)).append(logSuffix).toString());
                    break;
                }
            case 192:
                {
                    short key = (short) (MaskSeed.get() ^ 0xffff9675);
                    short key1 = (short) (MaskSeed.get() ^ 0xffffb2e3);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int count = 0;
                    while (reader.hasMore()) {
                        int codePoint = reader.nextChar();
                        CodeTable codeTable = CodeTable.forCode(codePoint);
                        int encoded = codeTable.mapIn(codePoint);
                        short[] keys = KeyTable.KEYS;
                        // Because ^ binds more loosely than +, this is keys[i] ^ (key + key +
                        // count * key1), with i wrapping at the table length. KEYS must be
                        // non-empty, or the modulus throws ArithmeticException.
                        codes[count] = codeTable.mapOut((keys[count % keys.length] ^ key + key + count * key1) + encoded);
                        count++;
                    }
                    String logPrefix = new String(codes, 0, count);
                    StringBuilder builder = new StringBuilder(logPrefix).append((String) invoke(476794));
                    String logSuffix = OffsetDecoder.decode("",
                            (short) (XorSeed.get() ^ 0x12e7), (short) (XorSeed.get() ^ 0x11bb));
                    String logMessage = builder.append(logSuffix).toString();
                    short key2 = (short) (StepSeed.get() ^ 0x4c55);
                    int[] codes1 = new int["".length()];
                    CharReader reader1 = new CharReader("");
                    int count1 = 0;
                    while (reader1.hasMore()) {
                        int codePoint = reader1.nextChar();
                        CodeTable codeTable = CodeTable.forCode(codePoint);
                        // Subtracts twice key2 plus the index from each mapped code point.
                        codes1[count1] = codeTable.mapOut(codeTable.mapIn(codePoint) - (key2 + key2 + count1));
                        count1++;
                    }
                    String tag = new String(codes1, 0, count1);
                    AppLog.trace(tag, logMessage);
                    if (dialogShown) {
                        /* ダイアログ表示済みの場合は再表示しない */
                        AppLog.fine(tag,
                                new StringBuilder(logPrefix).append((String) invoke(222148))
                                .append(SingleKeyDecoder.decode("",
                                (short) (ShiftSeed.get() ^ 0xffff9bb2))).toString());
                        break;
                    }
                    // This step runs before a new helper replaces confirmDialog.
                    invoke(357595);
                    // A new helper is made on every show, so listeners and settings from any
                    // earlier dialog are not carried over.
                    confirmDialog = new AlertDialogHelper(context);
                    // 「OK」ボタン
                    FinishOnClickListener okListener = new FinishOnClickListener(this);
                    // 「cancel」ボタン
                    DialogCancelListener6 cancelListener = new DialogCancelListener6(this);
                    // ダイアログ設定
                    confirmDialog.invoke(200470, true);
                    confirmDialog.invoke(265485, cancelListener);
                    confirmDialog.invoke(352176, getString(R.string.dialog_button_ok), okListener);
                    confirmDialog.invoke(325095, getString(R.string.dialog_message_sd_access_error));
                    confirmDialog.invoke(395523, getString(R.string.dialog_title_confirmation));
                    // ダイアログ表示
                    confirmDialog.invoke(400943);
                    // Set after the show call, so a later 192 request logs and breaks instead of
                    // stacking a second dialog.
                    dialogShown = true;
                    AppLog.fine(tag, new StringBuilder(logPrefix).append((String) invoke(86698)).append(logSuffix).toString());
                    break;
                }
            case 193:
                {
                    // Expects at least three arguments: message, Boolean flag and title. Fewer
                    // arguments throw ArrayIndexOutOfBoundsException, and a null flag throws
                    // NullPointerException on unboxing.
                    String dialogMessage = (String) args[0];
                    boolean finishWhenTapOK = (Boolean) args[1];
                    String title = (String) args[2];
                    short key = (short) (OffsetSeed.get() ^ 0x4e9c);
                    short key1 = (short) (OffsetSeed.get() ^ 0x45c4);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int count = 0;
                    while (reader.hasMore()) {
                        int codePoint = reader.nextChar();
                        CodeTable codeTable = CodeTable.forCode(codePoint);
                        codes[count] = codeTable.mapOut(key + count + codeTable.mapIn(codePoint) + key1);
                        count++;
                    }
                    String logPrefix = new String(codes, 0, count);
                    StringBuilder builder = new StringBuilder(logPrefix).append((String) invoke(222148));
                    short key2 = (short) (PadSeed.get() ^ 0xffff8ee6);
                    int[] codes1 = new int["".length()];
                    CharReader reader1 = new CharReader("");
                    int count1 = 0;
                    while (reader1.hasMore()) {
                        int codePoint = reader1.nextChar();
                        CodeTable codeTable = CodeTable.forCode(codePoint);
                        // Subtracts key2 XOR the index, so the offset varies bit-wise per position
                        // rather than growing linearly.
                        codes1[count1] = codeTable.mapOut(codeTable.mapIn(codePoint) - (key2 ^ count1));
                        count1++;
                    }
                    String logSuffix = new String(codes1, 0, count1);
                    String logMessage = builder.append(logSuffix).toString();
                    short key3 = (short) (BaseSeed.get() ^ 0x7644);
                    int[] codes2 = new int["".length()];
                    CharReader reader2 = new CharReader("");
                    int count2 = 0;
                    while (reader2.hasMore()) {
                        int codePoint = reader2.nextChar();
                        CodeTable codeTable = CodeTable.forCode(codePoint);
                        int encoded = codeTable.mapIn(codePoint);
                        short[] keys = KeyTable.KEYS;
                        // Parsed as encoded - (keys[i] ^ (key3 + count2)), with i wrapping at the
                        // KEYS length.
                        codes2[count2] = codeTable.mapOut(encoded - (keys[count2 % keys.length] ^ key3 + count2));
                        count2++;
                    }
                    String tag = new String(codes2, 0, count2);
                    AppLog.trace(tag, logMessage);
                    // Unlike 192, this path never sets dialogShown itself. It only refuses to show
                    // while a 192 dialog is marked as shown.
                    if (dialogShown) {
                        StringBuilder builder1 = new StringBuilder(logPrefix).append((String) invoke(227566));
                        short key4 = (short) (PadSeed.get() ^ 0xffffaeaa);
                        int[] codes3 = new int[""
                                .length()];
                        CharReader reader3 = new CharReader("");
                        int count3 = 0;
                        while (reader3.hasMore()) {
                            int codePoint = reader3.nextChar();
                            CodeTable codeTable = CodeTable.forCode(codePoint);
                            int encoded = codeTable.mapIn(codePoint);
                            short[] keys = KeyTable.KEYS;
                            // Same form as the 192 prefix key: keys[i] ^ (key4 + key4 + count3),
                            // added to the mapped code point.
                            codes3[count3] = codeTable.mapOut((keys[count3 % keys.length] ^ key4 + key4 + count3) + encoded);
                            count3++;
                        }
                        AppLog.fine(tag, builder1.append(new String(codes3, 0, count3)).toString());
                        break;
                    }
                    invoke(422611);
                    confirmDialog = new AlertDialogHelper(context);
                    Object okListener;
                    Object cancelListener;
                    // With finishWhenTapOK true, OK and cancel use the finishing listeners;
                    // otherwise both use dismiss listeners that receive this fragment.
                    if (finishWhenTapOK) {
                        okListener = new FinishOnClickListener3(this);
                        cancelListener = new CancelFinishListener(this);
                    } else {
                        okListener = new DismissClickListener4(this);
                        cancelListener = new DismissCancelListener(this);
                    }
                    confirmDialog.invoke(292576, true);
                    confirmDialog.invoke(400935, cancelListener);
                    confirmDialog.invoke(102948, getString(R.string.dialog_button_ok), okListener);
                    // The caller's message is passed straight through, while the OK label and
                    // default title come from string resources.
                    confirmDialog.invoke(476799, dialogMessage);
                    confirmDialog.invoke(10845, getString(R.string.dialog_title_confirmation));
                    // A non-null title triggers two extra settings, the second using text from
                    // invoke(276330). A null title keeps the resource title set just above.
                    if (title != null) {
                        confirmDialog.invoke(314251, title);
                        confirmDialog.invoke(287162, (String) invoke(276330));
                    }
                    confirmDialog.invoke(119207);
                    AppLog.fine(tag, new StringBuilder(logPrefix).append((String) invoke(433450)).append(logSuffix).toString());
                    break;
                }
            default:
                // The reduced actionId, not the original id, is passed up together with the same
                // arguments.
                return super.invoke(actionId, args);
        }
        return null;
    }

    @Override
    public Object invoke(int id, Object... args) {
        // Every outside call, including the fragment's own calls to invoke, routes through
        // runAction. Any id not handled there ends up at the superclass.
        return runAction(id, args);
    }
}
