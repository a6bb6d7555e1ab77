/*
 * Reacts to a click on a dialog owned by AutoExportListActivity. onClick boxes the button index
 * and forwards it with a fixed code to handle. When the code matches, handle asks the activity for
 * a helper, invokes it, then requests another helper through a second static dispatch.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.AutoExportListActivity;

public class ClickListener2 implements DialogInterface.OnClickListener {
    public final AutoExportListActivity activity;

    public ClickListener2(AutoExportListActivity autoExportListActivity) {
        this.activity = autoExportListActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        handle(377540, dialogInterface, Integer.valueOf(i));
    }

    public Object invoke(int i, Object... objArr) {
        return handle(i, objArr);
    }

    /**
     * Only a remainder of 3698 after the KeySeed-derived modulus runs the body. args must then
     * hold a DialogInterface and a boxed Integer, or the casts throw ClassCastException.
     */
    private Object handle(int i, Object... objArr) {
        if (i % (0x5404debf ^ KeySeed.value()) != 3698) {
            return null;
        }
        DialogInterface dialogInterface = (DialogInterface) objArr[0];
        ((Integer) objArr[1]).intValue();
        String tag = TextUnmasker.reveal("", (short) (KeyBase.value() ^ 0xffff84b3));
        String message = TextUnshifter.reveal("", (short) (KeyBase.value() ^ 0xffffe3d0), (short) (KeyBase.value() ^ 0xffff9529));
        AppLog.trace(tag, message);
        ((AlertDialogHelper) AutoExportListActivity.dispatchStatic(43442, this.activity)).invoke(216721);
        // The second dispatch passes an explicit null as its extra argument, after the first
        // helper has already been invoked.
        AlertDialogHelper helper = (AlertDialogHelper) AutoExportListActivity.dispatchStatic(428121, this.activity, null);
        AppLog.fine(tag, message);
        return null;
    }
}
