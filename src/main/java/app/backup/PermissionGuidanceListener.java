/*
 * Handles a click in the permission guidance dialog. onClick hands the dialog and the button to a
 * private dispatcher. For its one matching case, the dispatcher writes a trace entry and builds an
 * Intent with a decoded action and a URI whose scheme-specific part is the app's package name. It
 * starts that Intent for a result, then dispatches to and clears the activity's notificationDialog
 * before writing a closing info entry.
 */
package app.backup;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;

import com.ixvano.android.sdcardbackup.view.PermissionGuidanceActivity;

// 権限ガイダンスダイアログのクリックリスナー
public class PermissionGuidanceListener implements DialogInterface.OnClickListener {

    public final PermissionGuidanceActivity activity;

    public PermissionGuidanceListener(PermissionGuidanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dispatch2(144566, dialog, which);
    }

    private Object dispatch2(int funcId, Object... args) {
        // The divisor is recomputed from SeedGenerator.seedInt() on each call. Other remainders
        // return null without acting.
        if(funcId % (0x5404debf ^ SeedGenerator.seedInt()) == 3698) {
            DialogInterface dialog = (DialogInterface) args[0];
            ((Integer) args[1]).intValue();
            String tag = StringSwap.decode("", (short) (SeedHolder.get() ^ 0x206d), (short) (SeedHolder.get() ^ 0xd37));
            String message = StringMix.decodeMixed("", (short) (KeyStream.getCachedInt() ^ 0xfffffb86), (short) (KeyStream.getCachedInt() ^ 0xffff9e61));
            AppLog.trace(tag, message);

            Intent intent = new Intent();
            short actionKey = (short) (SeedCache.value() ^ 0xdf1);
            short actionStep = (short) (SeedCache.value() ^ 0x2d85);
            int[] actionCodes = new int["".length()];
            CharReader actionReader = new CharReader("");
            int actionLength = 0;
            while (actionReader.hasNext()) {
                int ch = actionReader.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                short[] shifts = KeyTable.SHIFTS;
                // Because + binds before ^, each code loses the table entry XORed with
                // position*actionStep + actionKey.
                actionCodes[actionLength] = codec.toChar(code - (shifts[actionLength % shifts.length] ^ actionLength * actionStep + actionKey));
                actionLength++;
            }
            intent.setAction(new String(actionCodes, 0, actionLength));
            String packageName = this.activity.getPackageName();
            short schemeKey = (short) (SeedStore.read() ^ 0x1063);
            int[] schemeCodes = new int["".length()];
            CharReader schemeReader = new CharReader("");
            int schemeLength = 0;
            while (schemeReader.hasNext()) {
                int ch = schemeReader.next();
                CharCodec codec = CharCodec.of(ch);
                // Each scheme character drops by twice the key plus its position.
                schemeCodes[schemeLength] = codec.toChar(codec.toCode(ch) - (schemeKey + schemeKey + schemeLength));
                schemeLength++;
            }
            // Uri.fromParts with a null fragment gives a URI of the form scheme:packageName.
            intent.setData(Uri.fromParts(new String(schemeCodes, 0, schemeLength), packageName, null));
            ComponentActivity componentActivity = this.activity;
            try {
                // Any Exception from LaunchGuard.check() is discarded, so the launch below goes
                // ahead whether or not the check throws one.
                LaunchGuard.check();
            } catch (Exception e) {}
            // The result comes back to the activity's onActivityResult with this request code.
            componentActivity.startActivityForResult(intent, 11108);

            // The dialog is dispatched to before the field is set to null. Reversing these two
            // lines would dereference null.
            this.activity.notificationDialog.dispatch(195049);
            this.activity.notificationDialog = null;

            AppLog.info(tag, message);
        }
        return null;
    }

    public Object dispatch(int funcId, Object... args) {
        return dispatch2(funcId, args);
    }
}
