/*
 * Dismisses an AcousticConnectionDialog when a view is clicked and then resets the EventSink2 that
 * the dialog's createInstance returns. onClick and invoke share one private switch, which reduces
 * the type code modulo a run-time value from SeedGenerator.seedInt(). Only one remainder does any
 * work.
 */
package app.backup;

import android.view.View;

public class ViewClickHandler2 implements android.view.View.OnClickListener {

    /**
     * The dialog that is dismissed and passed to createInstance; it is fixed at construction.
     */
    public final AcousticConnectionDialog dialog;

    public ViewClickHandler2(final AcousticConnectionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        handleViewClick(290854, view);
    }

    public Object invoke(final int type, final Object... args) {
        return handleViewClick(type, args);
    }

    private Object handleViewClick(final int type, final Object... args) {
        switch (type % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3700: {
                final View view = (View) args[0];
                final String tag = CryptoUtil.decodeText("", (short) (StateRegister.loadCachedHash() ^ 0x1efd));
                final short shift = (short) (SplitMixRandom.nextInt() ^ 0x122e);
                final int[] codes = new int["".length()];
                final CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    final int codePoint = reader.next();
                    final CharMapper mapper = CharMapper.of(codePoint);
                    // Adds shift plus the position to each character's CharMapper index.
                    codes[length] = mapper.fromIndex(shift + length + mapper.toIndex(codePoint));
                    length++;
                }
                final String message = new String(codes, 0, length);
                AppLog.trace(tag, message);
                // The dismissal comes before the reset, so if the cast below fails, the dialog has
                // already been dismissed.
                this.dialog.dismiss();
                ((EventSink2) AcousticConnectionDialog.createInstance(525772, this.dialog)).reset();
                AppLog.fine(tag, message);
                return null;
            }
            default:
                // Other remainders do nothing and return null.
                return null;
        }
    }
}
