/*
 * Shows a dialog that displays a pin code and lets the user confirm or reject it. staticInvoke
 * creates the fragment, puts the pin into its arguments bundle and sets the listener field.
 * onCreateDialog later reads the pin back, inflates the layout, runs setup through appinvoke and
 * wires both buttons. Most behaviour runs through appinvoke, which reduces an id by a modulus,
 * switches on the result and passes unknown actions to the superclass invoke. The listener is held
 * only in a field, not in the bundle.
 */
package app.backup;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixvano.android.sdcardbackup.R;

public class ConfirmPinCodeDialog extends BaseDialogFragment {
    /**
     * The three tags are built once in the static initializer below. Each comes from a source
     * string read character by character through a CodeTable, with keys taken from the SeedSource,
     * MaskSource, SaltSource, ShiftSource and OffsetSource values.
     */
    public static final String TAG_ONE;
    public static final String TAG_TWO;
    public static final String TAG_THREE;
    /**
     * Filled in onCreateDialog from the arguments bundle; it stays null when the fragment has no
     * arguments.
     */
    public String pincode;
    /**
     * The inflated dialog layout. The text setup in case 225 and the button wiring look up their
     * views in it, so it must be set before they run.
     */
    public View rootView;
    /**
     * Set by staticInvoke right after construction; case 187 tolerates null.
     */
    public PinCodeConfirmListener listener = null;

    static {
        int seed = SeedSource.value();
        int mask = ~-174040832 & 0x5028e788 | ~1344857992 & 0xf5a05900;
        // (a | b) & (~a | ~b) is a XOR b: seed 5 and mask 3 give 0111 & ~0001 = 6, which is 5 ^ 3.
        // The same pattern computes offset below.
        int key = (seed | mask) & (~seed | ~mask);
        // Casting to short keeps only the low 16 bits, so base and offset lie in -32768..32767 and
        // are sign-extended when used as ints.
        short base = (short) (MaskSource.value() ^ (0x7eea47a6 ^ 0x8115b4ff));
        int maskValue = MaskSource.value();
        short offset = (short) ((maskValue | key) & (~maskValue | ~key));
        // Each array is sized to its source length and gets one code per character; new
        // String(codes, 0, index) then uses only the filled entries.
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasMore()) {
            int ch = reader.nextChar();
            // CodeTable.forCode picks the table for each character; mapIn and mapOut convert
            // between the character and the number the arithmetic runs on.
            CodeTable table = CodeTable.forCode(ch);
            int code = table.mapIn(ch);
            int sum = base;
            int carry = index;
            // Adds index and code to the base by carry propagation
            while (carry != 0) {
                // Example: sum 5 and carry 3 give 6 with carry 2, then 4 with carry 4, then 0 with
                // carry 8, then 8 with carry 0. The loop ends with 8, which is 5 + 3.
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            // Each output character is mapOut(base + index + code - offset), so the index makes
            // the same input character map differently at each position.
            codes[index] = table.mapOut(sum - offset);
            index++;
        }
        TAG_ONE = new String(codes, 0, index);
        int shiftKey = (0x7ca80b3 | 0x6a7e3eff) & (~130711731 | ~1786658559) ^ 0x6db4b671;
        int seedValue = SeedSource.value();
        // ~C & s | ~s & C with the same C on both sides is s XOR C, since 1517756801 and
        // 0x5a772181 are the same int.
        int mixed = ~1517756801 & seedValue | ~seedValue & 0x5a772181;
        int salt = SaltSource.value();
        int secondSalt = SaltSource.value();
        // Both keys are XORs written in the two forms seen above: salt with shiftKey, and
        // secondSalt with mixed, each cut to 16 bits.
        TAG_TWO = TextDecoder.decodePair("",
                (short) (~shiftKey & salt | ~salt & shiftKey), (short) ((secondSalt | mixed) & (~secondSalt | ~mixed)));
        int shift = ShiftSource.value();
        int shiftMask = ~-1342332651 & 0x9c5149e | ~163910814 & 0xaffda115;
        int shiftedKey = ~shiftMask & shift | ~shift & shiftMask;
        int saltValue = SaltSource.value();
        int offsetValue = OffsetSource.value();
        short start = (short) ((offsetValue | shiftedKey) & (~offsetValue | ~shiftedKey));
        // 0xf15c03eb and -245627925 are the same int, so step is the OffsetSource value XOR
        // (saltValue XOR that constant), truncated to short.
        short step = (short) (OffsetSource.value() ^ (saltValue | 0xf15c03eb) & (~saltValue | ~-245627925));
        int[] thirdCodes = new int["".length()];
        CharReader thirdReader = new CharReader("");
        int position = 0;
        while (thirdReader.hasMore()) {
            int ch = thirdReader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            int code = table.mapIn(ch);
            int product = position * step;
            // Each character loses start XOR (position * step), so the amount subtracted changes
            // at every position.
            thirdCodes[position] = table.mapOut(code - (~start & product | ~product & start));
            // Increments the position by carry propagation
            int carry = 1;
            // Example: position 3 XOR carry 1 gives 2 with carry 2, then 0 with carry 4, then 4
            // with carry 0, so position becomes 4.
            while (carry != 0) {
                int partial = position ^ carry;
                carry = (position & carry) << 1;
                position = partial;
            }
        }
        // position counts the characters read, so it is also the length of TAG_THREE.
        TAG_THREE = new String(thirdCodes, 0, position);
    }

