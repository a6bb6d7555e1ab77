/*
 * Clears an ActivityBase's warningDialog reference when its dialog is cancelled, by passing a
 * fixed id to a private dispatcher that acts for only one case value.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.ActivityBase;

// ダイアログ用リスナー：キャンセル
public class CancelListener2 implements DialogInterface.OnCancelListener {

    public final ActivityBase activity;

    public CancelListener2(ActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dispatch2(279999, dialog);
    }

    private Object dispatch2(int funcId, Object... args) {
        // The modulus is a constant XORed with SeedGenerator.seedInt(). Any other remainder skips
        // the branch and returns null.
        if(funcId % (0x5404debf ^ SeedGenerator.seedInt()) == 3681) {
            DialogInterface dialog = (DialogInterface) args[0];
            activity.warningDialog = null;
        }
        return null;
    }

    public Object dispatch(int funcId, Object... args) {
        return dispatch2(funcId, args);
    }
}
