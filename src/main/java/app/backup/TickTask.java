/*
 * A TimerTask that, each time the timer fires, takes a Handler from its owning fragment and sends
 * it an empty message with code 1. That message is handled on the Handler's Looper thread, so the
 * timer thread does no fragment work itself; the surrounding logging frames each tick.
 */
package app.backup;

import android.os.Handler;

import java.util.TimerTask;

public class TickTask extends TimerTask{
    public final DirectDataSelectFragment owner;
    public TickTask(final DirectDataSelectFragment owner) {
        super();
        this.owner = owner;
    }

    // Only one operation code does any work; every other code is ignored.
    private Object sendTick(int op, Object... args) {switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {case 4568: {
        final short key = (short) (StateRegister.loadCachedHash() ^ 0x6dab);
        final short step = (short) (StateRegister.loadCachedHash() ^ 0x5257);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toIndex(codePoint);
            short[] table = DecodeTables.xorTable;
            codes[length] = mapper.fromIndex((table[length % table.length] ^ key + key + length * step) + value);
            length++;
        }
        String tag = new String(codes, 0, length);

        String message = StringDecoder.decode("", (short) (StateRegister.loadCachedHash() ^ 0x278a),
                (short) (StateRegister.loadCachedHash() ^ 0x58c6));
        // Between the start and end logs, the owner's Handler gets an empty message with what set
        // to 1, queued for that Handler's own thread.
        AppLog.logStart(tag, message);
        ((Handler) DirectDataSelectFragment.dispatchStaticLinked(352415, owner))
                .sendEmptyMessage(1);
        AppLog.logEnd(tag, message);
        return null;
    }
    default:
        return null;
    }
    }

    public Object dispatch(int op, Object... args) {
        return sendTick(op, args);
    }

    @Override
    public void run() {
        // run passes a fixed code to the selector; a tick is sent only if it reduces to 4568.
        sendTick(102092);
    }

}
