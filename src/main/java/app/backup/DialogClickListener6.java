/*
 * Handles a button press on the decryption dialog by logging an analytics event and then closing
 * the dialog. The click is forwarded to dispatch, whose seed-derived modulus decides whether the
 * single branch runs. That branch takes the item and event type from the dialog fragment, records
 * them with a decoded label, runs one more fragment operation and dismisses the dialog last.
 */
package app.backup;

import android.content.DialogInterface;

/**
 * ダイアログのボタンクリック処理。
 *
 * <p>記録処理を行ってからダイアログを閉じる。</p>
 */
public class DialogClickListener6 implements DialogInterface.OnClickListener {

    public final DecryptionDialogFragment dialog;

    public DialogClickListener6(DecryptionDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        dispatch(496736, d, which);
    }

    public Object invoke(int taskId, Object... payload) {
        return dispatch(taskId, payload);
    }

    /**
     * The caller's id modulo a seed-derived divisor selects the branch; all paths return null.
     */
    private Object dispatch(int taskId, Object... payload) {
        switch (taskId % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3698:
                {
                    DialogInterface d = (DialogInterface) payload[0];
                    // Unboxes the button index; a missing or non-Integer payload fails here before
                    // anything is logged.
                    int which = (Integer) payload[1];
                    String TAG = CryptoUtils.decode("", (short) (KeySeed.value() ^ 0x7744));
                    short key1 = (short) (MaskSeed.value() ^ 0x695d);
                    short key2 = (short) (MaskSeed.value() ^ 0x7f5d);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Each code point is shifted by the second key minus the first key plus
                        // its index.
                        codes[count] = codec.fromCode(codec.toCode(ch) - (key1 + count) + key2);
                        count++;
                    }
                    String fname = new String(codes, 0, count);
                    AppLog.trace(TAG, fname);
                    // The event is recorded before the dialog state changes, so it still sees the
                    // current item and event type.
                    AnalyticsLogger.staticInvoke(520140, (ExportItem) DecryptionDialogFragment.staticInvoke(242, dialog),
                            (EventType) DecryptionDialogFragment.staticInvoke(238635, dialog),
                            CryptoUtils.decodeString("", (short) (OffsetSeed.value() ^ 0xffffd681)));
                    DecryptionDialogFragment.staticInvoke(520369, dialog);
                    // Dismissal comes last, after the fragment operation above has run on the
                    // still-open dialog.
                    dialog.dismiss();
                    AppLog.fine(TAG, fname);
                    return null;
                }
            default:
                return null;
        }
    }
}
