/*
 * Cancel listener for a MenuSelectActivity dialog: on cancel it builds a log tag and message, logs
 * a trace entry, sets the activity's damagedDialog field to null so the activity no longer holds
 * the cancelled dialog, and logs a fine entry.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.MenuSelectActivity;

public class MenuCancelListener2 implements DialogInterface.OnCancelListener {
    public final MenuSelectActivity activity;

    public MenuCancelListener2(MenuSelectActivity activity) {
        this.activity = activity;
    }

    private Object handleCancel(int method, Object... args) {
        // Only a remainder of 3681 against the SeedGenerator-derived divisor reaches the cancel
        // work; dispatch can route any other code, which returns null.
        switch (method % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3681:
                DialogInterface dialogInterface = (DialogInterface) args[0];
                short tagSeed = (short) (SplitMixRandom.nextInt() ^ 0x7077);
                int[] tagChars = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int codePoint = tagReader.next();
                    CharShifter shifter = CharShifter.of(codePoint);
                    // Each code point is moved down by twice tagSeed plus its position; tagSeed is
                    // the low 16 bits of the XOR, sign-extended when added.
                    tagChars[tagLength] = shifter.encode(shifter.decode(codePoint) - (tagSeed + tagSeed + tagLength));
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);

                String msg = ReflectUtil.decodeText("", (short) (RandomSeeds.randomInt() ^ 0x209e));
                AppLog.trace(tag, msg);

                this.activity.damagedDialog = null;
                AppLog.fine(tag, msg);
                break;
            default:
                break;
        }
        return null;
    }

    public Object dispatch(int method, Object... args) {
        return handleCancel(method, args);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        handleCancel(393777, dialogInterface);
    }
}
