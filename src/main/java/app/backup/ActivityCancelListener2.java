/*
 * Handles cancellation of a dialog on an ActivityBase. onCancel passes a fixed code to
 * handleCancel, whose one working case clears the activity's damagedDialog, starts MonitorService
 * with a decoded action, logs an IllegalStateException from that start instead of rethrowing it,
 * and then calls restartFlow on the activity.
 */
package app.backup;

import android.content.DialogInterface;
import android.content.Intent;

import com.ixvano.android.sdcardbackup.view.ActivityBase;

public class ActivityCancelListener2 implements DialogInterface.OnCancelListener {
    public final ActivityBase activity;

    public ActivityCancelListener2(ActivityBase activity) {
        this.activity = activity;
    }

    private Object handleCancel(int action, Object... args) {
        // The case chosen depends on the runtime modulus; every unmatched code does nothing and
        // returns null.
        switch (action % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3681:
                {
                    DialogInterface dialog = (DialogInterface) args[0];
                    // The cancelled dialog reference is dropped from the activity before the
                    // service start and restart.
                    activity.damagedDialog = null;
                    Intent intent = new Intent(activity.getApplicationContext(), MonitorService.class);
                    intent.setAction(TextDecoder.decodeSingle("",
                            (short) (SeedGenerator.seedInt() ^ 0xffffaae1)));
                    try {
                        // Any Exception from StartupHook.run is swallowed so the service start
                        // below still runs.
                        StartupHook.run();
                    } catch (Exception ignored) {
                    }
                    try {
                        activity.startService(intent);
                    } catch (IllegalStateException e) {
                        String tag = CodecUtils.decodeText("", (short) (KeyStream.getCachedInt() ^ 0x32a2));
                        short key = (short) (PcgRandom.getSeedInt() ^ 0xffffcd73);
                        int[] codes = new int["".length()];
                        CharReader reader = new CharReader("");
                        int counter = 0;
                        while (reader.hasMore()) {
                            int c = reader.nextChar();
                            CodeTable table = CodeTable.forCode(c);
                            codes[counter] = table.mapOut(table.mapIn(c) - (key + key + key + counter));
                            counter++;
                        }
                        AppLog.error(tag, new String(codes, 0, counter), e);
                    }
                    activity.restartFlow();
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int action, Object... args) {
        return handleCancel(action, args);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The dialog is the only argument, read as args[0] in the handling case.
        handleCancel(512973, dialog);
    }
}
