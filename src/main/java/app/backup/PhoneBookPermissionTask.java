/*
 * run forwards a fixed opcode into dispatch, whose one handled branch calls a static action on the
 * account copy activity and then shows the permission message dialog. Any other remainder does
 * nothing and returns null.
 */
package app.backup;

import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.AccountCopyActivity;

/**
 * 電話帳へのアクセス権限がない旨のダイアログを表示する。
 *
 */
public class PhoneBookPermissionTask implements Runnable {
    public final AccountCopyActivity activity;

    public PhoneBookPermissionTask(AccountCopyActivity activity) {
        this.activity = activity;
    }

    private Object dispatch(int op,Object... values) {
        Object result;
        switch (op % (0X5404DEBF^SwitchSeed.seedInt())) {
            case 4568: {
                // Runs before the dialog is shown, with the activity passed as its only argument.
                AccountCopyActivity.dispatchStatic(422699,activity);
                // The message text comes from the string resource; the boolean and the derived
                // final string pass through to showDialogMessage unchanged.
                activity.showDialogMessage(activity.getString(R.string.dialog_message_do_not_have_docomo_phone_book_permission), true,
                         StringDecryptor.decodeString("",(short)(SwitchSeed.seedInt() ^ 0xffffd5d0)));
                result = null;
                break;
            }
            default: {
                result = null;
                break;
            }
        }
        return result;
    }

    public Object invoke(int op,Object... values) {
        return dispatch(op,values);
    }

    @Override
    public void run() {
        dispatch(362156);
    }
}
