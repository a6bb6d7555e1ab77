/*
 * Builds a binary block in memory and returns its bytes. handle reduces the op code; step 309
 * writes a fixed layout through a DataOutputStream over a ByteArrayOutputStream and returns the
 * bytes, or null when writing or closing fails, and any other step goes to CloneableBase.invoke.
 * Labels, log tags and messages are built at run time by code-point shifting loops and helper
 * decoders keyed from seed providers. Two static labels are set once at class load, and any
 * throwable leaving handle is rethrown unchecked.
 */
package app.backup;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Arrays;

public class FileWriter extends CloneableBase {
    public static final String LABEL;
    public static final String SUB_LABEL;

    static {
        int seed = RandomSeeds.randomInt();
        // The form ~a & b | ~b & a equals a XOR b, so labelKey is the seed XORed with the
        // constant; the same identity mixes in the salt on the next lines.
        int labelKey = ~-1517759828 & seed | ~seed & 0xa588d2ac;
        int salt = SeedGenerator.seedInt();
        LABEL = CryptoUtil2.decodeString("", (short) (~labelKey & salt | ~salt & labelKey));
        int subSalt = SeedGenerator.seedInt();
        int subLabelKey = 0x823231e ^ 0x5c27a555;
        SUB_LABEL = CodecUtils.decryptWithKey("",
                (short) (MersenneTwister.nextSeedInt() ^ (~subLabelKey & subSalt | ~subSalt & subLabelKey)));
    }

    @Override
    public Object invoke(int __op, Object... __args) {
        return handle(__op, __args);
    }

