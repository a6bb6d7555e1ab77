/*
 * Cancel listener for the permission guidance dialog. Its matched branch runs two AppCheck tests
 * on the application context, the first against a string it builds, and chooses one of three
 * outcomes. If the first test fails, it dispatches a step for the activity and calls and then
 * drops damagedDialog. If only the second test fails, it dispatches a different step. If both
 * pass, it finishes the activity with RESULT_OK. The branch writes a trace entry before this work
 * and a fine entry after it, using the same tag and message.
 */
package app.backup;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.PermissionGuidanceActivity;

/**
 * パーミッション案内画面のダイアログのキャンセル
 */
public class PermissionCancelListener4
        implements DialogInterface.OnCancelListener {
    public final PermissionGuidanceActivity activity;

    public PermissionCancelListener4(
            PermissionGuidanceActivity act) {
        this.activity = act;
    }

    // 実行時のキーで処理を振り分ける
    private Object handle(int code, Object... args) {
        switch (code % (0x5404debf ^ DispatchKey.get())) {
            case 3681: {
                final String tag = CodecUtils.decryptSimple("", (short)(PadSource.get() ^ 0xffffa06c));
                final String message = CryptoUtil.decodeWithKeys("", (short)(SaltSource.get() ^ 0x78a8), (short)(SaltSource.get() ^ 0x51c5));
                AppLog.trace(tag, message);

                final Context context = activity.getApplicationContext();
                // Each code point of the argument string is shifted by (index * step ^ key); both
                // step and key are derived from DispatchKey.get().
                short key = (short) (DispatchKey.get() ^ 0xffffa2d4);
                short step = (short) (DispatchKey.get() ^ 0xffffc43e);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    Glyph glyph = Glyph.of(ch);
                    codes[index] = glyph.encode((index * step ^ key) + glyph.decode(ch));
                    index++;
                }
                // The tests run in order: the second is only evaluated when the first passes, and
                // a failed first test never reaches the finish path.
                if (!(Boolean) AppCheck.invoke2(65033, context, new String(codes, 0, index))) {
                    PermissionGuidanceActivity.dispatchStatic(346845, activity);
                    // damagedDialog is called and then set to null, so the activity no longer
                    // holds the dialog afterwards.
                    activity.damagedDialog.invoke(438859);
                    activity.damagedDialog = null;
                }
                else if( ! (Boolean)AppCheck.invoke2(314263, activity.getApplicationContext()) )
                {
                    PermissionGuidanceActivity.dispatchStatic(466042, activity);
                }
                else {
                    // Both tests passed: the result is OK with no data intent, and the activity
                    // closes.
                    activity.setResult(Activity.RESULT_OK, null);
                    activity.finish();
                }

                AppLog.fine(tag, message);
                return null;
            }
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return handle(code, args);
    }

    /*
     * (非 Javadoc)
     *
     * @see
     * android.content.DialogInterface.OnCancelListener#onCancel(android.conten
     * t.DialogInterface)
     */
	@Override
    public void onCancel(
            DialogInterface dialog) {
        handle(523809, dialog);
    }
}
