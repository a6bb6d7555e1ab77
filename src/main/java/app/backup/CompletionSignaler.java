/*
 * Counts down a latch held by an AutoExportWorker when this Runnable runs. The run method calls
 * handle with the fixed code 5206, and only remainder 5206 does any work. That branch builds a log
 * tag and a message and logs a trace line. It then fetches the latch through
 * AutoExportWorker.call(167985, worker), counts it down if one exists, and logs a closing line.
 */
package app.backup;

import java.util.concurrent.CountDownLatch;

public class CompletionSignaler implements Runnable {
    /**
     * The worker whose latch is counted down. It is never replaced after construction.
     */
    public final AutoExportWorker worker;

    /**
     * コンストラクタ
     *
     * @param autoExportWorker カウントダウン対象のラッチを持つインスタンス
     */
    public CompletionSignaler(AutoExportWorker autoExportWorker) {
        this.worker = autoExportWorker;
    }

    /**
     * countDownLatchの状態をカウントダウン
     */
    private Object handle(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 5206:
                {
                    String logTag = PhraseDecoder.decodeWithOffsets("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffcf75),
                            (short) (SeedGenerator2.nextRandomInt() ^ 0xffffd66e));
                    // Both base and step come from the current SeedSource value, read when the
                    // branch runs.
                    short base = (short) (SeedSource.currentSeed() ^ 0x4dcc);
                    short step = (short) (SeedSource.currentSeed() ^ 0x648f);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int length = 0;
                    while (reader.hasMore()) {
                        int c = reader.nextChar();
                        CodeTable table = CodeTable.forCode(c);
                        int value = table.mapIn(c);
                        short[] keys = KeyTable.keys;
                        // Java binds + and * tighter than ^, so each character's table value is
                        // reduced by (KeyTable entry for the position, cycling through the table)
                        // XOR (position × step + base).
                        codes[length] = table.mapOut(value - (keys[length % keys.length] ^ length * step + base));
                        length++;
                    }
                    String logMessage = new String(codes, 0, length);
                    AppLog.trace(logTag, logMessage);
                    // The latch is fetched again for the countDown rather than kept from the null
                    // check. When there is no latch, nothing is counted down.
                    if ((CountDownLatch) AutoExportWorker.call(167985, worker) != null) {
                        ((CountDownLatch) AutoExportWorker.call(167985, worker)).countDown();
                    }
                    AppLog.fine(logTag, logMessage);
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    /** The automatic export has ended (AutoExportManager's finish listener). */
    @Override
    public void run() {
        handle(5206);
    }
}
