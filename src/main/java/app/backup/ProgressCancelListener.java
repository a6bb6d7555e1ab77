/*
 * Cancel listener for the progress dialog of DirectDataTransferProgressActivity. When the dialog
 * is cancelled, it logs a computed tag and message, gets an AlertDialogHelper through the
 * activity's dispatchAccessor and invokes it, then calls dispatchAccessor again with a null
 * argument, and finally logs the pair at fine level. invoke sends one code to onCancel, passing
 * its first argument on as the dialog.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.DirectDataTransferProgressActivity;

/**
 * データ転送処理中ダイアログ用OnCancelListener
 */
public class ProgressCancelListener implements DialogInterface.OnCancelListener {
    //通信プログレス処理Activity
    public final DirectDataTransferProgressActivity activity;


    /**
     * コンストラクタです。
     * @param a 通信プログレス処理Activity
     */
    public ProgressCancelListener(DirectDataTransferProgressActivity a){

        //通信プログレス処理Activityをセットします。
        activity = a;
    }

    /**
     * 処理コードに応じて各処理を呼び出します。
     * @param code 処理コード
     * @param args 引数
     * @return 常にnull
     */
    public Object invoke(int code, Object... args) {
        // The remainder depends on SeedGenerator.seedInt; on the onCancel route args must hold at
        // least one element that is a DialogInterface, or the index or the cast throws.
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3681:
                onCancel((DialogInterface) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        short key = (short) (SeedGenerator.seedInt() ^ 0xffffd798);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            // Each tag code point is lowered by key plus its position, e.g. the third point (count
            // 2) is lowered by key+2.
            codePoints[count] = codec.fromValue(codec.toValue(codePoint) - (key + count));
            count++;
        }
        String tag = new String(codePoints, 0, count);
        short messageKey = (short) (KeyStream.getCachedInt() ^ 0xffff9eea);
        int[] messageCodePoints = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageCount = 0;
        while (messageReader.hasNext()) {
            int codePoint = messageReader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            // Message points go the opposite direction to the tag: they are raised by twice
            // messageKey plus the position.
            messageCodePoints[messageCount] = codec.fromValue(
                    messageKey + messageKey + messageCount + codec.toValue(codePoint));
            messageCount++;
        }
        String message = new String(messageCodePoints, 0, messageCount);
        AppLog.debug(tag, message);
        ((AlertDialogHelper) DirectDataTransferProgressActivity.dispatchAccessor
                (482324, activity)).invoke(205885);

        DirectDataTransferProgressActivity.dispatchAccessor(140991, activity, null);

        // The same tag and message are logged again at fine level after both accessor calls.
        AppLog.fine(tag, message);
    }
}
