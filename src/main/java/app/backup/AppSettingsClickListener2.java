/*
 * Handles a dialog button press for MenuSelectActivity by logging, dismissing the dialog and
 * starting an activity for result. The intent's data is a URI built around the activity's own
 * package name. onClick and dispatch both lead to one private handler that picks its branch from
 * the ordinal reduced by a run-time seed; an ordinal landing on any other case returns null and
 * does nothing. The tag, message, intent action and URI scheme are all built at run time from
 * keyed transforms.
 */
package app.backup;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ixvano.android.sdcardbackup.view.MenuSelectActivity;

public class AppSettingsClickListener2 implements DialogInterface.OnClickListener {

    public final MenuSelectActivity activity;

    public AppSettingsClickListener2(MenuSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // This fixed ordinal has to reduce to the handled case under the seeded modulus; otherwise
        // a click falls to the default path and nothing happens.
        handleClick(68714, dialogInterface, i);
    }

    public Object dispatch(int ordinal, Object... args) {
        return handleClick(ordinal, args);
    }

    private Object handleClick(int ordinal, Object... args) {
        // The divisor is recomputed from SeedGenerator on each call, so the case label only
        // matches while the seed keeps the value the ordinals were chosen against.
        switch (ordinal % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3698: {
                DialogInterface dialogInterface = (DialogInterface) args[0];
                int i = (Integer) args[1];

                // decode the log tag
                short tagKey = (short) (KeySeed.seed() ^ 0x6d0b);
                short tagStep = (short) (KeySeed.seed() ^ 0x59bc);
                // The buffer length is the source's char count, which is enough because each code
                // point read yields exactly one entry.
                int[] tagChars = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int c = tagReader.next();
                    CharCodec codec = CharCodec.of(c);
                    // Java precedence makes the shift (position * tagStep) ^ tagKey, subtracted
                    // from the value; with step 3 and key 1, position 2 subtracts 6 ^ 1 = 7.
                    tagChars[tagLength] = codec.fromInt(codec.toInt(c) - (tagLength * tagStep ^ tagKey));
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);

                // decode the log message
                short messageKey = (short) (KeyTable.seed() ^ 0xffffc0df);
                short messageStep = (short) (KeyTable.seed() ^ 0xffffd674);
                int[] messageChars = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int c = messageReader.next();
                    CharCodec codec = CharCodec.of(c);
                    int value = codec.toInt(c);
                    short[] table = CipherTables.keyTable;
                    // The offset is added here and mixes in a keyTable entry cycled by position
                    // modulo the table length; precedence gives table[i] ^ (messageKey +
                    // messageKey + i * messageStep).
                    messageChars[messageLength] = codec.fromInt((table[messageLength % table.length] ^ messageKey + messageKey + messageLength * messageStep) + value);
                    messageLength++;
                }
                String message = new String(messageChars, 0, messageLength);
                AppLog.trace(tag, message);

                // The dialog is closed before the new activity is launched.
                dialogInterface.dismiss();

                // decode the intent action
                short actionKey = (short) (KeyOffset.seed() ^ 0x7afe);
                short actionStep = (short) (KeyOffset.seed() ^ 0x42f5);
                int[] actionChars = new int["".length()];
                CodePointReader actionReader = new CodePointReader("");
                int actionLength = 0;
                while (actionReader.hasNext()) {
                    int c = actionReader.next();
                    CharCodec codec = CharCodec.of(c);
                    int value = codec.toInt(c);
                    short[] table = CipherTables.keyTable;
                    // Precedence gives value - (table[i] ^ (i * actionStep + actionKey)), again
                    // reusing the shared keyTable cyclically.
                    actionChars[actionLength] = codec.fromInt(value - (table[actionLength % table.length] ^ actionLength * actionStep + actionKey));
                    actionLength++;
                }
                String action = new String(actionChars, 0, actionLength);

                Intent intent = new Intent(action);
                String packageName = activity.getPackageName();
                // Uri.fromParts produces an opaque scheme:packageName URI with no fragment, so the
                // intent targets this app's own package.
                intent.setData(Uri.fromParts(CryptoUtil.decodeString("", (short) (KeyMask.seed() ^ 0xffffa0cb)), packageName, null));
                ((Boolean) MenuSelectActivity.accessField(314366, activity, true)).booleanValue();
                // A failure in the pre-start hook is swallowed so the launch below still runs.
                try {
                    ActivityHooks.onBeforeStart();
                } catch (Exception e) {
                    // ignored
                }
                // 12346 is the request code that comes back in onActivityResult for this launch.
                activity.startActivityForResult(intent, 12346);

                // The same tag and message are logged again after the launch, at a second level,
                // bracketing the work.
                AppLog.fine(tag, message);

                return null;
            }
        }
        return null;
    }
}
