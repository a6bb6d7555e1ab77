/*
 * Reacts to a dialog being cancelled by writing two log entries and, when both resource keys were
 * given, asking the held activity to show a dialog built from them. onCancel and the public
 * dispatch both lead into one private handler. That handler picks its branch from the remainder of
 * an integer code, so work is done only for a code that lands on the handled remainder. The
 * activity and keys are fixed at construction and shared by every cancel.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.DirectDataTransferPrepareActivity;

public class CancelDialogListener4 implements DialogInterface.OnCancelListener{

    public final DirectDataTransferPrepareActivity	activity;
    public final String						titleKey;
    public final String						messageKey;

    /**
     * コンストラクタ
     * @param activity			アクティビティクラス
     * @param titleKey			ダイアログタイトルリソースキー
     * @param messageKey		ダイアログ内容リソースキー
     */
    public CancelDialogListener4(DirectDataTransferPrepareActivity activity, String titleKey, String messageKey) {
        super();
        this.activity = activity;
        this.titleKey = titleKey;
        this.messageKey = messageKey;
    }

    /**
     * Reduces cancelType modulo a value mixed from SeedGenerator; every remainder other than 3681
     * does nothing and returns null.
     */
    private Object handleCancel(int cancelType, Object... params) {
        switch(cancelType % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3681: {
                DialogInterface dialog = (DialogInterface)params[0];

                // 文字列を復号
                short base = (short) (OffsetSeed.value() ^ 0x67e7);
                short shift = (short) (OffsetSeed.value() ^ 0x2a7e);
                int[] tagCodes = new int["".length()];
                StringCursor tagCursor = new StringCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Each code point becomes an index in its CharMapper, is moved back by base
                    // plus its position and forward by shift, then is mapped back, so the same
                    // character shifts differently at each position.
                    tagCodes[tagLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (base + tagLength) + shift);
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                short msgBase = (short) (SaltSeed.value() ^ 0x621c);
                int[] msgCodes = new int["".length()];
                StringCursor msgCursor = new StringCursor("");
                int msgLength = 0;
                while (msgCursor.hasNext()) {
                    int codePoint = msgCursor.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Same per-position walk as the tag, but only msgBase is subtracted, with no
                    // extra shift.
                    msgCodes[msgLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (msgBase + msgLength));
                    msgLength++;
                }
                String msg = new String(msgCodes, 0, msgLength);
                AppLog.trace(tag, msg);

                // Both keys must be non-null; if either is null no dialog is shown, though both
                // log calls still run.
                if (titleKey != null && messageKey != null) {
                    this.activity.showDialog(titleKey, messageKey);
                }
                AppLog.fine(tag, msg);
                return null;
            }
            default :
                break;
        }
        return null;
    }

    /**
     * Gives callers holding an integer code the same handler that onCancel uses.
     */
    public Object dispatch(int cancelType, Object... params) {
        return handleCancel(cancelType, params);
    }

    /* (非 Javadoc)
     * @see android.content.DialogInterface.OnCancelListener#onCancel(android.content.DialogInterface)
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        // Passes the dialog as the only parameter, which the handled branch reads back as
        // params[0].
        handleCancel(420867, dialog);
    }
}
