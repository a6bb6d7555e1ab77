/*
 * Shows a non-cancelable error dialog for a peer-to-peer failure. It is built from an inflated
 * layout that has one button. Callers get it from the static factory, which attaches a TaskRunner2
 * listener. onCreateDialog inflates the view, calls dispatch again to fill in its texts, and wires
 * up the button and key listeners. Instance calls go through dispatch, whose case is picked by the
 * opcode's remainder: the cases log, set texts, or dismiss the dialog and stop the listener, and
 * unmatched codes fall through to the base class.
 */
package app.backup;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixvano.android.sdcardbackup.R;

public class P2pErrorDialog extends BaseDialogFragment {
    /**
     * These strings are built once in the static block below.
     */
    public static final String titleText;
    public static final String tagText;
    public static final String fallbackText;
    /**
     * Set by onCreateDialog. Case 225 of dispatch reads it, so that case may run only after
     * inflation has produced a view.
     */
    public View dialogView;
    /**
     * Stays null unless the static factory sets it. The dismiss case calls stop() on it with no
     * null check.
     */
    public TaskRunner2 listener = null;

    static {
        // The expression ~titleMask & seed | ~seed & titleMask is titleMask ^ seed. The short cast
        // then keeps the low 16 bits, so 0x12345 becomes 0x2345.
        int titleMask = 0x3332706a ^ 0x2ae00be7 ^ 0xe62dc6ff;
        int seed = SeedGenerator.seedInt();
        titleText = BackupUtils.decodeOffset("", (short) (~titleMask & seed | ~seed & titleMask),
                (short) (SeedGenerator.seedInt() ^ (0x6b319f28 | 0x94ce6c38) & (~1798414120 | ~-1798411208)));
        // (x | y) & (~x | ~y) is XOR written another way, so keyA is the seed XORed with the
        // combined constant.
        int keyA = PcgRandom.getSeedInt() ^ (0x15dc223c | 0xe034d4c4) & (~366748220 | ~-533408572);
        int random = SplitMixRandom.nextInt();
        short keyB = (short) (~keyA & random | ~random & keyA);
        int[] buf = new int["".length()];
        CodePointIterator it = new CodePointIterator("");
        int idx = 0;
        while (it.hasMore()) {
            int cp = it.nextChar();
            CodeTable table = CodeTable.forCode(cp);
            // Each code point is shifted down by keyB plus its position before it is mapped back
            // out through the same table.
            buf[idx] = table.mapOut(table.mapIn(cp) - (keyB + idx));
            // adds one to idx without the + operator
            int carry = 1;
            while (carry != 0) {
                int sum = idx ^ carry;
                carry = (idx & carry) << 1;
                idx = sum;
            }
        }
        // idx ends as the number of code points written, which sets the length of the string.
        tagText = new String(buf, 0, idx);
        fallbackText = CryptoUtil.decodeText("", (short) (SplitMixRandom.nextInt() ^ (0x78F81B3C ^ 0x78F8579F)));
    }

    /**
     * Forwards to dispatchStatic. An opcode whose remainder is 204 returns a new dialog; any other
     * opcode returns null.
     */
    public static Object newInstance(int selector, Object... args) {
        return dispatchStatic(selector, args);
    }

