/*
 * Responds to a dialog button press on the permission guidance screen. It writes a trace log and
 * builds an intent whose action is decoded and whose data URI is made by Uri.fromParts from a
 * decoded scheme and this app's package name. It starts that intent for a result, then tells the
 * activity's all-files-access warning dialog to handle a fixed selector and clears the field. Only
 * a reduced selector of 3698 does this work, and every other value returns null.
 */
package app.backup;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;

import com.ixvano.android.sdcardbackup.view.PermissionGuidanceActivity;

public class PermissionSettingsListener implements DialogInterface.OnClickListener {
    public final PermissionGuidanceActivity activity;

    public PermissionSettingsListener(PermissionGuidanceActivity activity) {
        this.activity = activity;
    }

    private Object openAppSettings(int a, Object... b) {
        int k = a % (0x5404debf ^ SeedGenerator.seedInt());
        if (k == 3698) {
            DialogInterface dialog = (DialogInterface) b[0];
            ((Integer) b[1]).intValue();
            String tag = ReflectUtil.decodeLabel("", (short) (KeyStream.getCachedInt() ^ 0xffffdda6));
            short nextSeedInt = (short) (MersenneTwister.nextSeedInt() ^ 0x122d);
            short nextSeedInt2 = (short) (MersenneTwister.nextSeedInt() ^ 0x3556);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasMore()) {
                int c = reader.nextChar();
                CodeTable table = CodeTable.forCode(c);
                codes[index] = table.mapOut(table.mapIn(c) - (nextSeedInt + index) + nextSeedInt2);
                index++;
            }
            String method = new String(codes, 0, index);
            AppLog.trace(tag, method);
            Intent intent = new Intent();
            intent.setAction(ReflectUtil.decodeKey("", (short) (SplitMixRandom.nextInt() ^ 0x4283)));
            String packageName = this.activity.getPackageName();
            intent.setData(Uri.fromParts(CryptoUtil.decodeText("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb91d)), packageName, null));
            ComponentActivity componentActivity = this.activity;
            try {
                // Failures in the stale-job cleanup are swallowed so the settings launch goes
                // ahead regardless.
                JobRegistry.cleanupStale();
            } catch (Exception e) {
            }
            // The activity sees the outcome in onActivityResult under request code 11109, so any
            // handler there must check for the same number.
            componentActivity.startActivityForResult(intent, 11109);
            // The warning dialog field must be set when the button is pressed, or this call throws
            // before the field is cleared.
            this.activity.allFilesAccessWarningDialog.dispatch(449695);
            this.activity.allFilesAccessWarningDialog = null;
            AppLog.fine(tag, method);
            return null;
        }
        return null;
    }

    public Object dispatch(int a, Object... b) {
        return openAppSettings(a, b);
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        openAppSettings(540080, dialog, Integer.valueOf(which));
    }
}
