/*
 * Routes integer action codes to a few logging-and-dispatch routines built around a host
 * IntentDispatcher, and hands any code it does not handle to the superclass. dispatch feeds
 * handleActions, which reduces the action by a runtime modulus and switches on the remainder.
 * Several cases build a log message from a decoded prefix, a string got by calling dispatch again
 * on this object, and a decoded suffix, then make a fixed series of staticDispatch calls against
 * host. A static initializer builds decodedText once, at class load, by mapping characters through
 * CodeTable with a position-dependent key.
 */
package app.backup;

import android.content.Context;
import android.content.Intent;

public class ActionHandler extends IntentDispatcher2 {
    /**
     * Assigned once in the static block below and shared by every instance.
     */
    public static final String decodedText;
    /**
     * The dispatcher given at construction; it is also passed to the superclass and is the target
     * of the staticDispatch calls in the logging cases.
     */
    public final IntentDispatcher host;

    static {
        int seed = MersenneTwister.nextSeedInt();
        int mask = ~2092396224 & 0x7b96519f | ~2073448863 & 0x7cb76ec0;
        // The expression (seed | mask) & (~seed | ~mask) equals seed ^ mask, so key is the low 16
        // bits of nextRandomInt() ^ seed ^ mask.
        short key = (short) (SeedGenerator2.nextRandomInt() ^ (seed | mask) & (~seed | ~mask));
        short offset = (short) (SeedGenerator2.nextRandomInt() ^ (0x653c4750 ^ 0x653c6855));
        // One slot is written per character read, and counter tracks how many slots are filled so
        // the final String uses only those.
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int counter = 0;
        while (reader.hasMore()) {
            int c = reader.nextChar();
            CodeTable table = CodeTable.forCode(c);
            int mapped = table.mapIn(c);
            int product = counter * offset;
            // ~key & product | ~product & key is key ^ product, so each position gets its own
            // mask; with offset 5, position 3 uses key ^ 15.
            int mixed = ~key & product | ~product & key;
            // (mixed & mapped) + (mixed | mapped) equals mixed + mapped, so the mapped character
            // is shifted up by the position mask before mapOut turns it back into a code point.
            codes[counter] = table.mapOut((mixed & mapped) + (mixed | mapped));
            counter++;
        }
        decodedText = new String(codes, 0, counter);
    }

    public ActionHandler(IntentDispatcher host) {
        // The superclass receives the same host plus null as its second argument.
        super(host, null);
        this.host = host;
    }

    public ActionHandler(IntentDispatcher host, ModeIndexMap map) {
        this(host);
    }

