/*
 * Shows a non-cancelable confirmation dialog whose message and caution texts depend on the
 * connection type it was built with. The factory case in createInstance stores the type and device
 * name in the arguments Bundle. onCreateDialog reads them back into fields, inflates the layout
 * and wires the two buttons and a key listener. Integer codes route work through dispatch and
 * invoke: each code is reduced modulo a seed-derived value and matched to a case, and selectors no
 * case matches go to the base class. Log tags and messages are rebuilt at run time from keyed
 * character shifts.
 */
package app.backup;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixvano.android.sdcardbackup.R;

/**
 * The context used by onCreateDialog and the other invoke selectors are inherited from
 * BaseDialogFragment; this class adds the cases listed below.
 */
public class AcousticConnectionDialog extends BaseDialogFragment {

    /**
     * Assigned once in the static initializer from a key-shifted character sequence, then constant
     * for the class's lifetime.
     */
    public static final String DIALOG_TAG_PRIMARY;

    /**
     * Assigned once in the static initializer through CharShiftDecoder with a 16-bit key.
     */
    public static final String DIALOG_TAG_SECONDARY;

    /**
     * Assigned once in the static initializer through CodecUtils.decryptWithKey with a 16-bit key.
     */
    public static final String MESSAGE_KEY;

    /**
     * 選択時のイベント.
     */
    public EventSink2 listener = null;

    /**
     * View.
     */
    public View dialogView;

    /**
     * Device name copied from the arguments in onCreateDialog; it is null until then, or when no
     * arguments were set, and is read back by createInstance selector 225.
     */
    public String deviceName;

    /**
     * Connection type copied from the arguments in onCreateDialog; case 228 of invoke compares it
     * with a decoded string to choose between the new and old message resources.
     */
    public String connectionType;