    private Object handle(int __op, Object... __args) {
        try {
            // The op is reduced modulo 0x5404debf XOR SeedGenerator.seedInt(), so the case taken
            // depends on that value at call time; a negative op gives a negative remainder and
            // falls to the default.
            int __step = (__op % (0x5404debf ^ SeedGenerator.seedInt()));
            switch (__step) {
                // Builds an in-memory data block and returns its bytes, or null on failure.
                case 309: {
                    Mode4 mode = (Mode4) __args[0];
                    short labelKey = (short) (RandomSeeds.randomInt() ^ 0x5dcd);
                    short labelSalt = (short) (RandomSeeds.randomInt() ^ 0x6d91);
                    // Each decode loop sizes its output array to the source's length and walks the
                    // source one code point at a time, shifting each character's mapped index by a
                    // key, its position and sometimes a salt, so the result is never longer than
                    // the source.
                    int[] labelCodes = new int["".length()];
                    StringCursor labelCursor = new StringCursor("");
                    int labelLength = 0;
                    while (labelCursor.hasMore()) {
                        int ch = labelCursor.nextChar();
                        CharMapper mapper = CharMapper.of(ch);
                        labelCodes[labelLength] = mapper.fromIndex(mapper.toIndex(ch) - (labelKey + labelLength) - labelSalt);
                        labelLength++;
                    }
                    String label = new String(labelCodes, 0, labelLength);
                    short suffixKey = (short) (RandomSeeds.randomInt() ^ 0x858);
                    int[] suffixCodes = new int["".length()];
                    StringCursor suffixCursor = new StringCursor("");
                    int suffixLength = 0;
                    while (suffixCursor.hasMore()) {
                        int ch = suffixCursor.nextChar();
                        CharMapper mapper = CharMapper.of(ch);
                        suffixCodes[suffixLength] = mapper.fromIndex(suffixKey + suffixKey + suffixKey + suffixLength + mapper.toIndex(ch));
                        suffixLength++;
                    }
                    String closeErrorSuffix = new String(suffixCodes, 0, suffixLength);
                    // This goes back through this object's own invoke, so the op is reduced by the
                    // same modulus and any step other than 309 is answered by
                    // CloneableBase.invoke.
                    String prefix = (String) invoke(352171);
                    String logSuffix = BackupUtils.decodeWithPair("",
                            (short) (RandomSeeds.randomInt() ^ 0x7155), (short) (RandomSeeds.randomInt() ^ 0x5e9a));
                    String startMessage = prefix + logSuffix;
                    short tagKey = (short) (MersenneTwister.nextSeedInt() ^ 0x4838);
                    int[] tagCodes = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasMore()) {
                        int ch = tagCursor.nextChar();
                        CharMapper mapper = CharMapper.of(ch);
                        tagCodes[tagLength] = mapper.fromIndex(mapper.toIndex(ch) - (tagKey + tagLength));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    AppLog.trace(tag, startMessage);
                    ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
                    DataOutputStream dataStream = new DataOutputStream(byteStream);
                    // result stays null unless both the writes and the closes succeed.
                    byte[] result = null;
                    short headerKey = (short) (SaltProvider.currentSalt() ^ 0x307b);
                    int[] headerCodes = new int["".length()];
                    StringCursor headerCursor = new StringCursor("");
                    int headerLength = 0;
                    while (headerCursor.hasMore()) {
                        int ch = headerCursor.nextChar();
                        CharMapper mapper = CharMapper.of(ch);
                        headerCodes[headerLength] = mapper.fromIndex(headerKey + headerKey + headerLength + mapper.toIndex(ch));
                        headerLength++;
                    }
                    String header = new String(headerCodes, 0, headerLength);
                    byte[] data = null;
                    try {
                        try {
                            // Layout in big-endian order: header bytes in the default charset, a
                            // zero byte, int 1, short 1, two zero bytes, the label's byte length
                            // as a short, then the label bytes.
                            dataStream.write(header.getBytes());
                            dataStream.writeByte(0);
                            dataStream.writeInt(1);
                            dataStream.writeShort(1);
                            dataStream.writeByte(0);
                            dataStream.writeByte(0);
                            // writeShort keeps only the low 16 bits, so a label longer than 65535
                            // bytes would record a wrapped length.
                            dataStream.writeShort(label.getBytes().length);
                            dataStream.write(label.getBytes());
                            // The declared payload length equals the loop's output: 655360 longs ×
                            // 8 bytes = 5,242,880 bytes.
                            dataStream.writeLong(5242880L);
                            for (int i = 0; i < 655360; i++) {
                                dataStream.writeLong(1234567890L);
                            }
                            // Sixteen zero bytes, then the trailer string's bytes, close the
                            // block.
                            byte[] padding = new byte[16];
                            Arrays.fill(padding, (byte) 0);
                            dataStream.write(padding);
                            String trailer = StringCodec.decode("", (short) (SeedCache.readSeed() ^ 0xffffaaae));
                            dataStream.write(trailer.getBytes());
                            // data is assigned only after every write succeeds; if an Exception is
                            // caught above, data stays null and the method returns null.
                            data = byteStream.toByteArray();
                        } catch (Exception e) {
                            AppLog.error(tag, (String) invoke(130033)
                                    + CodecUtils.decryptText("", (short) (SaltProvider.currentSalt() ^ 0x25d)), e);
                        }
                    } catch (Throwable fatal) {
                        // Reached only for throwables that are not Exceptions, such as Errors,
                        // since the inner catch takes every Exception; the streams are closed and
                        // the throwable is rethrown.
                        try {
                            dataStream.close();
                            byteStream.close();
                        } catch (Exception e) {
                            AppLog.error(tag, (String) invoke(319663) + closeErrorSuffix, e);
                        }
                        throw fatal;
                    }
                    try {
                        dataStream.close();
                        byteStream.close();
                        // result is set only if both closes succeed; a failed close is logged and
                        // leaves null.
                        result = data;
                    } catch (Exception e) {
                        AppLog.error(tag, (String) invoke(37927) + closeErrorSuffix, e);
                    }
                    AppLog.fine(tag, (String) invoke(319663) + logSuffix);
                    return result;
                }
                default:
                    return super.invoke(__step, __args);
            }
        } catch (Throwable thrown) {
            // Checked and unchecked throwables alike leave handle without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked at run time, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

}
