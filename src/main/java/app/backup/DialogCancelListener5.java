/*
 * Drops the fragment's reference to its confirmation dialog when that dialog is cancelled.
 * onCancel and dispatch both go through handleCancelAction, which reduces the code modulo a
 * seed-derived divisor. Remainder 3681 logs a trace, nulls holder.confirmDialog and logs again;
 * any other remainder returns null and changes nothing.
 */
package app.backup;

import android.content.DialogInterface;

public class DialogCancelListener5 implements DialogInterface.OnCancelListener {

    /**
     * Fragment whose confirmDialog field is cleared on cancel.
     */
    public final ImportConfirmFragment holder;

    public DialogCancelListener5(ImportConfirmFragment importConfirmFragment) {
        this.holder = importConfirmFragment;
    }

    public Object dispatch(int actionCode, Object... args) {
        return handleCancelAction(actionCode, args);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // A fixed code is reduced the same way as dispatch codes, so the case it reaches depends
        // on the seed.
        handleCancelAction(523809, dialogInterface);
    }

    private Object handleCancelAction(int actionCode, Object... args) {
        switch (actionCode % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3681: {
                // args[0] must be a DialogInterface or the cast throws.
                DialogInterface dialogInterface = (DialogInterface) args[0];

                short tagKey = (short) (KeyOffset.value() ^ 0x7679);
                short tagStep = (short) (KeyOffset.value() ^ 0x73df);
                int[] tagChars = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int ch = tagCursor.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(ch);
                    int offset = mapper.toOffset(ch);
                    short[] keys = KeyTable.values;
                    tagChars[tagLength] = mapper.fromOffset(offset - (keys[tagLength % keys.length] ^ tagLength * tagStep + tagKey));
                    tagLength++;
                }
                String traceTag = new String(tagChars, 0, tagLength);
                String traceMsg = TextDecoder.decode("",
                        (short) (KeyMask.value() ^ 0x5bdd));

                AppLog.trace(traceTag, traceMsg);
                // The trace calls bracket this single state change.
                this.holder.confirmDialog = null;
                AppLog.fine(traceTag, traceMsg);
                return null;
            }
            default:
                return null;
        }
    }
}
