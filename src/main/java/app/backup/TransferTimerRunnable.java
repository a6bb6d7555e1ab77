/*
 * Runnable that reschedules a one-shot 60-second TimerTask on a
 * DirectDataTransferProgressActivity. On API 26 or later, when the activity's check under code
 * 227804 is true, it only writes a debug log; otherwise it cancels the activity's current Timer
 * and TimerTask, stores a fresh Timer and a fresh ScheduledPostTask wrapping this runnable, and
 * schedules that task. The activity's timer and task are reached only through dispatchAccessor
 * codes, and the work sits between trace and fine log entries sharing one tag and message.
 */
package app.backup;

import android.os.Build;

import com.ixvano.android.sdcardbackup.view.DirectDataTransferProgressActivity;

import java.util.Timer;
import java.util.TimerTask;

public class TransferTimerRunnable implements Runnable {

    public final DirectDataTransferProgressActivity activity;

    public TransferTimerRunnable(DirectDataTransferProgressActivity activity) { this.activity = activity; }

    private Object rescheduleTimer(int n, Object... args) { switch (n % (0x5404debf ^ SeedGenerator.seedInt())) { case 4568: {
        short tagSeed = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9965);
        int[] tagChars = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
            int codePoint = tagReader.next();
            CharShifter shifter = CharShifter.of(codePoint);
            tagChars[tagLength] = shifter.encode(tagSeed + tagLength + shifter.decode(codePoint));
            tagLength++;
        }
        String tag = new String(tagChars, 0, tagLength);
        String msg = CodecUtils.decryptSimple("", (short) (SeedGenerator.seedInt() ^ 0xffffc8ca));
        AppLog.trace(tag, msg);

        // The SDK check is evaluated first, so the accessor with code 227804 is not called below
        // API 26.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) && (boolean) DirectDataTransferProgressActivity.dispatchAccessor(227804, this.activity)) {
            short debugSeed = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffeb6e);
            short debugOffset = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc9aa);
            int[] debugChars = new int["".length()];
            CodePointReader debugReader = new CodePointReader("");
            int debugLength = 0;
            while (debugReader.hasNext()) {
                int codePoint = debugReader.next();
                CharShifter shifter = CharShifter.of(codePoint);
                debugChars[debugLength] = shifter.encode(debugSeed + debugLength + shifter.decode(codePoint) - debugOffset);
                debugLength++;
            }
            AppLog.debug(tag, new String(debugChars, 0, debugLength));

        } else {

            // A cancelled Timer cannot schedule again, so a new one replaces it; cancelling first
            // also drops tasks still queued on the old timer.
            if ((Timer) DirectDataTransferProgressActivity.dispatchAccessor(141118, this.activity) != null) ((Timer) DirectDataTransferProgressActivity.dispatchAccessor(141118, this.activity)).cancel();
            Timer timer = (Timer) DirectDataTransferProgressActivity.dispatchAccessor(86939, this.activity, new Timer());

            // A TimerTask can be scheduled only once, so a fresh ScheduledPostTask is made each
            // time rather than reusing the cancelled one.
            if ((TimerTask) DirectDataTransferProgressActivity.dispatchAccessor(352422, this.activity) != null) ((TimerTask) DirectDataTransferProgressActivity.dispatchAccessor(352422, this.activity)).cancel();
            // Scheduling then reads the timer and task back through codes 141118 and 352422; if
            // those return a cancelled Timer or an already scheduled task, schedule throws
            // IllegalStateException. The single run fires after 60000 ms.
            TimerTask task = (TimerTask) DirectDataTransferProgressActivity.dispatchAccessor(504127, this.activity, new ScheduledPostTask(this));

            ((Timer) DirectDataTransferProgressActivity.dispatchAccessor(141118, this.activity)).schedule((TimerTask) DirectDataTransferProgressActivity.dispatchAccessor(352422, this.activity), 60000L);
        }

        AppLog.fine(tag, msg);

        break;
    } default: { break; }
    } return null; }

    // ===== DISPATCH =====

    public Object dispatch(int n, Object... args) { return rescheduleTimer(n, args); }

    @Override
    public void run() { rescheduleTimer(465098); }
}
