/*
 * Runs as a timer task that, when its dispatcher picks the working case, builds a log tag and a
 * message by shifting each character read from a source string. It then posts a TaskRunnable
 * wrapping this task to the main looper of service.activity. Work started on the timer thread is
 * thereby handed to the main thread through a Handler. The run method and the public invoke share
 * one private dispatcher whose case depends on its int argument and a SeedGenerator value.
 */
package app.backup;

import android.os.Handler;

import java.util.TimerTask;

/**
 * ScheduledPostTask
 * TimerTask that posts work to the main looper of its service's context.
 */
public class ScheduledPostTask extends TimerTask {

    @Override
    public void run() {
        dispatchTask(31658);
    }

    public final TransferTimerRunnable service;

    public ScheduledPostTask(TransferTimerRunnable s) {
        service = s;
    }

    private Object dispatchTask(int i, Object... os) {
        // run passes 31658; case 4568 runs only if the remainder of that by
        // SeedGenerator.seedInt() XOR the constant equals 4568.
        switch (i % (SeedGenerator.seedInt() ^ 0x5404debf)) {
            case 4568:
                {
                    // base and offset are the low 16 bits of KeyStream values XORed with
                    // constants; each character code becomes code minus (base plus its position)
                    // plus offset, so the shift changes by one per character.
                    short base = (short) (KeyStream.getCachedInt() ^ 0x414c);
                    short offset = (short) (KeyStream.getCachedInt() ^ 0x2377);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasMore()) {
                        int ch = reader.nextChar();
                        CharShifter shifter = CharShifter.forChar(ch);
                        codes[index] = shifter.fromCode(shifter.toCode(ch) - (base + index) + offset);
                        index++;
                    }
                    String tag = new String(codes, 0, index);
                    String method = TextDecoder.decodeText("",
                            (short) (StateRegister.loadCachedHash() ^ 0x6242));
                    // The trace call here and the fine call after posting use the same tag and
                    // method strings, bracketing the hand-off in the log.
                    AppLog.trace(tag, method);
                    short key = (short) (StateRegister.loadCachedHash() ^ 0x6466);
                    int[] messageCodes = new int[""
                            .length()];
                    CharReader messageReader = new CharReader("");
                    int position = 0;
                    while (messageReader.hasMore()) {
                        int ch = messageReader.nextChar();
                        CharShifter shifter = CharShifter.forChar(ch);
                        // Each message character code is raised by twice key plus its position;
                        // for example, key 2 at position 3 adds 7.
                        messageCodes[position] = shifter.fromCode(key + key + position + shifter.toCode(ch));
                        position++;
                    }
                    AppLog.debug(tag, new String(messageCodes, 0, position));
                    // A Handler bound to the main looper makes TaskRunnable execute on the main
                    // thread rather than on the timer thread that calls run.
                    new Handler(service.activity.getMainLooper()).post(new TaskRunnable(this));
                    AppLog.fine(tag, method);
                    return null;
                }
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... os) {
        return dispatchTask(i, os);
    }
}
