/*
 * Handles two commands through an integer dispatch: invoke reduces the id modulo a seed-derived
 * divisor and handles codes 2 and 4 here. Every other code goes, already reduced, to the parent
 * AbstractDialogHost. Code 2 logs a message naming an ActivityHandle and a payload, and returns
 * true. When the handle is ActivityHandle.analytics, it also parses the payload as JSON into a
 * HashMap and logs each key and value. Code 4 replaces the store field with a new
 * ExportController2, logs it and returns it. The static block computes lookupKey once, when the
 * class loads.
 */
package app.backup;

import java.util.HashMap;

import net.arnx.jsonic.JSON;

public class SettingsStore2 extends AbstractDialogHost {
    /**
     * Set once in the static initialiser from SeedTable and MersenneTwister values.
     */
    public static final String lookupKey;

    /**
     * Replaced on every code 4 call, and the new instance is also what that call returns.
     */
    public ExportController2 store;

    @Override // app.backup.AbstractDialogHost
    public Object invoke(int id, Object... args) {
        return route(id, args);
    }

    private Object route(int id, Object... args) {
        // Same seed-derived divisor as the other dispatchers, so only ids whose remainder is 2 or
        // 4 are handled in this class.
        int code = id % (0x5404debf ^ SeedGenerator.seedInt());
        Object result;
        switch (code) {
            case 2: {
                // args[0] must be an ActivityHandle and args[1] a String or null; a wrong type
                // throws ClassCastException, and fewer than two args throws
                // ArrayIndexOutOfBoundsException.
                ActivityHandle activityHandle = (ActivityHandle) args[0];
                String payload = (String) args[1];
                String handlePrefix = StringDecoder.decodeWith("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9716));
                StringBuilder builder = new StringBuilder(handlePrefix).append(activityHandle);
                short separatorKey = (short) (SplitMixRandom.nextInt() ^ 0x194e);
                int[] separatorCodes = new int["".length()];
                CharReader separatorReader = new CharReader("");
                int separatorLength = 0;
                while (separatorReader.hasMore()) {
                    int next = separatorReader.nextChar();
                    CodeTable table = CodeTable.forCode(next);
                    // The separator shift is three times the key plus the position, subtracted
                    // from each mapped character.
                    separatorCodes[separatorLength] = table.mapOut(table.mapIn(next) - (separatorKey + separatorKey + separatorKey + separatorLength));
                    separatorLength++;
                }
                String message = builder.append(new String(separatorCodes, 0, separatorLength)).append(payload).toString();
                short tagKey = (short) (SplitMixRandom.nextInt() ^ 0x6d41);
                short tagOffset = (short) (SplitMixRandom.nextInt() ^ 0x5ace);
                int[] tagCodes = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagLength = 0;
                while (tagReader.hasMore()) {
                    int next = tagReader.nextChar();
                    CodeTable table = CodeTable.forCode(next);
                    tagCodes[tagLength] = table.mapOut(tagKey + tagLength + table.mapIn(next) - tagOffset);
                    tagLength++;
                }
                String logTag = new String(tagCodes, 0, tagLength);
                // The combined message is traced for every handle; only the analytics handle gets
                // the per-entry payload logging below.
                AppLog.trace(logTag, message);
                if (activityHandle == ActivityHandle.analytics) {
                    if (payload != null) {
                        try {
                            // jsonic's JSON.decode builds a HashMap from the payload. Any
                            // exception in parsing or logging, such as malformed JSON, is caught
                            // below and logged as a notice, so the call still returns true.
                            HashMap map = JSON.decode(payload, HashMap.class);
                            for (Object key : map.keySet()) {
                                short entryKey = (short) (KeyStream.getCachedInt() ^ 0xffff9b67);
                                short entryStep = (short) (KeyStream.getCachedInt() ^ 0xffffdd51);
                                int[] entryCodes = new int["".length()];
                                CharReader entryReader = new CharReader("");
                                int entryLength = 0;
                                while (entryReader.hasMore()) {
                                    int next = entryReader.nextChar();
                                    CodeTable table = CodeTable.forCode(next);
                                    // The shift here is the position times the step, XORed with
                                    // the key, and then added to the mapped character.
                                    entryCodes[entryLength] = table.mapOut((entryLength * entryStep ^ entryKey) + table.mapIn(next));
                                    entryLength++;
                                }
                                String entryPrefix = new String(entryCodes, 0, entryLength);
                                String entrySeparator = StringDecoder.decodePair("", (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff9e5), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffdd25));
                                // Logs one line per map entry in the order prefix, key, separator,
                                // value; for example, the payload {"a":1} gives a single line
                                // carrying key a and value 1.
                                AppLog.debug(logTag, new StringBuilder().append(entryPrefix).append(key).append(entrySeparator).append(map.get(key)).toString());
                            }
                        } catch (Exception e) {
                            short errorKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffdda4);
                            short errorStep = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffd6f7);
                            int[] errorCodes = new int["".length()];
                            CharReader errorReader = new CharReader("");
                            int errorLength = 0;
                            while (errorReader.hasMore()) {
                                int next = errorReader.nextChar();
                                CodeTable table = CodeTable.forCode(next);
                                int mapped = table.mapIn(next);
                                short[] keyTable = ShortTable.keyTable;
                                // Because + binds tighter than ^, the key-table entry (taken
                                // cyclically by position) is XORed with errorKey + errorKey +
                                // position * step, and that result is added to the mapped
                                // character.
                                errorCodes[errorLength] = table.mapOut((keyTable[errorLength % keyTable.length] ^ errorKey + errorKey + errorLength * errorStep) + mapped);
                                errorLength++;
                            }
                            AppLog.notice(logTag, new String(errorCodes, 0, errorLength));
                        }
                    } else {
                        // For the analytics handle, a null payload is reported as a notice instead
                        // of being parsed.
                        String missingPayloadMessage = CryptoUtil.decodePair("", (short) (PcgRandom.getSeedInt() ^ 0xfffffd0b), (short) (PcgRandom.getSeedInt() ^ 0xffffb973));
                        AppLog.notice(logTag, missingPayloadMessage);
                    }
                }
                short endKey = (short) (MersenneTwister.nextSeedInt() ^ 0x6028);
                int[] endCodes = new int["".length()];
                CharReader endReader = new CharReader("");
                int endLength = 0;
                while (endReader.hasMore()) {
                    int next = endReader.nextChar();
                    CodeTable table = CodeTable.forCode(next);
                    endCodes[endLength] = table.mapOut(table.mapIn(next) - (endKey + endKey + endLength));
                    endLength++;
                }
                // This closing line is written for every handle, including after a parse failure.
                AppLog.fine(logTag, new String(endCodes, 0, endLength));
                result = true;
                break;
            }
            case 4: {
                short messageKey = (short) (SplitMixRandom.nextInt() ^ 0x52fb);
                int[] messageCodes = new int["".length()];
                CharReader messageReader = new CharReader("");
                int messageLength = 0;
                while (messageReader.hasMore()) {
                    int next = messageReader.nextChar();
                    CodeTable table = CodeTable.forCode(next);
                    messageCodes[messageLength] = table.mapOut((messageKey ^ messageLength) + table.mapIn(next));
                    messageLength++;
                }
                String message = new String(messageCodes, 0, messageLength);
                short tagKey = (short) (PcgRandom.getSeedInt() ^ 0xffffc83d);
                short tagOffset = (short) (PcgRandom.getSeedInt() ^ 0xffffd375);
                int[] tagCodes = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagLength = 0;
                while (tagReader.hasMore()) {
                    int next = tagReader.nextChar();
                    CodeTable table = CodeTable.forCode(next);
                    tagCodes[tagLength] = table.mapOut((tagKey + tagLength) + table.mapIn(next) + tagOffset);
                    tagLength++;
                }
                String logTag = new String(tagCodes, 0, tagLength);
                AppLog.trace(logTag, message);
                // A fresh controller is created on each call, and the caller gets the same
                // instance that the field now holds.
                this.store = new ExportController2();
                short storeKey = (short) (RandomSeeds.randomInt() ^ 0x7df4);
                int[] storeCodes = new int["".length()];
                CharReader storeReader = new CharReader("");
                int storeLength = 0;
                while (storeReader.hasMore()) {
                    int next = storeReader.nextChar();
                    CodeTable table = CodeTable.forCode(next);
                    // Each character is moved down by the key XORed with its position.
                    storeCodes[storeLength] = table.mapOut(table.mapIn(next) - (storeKey ^ storeLength));
                    storeLength++;
                }
                String storePrefix = new String(storeCodes, 0, storeLength);
                AppLog.fine(logTag, new StringBuilder(storePrefix).append(this.store).toString());
                result = this.store;
                break;
            }
            default:
                // The parent receives the reduced code, not the original id.
                return super.invoke(code, args);
        }
        return result;
    }

    static {
        int seed = SeedTable.current();
        // Combines two constant pairs with AND and OR; the next line's (seed | mask) & (~seed |
        // ~mask) equals seed XOR mask.
        int mask = ~1354467744 & 0x7fb6c8e2 | ~2142685410 & 0x50bb89a0;
        int mixed = (seed | mask) & (~seed | ~mask);
        int key = MersenneTwister.nextSeedInt();
        // The same OR/AND pattern computes key XOR mixed, and its low 16 bits become the short
        // argument.
        lookupKey = CryptoUtil.decodeText("", (short) ((key | mixed) & (~key | ~mixed)));
    }

}
