/*
 * Consumes SettingsStore items from the MAIN queue of a SyncManager on its own thread, handing
 * each with the TreeNode processor to the manager, until the manager's running flag turns false.
 * It then counts down the manager's latch, which lets a waiting thread know this worker has
 * stopped.
 */
package app.backup;

import java.util.HashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;

public class QueueWorker extends Thread {
    public final TreeNode processor;
    public final SyncManager context;

    public QueueWorker(final SyncManager context, final TreeNode processor) {
        super();
        this.context = context;
        this.processor = processor;
    }

    // Only one operation code does any work; every other code is ignored.
    private Object consumeQueue(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4568: {
                String tag = CodecUtils.decodeText("", (short) (CustomRandom.getCachedSeed() ^ 0xffff95ec),
                        (short) (CustomRandom.getCachedSeed() ^ 0xffff92a1));
                String message = StringCodec.decodeWithKey("", (short) (SeedSource.nextSeed() ^ 0x731));

                AppLog.logStart(tag, message);
                // The queue is looked up once in the manager's map under QueueKind.MAIN, so
                // replacing that map entry later does not reach this worker.
                BlockingQueue<SettingsStore> queue = (BlockingQueue<SettingsStore>) ((HashMap) SyncManager.getField(303413, context))
                        .get(QueueKind.MAIN);
                // The flag is checked only between items; a worker blocked in take() stays there
                // until an item arrives or it is interrupted. Once the loop ends, the latch below
                // is counted down.
                while ((Boolean) SyncManager.getField(5424, context)) {
                    SettingsStore item;
                    try {
                        item = (SettingsStore) queue.take();
                    } catch (InterruptedException e) {
                        AppLog.error(tag, message, e);
                        continue;
                    }

                    short key = (short) (SeedGenerator.seedInt() ^ 0xffffd171);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int value = mapper.toIndex(codePoint);
                        short[] table = DecodeTables.xorTable;
                        codes[length] = mapper.fromIndex(value - (table[length % table.length] ^ key + length));
                        length++;
                    }
                    AppLog.debug(tag, new String(codes, 0, length));
                    // The item and processor are handed back to the manager, which does the actual
                    // handling on this thread.
                    SyncManager.getField(308833, context, item, processor);
                }

                ((CountDownLatch) SyncManager.getField(119204, context)).countDown();
                AppLog.logEnd(tag, message);
                return null;
            }
            default:
                return null;
        }

    }

    public Object dispatch(int op, Object... args) {
        return consumeQueue(op, args);
    }

    @Override
    public void run() {
        consumeQueue(9986);
    }
}
