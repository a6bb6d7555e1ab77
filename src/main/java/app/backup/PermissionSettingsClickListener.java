/*
 * Handles a dialog button click by opening a screen for this app and then closing the activity's
 * damaged dialog. onClick routes through a token dispatcher to showPermissionSettings, which
 * builds an intent whose data URI carries the activity's package name, starts it for a result and
 * logs entry and exit through AppLog.
 */
package app.backup;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ixvano.android.sdcardbackup.view.PermissionGuidanceActivity;

public class PermissionSettingsClickListener implements DialogInterface.OnClickListener {
    /**
     * Launches the intent and owns damagedDialog, which this listener dismisses and clears.
     */
    public final PermissionGuidanceActivity activity;


    // constructor
    public PermissionSettingsClickListener(PermissionGuidanceActivity me) {
        this.activity = me;
    }

    /**
     * Only one remainder calls showPermissionSettings, with the dialog and the boxed button index
     * taken from params; every other token does nothing and returns null.
     */
    private Object openAppSettings(int __caller, Object... _params) {
        switch (__caller % (0x5404debf ^ JobRegistry.mask())) {
            case 3698:
                showPermissionSettings(
                        (android.content.DialogInterface) _params[0],
                        (java.lang.Integer) _params[1]
                );
                return null;
        }
        return null;
    }

    public Object dispatch(int methodToken, Object... userParams) {
        return openAppSettings(methodToken, userParams);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The click's button value is boxed into the argument array and unboxed again when passed
        // on.
        openAppSettings(90386, new Object[]{dialogInterface, i});
    }

    private void showPermissionSettings(DialogInterface dialogInterface, int i) {
        // パーミッション許可要求画面の起動
        var _modName = BackupUtils.decode("", (short) (DialogKeys.get() ^ 0x22bc));
        var _funcName = VariableStore.decode("",
                (short) (TraceKeys.get() ^ 0xffffbcb5), (short) (TraceKeys.get() ^ 0xffffba6b));
        // Entry trace, paired with the AppLog.fine call at the end.
        AppLog.trace(_modName, _funcName);
        var intent = new Intent();
        // decode the intent action
        short key = (short) (JobRegistry.mask() ^ 0xffffcb02);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int next = reader.next();
            CharCodec codec = CharCodec.of(next);
            // Each code point is offset by three times the key plus its index.
            codes[index] = codec.fromCode(key + key + key + index + codec.toCode(next));
            index++;
        }
        intent.setAction(new String(codes, 0, index));
        // Built from a scheme, the package name as the scheme-specific part, and no fragment.
        intent.setData(Uri.fromParts(UriStrings.decode("",
                (short) (SharedKeys.get() ^ 0xffffc780), (short) (SharedKeys.get() ^ 0xffffe43f)),
                activity.getPackageName(), null));
        // Any exception from LaunchHook.run is swallowed so the intent is still started.
        try {
            LaunchHook.run();
        } catch (Exception ignored) {
        }
        // The result returns to the activity tagged with request code 11111.
        activity.startActivityForResult(intent, 11111);
        // ダイアログ終了
        activity.damagedDialog.dispatch(482203);
        // Because the field is cleared after dismissal, damagedDialog must be non-null whenever
        // this runs; a repeat call would throw NullPointerException at the dispatch above.
        activity.damagedDialog = null;
        // trace-out
        AppLog.fine(_modName, _funcName);
    }

}
