/*
 * Reacts to a dialog button press by clearing the activity's damaged-dialog reference and starting
 * MonitorService with an action string built from a key. It runs a pre-start hook first and
 * ignores any exception the hook throws. If startService throws IllegalStateException, it logs an
 * error. In both outcomes it then calls restartFlow on the activity. The click reaches this work
 * through a coded dispatch reduced by the seed modulus.
 */
package app.backup;

import android.content.DialogInterface;
import android.content.Intent;

import com.ixvano.android.sdcardbackup.view.ActivityBase;

public class ServiceStartClickListener implements DialogInterface.OnClickListener {

    /**
     * The activity whose dialog field is cleared, whose context builds the intent, and whose
     * service start and restart flow are used.
     */
    public final ActivityBase activity;

    public ServiceStartClickListener(ActivityBase activity) {
        this.activity = activity;
    }

    private Object onProtectedClick(int methodCode, Object... args) {
        // Same seed-based modulus reduction as the other coded dispatchers; remainders other than
        // 3698 do nothing and return null.
        switch (methodCode % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3698: {
                DialogInterface dialog = (DialogInterface) args[0];
                ((Integer) args[1]).intValue();
                // The dialog reference is cleared before the service start, so it is already null
                // even if the start fails.
                activity.damagedDialog = null;
                // An explicit intent naming MonitorService within the application's context.
                Intent serviceIntent = new Intent(activity.getApplicationContext(), MonitorService.class);
                short actionKey = (short) (SeedGenerator.seedInt() ^ 0xffff9363);
                int[] actionChars = new int["".length()];
                StringCursor actionCursor = new StringCursor("");
                int actionLength = 0;
                while (actionCursor.hasNext()) {
                    int ch = actionCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Adds three times the key plus the position to each code point of the action
                    // source.
                    actionChars[actionLength] = codec.fromValue(actionKey + actionKey + actionKey + actionLength + codec.toValue(ch));
                    actionLength++;
                }
                serviceIntent.setAction(new String(actionChars, 0, actionLength));
                // Any Exception from the hook is swallowed so that the service start is still
                // attempted.
                try {
                    PreStartHook.run();
                } catch (Exception ignored) {
                }
                try {
                    activity.startService(serviceIntent);
                } catch (IllegalStateException e) {
                    short infoKey = (short) (KeySource.key() ^ 0x4d3c);
                    short infoOffset = (short) (KeySource.key() ^ 0x1973);
                    int[] infoChars = new int["".length()];
                    StringCursor infoCursor = new StringCursor("");
                    int infoLength = 0;
                    while (infoCursor.hasNext()) {
                        int ch = infoCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Subtracts key plus position from each code point and then adds the
                        // offset.
                        infoChars[infoLength] = codec.fromValue(codec.toValue(ch) - (infoKey + infoLength) + infoOffset);
                        infoLength++;
                    }
                    String info = new String(infoChars, 0, infoLength);
                    short messageKey = (short) (ShiftSource.shift() ^ 0x2d5e);
                    int[] messageChars = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageLength = 0;
                    while (messageCursor.hasNext()) {
                        int ch = messageCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        messageChars[messageLength] = codec.fromValue(codec.toValue(ch) - (messageKey + messageLength));
                        messageLength++;
                    }
                    AppLog.error(info, new String(messageChars, 0, messageLength), e);
                }
                // Runs whether or not startService succeeded, as long as no exception other than
                // IllegalStateException escaped.
                activity.restartFlow();
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int methodCode, Object... args) {
        return onProtectedClick(methodCode, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Every click goes through the coded dispatch with one fixed code, passing the dialog and
        // the boxed button index.
        onProtectedClick(496736, dialog, which);
    }

}
