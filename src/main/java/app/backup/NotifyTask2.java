/*
 * A TimerTask for ConnectionManager. Each run logs entry, posts a Message with what = 1 and zero
 * arguments to the Handler held by the manager, and logs exit. Because Handler.sendMessage queues
 * the message, the work happens on that handler's thread instead of the timer thread.
 */
package app.backup;

import android.os.Handler;
import android.os.Message;

import java.util.TimerTask;

/**
 * ConnectionManagerのタイマータスク。
 */
public class NotifyTask2 extends TimerTask {
    public final ConnectionManager cm;

    public NotifyTask2(final ConnectionManager cm) {
        this.cm = cm;
    }

    private Object notifyHandler(int opCode, Object... args) {
        switch (opCode % (SeedUtil.seedInt() ^ 0x5404debf)) {
            case 4568:
                {
                    // The log text is a prefix read from the manager through accessor 38, plus a
                    // suffix built here.
                    String prefix = (String) ConnectionManager.dispatchAccess(38, this.cm);
                    String suffix = TextDecoder.decodeDual("", (short) (RandomSeeds.randomInt() ^ 0x2179),
                            (short) (RandomSeeds.randomInt() ^ 0x7580));
                    String logText = prefix + suffix;
                    String tag = ReflectUtil.decodeText("", (short) (SplitMixRandom.nextInt() ^ 0x45d));
                    AppLog.trace(tag, logText);
                    // arg1 and arg2 are set to zero explicitly; only what = 1 identifies the
                    // request.
                    Message message = new Message();
                    message.what = 1;
                    message.arg1 = 0;
                    message.arg2 = 0;
                    ((Handler) ConnectionManager.dispatchAccess(222181, this.cm)).sendMessage(message);
                    // The prefix is read from the manager again for the exit log instead of
                    // reusing logText.
                    AppLog.fine(tag, (String) ConnectionManager.dispatchAccess(38, this.cm) + suffix);
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int opCode, Object... args) {
        return notifyHandler(opCode, args);
    }

    @Override
    public void run() {
        notifyHandler(378410);
    }
}
