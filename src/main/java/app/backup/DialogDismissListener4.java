package app.backup;

import android.content.DialogInterface;

public class DialogDismissListener4 implements DialogInterface.OnClickListener {

    public final BaseFragment Fragment;

    public DialogDismissListener4(BaseFragment baseFragment) {
        Fragment = baseFragment;
    }

    private Object handle(int i, Object... args) {
        switch (i % (0x5404debf ^ SeedGenerator.seedInt())) {
        case 3698: {
            DialogInterface dialog = (DialogInterface) args[0];
            int witch = (int) args[1];
            String message = TextDecoder.decode("", (short) (KeyStream.getCachedInt() ^ 0xffffd3e7));
            String message1 = StringDecoder.decodeWith("", (short) (StateRegister.loadCachedHash() ^ 0x4585));
            AppLog.trace(message, message1);
            dialog.dismiss();
            Fragment.confirmDialog = null;

            AppLog.fine(message, message1);
            return null;
        }
        default:
            return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int witch) {
        handle(155402, dialog, witch);
    }
}
