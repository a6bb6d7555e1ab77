/*
 * Builds three string constants and a set of names once, at class load. Each string comes either
 * from a helper decoder given a literal and a key, or from an inline loop. The loop reads
 * characters with a CharCursor, maps each through the CharCodec for that character, shifts its
 * value by a key-dependent amount that varies with position, and re-encodes it. Keys are seed
 * values XORed with constants and truncated to short. Because the set is a HashSet, duplicate
 * names collapse into one entry and insertion order is not kept.
 */
package app.backup;

import java.util.HashSet;
import java.util.Set;

public abstract class NameCatalog {

    public static final String labelB;
    public static final String labelA;
    public static final String labelC;

    /**
     * A mutable HashSet exposed directly, so every caller sees the same instance.
     */
    public static final Set<String> knownNames;

    static {
        labelB = TextCipher.decodeWide("", (short) (RandomSeeds.randomInt() ^ 0x3687));
        labelA = BitStringUtils.unshiftString("", (short) (PcgRandom.getSeedInt() ^ 0xffffcc23), (short) (PcgRandom.getSeedInt() ^ 0xffffd140));
        short key = (short) (RandomSeeds.randomInt() ^ 0x694e);
        // 難読化文字列の復号
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The shift is three times the key plus the position; for key 2, the first three
            // characters move by 6, 7 and 8.
            codes[index] = codec.encode(key + key + key + index + codec.decode(ch));
            index++;
        }
        labelC = new String(codes, 0, index);
        HashSet<String> names = new HashSet<>();
        short key2 = (short) (RandomSeeds.randomInt() ^ 0x6d6);
        short step2 = (short) (RandomSeeds.randomInt() ^ 0x4d1);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Subtracts key2 plus the position and adds step2; with key2 5 and step2 3, the shifts
            // are -2, -3 and -4.
            codes2[index2] = codec.encode(codec.decode(ch) - (key2 + index2) + step2);
            index2++;
        }
        names.add(new String(codes2, 0, index2));
        short key3 = (short) (SeedGenerator.seedInt() ^ 0xffffd838);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Subtracts key3 plus the position, so the shift grows by one per character.
            codes3[index3] = codec.encode(codec.decode(ch) - (key3 + index3));
            index3++;
        }
        names.add(new String(codes3, 0, index3));
        names.add(MaskCipher.decode("", (short) (KeyStream.getCachedInt() ^ 0xffffa6fd)));
        short key4 = (short) (SplitMixRandom.nextInt() ^ 0x340a);
        int[] codes4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int index4 = 0;
        while (cursor4.hasNext()) {
            int ch = cursor4.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Adds key4 plus the position to each character value.
            codes4[index4] = codec.encode(key4 + index4 + codec.decode(ch));
            index4++;
        }
        names.add(new String(codes4, 0, index4));
        names.add(TextCipher.decodeSimple("", (short) (PcgRandom.getSeedInt() ^ 0xffffff29)));
        short key5 = (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff044);
        short step5 = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffdb95);
        int[] codes5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int index5 = 0;
        while (cursor5.hasNext()) {
            int ch = cursor5.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Adds key5 plus the position, less step5.
            codes5[index5] = codec.encode(key5 + index5 + codec.decode(ch) - step5);
            index5++;
        }
        names.add(new String(codes5, 0, index5));
        short key6 = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffac63);
        short step6 = (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff5ba);
        int[] codes6 = new int["".length()];
        CharCursor cursor6 = new CharCursor("");
        int index6 = 0;
        while (cursor6.hasNext()) {
            int ch = cursor6.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Multiplication binds before XOR; with step6 3 and key6 1, positions 0, 1 and 2 add
            // 1, 2 and 7.
            codes6[index6] = codec.encode((index6 * step6 ^ key6) + codec.decode(ch));
            index6++;
        }
        names.add(new String(codes6, 0, index6));
        short key7 = (short) (MersenneTwister.nextSeedInt() ^ 0x5b1);
        short step7 = (short) (MersenneTwister.nextSeedInt() ^ 0x3aad);
        int[] codes7 = new int["".length()];
        CharCursor cursor7 = new CharCursor("");
        int index7 = 0;
        while (cursor7.hasNext()) {
            int ch = cursor7.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Subtracts the same kind of position-dependent XOR shift, built from step7 and key7.
            codes7[index7] = codec.encode(codec.decode(ch) - (index7 * step7 ^ key7));
            index7++;
        }
        names.add(new String(codes7, 0, index7));
        names.add(StringDecoder.decodeWith("", (short) (SplitMixRandom.nextInt() ^ 0x5c05),
                (short) (SplitMixRandom.nextInt() ^ 0x5307)));
        // Assigned only after all names have been added.
        knownNames = names;
    }

}
