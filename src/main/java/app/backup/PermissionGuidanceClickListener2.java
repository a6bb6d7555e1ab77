/*
 * Handles a button click on the permission warning dialog. It builds and logs a tag and a message,
 * then builds an intent whose action comes from a computed string. The intent's data is a URI
 * joining a computed scheme with the app's package name. It runs StartHook and starts that intent.
 * It then dispatches on the warning dialog, clears the reference, sets result 1 and finishes the
 * activity. The case is chosen by the code modulo a SeedKey-derived value.
 */
package app.backup;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ixvano.android.sdcardbackup.view.PermissionGuidanceActivity;

public class PermissionGuidanceClickListener2 implements DialogInterface.OnClickListener {
    public final PermissionGuidanceActivity activity;

    public PermissionGuidanceClickListener2(PermissionGuidanceActivity activity) {
        this.activity = activity;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedKey.value())) {
            case 3698: {
                DialogInterface dialogInterface = (DialogInterface) args[0];
                int which = (Integer) args[1];
                short tagKey = (short) (SeedKey.value() ^ 0xffffb742);
                short tagStep = (short) (SeedKey.value() ^ 0xffff8078);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int ch = tagReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Since * binds tighter than ^, each code point is lowered by (position times
                    // tagStep) XOR tagKey.
                    tagCodes[tagLength] = codec.write(codec.read(ch) - (tagLength * tagStep ^ tagKey));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                short messageKey = (short) (TweakKey.value() ^ 0x1551);
                short messageStep = (short) (TweakKey.value() ^ 0x76b4);
                int[] messageCodes = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int ch = messageReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.read(ch);
                    short[] table = KeyTable.values;
                    // Since + binds tighter than ^, this computes table[i % length] ^
                    // (2·messageKey + i·messageStep) and adds the code point. The table index
                    // wraps, so position table.length reuses entry 0.
                    messageCodes[messageLength] = codec.write((table[messageLength % table.length] ^ messageKey + messageKey + messageLength * messageStep) + value);
                    messageLength++;
                }
                String message = new String(messageCodes, 0, messageLength);
                AppLog.trace(tag, message);
                Intent intent = new Intent();
                short actionKey = (short) (TweakKey.value() ^ 0x5244);
                short actionStep = (short) (TweakKey.value() ^ 0x7679);
                int[] actionCodes = new int["".length()];
                CodePointReader actionReader = new CodePointReader("");
                int actionLength = 0;
                while (actionReader.hasNext()) {
                    int ch = actionReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.read(ch);
                    short[] table = KeyTable.values;
                    // This subtracts table[i % length] ^ (i·actionStep + actionKey) from the code
                    // point; the XOR applies to the whole sum.
                    actionCodes[actionLength] = codec.write(value - (table[actionLength % table.length] ^ actionLength * actionStep + actionKey));
                    actionLength++;
                }
                intent.setAction(new String(actionCodes, 0, actionLength));
                String packageName = this.activity.getPackageName();
                // Uri.fromParts with a null fragment gives an opaque URI of the form
                // scheme:packageName, pointing at this app's own package.
                intent.setData(Uri.fromParts(StringDecoder.decode("", (short) (NonceKey.value() ^ 0x17b7)), packageName, null));
                PermissionGuidanceActivity permissionGuidanceActivity = this.activity;
                try {
                    StartHook.run();
                } catch (Exception e) {
                    // the hook's failures do not stop the settings screen from opening
                }
                // startActivity runs after StartHook, even when the hook threw.
                permissionGuidanceActivity.startActivity(intent);
                // The dialog is dispatched on while the reference is still set, then cleared, so
                // the activity keeps no closed dialog.
                this.activity.permissionWarningDialog.dispatch(195049);
                this.activity.permissionWarningDialog = null;
                // The result is set before finish so the calling activity receives 1.
                this.activity.setResult(1);
                this.activity.finish();
                AppLog.fine(tag, message);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is passed along boxed as args[1], next to the dialog.
        handle(404630, dialog, which);
    }
}
