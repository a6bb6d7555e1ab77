package app.backup;

import android.content.ContentProviderClient;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.provider.Telephony;
import android.provider.UserDictionary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * One content table of an export: its provider URI (case 14), the XML element of a record (13), its columns and
 * their types (4) and XML names (8). Case 21 lists the ids of the records to export; {@link #nextRecord} then
 * reads them one by one.
 */
public abstract class ContentRecordSet {
    public final Context context;
    public Cursor idCursor;
    public final ArrayList<Long> idList = new ArrayList<>();
    public int counter;

    public ContentRecordSet(Context context) {
        this.context = context;
    }

    public abstract HashMap<String, ColumnType> getColumnMap();

    public abstract HashMap<String, String> getAliasMap();

    private Object handle(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1:
                if (idCursor != null) {
                    idCursor.close();
                    idCursor = null;
                }
                idList.clear();
                counter = 0;
                return null;
            case 10:
                return "";
            case 15:
                return context.getContentResolver().insert((Uri) invoke(14), (ContentValues) args[0]);
            case 16: {
                ContentProviderClient client =
                        context.getContentResolver().acquireContentProviderClient((Uri) invoke(14));
                if (client == null) {
                    return false;
                }
                client.close();
                return true;
            }
            case 17:
                return true;
            case 21: {
                invoke(1);
                idCursor = context.getContentResolver().query((Uri) invoke(14), new String[]{"_id"}, null, null,
                        "_id");
                if (idCursor == null) {
                    return 0;
                }
                counter = idCursor.getCount();
                idCursor.moveToFirst();
                return counter;
            }
            case 24: {
                Uri uri = (Uri) args[0];
                ContentValues values = (ContentValues) args[1];
                return context.getContentResolver().update(uri, values, null, null);
            }
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return handle(code, args);
    }

    /** The next record's columns by their XML names, or null after the last one. */
    public LinkedHashMap<String, Object> nextRecord() {
        if (idCursor == null || idCursor.isAfterLast() || idCursor.getCount() == 0) {
            return null;
        }
        long id = idCursor.getLong(0);
        idCursor.moveToNext();
        HashMap<String, ColumnType> columns = getColumnMap();
        HashMap<String, String> aliases = getAliasMap();
        LinkedHashMap<String, Object> record = new LinkedHashMap<>();
        try (Cursor row = context.getContentResolver().query((Uri) invoke(14),
                columns.keySet().toArray(new String[0]), "_id = ?", new String[]{String.valueOf(id)}, null)) {
            if (row == null || !row.moveToFirst()) {
                return record;
            }
            for (String column : columns.keySet()) {
                int index = row.getColumnIndex(column);
                if (index < 0 || row.isNull(index)) {
                    continue;
                }
                String name = aliases.containsKey(column) ? aliases.get(column) : column;
                switch (columns.get(column)) {
                    case BLOB:
                        record.put(name, row.getBlob(index));
                        break;
                    case INTEGER:
                    case LONG:
                    case DATE:
                    case NUMBER:
                        record.put(name, row.getLong(index));
                        break;
                    case REAL:
                        record.put(name, row.getDouble(index));
                        break;
                    default:
                        record.put(name, row.getString(index));
                        break;
                }
            }
        }
        return record;
    }

    /** A table given by its URI, record element and columns (name, type, name, type, ...). */
    public static ContentRecordSet of(Context context, final Uri uri, final String element, Object... columns) {
        final HashMap<String, ColumnType> types = new LinkedHashMap<>();
        final HashMap<String, String> aliases = new HashMap<>();
        for (int i = 0; i < columns.length; i += 2) {
            types.put((String) columns[i], (ColumnType) columns[i + 1]);
            aliases.put((String) columns[i], (String) columns[i]);
        }
        return new ContentRecordSet(context) {
            @Override
            public HashMap<String, ColumnType> getColumnMap() {
                return types;
            }

            @Override
            public HashMap<String, String> getAliasMap() {
                return aliases;
            }

            @Override
            public Object invoke(int code, Object... args) {
                switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
                    case 4:
                        return types;
                    case 8:
                        return aliases;
                    case 13:
                        return element;
                    case 14:
                        return uri;
                    default:
                        return super.invoke(code, args);
                }
            }
        };
    }

    /** The table each data kind is exported from, or null for a kind no provider holds. */
    public static ContentRecordSet forKind(Context context, ExportItem item, EventType kind) {
        switch (item) {
            case CONTACTS:
            case PHONEBOOK:
                return of(context, ContactsContract.Data.CONTENT_URI, NameDecoder.decodeSalted("", (short) (KeyMixer.value() ^ 0x1c1), (short) (KeyMixer.value() ^ 0x2c1)),
                        ContactsContract.Data.RAW_CONTACT_ID, ColumnType.LONG, ContactsContract.Data.MIMETYPE,
                        ColumnType.TEXT, ContactsContract.Data.DATA1, ColumnType.TEXT, ContactsContract.Data.DATA2,
                        ColumnType.TEXT, ContactsContract.Data.DATA3, ColumnType.TEXT, ContactsContract.Data.DATA4,
                        ColumnType.TEXT, ContactsContract.Data.DATA15, ColumnType.BLOB);
            case CALENDAR:
            case SCHEDULE:
                return of(context, CalendarContract.Events.CONTENT_URI, NameDecoder.decodeSalted("", (short) (KeyMixer.value() ^ 0x1c2), (short) (KeyMixer.value() ^ 0x2c2)),
                        CalendarContract.Events.CALENDAR_ID, ColumnType.LONG, CalendarContract.Events.TITLE,
                        ColumnType.TEXT, CalendarContract.Events.DESCRIPTION, ColumnType.TEXT,
                        CalendarContract.Events.EVENT_LOCATION, ColumnType.TEXT, CalendarContract.Events.DTSTART,
                        ColumnType.DATE, CalendarContract.Events.DTEND, ColumnType.DATE,
                        CalendarContract.Events.DURATION, ColumnType.TEXT, CalendarContract.Events.ALL_DAY,
                        ColumnType.INTEGER, CalendarContract.Events.RRULE, ColumnType.TEXT,
                        CalendarContract.Events.EVENT_TIMEZONE, ColumnType.TEXT);
            case CALL_LOG:
                return new CallLogCounter(context);
            case SMS:
            case MESSAGES:
            case MMS: {
                Uri box = kind == EventType.SECONDARY ? Telephony.Sms.Sent.CONTENT_URI
                        : kind == EventType.TERTIARY ? Telephony.Sms.Draft.CONTENT_URI : Telephony.Sms.Inbox.CONTENT_URI;
                return of(context, box, NameDecoder.decodeSalted("", (short) (KeyMixer.value() ^ 0x1c3), (short) (KeyMixer.value() ^ 0x2c3)), Telephony.Sms.ADDRESS, ColumnType.TEXT, Telephony.Sms.DATE,
                        ColumnType.DATE, Telephony.Sms.READ, ColumnType.INTEGER, Telephony.Sms.TYPE, ColumnType.INTEGER,
                        Telephony.Sms.SUBJECT, ColumnType.TEXT, Telephony.Sms.BODY, ColumnType.TEXT);
            }
            case MAIL:
                return of(context, Telephony.Mms.CONTENT_URI, NameDecoder.decodeSalted("", (short) (KeyMixer.value() ^ 0x1c4), (short) (KeyMixer.value() ^ 0x2c4)), Telephony.Mms.SUBJECT, ColumnType.TEXT,
                        Telephony.Mms.DATE, ColumnType.DATE, Telephony.Mms.MESSAGE_BOX, ColumnType.INTEGER,
                        Telephony.Mms.READ, ColumnType.INTEGER);
            case PHOTOS:
            case PHOTO:
                return new MediaStoreHelper(context);
            case VIDEOS:
            case VIDEO:
                return new MediaRegistry(context);
            case MUSIC:
                return new MediaSettings(context);
            case DICTIONARY:
                return of(context, UserDictionary.Words.CONTENT_URI, NameDecoder.decodeSalted("", (short) (KeyMixer.value() ^ 0x1c6), (short) (KeyMixer.value() ^ 0x2c6)), UserDictionary.Words.WORD,
                        ColumnType.TEXT, UserDictionary.Words.FREQUENCY, ColumnType.INTEGER,
                        UserDictionary.Words.LOCALE, ColumnType.TEXT, UserDictionary.Words.SHORTCUT, ColumnType.TEXT);
            case SETTINGS:
                return of(context, Settings.System.CONTENT_URI, NameDecoder.decodeSalted("", (short) (KeyMixer.value() ^ 0x1c7), (short) (KeyMixer.value() ^ 0x2c7)), Settings.NameValueTable.NAME,
                        ColumnType.TEXT, Settings.NameValueTable.VALUE, ColumnType.TEXT);
            default:
                return null;
        }
    }
}
