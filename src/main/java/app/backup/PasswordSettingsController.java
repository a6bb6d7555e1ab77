/*
 * Click handling for the password settings screen, built on PermissionCheckClickListener. dispatch
 * reduces the id by a modulus derived from SeedGenerator.seedInt(), handles one remainder itself,
 * and passes every other remainder to the superclass.
 */
package app.backup;

import android.view.View;

import com.ixvano.android.sdcardbackup.view.ActivityBase;
import com.ixvano.android.sdcardbackup.view.PasswordSettingsActivity;

/**
 * Click listener for the password settings screen.
 */
public class PasswordSettingsController extends PermissionCheckClickListener {

    /** the owning activity.*/
    public final PasswordSettingsActivity activity;

    /**
     * constructor method.
     *
     * @param activity   PasswordSettingsActivity instance.
     * @param callerBase ActivityBase instance.
     */

    public PasswordSettingsController(PasswordSettingsActivity activity,
                                      ActivityBase callerBase) {
        super(callerBase);
        this.activity =  activity;
    } // end of constructor method


    @Override
    public Object dispatch(int ix, Object... iterIx) {
        // The reduced index, not the raw id, is what super.dispatch receives below.
        int index = ix % (0x5404debf ^ SeedGenerator.seedInt());
        switch (index) {

            // Case 1 logs, fetches the activity's PasswordSettingsBinding through its static
            // dispatch, and toggles whether the confirmation input shows its password.
            case 1: {
                View v = (View)iterIx[0];
                String tag = StringRestorer.restoreSingle("", (short) (SeedGenerator.seedInt() ^ 0xffffcc2e));
                short messageKey = (short) (StateRegister.loadCachedHash() ^ 0x1fa0);
                int[] messageCodes = new int["".length()];
                CharCursor messageCursor = new CharCursor("");
                int messageLength = 0;
                while (messageCursor.hasMore()) {
                    int c = messageCursor.nextCode();
                    CharCodec codec = CharCodec.of(c);
                    int code = codec.decode(c);
                    // The shift table is indexed modulo its length, so a message longer than the
                    // table wraps around instead of overrunning.
                    short[] shifts = KeyTable.shifts;
                    messageCodes[messageLength] = codec.encode(
                        code - (shifts[messageLength % shifts.length] ^ messageKey + messageLength));
                    messageLength++;
                }
                String message = new String(messageCodes, 0, messageLength);
                AppLog.trace(tag, message);
                ((PasswordSettingsBinding) PasswordSettingsActivity.dispatchStatic(319761, activity))
                    .confirmInput.togglePasswordVisibility();
                AppLog.fine(tag, message);
            }
            // Returning null here ends the call, so the superclass never sees this case.
            return null;

        }

        return super.dispatch(index,iterIx);
    } // end of method

}
