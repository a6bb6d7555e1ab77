/*
 * Handles a dialog being cancelled: it logs, notifies the owning PermissionGuidanceActivity
 * through its static dispatcher, runs that activity's allFilesAccessRequestDialog and then clears
 * the field. onCancel feeds a fixed selector into handleCancel, which reduces it against a runtime
 * seed and runs its single case. handle exposes the same routing to other callers, and anything
 * unmatched returns null.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.PermissionGuidanceActivity;

/** 
 * Add a listener so we handle dialog cancelling
 */
public class PermissionCancelListener
implements DialogInterface.OnCancelListener {
    /**
     * The activity whose dialog field this listener reads and clears; it is fixed at construction.
     */
    public final PermissionGuidanceActivity activity;

    public PermissionCancelListener(PermissionGuidanceActivity activity) {
        this.activity = activity;
    }

    private Object handleCancel(int selector, Object... args) {
        // the selector is reduced by a runtime key before it is matched
        switch (selector % (0x5404debf ^ SeedGenerator.seedInt())) {
        case 3681:
            {
                DialogInterface dialog = (DialogInterface) args[0];
                short key = (short) (HashSeed.hashValue() ^ 0xffffd578);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int length = 0;
                while (reader.hasMore()) {
                    int ch = reader.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    int code = table.mapIn(ch);
                    short[] keyTable = ShortTable.keyTable;
                    // Because + binds tighter than ^, this is keyTable[i] ^ (2 * key + length),
                    // with the table index cycling by position; for key 1 and index 2 the shift is
                    // keyTable[2 % n] ^ 4, which is added to the mapped code.
                    codes[length] = table.mapOut((keyTable[length % keyTable.length] ^ key + key + length) + code);
                    length++;
                }
                String logStr1 = new String(codes, 0, length);
                short key2 = (short) (HashSeed.hashValue() ^ 0xffffb092);
                short offset = (short) (HashSeed.hashValue() ^ 0xffffb59a);
                int[] codes2 = new int["".length()];
                CharReader reader2 = new CharReader("");
                int length2 = 0;
                while (reader2.hasMore()) {
                    int ch = reader2.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    // Subtracts key2 plus the index, and then offset, from each mapped code before
                    // mapping it back.
                    codes2[length2] = table.mapOut(table.mapIn(ch) - (key2 + length2) - offset);
                    length2++;
                }
                String word = new String(codes2, 0, length2);
                AppLog.trace(logStr1, word);

                // The activity is notified before its dialog runs, and the field is cleared only
                // after execute returns, so the field must be non-null whenever this case is
                // reached.
                PermissionGuidanceActivity.dispatchStatic(97619, activity);
                activity.allFilesAccessRequestDialog.execute(119197);
                activity.allFilesAccessRequestDialog = null;

                AppLog.fine(logStr1, word);
                return null;
            }
        default:
            return null;
        }
    }

    public Object handle(int selector, Object... args) {
        return handleCancel(selector, args);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The cancelled dialog arrives in args[0], and the returned value is discarded because
        // onCancel is void.
        handleCancel(52443, dialog);
    }
}