    // 定数文字列の復号.
    static {
        // The cast keeps only the low 16 bits of the seed XORed with the constant expression, so
        // the key always lies in the short range.
        short primaryKey = (short) (SeedGenerator.seedInt() ^ ((0xb165639 | 0x418e2e13) & (~186013241 | ~1099836947) ^ 0xb567b156));
        // The buffer is sized to the source's UTF-16 length, which is never less than its number
        // of code points.
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            // A codec is chosen per code point, so each character is shifted within its own value
            // space and then mapped back.
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // (key & index) + (key | index) equals key + index, so each position is shifted down
            // by the key plus its index; for key 5 and index 3, 1 + 7 = 8 = 5 + 3.
            codes[index] = codec.fromValue(codec.toValue(codePoint) - ((primaryKey & index) + (primaryKey | index)));
            index++;
        }
        // Only the first index entries are used, which matches the number of code points actually
        // read.
        DIALOG_TAG_PRIMARY = new String(codes, 0, index);
        int secondaryMask = PcgRandom.getSeedInt() ^ (0x4d7ec404 | 0x197a6ea9) & (~1300153348 | ~427454121);
        int secondarySeed = RandomSeeds.randomInt();
        // (secondarySeed | secondaryMask) & (~secondarySeed | ~secondaryMask) is the bitwise XOR
        // of the two values, which the cast cuts to 16 bits.
        DIALOG_TAG_SECONDARY = CharShiftDecoder.decode("",
                (short) ((secondarySeed | secondaryMask) & (~secondarySeed | ~secondaryMask)));
        int keyMaskA = ~279732348 & 0x43ce58d9 | ~1137596633 & 0x10ac607c;
        int keyMaskB = ~-1398963908 & keyMaskA | ~keyMaskA & 0xac9d813c;
        int keySeed = PcgRandom.getSeedInt();
        // ~keyMaskB & keySeed | ~keySeed & keyMaskB is again the XOR of mask and seed, truncated
        // to a short key.
        MESSAGE_KEY = CodecUtils.decryptWithKey("", (short) (~keyMaskB & keySeed | ~keySeed & keyMaskB));
    }

    /**
     * 静的処理の振り分け(インスタンス構築・フィールド参照).
     *
     * @param code 処理コード
     * @param args 引数
     * @return 処理結果
     */
    public static Object dispatchStatic(int code, Object... args) {
        // Static entry point; every static code goes straight to createInstance.
        return createInstance(code, args);
    }

    /**
     * Returns one field of the dialog in args[0], or a new dialog, depending on the selector;
     * selectors no case matches yield null rather than throwing.
     */
    public static Object createInstance(int code, Object... args) {
        Object result;
        // The case labels are matched against the remainder, not the raw code; Java's % keeps the
        // dividend's sign, so a negative code gives a non-positive remainder and ends in default.
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 204:
                // Cases 204, 225 and 226 are getters: args[0] must be an AcousticConnectionDialog,
                // or the cast throws ClassCastException.
                result = ((AcousticConnectionDialog) args[0]).connectionType;
                break;
            case 225:
                result = ((AcousticConnectionDialog) args[0]).deviceName;
                break;
            case 226:
                result = ((AcousticConnectionDialog) args[0]).listener;
                break;
            case 227: {
                // Factory case: args[0] is the connection type and args[1] the device name, both
                // cast to String.
                String type = (String) args[0];
                String name = (String) args[1];
                short prefixKey = (short) (KeyStream.getCachedInt() ^ 0xffffdf77);
                int[] prefixCodes = new int["".length()];
                CodePointIterator prefixIterator = new CodePointIterator("");
                int prefixIndex = 0;
                while (prefixIterator.hasNext()) {
                    int codePoint = prefixIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each position is shifted down by three times the key plus its index.
                    prefixCodes[prefixIndex] = codec.fromValue(codec.toValue(codePoint) - (prefixKey + prefixKey + prefixKey + prefixIndex));
                    prefixIndex++;
                }
                String prefix = new String(prefixCodes, 0, prefixIndex);
                // StringBuilder.append writes a null type as the text "null" instead of failing.
                String message = new StringBuilder(prefix).append(type).toString();
                String tag = SeedShuffler.shufflePosition("", (short) (SplitMixRandom.nextInt() ^ 0x70ef), (short) (SplitMixRandom.nextInt() ^ 0x57f3));
                AppLog.trace(tag, message);
                AcousticConnectionDialog confirmAcousticConnectionDialog = new AcousticConnectionDialog();
                result = confirmAcousticConnectionDialog;
                Bundle args2 = new Bundle();
                // Type and name travel in the arguments Bundle so they are kept when the fragment
                // is re-created; onCreateDialog reads them back through the same
                // ArgumentKeyRegistry entries.
                args2.putString((String) ArgumentKeyRegistry.argKeyName.dispatch(314245), type);
                args2.putString((String) ArgumentKeyRegistry.argKeyValue.dispatch(341335), name);
                confirmAcousticConnectionDialog.setArguments(args2);
                String resultPrefix = BitStringUtils.shiftString("",
                        (short) (SplitMixRandom.nextInt() ^ 0x1ae7), (short) (SplitMixRandom.nextInt() ^ 0x31e5));
                // Appending result logs the new dialog through its toString().
                AppLog.fine(tag, new StringBuilder(resultPrefix).append(result).toString());
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // The tag and method name are rebuilt on each call and used for both the entry and the
        // exit log line.
        String tag = BitStringUtils.unshiftString("", (short) (ModuloCalculator.getRemainder() ^ 0xfffffcb7),
                (short) (ModuloCalculator.getRemainder() ^ 0xffffbbc7));
        String methodName = ShortArrayUtils.decodeShort("",
                (short) (CryptoUtil.getStateFlags() ^ 0x1da8));
        AppLog.trace(tag, methodName);
        //ダイアログの生成.
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);

        //Arguments保存用のキー.
        final Bundle bundle = getArguments();
        // Without arguments the fields keep their previous values, which are null on a fresh
        // instance.
        if (null != bundle) {
            connectionType = bundle.getString((String) ArgumentKeyRegistry.argKeyName.dispatch(86689));
            deviceName = bundle.getString((String) ArgumentKeyRegistry.argKeyValue.dispatch(428023));
        }

        //Viewの宣言.
        dialogView = View.inflate(context, R.layout.layout_fragment_dialog_confirm_acoustic_connection, null);
        if (null != dialogView) {
            // Code 357816 is dispatched only after dialogView is assigned, so any case it reaches
            // can read the inflated view.
            invoke(357816);

            //正ボタン.
            final Button positiveButton = (Button) dialogView.findViewById(R.id.confirm_acoustic_connection_dialog_positive);
            // findViewById is used without a null check, so the layout must contain both button
            // ids.
            positiveButton.setOnClickListener(new DismissClickListener3(this));

            //負ボタン.
            final Button negativeButton = (Button) dialogView.findViewById(R.id.confirm_acoustic_connection_dialog_negative);
            negativeButton.setOnClickListener(new ViewClickHandler2(this));
        }

        // The key listener is set on the builder, so it applies to the AlertDialog that create()
        // returns.
        builder.setOnKeyListener(new DialogKeyListener2(this));

        // Back presses and outside touches don't cancel the dialog, which leaves the buttons and
        // the key listener as the ways to close it.
        setCancelable(false);

        //Viewのセット.
        builder.setView(dialogView);

        // The exit log uses the same tag and method name as the entry log.
        AppLog.fine(tag, methodName);

        //return.
        return builder.create();
    }

    // 処理コードに応じた処理の振り分け.
    public Object invoke(int code, Object... args) {
        Object obj = null;
        // The same seed-derived modulo as in createInstance; the default branch passes this
        // reduced selector, not the original code, to the base class.
        int selector = code % (0x5404debf ^ SeedGenerator.seedInt());
        switch (selector) {
            // Case 1 logs entry and exit, then returns a string decoded with a key based on
            // PcgRandom.
            case 1: {
                short messageKey = (short) (KeyStream.getCachedInt() ^ 0xffffd808);
                int[] messageCodes = new int["".length()];
                CodePointIterator messageIterator = new CodePointIterator("");
                int messageIndex = 0;
                while (messageIterator.hasNext()) {
                    int codePoint = messageIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each position is shifted down by twice the key plus its index.
                    messageCodes[messageIndex] = codec.fromValue(codec.toValue(codePoint) - (messageKey + messageKey + messageIndex));
                    messageIndex++;
                }
                String methodName = new String(messageCodes, 0, messageIndex);
                short tagKey = (short) (SeedGenerator2.nextRandomInt() ^ 0x2fa0);
                int[] tagCodes = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagIndex = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each position is shifted up by key XOR index; for example, key 6 and index 3
                    // add 5.
                    tagCodes[tagIndex] = codec.fromValue((tagKey ^ tagIndex) + codec.toValue(codePoint));
                    tagIndex++;
                }
                String tag = new String(tagCodes, 0, tagIndex);
                AppLog.trace(tag, methodName);
                short endKeyA = (short) (CryptoUtil.getStateFlags() ^ 0x51a0);
                short endKeyB = (short) (CryptoUtil.getStateFlags() ^ 0x2050);
                int[] endCodes = new int["".length()];
                CodePointIterator endIterator = new CodePointIterator("");
                int endIndex = 0;
                while (endIterator.hasNext()) {
                    int codePoint = endIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each position is shifted up by both keys plus its index.
                    endCodes[endIndex] = codec.fromValue(endKeyA + endIndex + codec.toValue(codePoint) + endKeyB);
                    endIndex++;
                }
                AppLog.fine(tag, new String(endCodes, 0, endIndex));
                obj = StringDecoder.decodeWith("",
                        (short) (PcgRandom.getSeedInt() ^ 0xffffe874));
                break;
            }
            case 186:
                // Case 186 returns an empty string.
                obj = "";
                break;
            case 187: {
                short tagKey = (short) (CryptoUtil.getStateFlags() ^ 0x278b);
                int[] tagCodes = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagIndex = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] table = XorTable.values;
                    // By Java precedence this is table[i % len] ^ (tagKey + tagIndex); the modulo
                    // wraps around the table, so with four entries index 5 reads entry 1.
                    tagCodes[tagIndex] = codec.fromValue(value - (table[tagIndex % table.length] ^ tagKey + tagIndex));
                    tagIndex++;
                }
                String tag = new String(tagCodes, 0, tagIndex);
                short messageKey = (short) (SplitMixRandom.nextInt() ^ 0x653);
                int[] messageCodes = new int["".length()];
                CodePointIterator messageIterator = new CodePointIterator("");
                int messageIndex = 0;
                while (messageIterator.hasNext()) {
                    int codePoint = messageIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] table = XorTable.values;
                    // Here the table entry is XORed with twice the key plus the index, and the
                    // result is added to the value.
                    messageCodes[messageIndex] = codec.fromValue((table[messageIndex % table.length] ^ messageKey + messageKey + messageIndex) + value);
                    messageIndex++;
                }
                AppLog.trace(tag, new String(messageCodes, 0, messageIndex));
                // Dismisses first and then calls reset() on listener without a null check, so
                // listener must have been set by case 193; the case returns true.
                dismiss();
                listener.reset();
                obj = true;
                break;
            }
            case 190: {
                short tagKeyA = (short) (RandomSeeds.randomInt() ^ 0x361a);
                short tagKeyB = (short) (RandomSeeds.randomInt() ^ 0x5808);
                int[] tagCodes = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagIndex = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    tagCodes[tagIndex] = codec.fromValue(codec.toValue(codePoint) - (tagKeyA + tagIndex) + tagKeyB);
                    tagIndex++;
                }
                String tag = new String(tagCodes, 0, tagIndex);
                String methodName = ShortArrayUtils.decryptShort("",
                        (short) (SeedGenerator.seedInt() ^ 0xffff8cdd));
                AppLog.trace(tag, methodName);
                // Runs the code 357816 path between the entry and exit log lines.
                invoke(357816);
                AppLog.fine(tag, methodName);
                break;
            }
            case 193: {
                // args[0] must be a Context; the case logs it and takes it as listener only if it
                // implements EventSink2.
                Context context = (Context) args[0];
                short prefixKey = (short) (RandomSeeds.randomInt() ^ 0x3257);
                int[] prefixCodes = new int["".length()];
                CodePointIterator prefixIterator = new CodePointIterator("");
                int prefixIndex = 0;
                while (prefixIterator.hasNext()) {
                    int codePoint = prefixIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    prefixCodes[prefixIndex] = codec.fromValue(prefixKey + prefixKey + prefixIndex + codec.toValue(codePoint));
                    prefixIndex++;
                }
                String prefix = new String(prefixCodes, 0, prefixIndex);
                String methodName = new StringBuilder(prefix).append(context).toString();
                String tag = CodecUtils.decryptWithKey("", (short) (CryptoUtil.getStateFlags() ^ 0x1d81));
                AppLog.trace(tag, methodName);

                // Any other context leaves listener unchanged, which is null on a new instance.
                if (context instanceof EventSink2) {
                    listener = (EventSink2) context;
                }

                short endKey = (short) (RandomSeeds.randomInt() ^ 0x79a9);
                int[] endCodes = new int["".length()];
                CodePointIterator endIterator = new CodePointIterator("");
                int endIndex = 0;
                while (endIterator.hasNext()) {
                    int codePoint = endIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    endCodes[endIndex] = codec.fromValue(codec.toValue(codePoint) - (endKey + endKey + endKey + endIndex));
                    endIndex++;
                }
                String endPrefix = new String(endCodes, 0, endIndex);
                // Logs the listener now held, which may be null.
                AppLog.fine(tag, new StringBuilder(endPrefix).append(listener).toString());
                break;
            }
            case 228: {
                String tag = CodecUtils.decryptWithKeys("", (short) (CryptoUtil.getStateFlags() ^ 0x6bf6),
                        (short) (CryptoUtil.getStateFlags() ^ 0xb1a));
                short messageKeyA = (short) (CryptoUtil.getStateFlags() ^ 0x36a4);
                short messageKeyB = (short) (CryptoUtil.getStateFlags() ^ 0x2895);
                int[] messageCodes = new int["".length()];
                CodePointIterator messageIterator = new CodePointIterator("");
                int messageIndex = 0;
                while (messageIterator.hasNext()) {
                    int codePoint = messageIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] table = XorTable.values;
                    // The table entry is XORed with twice keyA plus index times keyB, and the
                    // result is added to the value.
                    messageCodes[messageIndex] = codec.fromValue((table[messageIndex % table.length] ^ messageKeyA + messageKeyA + messageIndex * messageKeyB) + value);
                    messageIndex++;
                }
                String methodName = new String(messageCodes, 0, messageIndex);
                AppLog.trace(tag, methodName);

                // dialogView must already be inflated by onCreateDialog, because this case reads
                // it directly.
                TextView messageView = (TextView) dialogView.findViewById(R.id.confirm_acoustic_connection_dialog_message);
                TextView cautionView = (TextView) dialogView.findViewById(R.id.confirm_acoustic_connection_dialog_message_caution);

                // If either text view is missing, the message texts stay as the layout defines
                // them, but the button labels below are still set.
                if (messageView != null && cautionView != null) {
                    short typeKeyA = (short) (CryptoUtil.getStateFlags() ^ 0x6432);
                    short typeKeyB = (short) (CryptoUtil.getStateFlags() ^ 0x578c);
                    int[] typeCodes = new int["".length()];
                    CodePointIterator typeIterator = new CodePointIterator("");
                    int typeIndex = 0;
                    while (typeIterator.hasNext()) {
                        int codePoint = typeIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        short[] table = XorTable.values;
                        // Each position is shifted down by the table entry XORed with index times
                        // typeKeyB plus typeKeyA.
                        typeCodes[typeIndex] = codec.fromValue(value - (table[typeIndex % table.length] ^ typeIndex * typeKeyB + typeKeyA));
                        typeIndex++;
                    }
                    // The decoded string is the receiver and connectionType the argument, so a
                    // null type selects the old texts instead of throwing.
                    if (new String(typeCodes, 0, typeIndex).equals(connectionType)) {
                        // Resource strings go through Html.fromHtml, so markup in them renders as
                        // styled text.
                        messageView.setText(Html.fromHtml(getResources().getString(R.string.confirm_acoustic_connection_dialog_message_new)));
                        cautionView.setText(Html.fromHtml(getResources().getString(R.string.confirm_acoustic_connection_dialog_message_caution_new)));
                    }
                    else {
                        messageView.setText(Html.fromHtml(getResources().getString(R.string.confirm_acoustic_connection_dialog_message_old)));
                        cautionView.setText(Html.fromHtml(getResources().getString(R.string.confirm_acoustic_connection_dialog_message_caution_old)));
                    }
                }

                // Button labels are set from string resources whatever the connection type; these
                // lookups have no null check.
                final TextView positiveLabel = dialogView.findViewById(R.id.confirm_acoustic_connection_dialog_positive);
                positiveLabel.setText(R.string.confirm_acoustic_connection_dialog_positive);
                final TextView negativeLabel = dialogView.findViewById(R.id.confirm_acoustic_connection_dialog_negative);
                negativeLabel.setText(R.string.confirm_acoustic_connection_dialog_negative);

                AppLog.fine(tag, methodName);
                break;
            }
            default:
                // Selectors no case matches go to the base class invoke, which receives the
                // already reduced selector.
                obj = super.invoke(selector, args);
                break;
        }
        return obj;
    }

    @Override
    public Object dispatch(int code, Object... args) {

        // Every external dispatch code is routed into invoke.
        return invoke(code, args);
    }
}
