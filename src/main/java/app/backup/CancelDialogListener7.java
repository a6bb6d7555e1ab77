/*
 * Turns a dialog cancel into one logged call on RequestSAFExplanationActivity: onCancel and invoke
 * both feed an integer id into the same dispatcher. The matching branch writes a trace entry, runs
 * one static operation of RequestSAFExplanationActivity on the held activity, then writes a
 * closing entry. The activity passed to the constructor is the only state, and both entry points
 * share it.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.RequestSAFExplanationActivity;

public class CancelDialogListener7 implements DialogInterface.OnCancelListener {
    /**
     * Set once in the constructor, so each listener acts only on the activity it was built with.
     */
    public final RequestSAFExplanationActivity activity;

    public CancelDialogListener7(RequestSAFExplanationActivity activity) {
        this.activity = activity;
    }

    // Dispatches the call by its operation id.
    private Object dispatch(int id, Object... args) {
        // The divisor is 0x5404debf XOR Salts.value(), so which case an id reaches depends on that
        // runtime value; any id that does not reduce to 3681 falls to default and returns null
        // without logging.
        switch (id % (0x5404debf ^ Salts.value())) {
            case 3681:
                {
                    DialogInterface dialog = (DialogInterface) args[0];
                    String tag = CaptionDecoder.decode("", (short) (Pads.value() ^ 0x2faa),
                            (short) (Pads.value() ^ 0x5c45));
                    short firstKey = (short) (Offsets.value() ^ 0xffffa53d);
                    short secondKey = (short) (Offsets.value() ^ 0xffffab5a);
                    int[] codes = new int[""
                            .length()];
                    CharIterator iterator = new CharIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharMapper mapper = CharMapper.forChar(codePoint);
                        // Java evaluates * before ^, so the shift at position n is (n * secondKey)
                        // ^ firstKey, subtracted from the mapped value of each code point.
                        codes[length] = mapper.toChar(mapper.toValue(codePoint) - (length * secondKey ^ firstKey));
                        length++;
                    }
                    String message = new String(codes, 0, length);
                    AppLog.trace(tag, message);
                    // The activity call sits between the trace and fine entries, so the closing
                    // entry is written only if this call returns without throwing.
                    RequestSAFExplanationActivity.invokeStatic(140962, activity);
                    AppLog.fine(tag, message);
                    return null;
                }
            default:
                return null;
        }
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // OnCancelListener returns nothing, so the dispatcher's Object result is dropped here.
        dispatch(339597, dialogInterface);
    }
}
