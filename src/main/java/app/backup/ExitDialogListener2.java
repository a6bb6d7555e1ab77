/*
 * Click handler for a DirectDataTransferProgressActivity dialog that, when the activity supplies
 * an Intent, launches it, then invokes the AlertDialogHelper it obtains from the activity, passes
 * null through another accessor and finishes the activity. Every activity interaction goes through
 * DirectDataTransferProgressActivity.dispatchAccessor with a numeric code, and the work is
 * bracketed by trace and fine log entries sharing one tag and message.
 */
package app.backup;

import android.content.DialogInterface;
import android.content.Intent;

import com.ixvano.android.sdcardbackup.view.DirectDataTransferProgressActivity;

public class ExitDialogListener2 implements DialogInterface.OnClickListener {

    public final DirectDataTransferProgressActivity activity;

    public ExitDialogListener2(DirectDataTransferProgressActivity activity) {
        this.activity = activity;
    }

    private Object handleExitClick(int n, Object... args) {
        switch (n % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3698: {
                DialogInterface dialog = (DialogInterface) args[0];
                int i = (int) args[1];

                String TAG = StringDecoder.decodeWith("", (short) (PcgRandom.getSeedInt() ^ 0xffffcb67));
                String msg = CodecUtils.decryptSimple("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8c4f));
                AppLog.trace(TAG, msg);

                // The Intent is read twice through code 54429, once for this null test and once
                // for startActivity.
                if ((Intent) DirectDataTransferProgressActivity.dispatchAccessor(54429, this.activity) != null) {
                    Boolean isSurveyTime = (Boolean) DirectDataTransferProgressActivity.dispatchAccessor(298245, this.activity, true);
                    DirectDataTransferProgressActivity target = this.activity;
                    Intent intent = (Intent) DirectDataTransferProgressActivity.dispatchAccessor(54429, target);
                    // Any Exception from LaunchHook.beforeLaunch is swallowed so the activity is
                    // still started.
                    try {
                        LaunchHook.beforeLaunch();
                    } catch (Exception e) {}
                    target.startActivity(intent);
                }

                ((AlertDialogHelper) DirectDataTransferProgressActivity.dispatchAccessor(254770, this.activity)).invoke(346753);
                AlertDialogHelper alertdialoghelper = (AlertDialogHelper) DirectDataTransferProgressActivity.dispatchAccessor(130157, this.activity, null);

                // finish runs after the dialog helper calls, on either branch of the Intent check.
                this.activity.finish();

                AppLog.fine(TAG, msg);
                break;
            }
            default: {
                break;
            }
        }
        return null;
    }

    public Object dispatch(int n, Object... args) {
        return handleExitClick(n, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        handleExitClick(144566, dialog, i);
    }
}
