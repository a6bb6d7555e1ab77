/*
 * Runnable that wraps a TransferServiceConnection3 and, when run, builds a log tag and a message
 * by shifting the code points of two CodePointReader sources, logs them at debug level, fetches a
 * KeepAliveService from DirectDataTransferPrepareActivity.dispatchCall using the wrapped task's
 * activity and invokes it, then logs the same pair at fine level. invoke offers an integer-code
 * route that reaches run for one remainder only.
 */
package app.backup;

import com.ixvano.android.sdcardbackup.view.DirectDataTransferPrepareActivity;

public class DataTransferTask implements Runnable {
    public final TransferServiceConnection3 task;

    public DataTransferTask(TransferServiceConnection3 t){
        task = t;
    }

    /**
     * 処理コードに応じて各処理を呼び出します。
     * @param code 処理コード
     * @param args 引数
     * @return 常にnull
     */
    public Object invoke(int code, Object... args) {
        // The divisor is recomputed from SeedGenerator.seedInt on every call, so which codes reach
        // run depends on that shared seed; every path returns null.
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4568:
                run();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run(){
        // key and step both derive from PcgRandom's seed; since + binds tighter than ^, each tag
        // code point is lowered by masks[count % masks.length] ^ (count * step + key).
        short key = (short) (PcgRandom.getSeedInt() ^ 0xffffa693);
        short step = (short) (PcgRandom.getSeedInt() ^ 0xffffe68a);
        // The array is sized by the source's char count, which bounds the number of code points
        // the reader can yield, so count never runs past it.
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] masks = KeyTable.masks;
            codePoints[count] = codec.fromValue(value - (masks[count % masks.length] ^ count * step + key));
            count++;
        }
        String tag = new String(codePoints, 0, count);
        short messageKey = (short) (PcgRandom.getSeedInt() ^ 0xffffe6c1);
        int[] messageCodePoints = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageCount = 0;
        while (messageReader.hasNext()) {
            int codePoint = messageReader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            // Message code points use a simpler offset than the tag: twice messageKey plus the
            // position, with no mask table, e.g. the third point (count 2) is lowered by
            // 2*messageKey+2.
            messageCodePoints[messageCount] = codec.fromValue(
                    codec.toValue(codePoint) - (messageKey + messageKey + messageCount));
            messageCount++;
        }
        String message = new String(messageCodePoints, 0, messageCount);
        // The debug and fine logs bracket the KeepAliveService call with the same tag and message.
        AppLog.debug(tag, message);
        ((KeepAliveService) DirectDataTransferPrepareActivity.dispatchCall(86929
                , task.activity)).invokeController(254650);

        AppLog.fine(tag, message);
    }
}
