/*
 * Click handler for a dialog on the transfer progress screen. On click it writes a trace entry,
 * then runs three static operations of DirectDataTransferProgressActivity against the activity in
 * a fixed order. It finishes with a fine entry using the same tag and message.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.DirectDataTransferProgressActivity;

public class ProgressDialogClickListener implements DialogInterface.OnClickListener {
    public final DirectDataTransferProgressActivity activity;

    public ProgressDialogClickListener(DirectDataTransferProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dispatch(415466, dialog, which);
    }

    public Object dispatch(int methodId, Object... args) {
        // Only remainder 3698 does work; other values return null.
        switch (methodId % (0x5404debf ^ DispatchKey.get())) {
            case 3698:
                DialogInterface dialog = (DialogInterface) args[0];
                ((Integer) args[1]).intValue();
                String logTag = TextDecoder.decodeRotated("", (short) (SeedSource.get() ^ 0x58c1));
                short base = (short) (MaskSource.get() ^ 0xffffe752);
                short offset = (short) (MaskSource.get() ^ 0xfffff7d0);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Each code point's index is raised by base, offset and its position before
                    // being mapped back through the same CharCodec.
                    codes[count] = codec.fromIndex(base + count + codec.toIndex(ch) + offset);
                    count++;
                }
                String message = new String(codes, 0, count);
                AppLog.trace(logTag, message);
                ((AlertDialogHelper) DirectDataTransferProgressActivity.staticInvoke(373962, activity)).invoke(525547);
                // The first call's result is cast to AlertDialogHelper and invoked at once; this
                // second call passes the activity with a null argument.
                AlertDialogHelper handler = (AlertDialogHelper) DirectDataTransferProgressActivity.staticInvoke(460651,
                        activity, null);
                // The third static call runs only after both helper calls above have returned.
                DirectDataTransferProgressActivity.staticInvoke(401051, activity);
                AppLog.fine(logTag, message);
                return null;
            default:
                return null;
        }
    }
}
