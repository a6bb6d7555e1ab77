/*
 * Dialog button listener that opens a dialog on the transfer-prepare activity with the two strings
 * it was built with. onClick packs the dialog and the button index into an argument array and
 * hands a fixed code to invoke. invoke picks its branch by that code modulo a value derived from
 * SeedGenerator.seedInt(), and dispatch offers the same entry to other callers.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.DirectDataTransferPrepareActivity;

public class ConfirmClickListener3 extends ObfStatics implements DialogInterface.OnClickListener {
    public final DirectDataTransferPrepareActivity activity;
    public final String path;
    public final String name;

    public ConfirmClickListener3(DirectDataTransferPrepareActivity activity, String str, String str2) {
        this.activity = activity;
        this.name = str;
        this.path = str2;
    }

    private Object invoke(int i, Object... objArr) {
        switch (i % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3698:
                DialogInterface dialogInterface = (DialogInterface) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                String tag = BitStringUtils.unshiftString("", (short) (KeyStream.getCachedInt() ^ 0xffffc425), (short) (KeyStream.getCachedInt() ^ 0xffff8542));
                String method = ReflectUtil.decodeLabel("", (short) (StateRegister.loadCachedHash() ^ 20432));
                AppLog.trace(tag, method);
                // The dialog opens only when both strings are non-null; otherwise only the trace
                // and fine log lines are written.
                if (this.name != null && this.path != null) {
                    this.activity.showDialog(this.name, this.path);
                }
                AppLog.fine(tag, method);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return invoke(i, objArr);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        invoke(171656, dialogInterface, Integer.valueOf(i));
    }
}
