/*
 * Holds one backup record's fields and turns them into bytes in one of two layouts, chosen by a
 * Mode4 argument. The static accessField reads or sets any field by call id. An instance's invoke
 * first goes to the serializer, which writes either a header layout (text header, kind, timestamp,
 * size) or a record layout (major, minor, length-prefixed payload, offset) through a
 * DataOutputStream. Ids the serializer does not handle go to CloneableBase.invoke. Log tag and
 * message strings are built at run time from keyed character loops.
 */
package app.backup;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

public class BackupRecord extends CloneableBase {
    /**
     * Assigned once in the static initializer below.
     */
    public static final String TAG;

    /**
     * -1, or null for payload, marks an unset field. serialize does not check for it, so an unset
     * payload makes the record layout throw; the exception is caught, logged, and the result stays
     * null.
     */
    public int kind = -1;
    public long timestamp = -1L;
    public long size = -1L;
    public int major = -1;
    public int minor = -1;
    public byte[] payload = null;
    public long offset = -1L;

    static {
        // first and second come from fixed bit arithmetic. The pattern (a | b) & (~a | ~b) equals
        // a ^ b, so key and step are each a seed value XORed with one of them.
        int base = 0x5a3c5b58 ^ 0x5a91f700;
        int first = (base | 0xff526695) & (~base | ~-11377003);
        int second = ~-269344376 & 0x100dcdee | ~269340142 & 0xeff22188;
        int seed = PcgRandom.getSeedInt();
        short key = (short) ((seed | first) & (~seed | ~first));
        int seed1 = PcgRandom.getSeedInt();
        short step = (short) ((seed1 | second) & (~seed1 | ~second));
        // The array is sized to the source string's length, so each source character yields
        // exactly one output code.
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int length = 0;
        while (reader.hasMore()) {
            int c = reader.nextChar();
            CharacterDecoder decoder = CharacterDecoder.forChar(c);
            // Each character is shifted back by (length * step) ^ key, so the offset changes with
            // position.
            codes[length] = decoder.mapOut(decoder.mapIn(c) - (length * step ^ key));
            // Since (x & 1) + (x | 1) equals x + 1, this is a plain increment: 4 gives 0 + 5 = 5,
            // and 5 gives 1 + 5 = 6.
            length = (length & 1) + (length | 1);
        }
        TAG = new String(codes, 0, length);
    }

