/*
 * On a dialog click, sends a RequestSAFExplanationActivity command 487715 and then finishes it
 * with result code 1, logging before and after under a tag built in place. The click goes through
 * handleDialogAction with command 388376, which must reduce to 3698 under the run-time divisor for
 * anything to happen.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.RequestSAFExplanationActivity;

public class SafExplainClickListener implements DialogInterface.OnClickListener {

    /**
     * Activity that this listener finishes.
     */
    public final RequestSAFExplanationActivity activity;

    public SafExplainClickListener(RequestSAFExplanationActivity activity) {
        this.activity = activity;
    }

    private Object handleDialogAction(int command, Object... args) {
        switch (command % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3698:
                    final DialogInterface dialog    = (DialogInterface) args[0];
                    final int             which     = (Integer) args[1];
                    short key  = (short)(StateRegister.loadCachedHash() ^ 0x13ec);
                    short step = (short)(StateRegister.loadCachedHash() ^ 0x6524);
                    // decode the log tag
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        short[] table = ShortTable.table;
                        // + binds tighter than ^, so the shift is table[index % length] ^ (2 * key
                        // + index * step), and then code is added.
                        codes[index] = codec.fromCode((table[index % table.length] ^ key + key + index * step) + code);
                        index++;
                    }
                    final String logLabel   = new String(codes, 0, index);
                    final String logMessage = CryptoUtil.decodeWithKey("", (short) (PcgRandom.getSeedInt() ^ 0xffff9c8f), (short) (PcgRandom.getSeedInt() ^ 0xffff94d8));
                    AppLog.trace(logLabel, logMessage);
                    RequestSAFExplanationActivity.dispatchStatic(487715, this.activity);
                    // 1 is Activity.RESULT_FIRST_USER, set with no data Intent; it must come
                    // before finish() to reach the caller.
                    this.activity.setResult(1, null);
                    this.activity.finish();
                    AppLog.fine(logLabel, logMessage);
                    break;
        }
        return null;
    }

    public Object dispatch(int command, Object... args) {
        return handleDialogAction(command, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // args[0] is the dialog and args[1] is the boxed button index.
        handleDialogAction(388376, dialog, which);
    }
}
