/*
 * Handles a button press in a dialog shown by a DirectDataActivityBase. onClick passes the dialog
 * and the pressed-button index to a private dispatcher keyed by an integer code. On its matching
 * branch, the dispatcher builds two log strings and writes a trace entry. It then asks the
 * activity to schedule a start and restart its flow, runs a static dispatch on the activity class,
 * and writes a fine-level entry with the same strings. invoke exposes the same dispatcher to
 * callers with any code, and every path returns null.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.DirectDataActivityBase;

public class DirectDataDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Activity whose scheduling and flow methods each handled click drives; set once in the
     * constructor.
     */
    public final DirectDataActivityBase activity;

    public DirectDataDialogClickListener(DirectDataActivityBase activity) {
        this.activity = activity;
    }

    /**
     * The code is reduced modulo a value derived from SeedGenerator.seedInt(), and only a
     * remainder equal to the single case label does any work; any other remainder returns null
     * with no side effect.
     */
    private Object handleClick(int code, Object... args) {
        int selector = code % (0x5404debf ^ SeedGenerator.seedInt());
        switch (selector) {
            case 3698:
                // args must hold the dialog at index 0 and a boxed Integer at index 1, as onClick
                // supplies; another layout passed through invoke fails with a cast or index
                // exception.
                DialogInterface dialog = (DialogInterface) args[0];
                int which = ((Integer) args[1]).intValue();
                // Each code point is moved through its CodeTable by this key plus its position,
                // and the results become the log tag.
                short cacheKey = (short) (MersenneTwister.nextSeedInt() ^ 0x3c37);
                int[] cachedCps = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int idx = 0;
                while (iterator.hasMore()) {
                    int codePoint = iterator.nextChar();
                    CodeTable table = CodeTable.forCode(codePoint);
                    cachedCps[idx] = table.mapOut(cacheKey + idx + table.mapIn(codePoint));
                    idx++;
                }
                String cache = new String(cachedCps, 0, idx);
                short delta = (short) (MersenneTwister.nextSeedInt() ^ 0x1426);
                int[] cps = new int["".length()];
                CodePointIterator iterator2 = new CodePointIterator("");
                int idx2 = 0;
                while (iterator2.hasMore()) {
                    int cp = iterator2.nextChar();
                    CodeTable table = CodeTable.forCode(cp);
                    cps[idx2] = table.mapOut(table.mapIn(cp) - delta - delta - delta - idx2);
                    idx2++;
                }
                String detail = new String(cps, 0, idx2);
                AppLog.trace(cache, detail);

                // scheduleStart runs before restartFlow, so the restarted flow sees the scheduled
                // start already in place.
                activity.scheduleStart();
                activity.restartFlow();
                DialogBase dialogHelper = (DialogBase) DirectDataActivityBase.dispatchStatic(233200, activity, null);
                // The same tag and detail are logged again after the activity calls, so the trace
                // and fine entries bracket them.
                AppLog.fine(cache, detail);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return handleClick(code, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is boxed so it can travel through the varargs array alongside the dialog.
        handleClick(252926, dialog, which);
    }
}
