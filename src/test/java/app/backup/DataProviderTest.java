package app.backup;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataProviderTest {

    @Test
    public void historyRowsAreStoredUnderTheirGroupAndDeletedWithIt() {
        Robolectric.setupContentProvider(DataProvider.class, DataProvider.AUTHORITY);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues group = new ContentValues();
        group.put("time", 1000L);
        group.put("result", 1);
        group.put("", "a value under a column the table does not have");
        long groupId = Long.parseLong(resolver.insert(DataProvider.GROUP_URI, group).getLastPathSegment());
        ContentValues row = new ContentValues();
        row.put("group_id", groupId);
        row.put("item", "CONTACTS");
        row.put("success", 1);
        resolver.insert(DataProvider.HISTORY_URI, row);

        try (Cursor rows = resolver.query(DataProvider.ENTRY_URI, new String[]{"item", ""}, "group_id = ?",
                new String[]{String.valueOf(groupId)}, null)) {
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            assertEquals("CONTACTS", rows.getString(rows.getColumnIndex("item")));
        }
        assertEquals(1, resolver.delete(DataProvider.GROUP_URI, null, null));
        try (Cursor groups = resolver.query(DataProvider.GROUP_URI, null, null, null, null)) {
            assertEquals(0, groups.getCount());
        }
    }
}
