/*
 * Handles a button click on a dialog shown by the consent activity. It builds a log tag and a
 * message, logs them at trace level, dismisses the dialog, finishes the activity, and then logs
 * the same tag and message at fine level. The order means the dialog is dismissed before its
 * activity is closed.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.UseConcentActivity;

public class ConsentDismissListener implements DialogInterface.OnClickListener {

    public final UseConcentActivity activity;

    public ConsentDismissListener(UseConcentActivity activity) {
        this.activity = activity;
    }

    /* (非 Javadoc)
     * @see android.content.DialogInterface.OnClickListener#onClick(android.content.DialogInterface, int)
     * @category OnClickListener
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The tag is built one code point at a time: CharMapper turns each code point into a
        // value, the key plus the position index is subtracted, then the offset, and the result is
        // mapped back; both keys are BetaSeed values XORed with fixed masks and cast to short.
        short tagKey = (short) (BetaSeed.value() ^ 0xffffac7f);
        short tagOffset = (short) (BetaSeed.value() ^ 0xffffd004);
        // The array is sized to the source string's char length, which is never less than its
        // code-point count, so the loop cannot overrun it.
        int[] tagCodes = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
            int ch = tagReader.next();
            CharMapper mapper = CharMapper.of(ch);
            tagCodes[tagLength] = mapper.fromValue(mapper.toValue(ch) - (tagKey + tagLength) - tagOffset);
            tagLength++;
        }
        String tag = new String(tagCodes, 0, tagLength);
        // Here one key from AlphaSeed is added three times plus the position index, so the shift
        // grows by one at each code point.
        short messageKey = (short) (AlphaSeed.value() ^ 0x613d);
        int[] messageCodes = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageLength = 0;
        while (messageReader.hasNext()) {
            int ch = messageReader.next();
            CharMapper mapper = CharMapper.of(ch);
            messageCodes[messageLength] = mapper.fromValue(messageKey + messageKey + messageKey + messageLength + mapper.toValue(ch));
            messageLength++;
        }
        String message = new String(messageCodes, 0, messageLength);
        AppLog.trace(tag, message);
        // The which argument is never read, so any button on the dialog dismisses it and closes
        // the activity.
        dialog.dismiss();
        this.activity.finish();
        AppLog.fine(tag, message);
    }

}
