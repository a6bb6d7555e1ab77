/*
 * Reacts to audio-focus changes for a RingAcousticConnectionFragment. The platform callback and
 * the public invoke entry both route into one code-dispatched handler. That handler logs the focus
 * change and, when focus is lost for good while the fragment reports RINGING, calls back into the
 * fragment through its invoke.
 */
package app.backup;

import android.media.AudioManager;

public class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    /**
     * Kept for the listener's lifetime: its state is read through the fragment's static dispatch,
     * and it is called back on a permanent loss while ringing.
     */
    public final RingAcousticConnectionFragment fragment;

    public AudioFocusListener(RingAcousticConnectionFragment ringnetworkfragment) {
        this.fragment = ringnetworkfragment;
    }

    // Only the focus-change code (3665) does any work; every other code returns null.
    private Object handleFocusChange(int code, Object... args) {
        // The case is chosen by the code's remainder modulo a value mixed from
        // SeedGenerator.seedInt(), so which incoming codes reach case 3665 depends on that seed.
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3665: {
                int focusChange = (Integer) args[0];
                // base and step are 16-bit keys from SplitMixRandom; by Java precedence each
                // prefix character i is shifted back by keyTable[i % length] XOR (i * step +
                // base).
                short base = (short) (SplitMixRandom.nextInt() ^ 0x40e6);
                short step = (short) (SplitMixRandom.nextInt() ^ 0x7d67);
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasMore()) {
                    int codeUnit = reader.nextChar();
                    CodeTable table = CodeTable.forCode(codeUnit);
                    int mapIn = table.mapIn(codeUnit);
                    short[] keyTable = ShortTable.keyTable;
                    chars[index] = table.mapOut(mapIn - (keyTable[index % keyTable.length] ^ index * step + base));
                    index++;
                }
                String prefix = new String(chars, 0, index);
                // The logged message is the decoded prefix followed by the numeric focusChange,
                // for example the prefix plus "-1" on a full loss.
                String message = new StringBuilder(prefix).append(focusChange).toString();
                short tagKey = (short) (MersenneTwister.nextSeedInt() ^ 0xffff968c);
                int[] chars2 = new int["".length()];
                CharReader reader2 = new CharReader("");
                int index2 = 0;
                while (reader2.hasMore()) {
                    int codeUnit2 = reader2.nextChar();
                    CodeTable table2 = CodeTable.forCode(codeUnit2);
                    // Each tag character is shifted back by twice tagKey plus its own index.
                    chars2[index2] = table2.mapOut(table2.mapIn(codeUnit2) - (tagKey + tagKey + index2));
                    index2++;
                }
                String tag = new String(chars2, 0, index2);
                AppLog.trace(tag, message);
                // -1 is a permanent loss of audio focus
                if (focusChange == -1 && (AcousticState) RingAcousticConnectionFragment.dispatchStatic(374034, this.fragment) == AcousticState.RINGING) {
                    this.fragment.invoke(346765);
                }
                AppLog.fine(tag, TextDecoder.decode("", (short) (MersenneTwister.nextSeedInt() ^ 0xffff9428)));
                return null;
            }
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return handleFocusChange(code, args);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // The platform focus code is boxed into the argument array, and the handler's result is
        // discarded.
        handleFocusChange(171623, focusChange);
    }
}
