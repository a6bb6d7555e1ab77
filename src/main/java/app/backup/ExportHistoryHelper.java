/*
 * Click handler for ExportHistoryActivity built on PermissionCheckClickListener. Its dispatch
 * handles one branch itself and passes every other remainder to the parent's dispatch. The handled
 * branch logs a tag and message, asks the activity to return to the top, and logs the same pair
 * again.
 */
package app.backup;

import android.view.View;

import com.ixvano.android.sdcardbackup.view.ActivityBase;
import com.ixvano.android.sdcardbackup.view.ExportHistoryActivity;

public class ExportHistoryHelper extends PermissionCheckClickListener {
    public final ExportHistoryActivity activity14;

    public ExportHistoryHelper(ExportHistoryActivity activity, ActivityBase activity2) {
        super(activity2);
        this.activity14 = activity;
    }

    private Object onExportClicked(int i, Object... objArr) {
        // The default case passes the reduced value i2, not the original i, to super.dispatch.
        int i2 = i % (0x5404debf ^ SeedGenerator.seedInt());
        switch (i2) {
            case 1:
                View view = (View) objArr[0];
                short s = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9da6);
                int[] is = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    short[] shifts = KeyTable.shifts;
                    // XOR binds more loosely than +, so each table entry is XORed with s + index
                    // before being subtracted; the index modulo the table length keeps the lookup
                    // in range for any string length.
                    is[index] = codec.encode(decoded - (shifts[index % shifts.length] ^ s + index));
                    index++;
                }
                String tag = new String(is, 0, index);
                String message = CodecUtils.decryptWithKey("", (short) (SplitMixRandom.nextInt() ^ 0x7b1c));
                AppLog.trace(tag, message);
                this.activity14.returnToTop();
                AppLog.trace(tag, message);
                return null;
            default:
                return super.dispatch(i2, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return onExportClicked(i, objArr);
    }

}
