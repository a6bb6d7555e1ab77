/*
 * Reacts to a dialog button by starting MonitorService with a computed action, then restarting the
 * activity's flow. onClick forwards to handleClickEvent under a fixed key, and the public dispatch
 * gives other callers the same route. A start that fails with IllegalStateException is logged
 * rather than thrown, so restartFlow still runs.
 */
package app.backup;

import android.content.DialogInterface;
import android.content.Intent;

import com.ixvano.android.sdcardbackup.view.ActivityBase;

public class ServiceLaunchListener implements DialogInterface.OnClickListener {

    public final ActivityBase activity;
    
    public ServiceLaunchListener(ActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handleClickEvent(79550, dialog, which);
    }
    
    private Object handleClickEvent(int key, Object... args) {
        // dispatch keys are reduced by a runtime-derived modulus
        switch (key % (0x5404debf ^ DispatchSeed.get())) {
            // Any reduced key other than this case returns null without effect.
            case 3698: {DialogInterface dialog = (DialogInterface)args[0];int which = ((Integer)args[1]).intValue();
                // Cleared first, so the reference is null even when the service start below fails.
                activity.damagedDialog = null;
                Intent intent = new Intent(activity.getApplicationContext(), MonitorService.class);
                // decode the intent action
                short actionKey = (short) (StringSeed.get() ^ 0x7ee4);
                // Each character of the source string is moved by actionKey + position -
                // actionOffset, both derived from StringSeed.
                short actionOffset = (short) (StringSeed.get() ^ 0x30b3);
                int[] actionChars = new int["".length()];
                CharCursor actionCursor = new CharCursor("");
                int actionLength = 0;
                while (actionCursor.hasNext()) {
                    int code = actionCursor.next();
                    CharMapper mapper = CharMapper.forChar(code);
                    actionChars[actionLength] = mapper.fromCode(actionKey + actionLength + mapper.toCode(code) - actionOffset);
                    actionLength++;
                }
                intent.setAction(new String(actionChars, 0, actionLength));
                try {
                    try {
                        ServiceGuard.check();
                    } catch (Exception ignored) {
                        // a failed check does not stop the service start
                    }
                    // Android can throw IllegalStateException here, for example when the app may
                    // not start a background service; only that exception is caught.
                    activity.startService(intent);
                } catch (IllegalStateException e) {
                    // The tag and message for the error log are built from their own seeds, with a
                    // position-dependent XOR term like the index extra above.
                    String tag = StringDecoder.decode("", (short) (DispatchSeed.get() ^ 0xffffd832),
                            (short) (DispatchSeed.get() ^ 0xffffd097));
                    short messageKey = (short) (StringSeed.get() ^ 0x16a5);
                    short messageStep = (short) (StringSeed.get() ^ 0x6f19);
                    int[] messageChars = new int["".length()];
                    CharCursor messageCursor = new CharCursor("");
                    int messageLength = 0;
                    while (messageCursor.hasNext()) {
                        int code = messageCursor.next();
                        CharMapper mapper = CharMapper.forChar(code);
                        messageChars[messageLength] = mapper.fromCode(mapper.toCode(code) - (messageLength * messageStep ^ messageKey));
                        messageLength++;
                    }
                    AppLog.error(tag, new String(messageChars, 0, messageLength), e);
                }
                // Runs after both a successful and a failed start.
                activity.restartFlow();
            
            
    return null;
}
        }
        return null;
    }

    public Object dispatch(int key, Object... args) {
        return handleClickEvent(key, args);
    }

}
