/*
 * Runs one export step for a SyncEngine on its own thread. It logs a trace entry, then calls
 * invoke(249255) on a BaseConnectionHandler taken from the engine while holding a lock also taken
 * from the engine, and then logs a fine entry. Both log strings are rebuilt from encoded text on
 * every run. Both run and dispatch enter runTask, which chooses its work from a remainder of the
 * code.
 */
package app.backup;

public class ExportWorker extends Thread {
    public final SyncEngine owner;

    public ExportWorker(SyncEngine owner) {
        this.owner = owner;
    }

    /**
     * Only a remainder of 4568, taken against the seed-derived divisor, does any work; other codes
     * return null without touching the engine.
     */
    private Object runTask(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4568: {
                short offset = (short) (MersenneTwister.nextSeedInt() ^ 0x57f7);
                short step = (short) (MersenneTwister.nextSeedInt() ^ 0x2650);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int point = reader.nextChar();
                    CodeTable table = CodeTable.forCode(point);
                    // The position is multiplied by step and XORed with offset before it is added,
                    // so the shift changes per character instead of growing by a fixed amount.
                    codes[count] = table.mapOut((count * step ^ offset) + table.mapIn(point));
                    count++;
                }
                AppLog.trace(new String(codes, 0, count),
                        StringDecoder.decodeShifted("",
                                (short) (SeedGenerator.seedInt() ^ 0xffff93fd),
                                (short) (SeedGenerator.seedInt() ^ 0xffffecbc)));
                // The lock covers only the invoke call. Logging and string building run outside
                // it, so other threads that lock the same object wait only for the handler.
                synchronized (SyncEngine.access(444301, owner)) {
                    ((BaseConnectionHandler) SyncEngine.access(514736, owner)).invoke(249255);
                }
                short tagOffset = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc49a);
                short tagStep = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb1bd);
                int[] tagCodes = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagCount = 0;
                while (tagReader.hasMore()) {
                    int point = tagReader.nextChar();
                    CodeTable table = CodeTable.forCode(point);
                    int mapped = table.mapIn(point);
                    short[] key = ShortTable.keyTable;
                    // Because + binds tighter than ^, the key entry is XORed with 2·tagOffset +
                    // tagCount·tagStep. The modulo starts the key table over when the text is
                    // longer than the table.
                    tagCodes[tagCount] = table.mapOut((key[tagCount % key.length] ^ tagOffset + tagOffset + tagCount * tagStep) + mapped);
                    tagCount++;
                }
                String tag = new String(tagCodes, 0, tagCount);
                short messageOffset = (short) (SeedGenerator.seedInt() ^ 0xffff84c0);
                short messageStep = (short) (SeedGenerator.seedInt() ^ 0xffffdf67);
                int[] messageCodes = new int["".length()];
                CharReader messageReader = new CharReader("");
                int messageCount = 0;
                while (messageReader.hasMore()) {
                    int point = messageReader.nextChar();
                    CodeTable table = CodeTable.forCode(point);
                    int mapped = table.mapIn(point);
                    short[] key = ShortTable.keyTable;
                    // The message subtracts its keyed shift, while the tag adds its own.
                    messageCodes[messageCount] = table.mapOut(mapped - (key[messageCount % key.length] ^ messageCount * messageStep + messageOffset));
                    messageCount++;
                }
                AppLog.fine(tag, new String(messageCodes, 0, messageCount));
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return runTask(code, args);
    }

    @Override
    public void run() {
        // Thread.start calls this on the new thread. Calling run directly would do the same work,
        // including taking the lock, on the caller's thread.
        runTask(535532);
    }
}
