/*
 * Holds an owner item, a file cache, a default fallback and a list of message loggers, and answers
 * queries about them through one keyed handler. Each branch builds a log message from a decoded
 * prefix and one field, writes it with AppLog.debug under a decoded tag, and returns a field or a
 * lookup result. The lookup branch scans the loggers for one whose event type equals the requested
 * type and returns that logger's fallback. When no logger matches, it returns the session's
 * default fallback instead. transport, dispatch and invoke are interchangeable entry points to the
 * same handler.
 */
package app.backup;

import java.util.List;

public class SimSession {
    /**
     * Decoded once in the static initializer, using a key built from SeedTable and SeedGenerator2
     * values.
     */
    public static final String EMPTY;
    public final ExportItem owner;
    public final FileCache state;
    public final Fallback fallback;
    public final List<MessageLogger> entries;

    static {
        // The mask expression and the later (~seed & key | ~key & seed) are XORs written with and,
        // or and not; the low 16 bits of the result become the decode key.
        int seed = SeedTable.baseSeed() ^ (~-822680850 & 0x68ce08a7 | ~1758333095 & 0xcef6e2ee);
        int key = SeedGenerator2.nextRandomInt();
        EMPTY = StringDecoder.decodeWith("", (short) (~seed & key | ~key & seed));
    }

    public SimSession(ExportItem owner, FileCache state,
                      Fallback fallback,
                      List<MessageLogger> entries) {
        this.owner = owner;
        this.state = state;
        this.fallback = fallback;
        this.entries = entries;
    }

