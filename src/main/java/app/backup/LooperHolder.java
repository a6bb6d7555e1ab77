/*
 * Supplies a Looper for background work: a caller on the main thread gets the main looper, and any
 * other caller gets the looper of one lazily started, shared HandlerThread. getLooper2 dispatches
 * on an opcode. One case chooses the looper and, off the main thread, calls getLooper2 again with
 * another opcode to obtain the shared thread. That thread is created and started on its first
 * request and kept in the static looperThread. Each step writes log lines whose text comes from
 * per-character transforms keyed by seed and table values.
 */
package app.backup;

import android.os.HandlerThread;
import android.os.Looper;

public class LooperHolder {
    public static final String encodedTag;
    public static final String encodedName;
    /**
     * Null until the first request for the thread; after that it holds the started thread, which
     * later requests return.
     */
    public static HandlerThread looperThread;

    static {
        // Class initialization fills both static strings once, before any getLooper2 call can run.
        encodedTag = XorDecoder.decode("", (short) (KeyStream.getCachedInt() ^ 0xffffba94), (short) (KeyStream.getCachedInt() ^ 0xffffc673));
        short base = (short) (KeyStream.getCachedInt() ^ 0xfffffc60);
        short step = (short) (KeyStream.getCachedInt() ^ 0xffffc0c6);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.of(ch);
            int value = mapper.toCode(ch);
            short[] table = KeyTable.values;
            // In Java, + and * bind before ^, so each code is (table entry XOR (2*base +
            // count*step)) plus the input code; with base 5 and step 2, the entry at count 3 is
            // XORed with 16, and the table index wraps through count % table.length.
            codes[count] = mapper.fromCode((table[count % table.length] ^ base + base + count * step) + value);
            count++;
        }
        encodedName = new String(codes, 0, count);
    }

    public static Object getLooper2(int opcode, Object... args) {
        Object result;
        // The opcode is reduced modulo a value derived from SeedGenerator.seedInt(); a remainder
        // with no case returns null.
        switch (opcode % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4:
                {
                    short nameKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff96da);
                    int[] nameCodes = new int["".length()];
                    CharCursor nameCursor = new CharCursor("");
                    int nameCount = 0;
                    while (nameCursor.hasNext()) {
                        int ch = nameCursor.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int value = mapper.toCode(ch);
                        short[] table = KeyTable.values;
                        // Here too + binds before ^: the amount subtracted is the table entry XOR
                        // (nameKey + nameCount), with the table index wrapping at the table's
                        // length.
                        nameCodes[nameCount] = mapper.fromCode(value - (table[nameCount % table.length] ^ nameKey + nameCount));
                        nameCount++;
                    }
                    String name = new String(nameCodes, 0, nameCount);
                    short tagKey = (short) (KeyStream.getCachedInt() ^ 0xffffed74);
                    int[] tagCodes = new int["".length()];
                    CharCursor tagCursor = new CharCursor("");
                    int tagCount = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int value = mapper.toCode(ch);
                        short[] table = KeyTable.values;
                        tagCodes[tagCount] = mapper.fromCode((table[tagCount % table.length] ^ tagKey + tagKey + tagCount) + value);
                        tagCount++;
                    }
                    String tag = new String(tagCodes, 0, tagCount);
                    AppLog.trace(tag, name);
                    // On the main thread the main looper is returned directly.
                    if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                        short offset = (short) (SeedGenerator.seedInt() ^ 0xfffff2b0);
                        short shift = (short) (SeedGenerator.seedInt() ^ 0xffff98ae);
                        int[] mainCodes = new int["".length()];
                        CharCursor mainCursor = new CharCursor("");
                        int mainCount = 0;
                        while (mainCursor.hasNext()) {
                            int ch = mainCursor.next();
                            CharMapper mapper = CharMapper.of(ch);
                            mainCodes[mainCount] = mapper.fromCode(mapper.toCode(ch) - (offset + mainCount) - shift);
                            mainCount++;
                        }
                        AppLog.fine(tag, new String(mainCodes, 0, mainCount));
                        result = Looper.getMainLooper();
                        break;
                    }
                    AppLog.fine(tag, LabelDecoder.decodeLabel("", (short) (SeedMixer.nextSeedInt() ^ 0x5391)));
                    // getLooper() is called on the thread the recursive call returns; that thread
                    // has already been started, and HandlerThread.getLooper waits until the looper
                    // exists.
                    result = ((HandlerThread) getLooper2(335919)).getLooper();
                    break;
                }
            case 3:
                {
                    String logTag = BitConverter.decodeWithFallback("", (short) (PcgRandom.getSeedInt() ^ 0xffff93a3), (short) (PcgRandom.getSeedInt() ^ 0xfffffac4));
                    String methodName = ShiftDecoder.decodeString("", (short) (KeyStream.getCachedInt() ^ 0xffff98fe));
                    AppLog.trace(logTag, methodName);
                    // The shared handler thread is created and started on first use.
                    if (looperThread == null) {
                        short createKey = (short) (ShiftSeed.seedValue() ^ 0x2628);
                        int[] createCodes = new int["".length()];
                        CharCursor createCursor = new CharCursor("");
                        int createCount = 0;
                        while (createCursor.hasNext()) {
                            int ch = createCursor.next();
                            CharMapper mapper = CharMapper.of(ch);
                            // The key (createKey ^ createCount) changes with each position rather
                            // than growing linearly; the start message below subtracts a key of
                            // the same shape built from startKey.
                            createCodes[createCount] = mapper.fromCode((createKey ^ createCount) + mapper.toCode(ch));
                            createCount++;
                        }
                        AppLog.debug(logTag, new String(createCodes, 0, createCount));
                        looperThread = new HandlerThread(KeyDecoder.decodeWithKeys("", (short) (PcgRandom.getSeedInt() ^ 0xffffbe2e), (short) (PcgRandom.getSeedInt() ^ 0xffffe757)));
                        short startKey = (short) (SeedMixer.nextSeedInt() ^ 0x2ca6);
                        int[] startCodes = new int["".length()];
                        CharCursor startCursor = new CharCursor("");
                        int startCount = 0;
                        while (startCursor.hasNext()) {
                            int ch = startCursor.next();
                            CharMapper mapper = CharMapper.of(ch);
                            startCodes[startCount] = mapper.fromCode(mapper.toCode(ch) - (startKey ^ startCount));
                            startCount++;
                        }
                        AppLog.debug(logTag, new String(startCodes, 0, startCount));
                        // start() has to run before the looper is requested, because
                        // HandlerThread.getLooper returns null for a thread that is not alive.
                        looperThread.start();
                    }
                    AppLog.fine(logTag, methodName);
                    // Later calls skip the creation block and return this same instance.
                    result = looperThread;
                    break;
                }
            default:
                return null;
        }
        return result;
    }
}
