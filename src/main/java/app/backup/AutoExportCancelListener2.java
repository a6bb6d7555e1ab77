/*
 * Routes the cancellation of a dialog owned by AutoExportListActivity through one integer-keyed
 * dispatcher. onCancel puts the dialog into an argument array and calls invoke with a fixed
 * request code. invoke reduces that code modulo a divisor built from SeedGenerator.seedInt() and
 * runs the matching branch. The handling branch logs before and after two static calls on the
 * activity: the first returns an AlertDialogHelper that is then dispatched on, the second passes
 * an extra null argument.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.AutoExportListActivity;

public class AutoExportCancelListener2 implements DialogInterface.OnCancelListener {
    /**
     * The owning activity, passed to its static dispatcher so the cancel handling acts on this
     * instance.
     */
    public final AutoExportListActivity activity;

    private Object invoke(int requestCode, Object... params) {
        // The divisor is XORed at run time, so which case a request code reaches depends on
        // SeedGenerator.seedInt(); any unmatched remainder returns null.
        switch (requestCode % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3681: {
                DialogInterface dialogInterface = (DialogInterface) params[0];
                // Tag and message are built by shifting each code point of a source string by a
                // seed-derived key plus the character's position.
                short key = (short) (SeedGenerator.seedInt() ^ 0xffffe447);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[count] = codec.fromCode(key + count + codec.toCode(ch));
                    count++;
                }
                String tag = new String(codes, 0, count);
                short key2 = (short) (SeedSource.current() ^ 0x5982);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int count2 = 0;
                while (reader2.hasMore()) {
                    int ch = reader2.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes2[count2] = codec.fromCode(codec.toCode(ch) - (key2 + key2 + key2 + count2));
                    count2++;
                }
                String message = new String(codes2, 0, count2);
                AppLog.trace(tag, message);
                ((AlertDialogHelper) AutoExportListActivity.dispatchStatic(276418, this.activity)).dispatch(97525);
                AlertDialogHelper cleared = (AlertDialogHelper) AutoExportListActivity.dispatchStatic(368525, this.activity, null);
                AppLog.fine(tag, message);
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Forwards any request code and arguments to the private dispatcher and returns the chosen
     * branch's result, which is null for every branch here.
     */
    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The dialog travels as params[0], where the handling branch casts it back to
        // DialogInterface.
        invoke(160803, new Object[]{dialog});
    }

    public AutoExportCancelListener2(AutoExportListActivity activity) {
        this.activity = activity;
    }
}
