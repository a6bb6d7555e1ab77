package app.backup;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;

/** Copies the phone book's own contacts into the account the user chose: 42 whether contacts may be written, 48 the
 *  phone book's contacts (for an account's name), 79 whether the account already holds a contact of that name (it is
 *  left out), 35 copies the contact at the cursor with all its data and gives the copy's id (-1 when it failed). */
public class BackupService {
    public final Context context;
    public Account target;

    public BackupService(Context context) {
        this.context = context;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 42:
                return context.checkSelfPermission(Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED;
            case 48:
                for (Account account : AccountManager.get(context).getAccounts()) {
                    if (account.name.equals(args[0])) {
                        target = account;
                    }
                }
                return context.getContentResolver().query(RawContacts.CONTENT_URI,
                        new String[]{RawContacts._ID, RawContacts.DISPLAY_NAME_PRIMARY},
                        RawContacts.DELETED + "=0 AND " + RawContacts.ACCOUNT_NAME + " IS NULL", null, RawContacts._ID);
            case 79:
                return new ContactsStore(context).names(target.name).contains(nameOf((Long) args[0]));
            case 35:
                return copy(((Cursor) args[0]).getLong(0));
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    public String nameOf(long id) {
        try (Cursor cursor = context.getContentResolver().query(ContentUris.withAppendedId(RawContacts.CONTENT_URI, id),
                new String[]{RawContacts.DISPLAY_NAME_PRIMARY}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** A new contact in the target account with each data row (name, numbers, mail, ...) of the contact. */
    public long copy(long id) {
        ContentValues contact = new ContentValues();
        contact.put(RawContacts.ACCOUNT_NAME, target.name);
        contact.put(RawContacts.ACCOUNT_TYPE, target.type);
        Uri uri = context.getContentResolver().insert(RawContacts.CONTENT_URI, contact);
        if (uri == null) {
            return -1L;
        }
        long copyId = ContentUris.parseId(uri);
        String[] columns = {Data.MIMETYPE, Data.IS_PRIMARY, Data.DATA1, Data.DATA2, Data.DATA3, Data.DATA4, Data.DATA5,
                Data.DATA6, Data.DATA7, Data.DATA8, Data.DATA9, Data.DATA10, Data.DATA11, Data.DATA12, Data.DATA13,
                Data.DATA14, Data.DATA15};
        try (Cursor rows = context.getContentResolver().query(Data.CONTENT_URI, columns, Data.RAW_CONTACT_ID + "=?",
                new String[]{String.valueOf(id)}, null)) {
            while (rows != null && rows.moveToNext()) {
                ContentValues row = new ContentValues();
                row.put(Data.RAW_CONTACT_ID, copyId);
                for (int i = 0; i < columns.length; i++) {
                    if (rows.getType(i) == Cursor.FIELD_TYPE_BLOB) {
                        row.put(columns[i], rows.getBlob(i));
                    } else {
                        row.put(columns[i], rows.getString(i));
                    }
                }
                context.getContentResolver().insert(Data.CONTENT_URI, row);
            }
        }
        return copyId;
    }
}
