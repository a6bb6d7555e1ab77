/*
 * Reacts to telephony call-state changes for a fragment. The callback forwards the state and
 * number, under a fixed key, to a private handler that picks a case by taking the key modulo a
 * divisor computed at runtime. The handled case logs the state. When the state is 1, it dispatches
 * true to the fragment and pops the parent back stack at once. It then passes the event on to the
 * superclass.
 */
package app.backup;

import android.telephony.PhoneStateListener;

public class CallStateListener2 extends PhoneStateListener {

    /**
     * Fragment that is acted on when the state is 1; getParentFragmentManager needs it attached to
     * a host at that moment.
     */
    public final ListenAcousticConnectionFragment fragment;

    public CallStateListener2(ListenAcousticConnectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        handleCallState(205886, state, incomingNumber);
    }

    private Object handleCallState(int dispatchKey, Object... args) {
        // the dispatch key is reduced to a case index by a runtime modulus
        switch (dispatchKey % (0x5404debf ^ DispatchSeed.value())) {
            case 2: {
                int state = (Integer) args[0];
                String incomingNumber = (String) args[1];
                String message = new StringBuilder(TextDecoder.decodeWithKey("",
                        (short) (DispatchSeed.value() ^ 0xffffcd8e))).append(state).toString();
                short tagKey = (short) (DispatchSeed.value() ^ 0xffffe3b2);
                // Builds the log tag one code point at a time, offsetting each mapper index by
                // tagKey XOR its position; count ends as the number of code points read, so new
                // String uses only the filled part.
                int[] tagCodes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    tagCodes[count] = mapper.fromIndex((tagKey ^ count) + mapper.toIndex(codePoint));
                    count++;
                }
                String tag = new String(tagCodes, 0, count);
                AppLog.trace(tag, message);
                // popBackStackImmediate runs the pop synchronously, so the fragment has already
                // left the back stack before the log line and super call below run.
                if (state == 1/* 1:着信 */) {
                    fragment.dispatch(249239, true);
                    fragment.getParentFragmentManager().popBackStackImmediate();
                }
                AppLog.fine(
                        tag,
                        TagDecoder.decodeWithKeys("", (short) (TextKey.value() ^ 0xfffff8b4), (short) (TextKey.value() ^ 0xffff8245))
                );
                // The superclass hears about the state last, after any back-stack pop.
                super.onCallStateChanged(state, incomingNumber);
                return null;
            }
        }
        // Any key whose case index is not 2 does nothing and yields null.
        return null;
    }

    /**
     * Public entry that lets other classes send any key and arguments to the same handler.
     */
    public Object dispatch(int dispatchKey, Object... args) {
        return handleCallState(dispatchKey, args);
    }
}
