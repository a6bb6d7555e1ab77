/*
 * Dialog button listener for PermissionGuidanceActivity. onClick forwards to handleClick, whose
 * one branch is chosen by the remainder of the code modulo a seed-derived value. That branch logs
 * entry and runs two AppCheck tests against the application context. If the first test fails, it
 * triggers an activity action, then closes damagedDialog and drops the reference. If only the
 * second fails, it triggers a different activity action. If both pass, it sets the result and
 * finishes the activity. An exit line with the same tag and message closes the branch.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.PermissionGuidanceActivity;

public class PermissionDialogListener implements DialogInterface.OnClickListener{
    public final PermissionGuidanceActivity activity;

    public PermissionDialogListener(PermissionGuidanceActivity activity){
        this.activity = activity;
    }

    private Object handleClick(int i, Object... objArr) {
        Object obj =null;
        switch (i % (0x5404debf ^ SeedGenerator.seedInt()) ) {
            case 3698:
                DialogInterface dialogInterface = (DialogInterface) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();

                String decrypt = CryptoUtil.decodeText("", (short) (MersenneTwister.nextSeedInt() ^ 0x211f));
                String message = ReflectUtil.decodeKey("", (short) (MersenneTwister.nextSeedInt() ^ 0x4632));
                AppLog.trace(decrypt, message);
                if (!((Boolean) AppCheck.invoke2(65033, activity.getApplicationContext(), StringDecoder.decodeWith("",
                        (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc4a7)))).booleanValue()) {
                    PermissionGuidanceActivity.dispatchStatic(346845, (PermissionGuidanceActivity)activity);
                    // damagedDialog is used without a null check, so it must be set whenever the
                    // first test fails.
                    activity.damagedDialog.invoke(330499);
                    activity.damagedDialog = null;
                } else if (!((Boolean) AppCheck.invoke2(314263, activity.getApplicationContext())).booleanValue()) {
                    PermissionGuidanceActivity.dispatchStatic(466042, (PermissionGuidanceActivity) activity);
                } else {
                    // -1 is Activity.RESULT_OK; no result Intent is attached.
                    activity.setResult(-1, null);
                    activity.finish();
                }
                AppLog.traceExit(decrypt, message);
                break;

            default:
                break;
        }
        // obj is never assigned, so handleClick returns null on every path.
        return obj;
    }

    public Object dispatch(int i, Object... objArr){
        return handleClick(i, objArr);
    }



    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
         handleClick(225836, dialogInterface, i);
    }
}
