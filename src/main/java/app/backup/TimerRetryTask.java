/*
 * Runnable that, unless the activity reports completion, makes sure the activity has a Timer and a
 * ProgressTimerTask and schedules that task once after a delay. run calls handleTask with a fixed
 * code; handleTask reduces it modulo 0x5404debf XORed with SeedGenerator.seedInt() and acts only
 * for the one matching remainder. The Timer and task are read and stored on the activity through
 * DirectDataActivityBase.dispatchStatic, so they are shared with the activity and reused across
 * runs.
 */
package app.backup;

import android.os.Build;

import com.ixvano.android.sdcardbackup.view.DirectDataActivityBase;

import java.util.Timer;
import java.util.TimerTask;

public class TimerRetryTask implements Runnable {
    public final DirectDataActivityBase activity;

    public TimerRetryTask(DirectDataActivityBase activity)
    {
        this.activity = activity;
    }

    @Override
    public void run() {
        handleTask(324230);
    }

    private Object handleTask(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4568: {
                String tag = StringDecoder.decodeShifted("",
                        (short) (SplitMixRandom.nextInt() ^ 0x2f2c), (short) (SplitMixRandom.nextInt() ^ 0x2bf9));

                short shift = (short) (RandomSeeds.randomInt() ^ 0x12aa);
                short step = (short) (RandomSeeds.randomInt() ^ 0x2214);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasMore()) {
                    int c = reader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forCodePoint(c);
                    int value = codec.toValue(c);
                    short[] keys = KeyTable.keys;
                    // Because ^ binds looser than +, the offset is keys[n % keys.length] ^ (2 *
                    // shift + n * step), added to the codec value; n % keys.length cycles through
                    // KeyTable.keys.
                    codes[n] = codec.fromValue((keys[n % keys.length] ^ shift + shift + n * step) + value);
                    n++;
                }
                String message = new String(codes, 0, n);
                AppLog.trace(tag, message);

                // A completed activity only gets a debug log; no timer is created or scheduled.
                if (this.activity.isCompleted()) {
                    short offset = (short) (SplitMixRandom.nextInt() ^ 0x648f);
                    short factor = (short) (SplitMixRandom.nextInt() ^ 0x7489);
                    int[] debugCodes = new int["".length()];
                    CodePointReader debugReader = new CodePointReader("");
                    int count = 0;
                    while (debugReader.hasMore()) {
                        int c = debugReader.nextCodePoint();
                        GlyphCodec codec = GlyphCodec.forCodePoint(c);
                        int value = codec.toValue(c);
                        short[] keys = KeyTable.keys;
                        // This loop subtracts keys[count % keys.length] ^ (count * factor +
                        // offset) from each value.
                        debugCodes[count] = codec.fromValue(value - (keys[count % keys.length] ^ count * factor + offset));
                        count++;
                    }
                    String debugMessage = new String(debugCodes, 0, count);
                    AppLog.debug(tag, debugMessage);
                } else {
                    DirectDataActivityBase.dispatchStatic(130257, this.activity);
                    // The Timer and task are created only when the activity holds none, so earlier
                    // ones are reused.
                    if ((Timer) DirectDataActivityBase.dispatchStatic(162767, this.activity) == null) {
                        DirectDataActivityBase.dispatchStatic(422832, this.activity, new Timer());
                    }

                    if ((TimerTask) DirectDataActivityBase.dispatchStatic(200695, this.activity) == null) {
                        DirectDataActivityBase.dispatchStatic(384908, this.activity, new ProgressTimerTask(this));
                    }

                    // Delay in milliseconds: 600000, ten minutes, by default and 50000, fifty
                    // seconds, from API 26 on; Timer.schedule runs the task once and throws
                    // IllegalStateException if that task was already scheduled or cancelled, or
                    // the timer was cancelled.
                    int timerInterval = 60 * 1000 * 10;
                    if (Build.VERSION.SDK_INT >= 26) {
                        timerInterval = 50000;
                    }
                    ((Timer) DirectDataActivityBase.dispatchStatic(162767, this.activity))
                            .schedule((TimerTask) DirectDataActivityBase.dispatchStatic(200695, this.activity), timerInterval);
                    AppLog.fine(tag, message);
                }
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handleTask(code, args);
    }
}
