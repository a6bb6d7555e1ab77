/*
 * Extends AlertDialogHelper with plain list items and multi-choice items, and builds and shows an
 * AlertDialog from the helper's fields. invoke reduces its code modulo 0x5404debf XORed with
 * SeedGenerator.seedInt(): one case builds the dialog, one stores plain items, one stores
 * multi-choice items with their checked states and listener, and any other remainder goes to
 * AlertDialogHelper.invoke. The setter cases must run before the build case, because the builder
 * reads the fields only when it runs. Each case and the constructor log a tag and message with
 * AppLog.trace on entry and AppLog.fine on exit.
 */
package app.backup;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class MultiChoiceDialog extends AlertDialogHelper {
    /**
     * Both tags are built once in the static initializer: tagSecondary by a per-code-point shift
     * loop and tagPrimary by CodecUtils.decodeWithKey.
     */
    public static final String tagPrimary;
    public static final String tagSecondary;

    /**
     * Set by the items case; when non-null it takes precedence over the multi-choice fields at
     * build time.
     */
    public CharSequence[] items = null;
    public CharSequence[] multiChoiceItems = null;
    /**
     * Set together with multiChoiceItems and multiChoiceListener; the builder uses the three only
     * if all are non-null and positiveAction is set.
     */
    public boolean[] checkedItems = null;
    public DialogInterface.OnMultiChoiceClickListener multiChoiceListener = null;

    static {
        int seed = MersenneTwister.nextSeedInt() ^ 0x7215265;
        short shift = (short) (StateRegister.loadCachedHash() ^ seed);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int n = 0;
        while (reader.hasMore()) {
            int c = reader.nextCodePoint();
            GlyphCodec codec = GlyphCodec.forCodePoint(c);
            // Each code point is mapped through its GlyphCodec, offset by shift XOR its index n,
            // and mapped back; for n = 3 the offset is shift ^ 3.
            codes[n] = codec.fromValue((shift ^ n) + codec.toValue(c));
            n++;
        }
        tagSecondary = new String(codes, 0, n);

        int keyA = StateRegister.loadCachedHash() ^ 0xd0f2dffa;
        int keyB = PcgRandom.getSeedInt();
        tagPrimary = CodecUtils.decodeWithKey("",
                (short) (keyA ^ XorShift32.nextInt()), (short) (XorShift32.nextInt() ^ (keyB ^ 0x59c750f6)));
    }

    public MultiChoiceDialog(Context context) {
        super(context);

        // The constructor logs the same tag and message at trace level and then at fine level,
        // with no work in between.
        String methodTag = BackupUtils.decodeText("",
                (short) (XorShift32.nextInt() ^ 0xffffdfe7));
        String msgMethodStart = CryptoUtil2.decodeString("",
                (short) (StateRegister.loadCachedHash() ^ 0xb3e));
        AppLog.trace(methodTag, msgMethodStart);
        AppLog.fine(methodTag, msgMethodStart);
    }

    private Object handleDialog(int code, Object... args) {
        int opcode = code % (0x5404debf ^ SeedGenerator.seedInt());
        switch (opcode) {
            case 11:
                String tagCreateDialog = ReflectUtil.decodeKey("",
                        (short) (SeedGenerator.seedInt() ^ 0xffffbd26));
                short shift = (short) (SplitMixRandom.nextInt() ^ 0x398a);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasMore()) {
                    int c = reader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forCodePoint(c);
                    // The offset here is shift + shift + n, so at n = 2 each value is raised by 2
                    // * shift + 2.
                    codes[n] = codec.fromValue(shift + shift + n + codec.toValue(c));
                    n++;
                }
                String msgCreateDialog = new String(codes, 0, n);
                AppLog.trace(tagCreateDialog, msgCreateDialog);

                // Without a context no builder can be made, so the case returns before showing
                // anything and dialog keeps whatever it held.
                if (context == null) {
                    return null;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setOnKeyListener(keyListener);
                if (message != null) {
                    builder.setTitle(message);
                }
                // Only one content mode is used: items win, multi-choice needs all four fields,
                // and positiveAction alone gives just a button; with items null and the
                // multi-choice fields set but positiveAction null, neither a list nor a positive
                // button is added.
                if (items != null) {
                    builder.setItems(items, clickListener);
                } else if (multiChoiceItems != null && checkedItems != null &&
                        multiChoiceListener != null && positiveAction != null) {
                    builder.setMultiChoiceItems(multiChoiceItems, checkedItems, multiChoiceListener);
                    builder.setPositiveButton(positiveAction, clickListener);
                } else if (positiveAction != null) {
                    builder.setPositiveButton(positiveAction, clickListener);
                }
                if (negativeAction != null) {
                    builder.setNegativeButton(negativeAction, negativeListener);
                }
                // The cancel listener is attached only when canceled is true, matching the
                // cancelable flag just set.
                builder.setCancelable(canceled);
                if (canceled) {
                    builder.setOnCancelListener(cancelListener);
                }
                if (customView != null) {
                    builder.setView(customView);
                }
                // show creates and displays the dialog, and the result is kept in the inherited
                // dialog field.
                dialog = builder.show();

                AppLog.fine(tagCreateDialog, msgCreateDialog);
                return null;

            case 18:
                CharSequence[] multiChoice = (CharSequence[]) args[0];

                String tagSetItem = CodecUtils.decryptWithKey("",
                        (short) (StateRegister.loadCachedHash() ^ 0x16b5));
                String msgSetItem = BitStringUtils.unshiftString("",
                        (short) (StateRegister.loadCachedHash() ^ 0x2b6e), (short) (StateRegister.loadCachedHash() ^ 0xb06));
                AppLog.trace(tagSetItem, msgSetItem);

                // The array from args[0] is stored as the plain items list, not as multi-choice
                // items.
                items = multiChoice;

                AppLog.fine(tagSetItem, msgSetItem);
                return null;

            case 19:
                CharSequence[] item = (CharSequence[]) args[0];
                boolean[] chk = (boolean[]) args[1];
                DialogInterface.OnMultiChoiceClickListener oncMultiChoiceClickListener
                        = (DialogInterface.OnMultiChoiceClickListener) args[2];

                short tagShift = (short) (RandomSeeds.randomInt() ^ 0x2d34);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int count = 0;
                while (tagReader.hasMore()) {
                    int c = tagReader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forCodePoint(c);
                    tagCodes[count] = codec.fromValue(tagShift + tagShift + tagShift + count + codec.toValue(c));
                    count++;
                }
                String tagSetMultiChoiceItems = new String(tagCodes, 0, count);
                String msgSetMultiChoiceItems = BackupUtils.decodeOffset("",
                        (short) (KeyStream.getCachedInt() ^ 0xffffb783), (short) (KeyStream.getCachedInt() ^ 0xfffff64c));
                AppLog.trace(tagSetMultiChoiceItems, msgSetMultiChoiceItems);

                multiChoiceItems = item;
                checkedItems = chk;
                multiChoiceListener = oncMultiChoiceClickListener;

                AppLog.fine(tagSetMultiChoiceItems, msgSetMultiChoiceItems);
                return null;
        }
        // The reduced opcode, not the raw code, is what reaches AlertDialogHelper's invoke for
        // every remainder not handled above.
        return super.invoke(opcode, args);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return handleDialog(code, args);
    }
}
