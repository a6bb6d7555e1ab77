package app.backup;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract.RawContacts;

import java.util.ArrayList;
import java.util.List;

/** The phone book's own contacts (those in no account) as a copy to an account sees them: 73 how many there are,
 *  74 how many of them the copy takes: those the account does not hold yet (by name; BackupService 79 leaves the
 *  others out). The screen asks before copying when the two differ. */
public class ContactsStore {
    public final Context context;

    public ContactsStore(Context context) {
        this.context = context;
    }

    public Object invoke(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 73:
                return names(null).size();
            case 74: {
                List<String> held = names((String) args[0]);
                int count = 0;
                for (String name : names(null)) {
                    if (!held.contains(name)) {
                        count++;
                    }
                }
                return count;
            }
            default:
                return null;
        }
    }

    /** The names of the contacts in an account (null: in none of them). */
    public List<String> names(String account) {
        List<String> names = new ArrayList<>();
        String selection = RawContacts.DELETED + "=0 AND " + RawContacts.ACCOUNT_NAME + (account == null ? " IS NULL" : "=?");
        try (Cursor cursor = context.getContentResolver().query(RawContacts.CONTENT_URI,
                new String[]{RawContacts.DISPLAY_NAME_PRIMARY}, selection, account == null ? null : new String[]{account}, null)) {
            while (cursor != null && cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        }
        return names;
    }
}
