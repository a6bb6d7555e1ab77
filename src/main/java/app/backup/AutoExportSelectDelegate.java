/*
 * Handles a click on the auto-export selection screen by routing the call through dispatch into
 * one private handler keyed by a reduced selector. When that selector reduces to 1, it builds a
 * log tag and message, writes a trace line, makes two static calls on the activity, and writes a
 * closing log line. Any other selector is handed to the parent PermissionCheckClickListener.
 */
package app.backup;

import android.view.View;

import com.ixvano.android.sdcardbackup.view.ActivityBase;
import com.ixvano.android.sdcardbackup.view.AutoExportSelectActivity;

public class AutoExportSelectDelegate extends PermissionCheckClickListener {
    public final AutoExportSelectActivity exportActivity;

    public AutoExportSelectDelegate(AutoExportSelectActivity activity, ActivityBase base) {
        super(base);
        this.exportActivity = activity;
    }

    private Object handleView(int a, Object... b) {
        // The incoming selector is reduced modulo a value mixed from SeedGenerator.seedInt(), and
        // only a remainder of 1 is handled here.
        int k = a % (0x5404debf ^ SeedGenerator.seedInt());
        switch (k) {
            case 1: {
                View view = (View) b[0];
                short nextInt = (short) (SplitMixRandom.nextInt() ^ 0x20d6);
                short nextInt2 = (short) (SplitMixRandom.nextInt() ^ 0x491d);
                int[] iArr = new int["".length()];
                CharReader charReader = new CharReader("");
                int i2 = 0;
                while (charReader.hasMore()) {
                    int nextChar = charReader.nextChar();
                    CodeTable forCode = CodeTable.forCode(nextChar);
                    // Each character is mapped through its CodeTable, offset by the first key plus
                    // its position and shifted back by the second key.
                    iArr[i2] = forCode.mapOut(forCode.mapIn(nextChar) - (nextInt + i2) + nextInt2);
                    i2++;
                }
                String str2 = new String(iArr, 0, i2);
                String decodeKey = ReflectUtil.decodeKey("", (short) (StateRegister.loadCachedHash() ^ 0x6636));
                AppLog.trace(str2, decodeKey);
                AutoExportSelectActivity.invokeStatic(525654, this.exportActivity, false);
                AutoExportSelectActivity.invokeStatic(319762, this.exportActivity);
                AppLog.fine(str2, decodeKey);
                return null;
            }
            default:
                // The parent receives the reduced value k, not the original selector a.
                return super.dispatch(k, b);
        }
    }

    @Override
    public Object dispatch(int a, Object... b) {
        return handleView(a, b);
    }
}
