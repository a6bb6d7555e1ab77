/*
 * Handles cancellation of a dialog shown by AutoExportListActivity. onCancel passes a fixed id to
 * a dispatcher keyed by the runtime seed. The handled case builds a log tag and a message, logs
 * them, and fetches two objects from the activity's dialog helper under two different ids. It then
 * logs the same tag and message again.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.AutoExportListActivity;

public class AutoExportCancelListener3 implements DialogInterface.OnCancelListener {

    public final AutoExportListActivity activity;

    public AutoExportCancelListener3(AutoExportListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dispatchCancel(41607, dialog);
    }

    private Object dispatchCancel(int id, Object... args) {
        // The same seed-derived modulus picks the case. Any remainder other than 3681 returns null
        // without touching the activity.
        switch (id % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3681:
                DialogInterface dialog = (DialogInterface) args[0];
                short seed = (short)(MersenneRandom.getInt() ^ 0x6531);
                short offset = (short)(MersenneRandom.getInt() ^ 0x5988);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Each index is shifted by seed plus the character's position minus offset.
                    // The shift therefore grows by one per position, and the same character
                    // decodes differently at different positions.
                    codes[length] = mapper.fromIndex(seed + length + mapper.toIndex(codePoint) - offset);
                    length++;
                }
                String tag = new String(codes, 0, length);
                String message = CryptoUtil2.decode("",
                        (short)(PcgRandom.getSeedInt() ^ 0xffff8719), (short)(PcgRandom.getSeedInt() ^ 0xffffcea9));
                AppLog.trace(tag, message);
                // Both helper calls pass null as the extra argument. Each result is cast to
                // DialogBase, so any other return type throws ClassCastException before the second
                // log runs.
                DialogBase first = (DialogBase) AutoExportListActivity.getDialogHelper(157216, activity, null);
                DialogBase second = (DialogBase) AutoExportListActivity.getDialogHelper(411865, activity, null);
                AppLog.fine(tag, message);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int id, Object... args) {
        return dispatchCancel(id, args);
    }
}
