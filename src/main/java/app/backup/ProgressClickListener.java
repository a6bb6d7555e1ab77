/*
 * Handles a click on a view of a DirectDataTransferProgressActivity. onClick passes a fixed number
 * and the view to handle, which reduces the number modulo a seed-derived divisor. At 3700 it
 * decodes a tag and a message, traces, and sends one analytics event through AnalyticsLogger. It
 * then runs a static accessor of the activity class with this listener's activity and logs again.
 * Any other remainder returns null with no effect.
 */
package app.backup;

import android.view.View;

import com.ixvano.android.sdcardbackup.view.DirectDataTransferProgressActivity;

public class ProgressClickListener implements View.OnClickListener {

    /**
     * This is the activity passed to the accessor on each handled click, and it is fixed at
     * construction.
     */
    public final DirectDataTransferProgressActivity activity;

    public ProgressClickListener(DirectDataTransferProgressActivity activity) {
        this.activity = activity;
    }

    private Object handle(int action, Object... args) {
        switch (action % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3700: {
                View view = (View) args[0];
                // Decodes the log tag.
                short key = (short) (SeedGenerator.seedInt() ^ 0xffffbf14);
                short step = (short) (SeedGenerator.seedInt() ^ 0xffffbf59);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toCode(codePoint);
                    short[] table = KeyTable.KEYS;
                    // Because + binds tighter than ^, each code gains the table entry XOR (2 * key
                    // + index * step). The table index wraps with %.
                    codes[index] = mapper.fromCode((table[index % table.length] ^ key + key + index * step) + value);
                    index++;
                }
                final String tag = new String(codes, 0, index);
                // Decodes the log message.
                short messageKey = (short) (MersenneTwister.nextSeedInt() ^ 0x67c3);
                short messageStep = (short) (MersenneTwister.nextSeedInt() ^ 0x6a80);
                int[] messageCodes = new int["".length()];
                CodePointIterator messageIterator = new CodePointIterator("");
                int messageIndex = 0;
                while (messageIterator.hasNext()) {
                    int codePoint = messageIterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toCode(codePoint);
                    short[] table = KeyTable.KEYS;
                    // Message decoding subtracts where tag decoding adds: the table entry XOR
                    // (index * messageStep + messageKey). Position 0 subtracts entry 0 XOR
                    // messageKey.
                    messageCodes[messageIndex] = mapper.fromCode(value - (table[messageIndex % table.length] ^ messageIndex * messageStep + messageKey));
                    messageIndex++;
                }
                final String message = new String(messageCodes, 0, messageIndex);
                AppLog.trace(tag, message);
                AnalyticsLogger.staticDispatch(195059, BitStringUtils.decodeString("", (short) (SplitMixRandom.nextInt() ^ 0x100d)));
                // Only the activity is passed here, and the clicked view is not.
                DirectDataTransferProgressActivity.dispatchAccessor(401051, activity);
                AppLog.fine(tag, message);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }

    @Override
    public void onClick(View v) {
        // The view goes to handle as args[0].
        handle(399214, v);
    }
}
