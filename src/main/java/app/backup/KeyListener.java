/*
 * Key listener for a fragment that decides whether a back press is consumed. onKey sends the view,
 * key code and event through a seed-keyed switch. The matching case decodes a log tag and a trace
 * message at run time and logs them. On ACTION_DOWN of KEYCODE_BACK it reads a boolean from the
 * owning fragment through its static accessField and returns that value as the consumed flag. Any
 * other key or action returns false.
 */
package app.backup;

import android.view.KeyEvent;
import android.view.View;

public class KeyListener implements View.OnKeyListener {
    public final DirectSourceCompleteFragment owner;

    public KeyListener(DirectSourceCompleteFragment owner) {
        this.owner = owner;
    }

    /**
     * The case is picked by the opcode's remainder modulo a value mixed from
     * SeedGenerator.seedInt(). The matching case returns a Boolean, which onKey unboxes.
     */
    private Object handleKey(int opcode, Object... args) {
        switch (opcode % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3829: {
                View v = (View) args[0];
                int keyCode = (int) args[1];
                KeyEvent event = (KeyEvent) args[2];
                // decode the tag code point by code point
                short tagSeed = (short) (PcgRandom.getSeedInt() ^ 0xfffffe8b);
                short tagStep = (short) (PcgRandom.getSeedInt() ^ 0xfffffc4a);
                int[] tagChars = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagLength = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.next();
                    CharTransform transform = CharTransform.of(codePoint);
                    int value = transform.decode(codePoint);
                    short[] keys = KeyTable.keys;
                    tagChars[tagLength] = transform.encode((keys[tagLength % keys.length] ^ tagSeed + tagSeed + tagLength * tagStep) + value);
                    tagLength++;
                }
                final String TAG = new String(tagChars, 0, tagLength);
                // decode the trace message code point by code point
                short messageSeed = (short) (SplitMixRandom.nextInt() ^ 0x7555);
                short messageStep = (short) (SplitMixRandom.nextInt() ^ 0x5f8f);
                int[] messageChars = new int["".length()];
                CodePointIterator messageIterator = new CodePointIterator("");
                int messageLength = 0;
                while (messageIterator.hasNext()) {
                    int codePoint = messageIterator.next();
                    CharTransform transform = CharTransform.of(codePoint);
                    int value = transform.decode(codePoint);
                    short[] keys = KeyTable.keys;
                    messageChars[messageLength] = transform.encode(value - (keys[messageLength % keys.length] ^ messageLength * messageStep + messageSeed));
                    messageLength++;
                }
                final String TRACE_MESSAGE = new String(messageChars, 0, messageLength);
                AppLog.trace(TAG, TRACE_MESSAGE);
                // back starts false, so key-ups and keys other than back are reported as not
                // consumed and pass on to other handlers.
                boolean back = false;
                // Only ACTION_DOWN is checked, so one back press is judged once and not again on
                // its ACTION_UP.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        AppLog.fine(TAG, BitStringUtils.decodeString("", (short) (SplitMixRandom.nextInt() ^ 0x5ce9)));
                        // The fragment's stored flag decides the outcome: true consumes the back
                        // press, false lets it through.
                        back = (boolean) DirectSourceCompleteFragment.accessField(37937, owner);
                    }
                }
                AppLog.fine(TAG, TRACE_MESSAGE);
                return back;
            }
        }
        return null;
    }

    public Object dispatch(int opcode, Object... args) {
        return handleKey(opcode, args);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // The cast unboxes the Boolean produced by the matching case.
        return (boolean) handleKey(9247, v, keyCode, event);
    }
}