    // Reads or writes a field of the record given as the first argument.
    public static Object accessField(int callId, Object... args) {
        Object result;
        // Odd remainders 7 to 19 return the current field value. Even remainders 8 to 20 store
        // args[1] and return it. args[1] must be the matching boxed type (Integer for kind, major,
        // minor; Long for timestamp, size, offset), or the cast fails. Any remainder outside 7 to
        // 20 returns null.
        switch (callId % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 7:
                result = ((BackupRecord) args[0]).kind;
                break;
            case 8:
                result = ((BackupRecord) args[0]).kind = (Integer) args[1];
                break;
            case 9:
                result = ((BackupRecord) args[0]).timestamp;
                break;
            case 10:
                result = ((BackupRecord) args[0]).timestamp = (Long) args[1];
                break;
            case 11:
                result = ((BackupRecord) args[0]).size;
                break;
            case 12:
                result = ((BackupRecord) args[0]).size = (Long) args[1];
                break;
            case 13:
                result = ((BackupRecord) args[0]).major;
                break;
            case 14:
                result = ((BackupRecord) args[0]).major = (Integer) args[1];
                break;
            case 15:
                result = ((BackupRecord) args[0]).minor;
                break;
            case 16:
                result = ((BackupRecord) args[0]).minor = (Integer) args[1];
                break;
            case 17:
                result = ((BackupRecord) args[0]).payload;
                break;
            case 18:
                {
                    BackupRecord record = (BackupRecord) args[0];
                    // The caller's array is stored by reference, so later changes the caller makes
                    // to it show up in the record.
                    byte[] bytes = (byte[]) args[1];
                    result = bytes;
                    record.payload = bytes;
                    break;
                }
            case 19:
                result = ((BackupRecord) args[0]).offset;
                break;
            case 20:
                result = ((BackupRecord) args[0]).offset = (Long) args[1];
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * The Mode4 cast in case 309 sits outside the try, so a missing or wrongly typed args[0]
     * throws to the caller instead of returning null.
     */
    private Object serialize(int callId, Object... args) {
        int index = callId % (0x5404debf ^ SeedGenerator.seedInt());
        switch (index) {
            case 309:
                {
                    final Mode4 mode = (Mode4) args[0];

                    // This text is built before any writing and is used only if closing the
                    // streams fails.
                    short closeKey = (short) (KeyStream.getCachedInt() ^ 0xffff9924);
                    short closeStep = (short) (KeyStream.getCachedInt() ^ 0xfffffd66);
                    int[] closeCodes = new int["".length()];
                    CharReader closeReader = new CharReader("");
                    int closeLength = 0;
                    while (closeReader.hasMore()) {
                        int c = closeReader.nextChar();
                        CharacterDecoder decoder = CharacterDecoder.forChar(c);
                        int mapped = decoder.mapIn(c);
                        short[] table = CipherTable.key;
                        closeCodes[closeLength] = decoder.mapOut((table[closeLength % table.length] ^ closeKey + closeKey + closeLength * closeStep) + mapped);
                        closeLength++;
                    }
                    String closeErrorText = new String(closeCodes, 0, closeLength);

                    // The message joins the text from invoke(498457), which goes back through this
                    // dispatcher or the parent, with a built suffix. The suffix is logged again on
                    // exit.
                    StringBuilder builder = new StringBuilder().append((String) invoke(498457));
                    short suffixKey = (short) (SeedGenerator.seedInt() ^ 0xfffff935);
                    short suffixStep = (short) (SeedGenerator.seedInt() ^ 0xffffba57);
                    int[] suffixCodes = new int["".length()];
                    CharReader suffixReader = new CharReader("");
                    int suffixLength = 0;
                    while (suffixReader.hasMore()) {
                        int c = suffixReader.nextChar();
                        CharacterDecoder decoder = CharacterDecoder.forChar(c);
                        int mapped = decoder.mapIn(c);
                        short[] table = CipherTable.key;
                        suffixCodes[suffixLength] = decoder.mapOut(mapped - (table[suffixLength % table.length] ^ suffixLength * suffixStep + suffixKey));
                        suffixLength++;
                    }
                    String suffix = new String(suffixCodes, 0, suffixLength);
                    String message = builder.append(suffix).toString();

                    String tag = BitStringUtils.decodeString("", (short) (SeedGenerator.seedInt() ^ 0xffff8435));
                    AppLog.trace(tag, message);
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    DataOutputStream output = new DataOutputStream(stream);
                    byte[] result = null;
                    try {
                        boolean written;
                        // The header bytes use the platform default charset. DataOutputStream
                        // keeps only the low 8 bits of kind, the low 32 bits of timestamp and the
                        // low 16 bits of size. For example, a size of 70000 is written as 70000 -
                        // 65536 = 4464.
                        if (mode == Mode4.NONE) {
                            short headerKey = (short) (PcgRandom.getSeedInt() ^ 0xffffd4fd);
                            int[] headerCodes = new int["".length()];
                            CharReader headerReader = new CharReader("");
                            int headerLength = 0;
                            while (headerReader.hasMore()) {
                                int c = headerReader.nextChar();
                                CharacterDecoder decoder = CharacterDecoder.forChar(c);
                                headerCodes[headerLength] = decoder.mapOut((headerKey ^ headerLength) + decoder.mapIn(c));
                                headerLength++;
                            }
                            String header = new String(headerCodes, 0, headerLength);
                            output.write(header.getBytes());
                            output.writeByte(this.kind);
                            output.writeInt((int) this.timestamp);
                            output.writeShort((int) this.size);
                            written = true;
                        } else if (mode == Mode4.RECORD) {
                            output.writeByte(this.major);
                            output.writeByte(this.minor);
                            output.writeShort(this.payload.length);
                            output.write(this.payload);
                            output.writeLong(this.offset);
                            written = true;
                        } else {
                            AppLog.notice(tag, CodecUtils.decryptString("",
                                    (short) (MersenneTwister.nextSeedInt() ^ 0x3954), (short) (MersenneTwister.nextSeedInt() ^ 0x3d6)));
                            written = false;
                        }
                        if (written) {
                            // The bytes are copied out before the finally block closes the
                            // streams. Closing a ByteArrayOutputStream does not affect this copy.
                            result = stream.toByteArray();
                        } else {
                            AppLog.notice(tag, BackupUtils.decodeText("", (short) (KeyStream.getCachedInt() ^ 0xffff897d)));
                        }
                    } catch (Exception e) {
                        // On a write error, result stays null and the exception is logged with the
                        // built text.
                        StringBuilder errorBuilder = new StringBuilder().append((String) invoke(325081));
                        short errorKey = (short) (KeyStream.getCachedInt() ^ 0xffffab41);
                        int[] errorCodes = new int["".length()];
                        CharReader errorReader = new CharReader("");
                        int errorLength = 0;
                        while (errorReader.hasMore()) {
                            int c = errorReader.nextChar();
                            CharacterDecoder decoder = CharacterDecoder.forChar(c);
                            int mapped = decoder.mapIn(c);
                            short[] table = CipherTable.key;
                            errorCodes[errorLength] = decoder.mapOut(mapped - (table[errorLength % table.length] ^ errorKey + errorLength));
                            errorLength++;
                        }
                        String errorText = new String(errorCodes, 0, errorLength);
                        AppLog.error(tag, errorBuilder.append(errorText).toString(), e);
                    } finally {
                        try {
                            output.close();
                            stream.close();
                        } catch (Exception e) {
                            AppLog.error(tag, (String) invoke(428023) + closeErrorText, e);
                            // A failed close discards the serialized bytes.
                            result = null;
                        }
                    }
                    // Logged on every path, including failed writes and failed closes.
                    AppLog.fine(tag, (String) invoke(335917) + suffix);
                    return result;
                }
            default:
                // Unhandled ids reach CloneableBase.invoke as the reduced index, not the original
                // call id.
                return super.invoke(index, args);
        }
    }

    @Override
    public Object invoke(int callId, Object... args) {
        return serialize(callId, args);
    }
}
