/*
 * Handles the positive click on a permission guidance dialog by starting another screen through an
 * Intent and then closing the guidance activity. onClick forwards a fixed opcode with the dialog
 * and button id to handleClick, which does the work for one selector and otherwise returns null.
 * After starting the screen, it notifies and drops the activity's sdAccessDialog, sets result code
 * 1 and finishes.
 */
package app.backup;

import android.content.DialogInterface;
import android.content.Intent;

import com.ixvano.android.sdcardbackup.view.PermissionGuidanceActivity;

public class PermissionGuidanceClickListener implements DialogInterface.OnClickListener {

    public final PermissionGuidanceActivity activity;

    public PermissionGuidanceClickListener(PermissionGuidanceActivity target) {
        this.activity = target;
    }

    private Object handleClick(int op, Object... args) {
        // The divisor is derived from SeedGenerator.seedInt(); only the remainder 3698 does any
        // work.
        int branch = op % (0x5404debf ^ SeedGenerator.seedInt());
        switch (branch) {
            case 3698:
                DialogInterface dialog = (DialogInterface) args[0];
                // The button id is unboxed but not checked, so every button reaching this selector
                // behaves the same.
                int buttonId = (Integer) args[1];

                String tag = MessageDecoder.decodeTag("", (short) (PadSource.pad() ^ 0xffffb584));
                String msg = DualKeyDecoder.decode("", (short) (TweakSource.tweak() ^ 0x4515), (short) (TweakSource.tweak() ^ 0x1c82));
                AppLog.trace(tag, msg);

                Intent settingsIntent = new Intent();
                // decode the intent action
                short k = (short) (SeedGenerator.seedInt() ^ 0xffffa8fa);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int cp = cursor.next();
                    CharCodec codec = CharCodec.of(cp);
                    codes[n] = codec.fromValue(k + k + k + n + codec.toValue(cp));
                    n++;
                }
                settingsIntent.setAction(new String(codes, 0, n));

                PermissionGuidanceActivity target = this.activity;
                try {
                    // Any exception from this hook is swallowed, so the launch below proceeds
                    // regardless.
                    LaunchHook.beforeLaunch();
                } catch (Exception e) {
                }
                target.startActivity(settingsIntent);
                this.activity.sdAccessDialog.invoke(308827);
                // The reference is cleared only after the dialog's invoke call, which needs it.
                this.activity.sdAccessDialog = null;
                // The result must be set before finish() so the calling activity receives code 1.
                this.activity.setResult(1);
                this.activity.finish();

                AppLog.fine(tag, msg);
                break;
        }
        return null;
    }

    public Object invoke(int code, Object... params) {
        return this.handleClick(code, params);
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        this.handleClick(480482, dialog, id);
    }


}
