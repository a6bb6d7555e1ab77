package app.backup;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract.RawContacts;

/** Carries a copied contact's own settings (starred, ringtone, calls to voicemail) over to its copy (96: the cursor at
 *  the contact, the copy's id), as the phone book app keeps them beside the contact's data. */
public class DataSyncProvider {
    public final Context context;

    public DataSyncProvider(Context context) {
        this.context = context;
    }

    public Object invoke(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 96: {
                long id = ((Cursor) args[0]).getLong(0);
                String[] columns = {RawContacts.STARRED, RawContacts.CUSTOM_RINGTONE, RawContacts.SEND_TO_VOICEMAIL};
                ContentValues settings = new ContentValues();
                try (Cursor cursor = context.getContentResolver().query(ContentUris.withAppendedId(RawContacts.CONTENT_URI, id),
                        columns, null, null, null)) {
                    if (cursor == null || !cursor.moveToFirst()) {
                        return false;
                    }
                    for (int i = 0; i < columns.length; i++) {
                        settings.put(columns[i], cursor.getString(i));
                    }
                }
                return context.getContentResolver().update(ContentUris.withAppendedId(RawContacts.CONTENT_URI, (Long) args[1]),
                        settings, null, null) > 0;
            }
            default:
                return null;
        }
    }
}
