package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.AccountCopyActivity;

/**
 * コピー先の電話帳に追加するか上書きするかを選ぶダイアログの、もう一方のボタン。
 */
public class OverwriteClickListener implements DialogInterface.OnClickListener {

    public final AccountCopyActivity activity;

    public OverwriteClickListener(AccountCopyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (AccountCopyActivity.access(94, activity) != null) {
            AccountCopyActivity.access(103, activity, false);
            AccountCopyActivity.access(104, activity);
            AccountCopyActivity.access(96, activity, null);
        }
    }
}
