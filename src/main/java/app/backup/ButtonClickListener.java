package app.backup;

import android.view.View;

import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.AccountCopyActivity;
import com.ixvano.android.sdcardbackup.view.ActivityBase;

public class ButtonClickListener extends PermissionCheckClickListener {
    public final AccountListAdapter adapter;

    public ButtonClickListener(AccountListAdapter accountListAdapter, ActivityBase activityBase) {
        super(activityBase);
        adapter = accountListAdapter;
    }

    private Object call(final int key, final Object... args) {
        final int dispatchKey = key % (0x5404debf ^ SeedGenerator.seedInt());
        switch (dispatchKey) {
            case 1: {
                final View view = (View) args[0];
                if (!adapter.activity.processing) {
                    final AlertDialogHelper alertDialogHelper = (AlertDialogHelper) AccountCopyActivity.dispatchCall(373936, adapter.activity);
                    if (null == alertDialogHelper) {
                        AccountCopyActivity.dispatchCall(108467, adapter.activity, view.getId());
                    }
                } else {
                    adapter.activity.showToast(R.string.toast_message_getting_daa_acount_reg_state);
                }
                return null;
            }
            default:
                return super.dispatch(dispatchKey, args);
        }
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return call(key, args);
    }
}
