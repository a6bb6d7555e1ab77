package app.backup;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SyncAdapterType;
import android.os.Handler;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

/** Lists the accounts on the phone that contacts can be copied to (their contacts sync adapter takes uploads) and hands
 *  their names to the copy (message 0). */
public class FetchThread extends Thread {
    public final TransferWorker worker;

    public FetchThread(TransferWorker worker) {
        this.worker = worker;
    }

    @Override
    public void run() {
        Context context = (Context) TransferWorker.dispatchStatic(7, worker);
        List<String> types = new ArrayList<>();
        for (SyncAdapterType adapter : ContentResolver.getSyncAdapterTypes()) {
            if (ContactsContract.AUTHORITY.equals(adapter.authority) && adapter.supportsUploading()) {
                types.add(adapter.accountType);
            }
        }
        List<String> names = new ArrayList<>();
        for (Account account : AccountManager.get(context).getAccounts()) {
            if (types.contains(account.type) && !names.contains(account.name)) {
                names.add(account.name);
            }
        }
        Handler handler = (Handler) TransferWorker.dispatchStatic(8, worker);
        handler.sendMessage(handler.obtainMessage(0, names.toArray(new String[0])));
    }
}
