/*
 * Click listener that sends each click through handleClick with a fixed step code. The step is
 * reduced modulo a value derived from SeedGenerator.seedInt(), and only remainder 3700 does work:
 * it builds a tag and message, logs through AppLog.trace, calls
 * DecryptionDialogFragment.dispatchStatic3 with the owner's fragment, then logs again through
 * AppLog.fine. dispatch opens the same path to callers with any step code.
 */
package app.backup;

import android.view.View;

public class ClickHandler3 implements View.OnClickListener {
    /**
     * The fragment field of this listener is what a handled click passes on.
     */
    public final DialogShowListener owner;

    public ClickHandler3(DialogShowListener owner) {
        this.owner = owner;
    }

    private Object handleClick(int step, Object... args) {
        // Whether a code reaches case 3700 depends on the SeedGenerator-derived divisor; any other
        // remainder returns null and does nothing.
        switch (step % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3700:
                // Expects the clicked View in args[0]; another type there fails with
                // ClassCastException.
                View view = (View) args[0];
                // decode the log tag
                short tagKey = (short) (MaskSource.mask() ^ 0x45ba);
                short tagShift = (short) (MaskSource.mask() ^ 0x6bd0);
                int[] tagChars = new int["".length()];
                CodePointIterator tagReader = new CodePointIterator("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int codePoint = tagReader.next();
                    CharShifter shifter = CharShifter.of(codePoint);
                    tagChars[tagLength] = shifter.fromValue(tagKey + tagLength + shifter.toValue(codePoint) - tagShift);
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);
                // decode the log message
                short messageKey = (short) (SeedGenerator.seedInt() ^ 0xffffb705);
                short messageFactor = (short) (SeedGenerator.seedInt() ^ 0xffff9bd1);
                int[] messageChars = new int["".length()];
                CodePointIterator messageReader = new CodePointIterator("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int codePoint = messageReader.next();
                    CharShifter shifter = CharShifter.of(codePoint);
                    // Precedence makes the added offset (position * messageFactor) XOR messageKey.
                    messageChars[messageLength] = shifter.fromValue((messageLength * messageFactor ^ messageKey) + shifter.toValue(codePoint));
                    messageLength++;
                }
                String message = new String(messageChars, 0, messageLength);
                AppLog.trace(tag, message);
                // The same tag and message are logged before and after this call, bracketing it.
                DecryptionDialogFragment.dispatchStatic3(520360, owner.fragment);
                AppLog.fine(tag, message);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int step, Object... args) {
        return handleClick(step, args);
    }

    @Override
    public void onClick(View v) {
        // Passes the clicked view as args[0] for the cast in handleClick.
        handleClick(512992, v);
    }
}