    // Dispatches the dialog's calls by action id
    private Object appinvoke(int id, Object... args) {
        Object result = null;
        // Java % keeps the sign of the dividend, so a negative id yields a negative action that
        // falls to the default branch. If the XOR were zero, % would throw ArithmeticException.
        int action = id % (0x5404debf ^ DispatchKey.value());
        switch (action) {
            case 1:
                {
                    String message = CipherText.decode("",
                            (short) (SaltSource.value() ^ 0x337d));
                    short key = (short) (OffsetSource.value() ^ 0x2309);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasMore()) {
                        int ch = reader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int code = table.mapIn(ch);
                        short[] keyTable = ShortTable.keyTable;
                        // + binds tighter than ^, so each code gains keyTable[index mod its
                        // length] XOR (2 * key + index); with key 1 at index 0 that is keyTable[0]
                        // ^ 2. The key table repeats for sources longer than it.
                        codes[index] = table.mapOut((keyTable[index % keyTable.length] ^ key + key + index) + code);
                        index++;
                    }
                    String tag = new String(codes, 0, index);
                    AppLog.verbose(tag, message);
                    AppLog.debug(tag,
                            TextDecoder.decodeShifted("",
                            (short) (OffsetSource.value() ^ 0x45e1), (short) (OffsetSource.value() ^ 0x78b6)));
                    // Case 1 logs its tag and messages and returns this decoded string as its
                    // result.
                    result = StringCodec.decode("",
                            (short) (DispatchKey.value() ^ 0xffff8616));
                    break;
                }
            case 113:
                {
                    // The superclass onResume runs before the window is resized; this branch needs
                    // getDialog() to return a dialog with a window.
                    super.onResume();
                    WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
                    // Width is the 280dp dimension in pixels plus the decor view's start and end
                    // padding, so the content keeps the full dimension inside the padding: 840 px
                    // with 24 px per side gives 888 px.
                    attributes.width = getResources().getDimensionPixelSize(R.dimen.layout_width_280dp)
                            + getDialog().getWindow().getDecorView().getPaddingStart()
                            + getDialog().getWindow().getDecorView().getPaddingEnd();
                    // -2 is WRAP_CONTENT, so the height follows the content.
                    attributes.height = -2;
                    getDialog().getWindow().setAttributes(attributes);
                    break;
                }
            case 186:
                result = "";
                break;
            case 187:
                {
                    short base = (short) (PadSource.value() ^ 0xffffdb61);
                    short offset = (short) (PadSource.value() ^ 0xffffffa9);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasMore()) {
                        int ch = reader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        // Each code becomes mapIn(ch) minus (base + index) plus offset.
                        codes[index] = table.mapOut(table.mapIn(ch) - (base + index) + offset);
                        index++;
                    }
                    String tag = new String(codes, 0, index);
                    String message = StringCodec.decodeXor("",
                            (short) (SeedSource.value() ^ 0x76bb));
                    AppLog.debug(tag, message);
                    // Dismisses before notifying, so the listener runs after the dialog has
                    // started closing; the branch then returns true.
                    dismiss();
                    // a dialog restored after recreation has no listener: the screen drops the pairing it belonged to
                    if (listener != null) {
                        listener.onPinCodeConfirmed();
                    }
                    AppLog.debug(tag, message);
                    result = true;
                    break;
                }
            case 190:
                {
                    short base = (short) (DispatchKey.value() ^ 0xffffaacb);
                    short offset = (short) (DispatchKey.value() ^ 0xffffd581);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasMore()) {
                        int ch = reader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes[index] = table.mapOut(base + index + table.mapIn(ch) - offset);
                        index++;
                    }
                    String tag = new String(codes, 0, index);
                    String message = TextDecoder.decodePair("",
                            (short) (DispatchKey.value() ^ 0xffff81bb), (short) (DispatchKey.value() ^ 0xfffff128));
                    AppLog.verbose(tag, message);
                    // Re-runs the same action that onCreateDialog runs after inflating the layout,
                    // between the two log calls.
                    appinvoke(466173);
                    AppLog.debug(tag, message);
                    break;
                }
            case 193:
                {
                    // args[0] must be a Context or the cast throws ClassCastException; the branch
                    // returns null.
                    Context context = (Context) args[0];
                    break;
                }
            case 225:
                {
                    String tag = StringUnmask.decodePair("",
                            (short) (SaltSource.value() ^ 0x2af9), (short) (SaltSource.value() ^ 0x1e42));
                    short key = (short) (MaskSource.value() ^ 0xffff896b);
                    int[] codes = new int[""
                            .length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasMore()) {
                        int ch = reader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        // Each message character has key XOR index subtracted, so the amount
                        // differs per position.
                        codes[index] = table.mapOut(table.mapIn(ch) - (key ^ index));
                        index++;
                    }
                    String message = new String(codes, 0, index);
                    // After logging, the branch shows pincode as formatted by
                    // StringFormatUtil.dispatch(32543, ...), whose result is cast to
                    // StringBuilder. It sets the confirm text and both button labels from string
                    // resources, so rootView must already be inflated.
                    AppLog.verbose(tag, message);
                    ((TextView) rootView.findViewById(R.id.pin_code_dialog))
                            .setText(((StringBuilder) StringFormatUtil.dispatch(32543, pincode)).toString());
                    ((TextView) rootView.findViewById(R.id.confirm_pincode_text_dialog))
                            .setText(R.string.confirm_pincode_text);
                    ((TextView) rootView.findViewById(R.id.confirm_pincode_positive_dialog))
                            .setText(R.string.confirm_pincode_positive_btn);
                    ((TextView) rootView.findViewById(R.id.confirm_pincode_negative_dialog))
                            .setText(R.string.confirm_pincode_negative_btn);
                    AppLog.debug(tag, message);
                    break;
                }
            default:
                // The reduced action, not the original id, is passed on, so the superclass sees
                // the value after the modulus.
                return super.invoke(action, args);
        }
        return result;
    }

    // Creates the dialog for a pin code and its confirm listener
    public static Object staticInvoke(int id, Object... args) {
        // Uses the same reduction as appinvoke; any action other than 204 returns null, so callers
        // must handle a null result.
        switch (id % (0x5404debf ^ DispatchKey.value())) {
            case 204:
                {
                    // Expects args[0] to be the pin String and args[1] the listener; missing or
                    // wrong-typed arguments throw before any dialog is created.
                    String pinCode = (String) args[0];
                    PinCodeConfirmListener confirmListener = (PinCodeConfirmListener) args[1];
                    String message = new StringBuilder(StringUnshift.decodePair("",
                            (short) (MixSource.value() ^ 0x17e4), (short) (MixSource.value() ^ 0x55de))).append(pinCode).toString();
                    short offset = (short) (ShiftSource.value() ^ 0xffff91a6);
                    short step = (short) (ShiftSource.value() ^ 0xffff8398);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasMore()) {
                        int ch = reader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int code = table.mapIn(ch);
                        short[] keyTable = ShortTable.keyTable;
                        // + binds before ^, so each code loses keyTable[index mod length] XOR
                        // (index * step + offset).
                        codes[index] = table.mapOut(code - (keyTable[index % keyTable.length] ^ index * step + offset));
                        index++;
                    }
                    String tag = new String(codes, 0, index);
                    AppLog.verbose(tag, message);
                    ConfirmPinCodeDialog dialog = new ConfirmPinCodeDialog();
                    Bundle bundle = new Bundle();
                    // The pin goes into the arguments bundle, which the fragment framework
                    // restores on recreation; onCreateDialog reads it back from there.
                    bundle.putString(TextDecoder.decode("", (short) (SeedSource.value() ^ 0x366b)), pinCode);
                    dialog.setArguments(bundle);
                    dialog.listener = confirmListener;
                    AppLog.debug(tag,
                            new StringBuilder(StringCodec.decodeOffset("",
                            (short) (SeedSource.value() ^ 0x2498))).append(dialog).toString());
                    return dialog;
                }
            default:
                return null;
        }
    }

    /**
     * Public entry point that forwards every id to appinvoke; the negative button's lambda comes
     * back through here with 346939.
     */
    @Override
    public Object invoke(int id, Object... args) {
        return appinvoke(id, args);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        short base = (short) (PadSource.value() ^ 0xffffe47d);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasMore()) {
            int ch = reader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            // Each tag character becomes mapOut(2 * base + index + mapIn(ch)).
            codes[index] = table.mapOut(base + base + index + table.mapIn(ch));
            index++;
        }
        String tag = new String(codes, 0, index);
        short offset = (short) (DispatchKey.value() ^ 0xffffd91a);
        int[] messageCodes = new int[""
                .length()];
        CharReader messageReader = new CharReader("");
        int messageIndex = 0;
        while (messageReader.hasMore()) {
            int ch = messageReader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            // Each message character adds offset plus its position to the mapped code.
            messageCodes[messageIndex] = table.mapOut(offset + messageIndex + table.mapIn(ch));
            messageIndex++;
        }
        String message = new String(messageCodes, 0, messageIndex);
        AppLog.verbose(tag, message);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        Bundle arguments = getArguments();
        // Without arguments, pincode keeps its previous value, which is null on a fresh instance.
        if (arguments != null) {
            pincode = arguments.getString(StringUnmask.decode("", (short) (ShiftSource.value() ^ 0xffffd508)));
        }
        // pincode is read before this block, so every action dispatched from it already sees the
        // bundle value. The button listeners are attached only when inflation returned a view.
        if ((rootView = View.inflate(context, R.layout.layout_fragment_dialog_confirm_pincode, null)) != null) {
            appinvoke(466173);
            ((Button) rootView.findViewById(R.id.confirm_pincode_positive_dialog)).setOnClickListener(new DialogDismissListener(this));
            ((Button) rootView.findViewById(R.id.confirm_pincode_negative_dialog)).setOnClickListener(view -> invoke(346939));
        }
        // setCancelable(false) stops back presses and outside touches from cancelling the
        // fragment's dialog, so the back key reaches only BackKeyListener.
        builder.setOnKeyListener(new BackKeyListener(this));
        setCancelable(false);
        // If inflation returned null, setView receives null and the dialog has no custom layout.
        builder.setView(rootView);
        AppLog.debug(tag, message);
        return builder.create();
    }

    /**
     * Does not call super.onResume itself; the call goes through appinvoke(422717). Case 113 is
     * the branch that calls super.onResume and then sizes the window.
     */
    @Override
    public void onResume() {
        appinvoke(422717);
    }
}
