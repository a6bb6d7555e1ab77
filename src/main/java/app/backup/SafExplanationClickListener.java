/*
 * Handles a click on a dialog from RequestSAFExplanationActivity. It logs a tag and message, calls
 * the activity's static dispatcher, and sets the activity's result code to 1 with no data intent.
 * onClick and invoke both go into one private id-based dispatcher. The button index arrives as an
 * Integer and is unboxed, but it does not change what happens.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.RequestSAFExplanationActivity;

public class SafExplanationClickListener implements DialogInterface.OnClickListener {
    public final RequestSAFExplanationActivity activity;

    public SafExplanationClickListener(RequestSAFExplanationActivity activity) {
        this.activity = activity;
    }

    // Dispatches the call identified by id; unknown ids do nothing.
    private Object handleCall(int id, Object... args) {
        // The case is chosen by the id modulo a value derived from SeedGenerator.seedInt().
        switch (id % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3698:
                {
                    DialogInterface dialog = (DialogInterface) args[0];
                    ((Integer) args[1]).intValue();
                    String TAG = CodecUtils.decryptString("", (short) (KeyStream.value() ^ 0xffff81bc),
                            (short) (KeyStream.value() ^ 0xffffaa39));
                    short key = (short) (KeySchedule.value() ^ 0xa46);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharShifter shifter = CharShifter.forCodePoint(codePoint);
                        // Each code point is lowered by the key XOR its position.
                        codes[index] = shifter.fromValue(shifter.toValue(codePoint) - (key ^ index));
                        index++;
                    }
                    String message = new String(codes, 0, index);
                    AppLog.trace(TAG, message);
                    RequestSAFExplanationActivity.dispatchStatic(395610, activity);
                    // The result is set only after the dispatcher call returns, and the same
                    // message is then logged at a second level.
                    activity.setResult(1, null);
                    AppLog.fine(TAG, message);
                    return null;
                }
            default:
                return null;
        }
    }

    public Object invoke(int id, Object... args) {
        return handleCall(id, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handleCall(317942, dialog, which);
    }
}
