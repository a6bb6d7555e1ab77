/*
 * Dialog click listener that, on any button press, logs a trace entry, invokes a static
 * ImportSettingFragment operation on the fragment it was built with, and then logs a fine entry.
 * Both onClick and invokeOp funnel into handleClick.
 */
package app.backup;

import android.content.DialogInterface;

public class ConfirmClickListener4 implements DialogInterface.OnClickListener {
    public final ImportSettingFragment reference;

    public ConfirmClickListener4(ImportSettingFragment dialogHost2) {
        super();
        reference = dialogHost2;
    }

    private Object handleClick(int op, Object... args) {
        // The case is matched on the code modulo a seed-derived value; a remainder other than 3698
        // skips all work and returns null.
        switch (op % (0x5404debf ^ (KeyProvider2.seedInt()))) {
            case 3698:                                       // onClick
                DialogInterface dialog = (DialogInterface)args[0];
                int which = (Integer)args[1];
                String decryptStrXor = StringDecoderF.decodeText("", (short) (KeyProvider.loadCachedHash() ^ 0x7640));
                String decryptStrCipher = StringDecoderD2.decodeString("", (short) (PrimarySeedSource.randomInt() ^ 0x105a));
                AppLog.trace(decryptStrXor, decryptStrCipher);
                // Hands the stored fragment to the static operation; the button index is read but
                // never tested, so every button takes this path.
                ImportSettingFragment.dispatchStatic(146515, reference);
                AppLog.fine(decryptStrXor, decryptStrCipher);
                return null;
        }
        return null;
    }

    public Object invokeOp(int c, Object... args) {
        return handleClick(c, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handleClick(334196, dialog, which);
    }
}
