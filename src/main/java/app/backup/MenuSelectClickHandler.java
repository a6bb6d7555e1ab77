/*
 * Click handler for MenuSelectActivity built on PermissionCheckClickListener. dispatch routes to
 * handleClick; its one case reads a flag through accessField(5644) and either logs a decoded
 * fine-level message or calls accessField(260292) on the activity. Every other code goes to the
 * superclass dispatch.
 */
package app.backup;

import android.view.View;

import com.ixvano.android.sdcardbackup.view.ActivityBase;
import com.ixvano.android.sdcardbackup.view.MenuSelectActivity;

public class MenuSelectClickHandler extends PermissionCheckClickListener {
    public final MenuSelectActivity activity;

    public MenuSelectClickHandler(MenuSelectActivity activity, ActivityBase base) {
        super(base);
        this.activity = activity;
    }

    private Object handleClick(int action, Object... args) {
        int code = action % (0x5404debf ^ SeedGenerator.seedInt());
        switch (code) {
            case 1:
                {
                    View view = (View) args[0];
                    // The result is unboxed as Boolean, so a null return throws
                    // NullPointerException.
                    if ((Boolean) MenuSelectActivity.accessField(5644, activity)) {
                        String tag = TextDecoder.decodeSingle("", (short) (RandomSeeds.randomInt() ^ 0xffffe250));
                        short key = (short) (RandomSeeds.randomInt() ^ 0xffffc74a);
                        int[] codes = new int["".length()];
                        CharReader reader = new CharReader("");
                        int counter = 0;
                        while (reader.hasMore()) {
                            int c = reader.nextChar();
                            CodeTable table = CodeTable.forCode(c);
                            // Each character is shifted up by key + position.
                            codes[counter] = table.mapOut(key + counter + table.mapIn(c));
                            counter++;
                        }
                        AppLog.fine(tag, new String(codes, 0, counter));
                    } else {
                        MenuSelectActivity.accessField(260292, activity);
                    }
                    return null;
                }
            default:
                // The superclass receives the reduced code, not the original action.
                return super.dispatch(code, args);
        }
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return handleClick(action, args);
    }
}
