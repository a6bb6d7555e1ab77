package app.backup;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's own provider over {@link DatabaseHelper}: the app version, the automatic-export schedule items and the
 * export history (one group row per export, one result row per data kind).
 */
public class DataProvider extends ContentProvider {
    public static final String AUTHORITY = "com.ixvano.android.sdcardbackup.provider";

    /**
     * Table name and columns, in the order {@link #runSchemaCall} creates them (index 3 came with version 9). The code
     * hides its table and column names, so tables and columns go by their place.
     */
    static final String[][] TABLES = {
            {"t0", "c1 TEXT"},
            {"t1", "c1 INTEGER", "c2 TEXT", "c3 INTEGER", "c4 INTEGER", "c5 TEXT", "c6 TEXT"},
            {"t2", "c1 INTEGER", "c2 INTEGER", "c3 INTEGER", "c4 TEXT", "c5 INTEGER"},
            {"t3", "c1 INTEGER", "c2 TEXT", "c3 INTEGER", "c4 INTEGER", "c5 INTEGER"},
            {"t4", "c1 INTEGER", "c2 TEXT", "c3 INTEGER", "c4 INTEGER", "c5 INTEGER"},
            {"t5", "c1 INTEGER", "c2 INTEGER", "c3 INTEGER"},
            {"t6", "c1 INTEGER", "c2 INTEGER", "c3 INTEGER"},
            {"t7", "c1 INTEGER", "c2 TEXT", "c3 INTEGER", "c4 INTEGER"},
            {"t8", "c1 INTEGER", "c2 INTEGER", "c3 INTEGER"},
    };

    public static final Uri BASE_URI = uriOf(0);
    public static final Uri ITEMS_URI = uriOf(1);
    public static final Uri GROUP_URI = uriOf(2);
    public static final Uri HISTORY_URI = uriOf(3);
    public static final Uri MULTIMEDIA_URI = uriOf(4);
    public static final Uri PHONEBOOK_URI = uriOf(5);
    public static final Uri RCS_URI = uriOf(6);
    public static final Uri SP_URI = uriOf(7);
    public static final Uri SCHEDULE_MEMO_URI = uriOf(8);
    // The per-kind result tables of one export, as the menu's last-run check names them.
    public static final Uri ENTRY_URI = HISTORY_URI;
    public static final Uri RECORD_URI = MULTIMEDIA_URI;
    public static final Uri DETAIL_URI = PHONEBOOK_URI;
    public static final Uri SUMMARY_URI = RCS_URI;
    public static final Uri INDEX_URI = SP_URI;
    public static final Uri CONFIG_URI = SCHEDULE_MEMO_URI;

    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        for (int i = 0; i < TABLES.length; i++) {
            MATCHER.addURI(AUTHORITY, TABLES[i][0], i);
        }
    }

    public DatabaseHelper helper;

    private static Uri uriOf(int table) {
        return Uri.parse("content://" + AUTHORITY + "/" + TABLES[table][0]);
    }

    private static String createSql(String[] table) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table[0])
                .append(" (_id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (int i = 1; i < table.length; i++) {
            sql.append(", ").append(table[i]);
        }
        return sql.append(')').toString();
    }

    /** Case 3: creates the tables of a new or upgraded database; case 4: the CREATE statements. */
    public static Object runSchemaCall(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3: {
                SQLiteDatabase database = (SQLiteDatabase) args[0];
                for (String sql : (String[]) runSchemaCall(4)) {
                    database.execSQL(sql);
                }
                return null;
            }
            case 4: {
                String[] statements = new String[TABLES.length];
                for (int i = 0; i < TABLES.length; i++) {
                    statements[i] = createSql(TABLES[i]);
                }
                return statements;
            }
            default:
                return null;
        }
    }

    /** The table's own columns: values and projections keep only these. */
    private static Map<String, String> columnsOf(String[] table) {
        HashMap<String, String> columns = new HashMap<>();
        columns.put("_id", "_id");
        for (int i = 1; i < table.length; i++) {
            String name = table[i].substring(0, table[i].indexOf(' '));
            columns.put(name, name);
        }
        return columns;
    }

    private static String[] tableOf(Uri uri) {
        int match = MATCHER.match(uri);
        if (match < 0) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return TABLES[match];
    }

    private static ContentValues ownValues(String[] table, ContentValues values) {
        Map<String, String> columns = columnsOf(table);
        ContentValues own = new ContentValues();
        if (values != null) {
            for (String key : values.keySet()) {
                if (columns.containsKey(key)) {
                    own.putObject(key, values.get(key));
                }
            }
        }
        return own;
    }

    @Override
    public boolean onCreate() {
        helper = new DatabaseHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] table = tableOf(uri);
        Map<String, String> columns = columnsOf(table);
        String[] own = null;
        if (projection != null) {
            ArrayList<String> kept = new ArrayList<>();
            for (String column : projection) {
                if (columns.containsKey(column)) {
                    kept.add(column);
                }
            }
            own = kept.isEmpty() ? null : kept.toArray(new String[0]);
        }
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables(table[0]);
        Cursor cursor = builder.query(helper.getReadableDatabase(), own, selection, selectionArgs,
                null, null, sortOrder == null || sortOrder.isEmpty() ? null : sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "vnd.android.cursor.dir/" + AUTHORITY + "." + tableOf(uri)[0];
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String[] table = tableOf(uri);
        long id = helper.getWritableDatabase().insert(table[0], "_id", ownValues(table, values));
        if (id < 0) {
            return null;
        }
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String[] table = tableOf(uri);
        int count = helper.getWritableDatabase().delete(table[0], selection, selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        String[] table = tableOf(uri);
        ContentValues own = ownValues(table, values);
        if (own.size() == 0) {
            return 0;
        }
        int count = helper.getWritableDatabase().update(table[0], own, selection, selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }
}
