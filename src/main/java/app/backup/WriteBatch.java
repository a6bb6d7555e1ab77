package app.backup;

import android.content.ContentValues;

import java.util.ArrayList;

/**
 * WriteBatch
 * Holds a row of content values, a list of rows, a write target and a row id.
 */
public class WriteBatch {

    public ContentValues values         = null;
    public ArrayList<ContentValues> valuesList = null;
    public ContentRecordSet target       = null;
    public long        rowId             = 0L;
}
