/*
 * Handles a click by logging a trace, asking the held activity to open the store with a decoded
 * string, then logging again. All of this runs through dispatch, which reduces the opcode modulo a
 * seed-derived divisor. Only remainder 1 does this work; any other remainder is passed to the
 * permission-checking superclass.
 */
package app.backup;

import android.view.View;

import com.ixvano.android.sdcardbackup.view.ActivityBase;
import com.ixvano.android.sdcardbackup.view.DirectDataSelfAppUpdateGuideActivity;

public class ActivityDialogHandler extends PermissionCheckClickListener {

    /**
     * Activity whose openStore is called on a click; it is set once in the constructor and never
     * replaced.
     */
    public final DirectDataSelfAppUpdateGuideActivity activity22;

    public ActivityDialogHandler(DirectDataSelfAppUpdateGuideActivity activity,
                                 ActivityBase permissionDelegate) {
        // The delegate goes to the superclass, which receives every opcode this class does not
        // handle itself.
        super(permissionDelegate);
        this.activity22 = activity;
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        // The divisor is a constant XORed with SeedGenerator.seedInt(), so which case runs depends
        // on that seed as well as on the opcode.
        int variant = opcode % (0x5404debf ^ SeedGenerator.seedInt());
        switch (variant) {
            case 1: {
                View view = (View) args[0];
                short tagKey = (short) (KeyOffset.value() ^ 0x15c3);
                short tagStep = (short) (KeyOffset.value() ^ 0x3850);
                int[] tagChars = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int ch = tagCursor.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(ch);
                    int offset = mapper.toOffset(ch);
                    short[] keys = KeyTable.values;
                    // Because + binds tighter than ^, each character is shifted back by keys[i %
                    // keys.length] ^ (i * tagStep + tagKey), where the key table is cycled by
                    // position i.
                    tagChars[tagLength] = mapper.fromOffset(offset - (keys[tagLength % keys.length] ^ tagLength * tagStep + tagKey));
                    tagLength++;
                }
                String logTag = new String(tagChars, 0, tagLength);
                String logMessage = TextDecoder.decode("",
                        (short) (SeedGenerator.seedInt() ^ 0xffffe446));
                // The same tag and message are logged before and after openStore, bracketing the
                // call.
                AppLog.trace(logTag, logMessage);
                short errorKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa075);
                int[] errorChars = new int["".length()];
                CharCursor errorCursor = new CharCursor("");
                int errorLength = 0;
                while (errorCursor.hasNext()) {
                    int ch = errorCursor.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(ch);
                    errorChars[errorLength] = mapper.fromOffset((errorKey ^ errorLength) + mapper.toOffset(ch));
                    errorLength++;
                }
                this.activity22.openStore(new String(errorChars, 0, errorLength));
                AppLog.fine(logTag, logMessage);
                break;
            }

            default:
                // The reduced variant, not the original opcode, is forwarded to the superclass.
                return super.dispatch(variant, args);

        }
        return null;
    }
}
