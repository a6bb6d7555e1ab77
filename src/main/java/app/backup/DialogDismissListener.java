/*
 * Closes a ConfirmPinCodeDialog when its view is clicked: it logs a trace entry, dismisses the
 * dialog, notifies the dialog's listener if one is set, and logs again with the same tag and
 * message. Both onClick and the public dispatch go through one private handler. That handler takes
 * the remainder of the command against a value derived from DispatchSeed.seed() to pick a branch.
 * A command whose remainder matches no case does nothing and returns null.
 */
package app.backup;

import android.view.View;

public class DialogDismissListener implements View.OnClickListener {
    /**
     * The dialog to dismiss. It must be non-null, because the click branch calls dismiss() on it
     * without a check.
     */
    public final ConfirmPinCodeDialog dialog;

    public DialogDismissListener(ConfirmPinCodeDialog dialog) {
        this.dialog = dialog;
    }

    private Object handleClick(int command, Object... args) {
        switch (command % (0x5404debf ^ DispatchSeed.seed())) {
            case 3700: {
                View view = (View) args[0];
                String tag = ReflectUtil.decodeText("",
                        (short) (PcgRandom.getSeedInt() ^ 0xffffc73a));
                // Each character of the log message is offset by these two random shorts plus its
                // index before CodeTable maps it back out.
                short first = (short) (SplitMixRandom.nextInt() ^ 0x4ed1);
                short second = (short) (SplitMixRandom.nextInt() ^ 0x305c);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasMore()) {
                    int ch = reader.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    codes[index] = table.mapOut(first + index + table.mapIn(ch) + second);
                    index++;
                }
                String message = new String(codes, 0, index);
                AppLog.trace(tag, message);
                // The dialog is dismissed before its listener is called, so the listener always
                // sees an already closed dialog.
                this.dialog.dismiss();
                // The listener is optional; when it is null the click only dismisses and logs.
                if (this.dialog.listener != null) {
                    this.dialog.listener.dispatch(366426);
                }
                AppLog.fine(tag, message);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int method, Object... args) {
        return handleClick(method, args);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        handleClick(496738, v);
    }
}