    public static Object dispatchStatic(int selector, Object... args) {
        // Only remainder 204 is handled. The modulus is derived from SeedGenerator.seedInt(), so
        // the caller must pass an opcode that reduces to 204.
        switch (selector % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 204: {
                // args[0] must be a TaskRunner2 or null; anything else throws ClassCastException.
                // An empty args array throws ArrayIndexOutOfBoundsException.
                TaskRunner2 listener = (TaskRunner2) args[0];
                short titleKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb10d);
                int[] titleBuf = new int["".length()];
                CodePointIterator titleIt = new CodePointIterator("");
                int titleLen = 0;
                while (titleIt.hasMore()) {
                    int cp = titleIt.nextChar();
                    CodeTable table = CodeTable.forCode(cp);
                    // Shifts each code point up by titleKey plus its position.
                    titleBuf[titleLen] = table.mapOut(titleKey + titleLen + table.mapIn(cp));
                    titleLen++;
                }
                String configuredTitle = new String(titleBuf, 0, titleLen);
                short operationKey = (short) (KeySeed.current() ^ 0x53c);
                int[] operationBuf = new int["".length()];
                CodePointIterator operationIt = new CodePointIterator("");
                int operationLen = 0;
                while (operationIt.hasMore()) {
                    int cp = operationIt.nextChar();
                    CodeTable table = CodeTable.forCode(cp);
                    // Subtracts three times operationKey plus the position from each code point.
                    operationBuf[operationLen] = table.mapOut(table.mapIn(cp) - (operationKey + operationKey + operationKey + operationLen));
                    operationLen++;
                }
                String operation = new String(operationBuf, 0, operationLen);
                // The string operation serves as the log tag both here and in the fine call made
                // after the dialog is created.
                AppLog.trace(operation, configuredTitle);

                P2pErrorDialog dialog = new P2pErrorDialog();
                short prefixKey = (short) (SeedGenerator.seedInt() ^ 0xffffefdb);
                short prefixOffset = (short) (SeedGenerator.seedInt() ^ 0xffffb384);
                int[] prefixBuf = new int["".length()];
                CodePointIterator prefixIt = new CodePointIterator("");
                int prefixLen = 0;
                while (prefixIt.hasMore()) {
                    int cp = prefixIt.nextChar();
                    CodeTable table = CodeTable.forCode(cp);
                    prefixBuf[prefixLen] = table.mapOut(prefixKey + prefixLen + table.mapIn(cp) - prefixOffset);
                    prefixLen++;
                }
                String prefix = new String(prefixBuf, 0, prefixLen);
                // Logs the prefix together with the dialog's toString before the listener is
                // attached.
                AppLog.fine(operation, prefix + dialog);
                // This assignment is what lets the dismiss case in dispatch stop the listener
                // later.
                dialog.listener = listener;

                return dialog;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int opcode, Object... params) {
        // variant is the remainder that picks a case. The default branch passes this reduced
        // value, not the original opcode, to the base class.
        int variant = opcode % (0x5404debf ^ SeedGenerator.seedInt());

        switch (variant) {
            case 1: {
                String label = BackupUtils.decodeShifted("", (short) (RandomSeeds.randomInt() ^ 0x21B6), (short) (RandomSeeds.randomInt() ^ 0x3EE6));
                short tagKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa95c);
                short tagStep = (short) (SeedGenerator2.nextRandomInt() ^ 0xfffffd27);
                int[] tagBuf = new int["".length()];
                CodePointIterator tagIt = new CodePointIterator("");
                int tagLen = 0;
                while (tagIt.hasMore()) {
                    int cp = tagIt.nextChar();
                    CodeTable table = CodeTable.forCode(cp);
                    int code = table.mapIn(cp);
                    short[] keyTable = ShortTable.keyTable;
                    // Operator precedence groups this as keyTable[...] ^ (tagLen * tagStep +
                    // tagKey). For position 2, step 3 and key 1, the table entry is XORed with 7.
                    // The entry cycles through the table by position modulo its length.
                    tagBuf[tagLen] = table.mapOut(code - (keyTable[tagLen % keyTable.length] ^ tagLen * tagStep + tagKey));
                    tagLen++;
                }
                String tag = new String(tagBuf, 0, tagLen);
                AppLog.trace(tag, label);

                short doneKey = (short) (StateRegister.loadCachedHash() ^ 0x585b);
                int[] doneBuf = new int["".length()];
                CodePointIterator doneIt = new CodePointIterator("");
                int doneLen = 0;
                while (doneIt.hasMore()) {
                    int cp = doneIt.nextChar();
                    CodeTable table = CodeTable.forCode(cp);
                    doneBuf[doneLen] = table.mapOut(table.mapIn(cp) - (doneKey + doneKey + doneLen));
                    doneLen++;
                }
                AppLog.fine(tag, new String(doneBuf, 0, doneLen));
                // This case logs a trace and a fine entry, then returns a string built by a helper
                // decoder.
                return ReflectUtil.decodeText("", (short) (PcgRandom.getSeedInt() ^ 0xFFFFF5B9));
            }

            case 186: {
                // Returns the empty string and writes no log entries.
                return "";
            }

            case 187: {
                short tagKey = (short) (PcgRandom.getSeedInt() ^ 0xfffffcf8);
                short tagOffset = (short) (PcgRandom.getSeedInt() ^ 0xffffff74);
                int[] tagBuf = new int["".length()];
                CodePointIterator tagIt = new CodePointIterator("");
                int tagLen = 0;
                while (tagIt.hasMore()) {
                    int cp = tagIt.nextChar();
                    CodeTable table = CodeTable.forCode(cp);
                    tagBuf[tagLen] = table.mapOut(tagKey + tagLen + table.mapIn(cp) + tagOffset);
                    tagLen++;
                }
                String tag = new String(tagBuf, 0, tagLen);
                short labelKey = (short) (StateRegister.loadCachedHash() ^ 0x5dfa);
                int[] labelBuf = new int["".length()];
                CodePointIterator labelIt = new CodePointIterator("");
                int labelLen = 0;
                while (labelIt.hasMore()) {
                    int cp = labelIt.nextChar();
                    CodeTable table = CodeTable.forCode(cp);
                    labelBuf[labelLen] = table.mapOut(table.mapIn(cp) - (labelKey ^ labelLen));
                    labelLen++;
                }
                String label = new String(labelBuf, 0, labelLen);
                AppLog.trace(tag, label);

                // The dialog is dismissed before the listener stops. If the listener is null,
                // stop() throws NullPointerException after the dialog is already gone.
                dismiss();
                this.listener.stop();

                AppLog.fine(tag, label);
                // Returns true as the handled result.
                return true;
            }

            case 190: {
                short tagKey = (short) (KeyStream.getCachedInt() ^ 0xffffad2c);
                short tagOffset = (short) (KeyStream.getCachedInt() ^ 0xffffbd78);
                int[] tagBuf = new int["".length()];
                CodePointIterator tagIt = new CodePointIterator("");
                int tagLen = 0;
                while (tagIt.hasMore()) {
                    int cp = tagIt.nextChar();
                    CodeTable table = CodeTable.forCode(cp);
                    tagBuf[tagLen] = table.mapOut(table.mapIn(cp) - (tagKey + tagLen) - tagOffset);
                    tagLen++;
                }
                String tag = new String(tagBuf, 0, tagLen);
                short labelKey = (short) (SeedGenerator.seedInt() ^ 0xffffb76f);
                int[] labelBuf = new int["".length()];
                CodePointIterator labelIt = new CodePointIterator("");
                int labelLen = 0;
                while (labelIt.hasMore()) {
                    int cp = labelIt.nextChar();
                    CodeTable table = CodeTable.forCode(cp);
                    labelBuf[labelLen] = table.mapOut(labelKey + labelKey + labelKey + labelLen + table.mapIn(cp));
                    labelLen++;
                }
                String label = new String(labelBuf, 0, labelLen);
                AppLog.trace(tag, label);

                // Calls dispatch again with a fixed opcode. Its remainder under the same modulus
                // decides which case runs, and onCreateDialog passes the same opcode.
                dispatch(336141);

                AppLog.fine(tag, label);
                return null;
            }

            case 193: {
                Context context = (Context) params[0];
                return null;
            }

            case 225: {
                short tagKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xFFFFB9EF);
                short tagStep = (short) (SeedGenerator2.nextRandomInt() ^ 0xFFFF863C);
                int[] tagBuf = new int["".length()];
                CodePointIterator tagIt = new CodePointIterator("");
                int tagLen = 0;
                while (tagIt.hasMore()) {
                    int cp = tagIt.nextChar();
                    CodeTable table = CodeTable.forCode(cp);
                    // Adds (position * tagStep) XOR tagKey to each code point; * binds tighter
                    // than ^.
                    tagBuf[tagLen] = table.mapOut((tagLen * tagStep ^ tagKey) + table.mapIn(cp));
                    tagLen++;
                }
                String tag = new String(tagBuf, 0, tagLen);
                String label = StringDecoder.decodeShifted("", (short) (SeedGenerator.seedInt() ^ 0xFFFFB1E8), (short) (SeedGenerator.seedInt() ^ 0xFFFF9FE2));
                AppLog.trace(tag, label);

                ((TextView) dialogView.findViewById(R.id.p2p_error_negative_dialog)).setText(R.string.dialog_button_ok);
                ((TextView) dialogView.findViewById(R.id.p2p_error_dialog)).setText(R.string.dialog_p2p_error);

                // This case needs dialogView to be inflated, because both findViewById calls above
                // run on it.
                AppLog.fine(tag, label);
                return null;
            }

            default:
                return super.dispatch(variant, params);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder;

        // This tag and label bracket the whole dialog build in the log.
        String tag = CryptoUtil2.decodeString("", (short) (KeyStream.getCachedInt() ^ 0xffffa98d));
        String label = CodecUtils.decryptWithKey("", (short) (SeedGenerator.seedInt() ^ 0xffffb791));
        AppLog.trace(tag, label);

        // context comes from the base class and must be set before the framework calls this
        // method.
        builder = new AlertDialog.Builder(context);
        // Inflated with no parent, so the layout params of the root view are not applied. setView
        // hosts the view later.
        dialogView = View.inflate(context, R.layout.layout_fragment_dialog_p2p_error, null);

        // The texts and button wiring run only when inflation returned a view. setView below still
        // receives whatever was inflated.
        if (dialogView != null) {
            // Fills in the texts through dispatch before the button listener is attached. The
            // opcode is the same one that case 190 uses.
            dispatch(336141);
            ((Button) dialogView.findViewById(R.id.p2p_error_negative_dialog)).setOnClickListener(new DismissClickListener(this));
        }

        // Key presses go to BackKeyListener2, which holds this fragment.
        builder.setOnKeyListener(new BackKeyListener2(this));

        // The dialog is non-cancelable, so back presses and outside taps do not cancel it through
        // the framework. Leaving it depends on the button or the key listener.
        setCancelable(false);
        builder.setView(dialogView);

        AppLog.fine(tag, label);
        return builder.create();
    }
}
