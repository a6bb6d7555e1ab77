package com.ixvano.android.sdcardbackup.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.SyncAdapterType;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ixvano.android.sdcardbackup.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import app.backup.AccountListAdapter;

import java.time.Duration;

/** The account-copy screen, started as the menu starts it, lists the accounts the phone book can be copied to: its
 *  controller's worker reads them off the device and hands them back to the screen. (Copying goes on only with the
 *  carrier's phone-book app, whose package name is a hidden string.) */
@RunWith(RobolectricTestRunner.class)
public class AccountCopyTest {

    @Test
    public void theScreenListsTheAccountsContactsCanBeCopiedTo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(AccountManager.get(app)).addAccount(new Account("user@example.com", "com.example.sync"));
        shadowOf(AccountManager.get(app)).addAccount(new Account("reader@example.com", "com.example.readonly"));
        ShadowContentResolver.setSyncAdapterTypes(new SyncAdapterType[]{
                new SyncAdapterType(ContactsContract.AUTHORITY, "com.example.sync", true, true),
                new SyncAdapterType(ContactsContract.AUTHORITY, "com.example.readonly", true, false)});

        AccountCopyActivity screen = Robolectric.buildActivity(AccountCopyActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.accountListView);
        for (int i = 0; i < 50 && list.getAdapter() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The account whose contacts sync takes uploads, then the phone itself; the read-only account is left out.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("user@example.com", list.getAdapter().getItem(0));
        assertEquals(screen.getString(R.string.disp_menu_account_copy_main_phone_number), list.getAdapter().getItem(1));
    }

    @Test
    public void aRecycledRowsButtonTakesItsNewPosition() {
        AccountCopyActivity screen = Robolectric.buildActivity(AccountCopyActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.accountListView);
        AccountListAdapter adapter = new AccountListAdapter(screen, screen, R.layout.layout_account_copy_listitem,
                screen.getLayoutInflater(), new String[]{"user@example.com", "other@example.com"});
        View row = adapter.getView(0, null, list);
        View button = ((ViewGroup) row).getChildAt(3);
        adapter.getView(1, row, list);
        assertEquals(1, button.getId());
    }
}
