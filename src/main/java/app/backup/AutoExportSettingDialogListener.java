/*
 * Handles a click on a dialog shown by AutoExportSettingActivity. onClick sends a fixed selector
 * to a private switch-based handler. When its case is selected, the handler logs on entry and asks
 * the activity for a dialog helper. If one exists, it returns a result intent with two extras set
 * to -1, finishes the activity and passes null back to it. A second helper lookup then passes null
 * to the activity again when a helper is present. The activity is the only shared state, and every
 * call into it goes through its static dispatchStatic entry point.
 */
package app.backup;

import android.content.DialogInterface;
import android.content.Intent;

import com.ixvano.android.sdcardbackup.view.AutoExportSettingActivity;

public class AutoExportSettingDialogListener implements DialogInterface.OnClickListener {
    /**
     * Activity whose result is set and which is finished; fixed at construction and never
     * reassigned.
     */
    public final AutoExportSettingActivity activity;

    public AutoExportSettingDialogListener(AutoExportSettingActivity activity) {
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        // The handler acts only when this selector's remainder lands on case 3698; for any other
        // remainder the click does nothing.
        handleDialogClick(274598, dialog, which);
    }

    private Object handleDialogClick(int _m, Object... _p) {
        // The divisor is a constant XOR SeedGenerator.seedInt(), so the case taken depends on that
        // seed as well as on _m.
        switch (_m % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3698: {
                DialogInterface dialog = (DialogInterface) _p[0];
                ((Integer) _p[1]).intValue();
                String tag = CryptoUtil.decodeText("", (short) (RandomSeeds.randomInt() ^ 12487));
                String entryMessage = StringDecoder.decodeWith("", (short) (RandomSeeds.randomInt() ^ 21558));
                AppLog.trace(tag, entryMessage);
                // When this lookup yields null, no result is set and the activity stays open.
                AlertDialogHelper alertDialog = (AlertDialogHelper) AutoExportSettingActivity.dispatchStatic(455205, this.activity);
                if (alertDialog != null) {
                    Intent intent = new Intent();
                    // Decode the first result extra key
                    short keySeed = (short) (SeedGenerator.seedInt() ^ (-9568));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    // Each code point of the source is mapped through CharMapper, and its index is
                    // lowered by three times keySeed plus the character's position before being
                    // mapped back.
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forChar(codePoint);
                        codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (keySeed + keySeed + keySeed + index));
                        index++;
                    }
                    // The built key gets the int -1, and the second extra below gets the same
                    // value under a key from CryptoUtil2.
                    intent.putExtra(new String(codes, 0, index), -1);
                    intent.putExtra(CryptoUtil2.decodeWithKeys("", (short) (KeyStream.getCachedInt() ^ (-25850)), (short) (KeyStream.getCachedInt() ^ (-11065))), -1);
                    // -1 is Activity.RESULT_OK, so the caller sees a successful result carrying
                    // both extras.
                    this.activity.setResult(-1, intent);
                    this.activity.finish();
                    // Runs after finish(), which only schedules teardown, so the activity can
                    // still be called here.
                    AutoExportSettingActivity.dispatchStatic(10930, this.activity, null);
                }
                // Looked up again after the first block, so it reflects whatever the calls above
                // left in place.
                AlertDialogHelper alertDialog2 = (AlertDialogHelper) AutoExportSettingActivity.dispatchStatic(222237, this.activity);
                if (alertDialog2 != null) {
                    AutoExportSettingActivity.dispatchStatic(308926, this.activity, null);
                }
                // The closing log reuses the tag and message from the entry trace, so both lines
                // pair up in the log.
                AppLog.fine(tag, entryMessage);
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Lets other classes reach the handler by selector; every selector that misses case 3698
     * returns null.
     */
    public Object dispatch(int _m, Object... _p) {
        return handleDialogClick(_m, _p);
    }
}