    // Each case decodes its log texts, logs the value and returns it.
    private Object handle(int wireKey, Object... wirePayload) {
        // The key is reduced modulo a value from SeedGenerator.seedInt() before a case is chosen;
        // keys that reach no case return null.
        switch (wireKey % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1: {
                short base = (short) (MersenneTwister.nextSeedInt() ^ 0xfffffe60);
                short offset = (short) (MersenneTwister.nextSeedInt() ^ 0xfffffdac);
                // Sized by the source's char length, which bounds the number of code points
                // written, since each code point takes at least one char.
                int[] codes = new int["".length()];
                CodePointReader codePoints = new CodePointReader("");
                int index = 0;
                while (codePoints.hasNext()) {
                    int codePoint = codePoints.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    // Shifts each code point by base plus its position minus offset, so equal
                    // characters at different positions decode to different values.
                    codes[index] = mapper.fromCode(base + index + mapper.toCode(codePoint) - offset);
                    index++;
                }
                String prefix = new String(codes, 0, index);
                // Appends the logger list through its toString, so the message lists every entry.
                String message = new StringBuilder(prefix).append(this.entries).toString();
                short tagKey = (short) (SeedGenerator.seedInt() ^ 0xffffd7c2);
                short tagStep = (short) (SeedGenerator.seedInt() ^ 0xffffac89);
                int[] tagCodes = new int["".length()];
                CodePointReader tagPoints = new CodePointReader("");
                int tagIndex = 0;
                while (tagPoints.hasNext()) {
                    int codePoint = tagPoints.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    tagCodes[tagIndex] = mapper.fromCode((tagIndex * tagStep ^ tagKey) + mapper.toCode(codePoint));
                    tagIndex++;
                }
                AppLog.debug(new String(tagCodes, 0, tagIndex), message);
                return this.entries;
            }
            case 2: {
                EventType eventType = (EventType) wirePayload[0];
                // Starts from the default fallback, which is what comes back when the list is
                // empty or no entry matches.
                Fallback resolved = fallback;
                for (MessageLogger entry : this.entries) {
                    // Each entry is asked for its event type through dispatch and compared with
                    // equals; the first match ends the scan, so later entries for the same type
                    // are ignored, and a null type from an entry throws NullPointerException.
                    if (((EventType) entry.dispatch(135451)).equals(eventType)) {
                        resolved = (Fallback) entry.dispatch(346754);
                        break;
                    }
                }
                short base = (short) (SeedGenerator2.nextRandomInt() ^ 0x74db);
                short step = (short) (SeedGenerator2.nextRandomInt() ^ 0x32c2);
                int[] codes = new int["".length()];
                CodePointReader codePoints = new CodePointReader("");
                int index = 0;
                while (codePoints.hasNext()) {
                    int codePoint = codePoints.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    // Subtracts a position-dependent key, index times step XORed with base, from
                    // each code.
                    codes[index] = mapper.fromCode(mapper.toCode(codePoint) - (index * step ^ base));
                    index++;
                }
                String prefix = new String(codes, 0, index);
                String message = new StringBuilder(prefix).append(resolved).toString();
                short tagKey = (short) (SeedGenerator2.nextRandomInt() ^ 0x6c64);
                short tagStep = (short) (SeedGenerator2.nextRandomInt() ^ 0x36fd);
                int[] tagCodes = new int["".length()];
                CodePointReader tagPoints = new CodePointReader("");
                int tagIndex = 0;
                while (tagPoints.hasNext()) {
                    int codePoint = tagPoints.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    int code = mapper.toCode(codePoint);
                    short[] keys = KeyTable.keys;
                    // XORs a repeating KeyTable entry, chosen by tagIndex modulo the table length,
                    // with twice tagKey plus tagIndex times tagStep, and adds that to the code.
                    tagCodes[tagIndex] = mapper.fromCode((keys[tagIndex % keys.length] ^ tagKey + tagKey + tagIndex * tagStep) + code);
                    tagIndex++;
                }
                AppLog.debug(new String(tagCodes, 0, tagIndex), message);
                return resolved;
            }
            case 3: {
                short base = (short) (SeedGenerator.seedInt() ^ 0xffffcbf8);
                short step = (short) (SeedGenerator.seedInt() ^ 0xffffcae2);
                int[] codes = new int["".length()];
                CodePointReader codePoints = new CodePointReader("");
                int index = 0;
                while (codePoints.hasNext()) {
                    int codePoint = codePoints.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    int code = mapper.toCode(codePoint);
                    short[] keys = KeyTable.keys;
                    // Same repeating-table scheme, here XORing the entry with index times step
                    // plus base and subtracting the result.
                    codes[index] = mapper.fromCode(code - (keys[index % keys.length] ^ index * step + base));
                    index++;
                }
                String prefix = new String(codes, 0, index);
                String message = new StringBuilder(prefix).append(this.owner).toString();
                AppLog.debug(TextDecoder.decode("", (short) (SeedCache.cachedSeed() ^ 0x1b99)), message);
                return this.owner;
            }
            case 4: {
                String prefix = StringCodec.decode("",
                        (short) (SeedGenerator.seedInt() ^ 0xffffa5d9));
                String message = new StringBuilder(prefix).append(this.fallback).toString();
                AppLog.debug(StringDecoder.decodeWithKeys("", (short) (MersenneTwister.nextSeedInt() ^ 0xffffea9d),
                        (short) (MersenneTwister.nextSeedInt() ^ 0xffffbc61)), message);
                // Returns the default fallback directly, without consulting the logger entries.
                return this.fallback;
            }
            case 5: {
                String prefix = CryptoUtil2.decodeString("",
                        (short) (PcgRandom.getSeedInt() ^ 0x6652));
                String message = new StringBuilder(prefix).append(this.owner).toString();
                AppLog.debug(StringUnscrambler.decode("", (short) (PcgRandom.getSeedInt() ^ 0x7b3a)), message);
                return this.state;
            }
            default:
                return null;
        }
    }

    public Object transport(int wireKey, Object... wirePayload) {
        return handle(wireKey, wirePayload);
    }

    public Object dispatch(int wireKey, Object... wirePayload) {
        return handle(wireKey, wirePayload);
    }

    public Object invoke(int wireKey, Object... wirePayload) {
        return handle(wireKey, wirePayload);
    }

    public List<MessageLogger> getEntries() {
        // The cast to the logger list is unchecked for its element type; a key that reaches no
        // case makes this return null.
        return (List<MessageLogger>) handle(449695);
    }
}
