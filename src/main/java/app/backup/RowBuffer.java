/*
 * WriteBatch subtype that adds a list of ContentValues rows, null until some code assigns it.
 */
package app.backup;

import android.content.ContentValues;

import java.util.ArrayList;

public class RowBuffer extends WriteBatch {
    public ArrayList<ContentValues> rows = null;
}
