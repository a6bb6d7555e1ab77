/*
 * Orders ContentValues rows by one string column, with compare forwarding both rows to invoke
 * under a fixed code.
 */
package app.backup;

import android.content.ContentValues;

import java.util.Comparator;

public class ValuesComparator implements Comparator {
    public final ContactsStore source;

    public ValuesComparator(ContactsStore forSimMigration2) {
        this.source = forSimMigration2;
    }

    private Object invoke(int i, Object... objArr) {
        switch (i % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1:
                ContentValues contentValues = (ContentValues) objArr[0];
                ContentValues contentValues2 = (ContentValues) objArr[1];
                String column = BackupUtils.decodeShifted("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffdba9), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffe6f4));
                // getAsString returns null for a missing column, and null becomes the empty
                // string, so such rows sort before any row with text: "Bob" against null gives
                // "Bob".compareTo("") = 3.
                String asString = contentValues.getAsString(column);
                String asString2 = contentValues2.getAsString(column);
                if (asString == null) {
                    asString = "";
                }
                if (asString2 == null) {
                    asString2 = "";
                }
                // String.compareTo compares UTF-16 units, so case matters: "a" against "B" gives
                // 97 - 66 = 31, which puts "B" first.
                return Integer.valueOf(asString.compareTo(asString2));
            case 943:
                // Re-dispatches the same two rows under another code and unwraps the Integer
                // result.
                return Integer.valueOf(
                        ((Integer) dispatch(
                                395515,
                                (ContentValues) objArr[0],
                                (ContentValues) objArr[1]
                        )).intValue());
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return invoke(i, objArr);
    }

    @Override
    public int compare(Object obj, Object obj2) {
        return ((Integer) invoke(
                168901,
                obj,
                obj2
        )).intValue();
    }
}
