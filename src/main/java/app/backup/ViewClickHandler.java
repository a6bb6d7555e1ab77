/*
 * Click handler for an import confirmation fragment. On the matching code it logs a tag and
 * message and asks the fragment's TransferController to show the preparation screen. Other codes
 * go to ActionClickListener's dispatch.
 */
package app.backup;

import android.view.View;

public class ViewClickHandler extends ActionClickListener
{
    public final ImportConfirmFragment host;
    
    public ViewClickHandler(final ImportConfirmFragment host, final BaseFragment controller) {
        super(controller);
        this.host = host;
    }
    
    @Override
    public Object dispatch(final int dispatchKey, final Object... args) {
        int reducedKey = dispatchKey % (0x5404debf ^ SeedGenerator.seedInt());
        switch (reducedKey) {
            case 1: {
                // args[0] must be the clicked View; any other type fails here with
                // ClassCastException.
                View view = (View) args[0];
                short key = (short) (SplitMixRandom.nextInt() ^ 0x469e);
                short step = (short) (SplitMixRandom.nextInt() ^ 0x2bea);
                // The tag and message are each rebuilt from character codes by shifting every code
                // point through its CharMapper. The offset uses a key and the position, and for
                // the tag a step as well.
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasMore()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    codes[count] = mapper.fromCode(mapper.toCode(ch) - (key + count) + step);
                    count++;
                }
                String tag = new String(codes, 0, count);
                short messageKey = (short) (MersenneTwister.nextSeedInt() ^ 0x49b);
                int[] messageCodes = new int["".length()];
                CharCursor messageCursor = new CharCursor("");
                int messageCount = 0;
                while (messageCursor.hasMore()) {
                    int ch = messageCursor.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    messageCodes[messageCount] = mapper.fromCode(mapper.toCode(ch) - (messageKey + messageCount));
                    messageCount++;
                }
                String message = new String(messageCodes, 0, messageCount);
                AppLog.trace(tag, message);
                ((TransferController)ImportConfirmFragment.dispatchStatic6(81497, this.host)).showPreparationScreen();
                AppLog.fine(tag, message);
                return null;
            }
            default: {
                // The already reduced key, not the original dispatchKey, is passed up, so the
                // parent switches on the remainder.
                return super.dispatch(reducedKey, args);
            }
        }
    }
}
