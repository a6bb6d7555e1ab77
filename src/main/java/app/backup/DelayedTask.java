/*
 * TimerTask that, when fired, logs a computed tag and message, then, while holding the monitor of
 * the object returned by IntentDispatcher.dispatch(97571, owner), gets a DispatchHandler from the
 * same dispatcher and invokes it with the stored Context, and finally logs a second pair produced
 * by CryptoUtil and BitStringUtils. owner and context are fixed at construction and read by run on
 * the timer's thread. invoke gives a code-based route to run.
 */
package app.backup;

import android.content.Context;

import java.util.TimerTask;

/**
 * タイマーで実行されるタスクです。
 */
public class DelayedTask extends TimerTask {
    /**
     * Passed to IntentDispatcher.dispatch both to obtain the lock object and to obtain the
     * handler.
     */
    public final IntentDispatcher owner;
    public final Context context;

    /**
     * コンストラクタです。
     * @param o クラスの親
     * @param c タイマータスクで使用するContext
     */
    public DelayedTask(IntentDispatcher o, Context c){
        owner = o;
        context = c;
    }

    /**
     * 処理コードに応じて各処理を呼び出します。
     * @param code 処理コード
     * @param args 引数
     * @return 常にnull
     */
    public Object invoke(int code, Object... args) {
        // The divisor depends on SeedGenerator.seedInt, so the code that triggers run is not
        // fixed; the method returns null whether or not run is called.
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4568:
                run();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        // Both values come from StateRegister's cached hash; since * binds tighter than ^, each
        // tag code point is lowered by (count * step) ^ key.
        short key = (short) (StateRegister.loadCachedHash() ^ 0xe8e);
        short step = (short) (StateRegister.loadCachedHash() ^ 0x1f28);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            codePoints[count] = codec.fromValue(codec.toValue(codePoint) - (count * step ^ key));
            count++;
        }
        String tag = new String(codePoints, 0, count);
        short messageKey = (short) (SeedGenerator.seedInt() ^ 0xffffe998);
        short messageStep = (short) (SeedGenerator.seedInt() ^ 0xffff8bc0);
        int[] messageCodePoints = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageCount = 0;
        while (messageReader.hasNext()) {
            int codePoint = messageReader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] masks = KeyTable.masks;
            // Message points are raised rather than lowered: the mask entry XOR (2*messageKey +
            // messageCount*messageStep) is added to the original value.
            messageCodePoints[messageCount] = codec.fromValue(
                    (masks[messageCount % masks.length] ^ messageKey + messageKey + messageCount * messageStep) + value);
            messageCount++;
        }
        AppLog.debug(tag, new String(messageCodePoints, 0, messageCount));
        // The handler call sits inside this block so it is serialized with any other code that
        // synchronizes on the same dispatched object.
        synchronized (IntentDispatcher.dispatch(97571, owner)) {
            ((DispatchHandler) IntentDispatcher.dispatch(379271, owner))
                    .invoke(487625, context);
        }
        // The closing fine-level log computes its own tag and message through two decoders rather
        // than reusing the earlier pair.
        AppLog.fine(CryptoUtil.decodeWithKey("",
                (short) (RandomSeeds.randomInt() ^ 0x44c8),
                (short) (RandomSeeds.randomInt() ^ 0x3890)),
                BitStringUtils.decodeString("",
                        (short) (KeyStream.getCachedInt() ^ 0xfffffca5)));
    }
}
