/*
 * Drives a repeating countdown for AutoExportTranslucentActivity on the Looper of the thread that
 * constructs the handler. handleMessage passes each message to dispatchCommand. For messages with
 * what 0, dispatchCommand reads the remaining milliseconds from the message's Bundle and lowers
 * the value. It then pushes the value in whole seconds to the activity's ProgressDialogController
 * and posts the next message. The chain ends when the activity returns no controller or the
 * remaining time reaches its floor.
 */
package app.backup;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.ixvano.android.sdcardbackup.view.AutoExportTranslucentActivity;

public class CountdownHandler extends Handler {
    public final AutoExportTranslucentActivity activity;

    public CountdownHandler(AutoExportTranslucentActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * The marker argument is ignored; this only delegates to the one-argument constructor.
     */
    public CountdownHandler(AutoExportTranslucentActivity activity, AccessMarker marker) {
        this(activity);
    }

    // Re-posts itself every 5 seconds with 5 seconds less remaining, stopping once 1 second is reached.
    private Object dispatchCommand(int command, java.lang.Object... args) {
        String TAG;
        // The command is reduced modulo a value derived from SeedGenerator.seedInt(). Only
        // commands that reduce to 3 do any work; all others return null.
        switch (command % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3 : {
                Message msg = (Message) args[0];
                TAG = ReflectUtil.decodeKey("", (short)(SeedGenerator2.nextRandomInt() ^ 0xffffdc63));
                short traceKey = (short)(RandomSeeds.randomInt() ^ 0x4151);
                int[] traceCodes = new int["".length()];
                CharStream traceChars = new CharStream("");
                int traceIndex = 0;
                while (traceChars.hasNext()) {
                    int ch = traceChars.next();
                    CharCodec codec = CharCodec.of(ch);
                    traceCodes[traceIndex] = codec.fromCode(traceKey + traceKey + traceIndex + codec.toCode(ch));
                    traceIndex++;
                }
                String traceMessage = new String(traceCodes, 0, traceIndex);
                AppLog.trace(TAG, traceMessage);
                // Messages with any other what value are only traced and logged.
                if (msg.what == 0) {
                    Bundle data = msg.getData();
                    String remainingKey = StringDecoder.decodeWith("", (short)(RandomSeeds.randomInt() ^ 0x2e74));
                    // If the key is missing, getLong returns 0. The clamp below turns the
                    // resulting -5000 into 1000, which ends the chain on this first pass.
                    long restSpace = data.getLong(remainingKey) - 5000;
                    // The floor is 1000 ms. Starting from 12000, the values run 7000, 2000, and
                    // then 1000 instead of -3000.
                    if (restSpace <= 1000) {
                        restSpace = 1000;
                    }
                    short debugKey = (short)(SeedGenerator.seedInt() ^ 0xffffb576);
                    int[] debugCodes = new int["".length()];
                    CharStream debugChars = new CharStream("");
                    int debugIndex = 0;
                    while (debugChars.hasNext()) {
                        int ch = debugChars.next();
                        CharCodec codec = CharCodec.of(ch);
                        debugCodes[debugIndex] = codec.fromCode(codec.toCode(ch) - (debugKey + debugKey + debugKey + debugIndex));
                        debugIndex++;
                    }
                    String debugPrefix = new String(debugCodes, 0, debugIndex);
                    AppLog.debug(TAG, debugPrefix + restSpace);
                    // The controller is fetched a second time for the call. restSpace / 1000 is
                    // integer division, so 7000 is shown as 7. A null controller clears all
                    // pending what-0 messages instead.
                    if (AutoExportTranslucentActivity.dispatchStatic(195103, activity) != null) {
                        ((ProgressDialogController)AutoExportTranslucentActivity.dispatchStatic(195103, activity)).invoke(195068, restSpace / 1000);
                        Message message = new Message();
                        message.what = 0;
                        Bundle bundle = new Bundle();
                        bundle.putLong(remainingKey, restSpace);
                        message.setData(bundle);
                        this.sendMessageDelayed(message, 5000);
                        // Removing what-0 messages right after posting cancels the message just
                        // sent. This is the point where the chain stops at 1000.
                        if (restSpace == 1000) {
                            this.removeMessages(0);
                        }
                    } else {
                        this.removeMessages(0);
                    }
                }
                AppLog.fine(TAG, traceMessage);
                return null;
            }
        }
        return null;
    }

    public java.lang.Object dispatch(int command, java.lang.Object... args) {
        return dispatchCommand(command, args);
    }

    @Override
    public void handleMessage(Message msg) {
        dispatchCommand(43347, msg);
    }
}
