/*
 * A dialog click listener for MenuSelectActivity; onClick forwards to handle. For the matching id
 * it clears the activity's damagedDialog field. It then builds a URI from a string produced at
 * runtime and passed through RemoteConfigManager2.dispatch, and starts an activity with an Intent
 * carrying that URI and a runtime-built action. Finally it calls MenuSelectActivity.staticDispatch
 * with false and dismisses the dialog. The button index is read but never consulted, so every
 * button takes the same path.
 */
package app.backup;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ixvano.android.sdcardbackup.view.MenuSelectActivity;

public class UriOpenListener implements DialogInterface.OnClickListener
{
    // MenuSelectActivity用

    public final MenuSelectActivity activity;

    public UriOpenListener(MenuSelectActivity activity)
    {
        this.activity = activity;
    }

    private Object handle(int op, Object... args)
    {
        // The id is reduced modulo a value taken from the runtime seed. A reduced value that
        // matches no case returns null.
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3698:
            {
                DialogInterface dialog = (DialogInterface) args[0];
                int which = (Integer) args[1];

                // decode the trace tag and message
                short tagKey = (short) (StartSeed.get() ^ 0x20b6);
                short tagOffset = (short) (StartSeed.get() ^ 0x16ef);
                int[] tagCodes = new int["".length()];
                CodeReader tagReader = new CodeReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int code = tagReader.next();
                    CharMapper mapper = CharMapper.forCode(code);
                    tagCodes[tagLength] = mapper.fromValue(tagKey + tagLength + mapper.toValue(code) + tagOffset);
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);

                short messageKey = (short) (MaskSeed.get() ^ 0x168c);
                int[] messageCodes = new int["".length()];
                CodeReader messageReader = new CodeReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int code = messageReader.next();
                    CharMapper mapper = CharMapper.forCode(code);
                    // Each value is lowered by the key XORed with the position.
                    messageCodes[messageLength] = mapper.fromValue(mapper.toValue(code) - (messageKey ^ messageLength));
                    messageLength++;
                }
                String message = new String(messageCodes, 0, messageLength);
                AppLog.trace(tag, message);

                // The activity's reference is cleared before anything is launched, so it no longer
                // points at this dialog.
                this.activity.damagedDialog = null;

                // decode the target address
                short uriKey = (short) (OffsetSeed.get() ^ 0x3080);
                int[] uriCodes = new int["".length()];
                CodeReader uriReader = new CodeReader("");
                int uriLength = 0;
                while (uriReader.hasNext()) {
                    int code = uriReader.next();
                    CharMapper mapper = CharMapper.forCode(code);
                    int value = mapper.toValue(code);
                    short[] keys = KeyTable.values;
                    // Addition binds tighter than XOR here, so the table entry is XORed with the
                    // key plus the position. The index wraps modulo the table length.
                    uriCodes[uriLength] = mapper.fromValue(value - (keys[uriLength % keys.length] ^ uriKey + uriLength));
                    uriLength++;
                }
                Uri uri = Uri.parse((String) RemoteConfigManager2.dispatch(373853, new String(uriCodes, 0, uriLength)));
                Intent intent = new Intent(StringUnmasker.decode("", (short) (MaskSeed.get() ^ 0x336c)), uri);
                // Any exception from the cleanup call is caught and dropped, so a failure there
                // cannot stop the activity launch.
                try {
                    TimeoutCalculator.cleanOrphanedConfigs();
                } catch (Exception exception) {
                }
                this.activity.startActivity(intent);
                ((Boolean) MenuSelectActivity.staticDispatch(48891, false)).booleanValue();
                // The dialog is dismissed only after the launch and the static dispatch have run.
                dialog.dismiss();

                AppLog.fine(tag, message);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... args)
    {
        return handle(op, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        handle(90386, dialog, which);
    }
}