    private Object handleActions(int action, Object... args) {
        String result = null;
        // The action is taken modulo (0x5404debf ^ SeedGenerator.seedInt()), so the case that runs
        // depends on that runtime value as well as on the action; remainders with no case here go
        // to the superclass.
        int code = action % (0x5404debf ^ SeedGenerator.seedInt());
        switch (code) {
            case 5:
                {
                    Context context = (Context) args[0];
                    String prefix = CodecUtils.decodePair("", (short) (StateRegister.loadCachedHash() ^ 0xffffad0d),
                            (short) (StateRegister.loadCachedHash() ^ 0xffff89d0));
                    // dispatch(211309) comes back through the overridden dispatch into
                    // handleActions, so the middle of the message is whatever that code yields
                    // here or in the superclass.
                    StringBuilder builder = new StringBuilder(prefix).append((String) dispatch(211309));
                    String suffix = BackupUtils.decodeShifted("", (short) (SplitMixRandom.nextInt() ^ 0x3970),
                            (short) (SplitMixRandom.nextInt() ^ 0x452a));
                    String message = builder.append(suffix).toString();
                    String tag = TextDecoder.decodePair("", (short) (PcgRandom.getSeedInt() ^ 0xffffdde0),
                            (short) (PcgRandom.getSeedInt() ^ 0xffffbad0));
                    AppLog.trace(tag, message);
                    // These three calls run in this order on host; the result of 102969 is cast to
                    // IntentDispatcher2 and passed into 433459, so any other return type throws
                    // ClassCastException.
                    IntentDispatcher.staticDispatch(335942, host);
                    IntentDispatcher dispatcher = host;
                    IntentDispatcher.staticDispatch(433459, dispatcher,
                            (IntentDispatcher2) IntentDispatcher.staticDispatch(102969, dispatcher));
                    IntentDispatcher.staticDispatch(373871, host);
                    // The second log line reuses the same prefix and suffix around a different
                    // dispatch result.
                    AppLog.fine(tag, new StringBuilder(prefix).append((String) dispatch(444283)).append(suffix).toString());
                    break;
                }
            case 7:
                {
                    // This is the only case that sets result; every other handled case returns
                    // null.
                    short key = (short) (StateRegister.loadCachedHash() ^ 0xffff8ae7);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int counter = 0;
                    while (reader.hasMore()) {
                        int c = reader.nextChar();
                        CodeTable table = CodeTable.forCode(c);
                        // Each character is shifted down by twice the key plus its position.
                        codes[counter] = table.mapOut(table.mapIn(c) - (key + key + counter));
                        counter++;
                    }
                    result = new String(codes, 0, counter);
                    break;
                }
            case 15:
                {
                    Context context = (Context) args[0];
                    Intent intent = (Intent) args[1];
                    String prefix = StringCodec.decodeSingle("", (short) (StateRegister.loadCachedHash() ^ 0xffffd228));
                    StringBuilder builder = new StringBuilder(prefix).append((String) dispatch(21679));
                    short key = (short) (PcgRandom.getSeedInt() ^ 0xffffc7be);
                    short offset = (short) (PcgRandom.getSeedInt() ^ 0xffffff1d);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int counter = 0;
                    while (reader.hasMore()) {
                        int c = reader.nextChar();
                        CodeTable table = CodeTable.forCode(c);
                        // The shift here is key + offset + position, added rather than subtracted.
                        codes[counter] = table.mapOut(key + counter + table.mapIn(c) + offset);
                        counter++;
                    }
                    String message = builder.append(new String(codes, 0, counter)).toString();
                    AppLog.info(BackupUtils.decodeSingle("", (short) (PcgRandom.getSeedInt() ^ 0xffffc73e)), message);
                    ((Integer) IntentDispatcher.staticDispatch(151716, host, context)).intValue();
                    break;
                }
            case 16:
                {
                    Context context = (Context) args[0];
                    Intent intent = (Intent) args[1];
                    short key = (short) (SplitMixRandom.nextInt() ^ 0x5618);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int counter = 0;
                    while (reader.hasMore()) {
                        int c = reader.nextChar();
                        CodeTable table = CodeTable.forCode(c);
                        int mapped = table.mapIn(c);
                        short[] keyTable = ShortTable.keyTable;
                        // Precedence makes this keyTable[i] ^ (key + counter), with the table
                        // cycled by position; for counter 5 and a 4-entry table, entry 1 is used.
                        codes[counter] = table.mapOut(mapped - (keyTable[counter % keyTable.length] ^ key + counter));
                        counter++;
                    }
                    String prefix = new String(codes, 0, counter);
                    String message = new StringBuilder(prefix).append((String) dispatch(379267))
                            .append(CharDecoder.decodeSingle("",
                            (short) (SeedGenerator.seedInt() ^ 0xffffaa95))).toString();
                    AppLog.info(TextCodec.decodePair("", (short) (RandomSeeds.randomInt() ^ 0xffffe35a),
                            (short) (RandomSeeds.randomInt() ^ 0xffffee87)), message);
                    ((Integer) IntentDispatcher.staticDispatch(265495, host, context)).intValue();
                    break;
                }
            case 20:
                {
                    Context context = (Context) args[0];
                    // Same sequence as case 5, except that the last host call is 108388 with the
                    // incoming intent instead of 373871 with host alone.
                    Intent intent = (Intent) args[1];
                    String prefix = StringCodec.decodeText("", (short) (RandomSeeds.randomInt() ^ 0xffffceb7));
                    StringBuilder builder = new StringBuilder(prefix).append((String) dispatch(530971));
                    short key = (short) (SplitMixRandom.nextInt() ^ 0x4987);
                    short offset = (short) (SplitMixRandom.nextInt() ^ 0x5c63);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int counter = 0;
                    while (reader.hasMore()) {
                        int c = reader.nextChar();
                        CodeTable table = CodeTable.forCode(c);
                        codes[counter] = table.mapOut(table.mapIn(c) - (key + counter) + offset);
                        counter++;
                    }
                    String suffix = new String(codes, 0, counter);
                    String message = builder.append(suffix).toString();
                    short tagKey = (short) (RandomSeeds.randomInt() ^ 0xfffffd76);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagCounter = 0;
                    while (tagReader.hasMore()) {
                        int c = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(c);
                        // The tag is decoded with its own key and counter, separate from the
                        // suffix loop above.
                        tagCodes[tagCounter] = table.mapOut(table.mapIn(c) - (tagKey + tagCounter));
                        tagCounter++;
                    }
                    String tag = new String(tagCodes, 0, tagCounter);
                    AppLog.trace(tag, message);
                    IntentDispatcher.staticDispatch(335942, host);
                    IntentDispatcher dispatcher = host;
                    IntentDispatcher.staticDispatch(433459, dispatcher,
                            (IntentDispatcher2) IntentDispatcher.staticDispatch(102969, dispatcher));
                    IntentDispatcher.staticDispatch(108388, host, intent);
                    AppLog.fine(tag, new StringBuilder(prefix).append((String) dispatch(102949)).append(suffix).toString());
                    break;
                }
            default:
                // The superclass receives the reduced code, not the original action.
                return super.dispatch(code, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int action, Object... args) {
        // Because this overrides the superclass dispatch, nested dispatch calls made inside
        // handleActions re-enter this class first.
        return handleActions(action, args);
    }
}
