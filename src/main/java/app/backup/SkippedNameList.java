/*
 * Builds a name list once in the constructor by appending six strings, each from a per-character
 * transform or a helper decoder keyed by seed values. They are added in a fixed order, and the
 * list stays mutable like any ArrayList.
 */
package app.backup;

import java.util.ArrayList;

/**
 * スキップ対象の名前リスト
 *
 */
public class SkippedNameList extends ArrayList<String> {

    public SkippedNameList() {
        super();

        add(StringCodec.decodePair("", (short) (OffsetSeed.nextInt() ^ 0x164b), (short) (OffsetSeed.nextInt() ^ 0xe5c)));
        short firstKey = (short) (SwitchSeed.seedInt() ^ 0xfffff166);
        short firstStep = (short) (SwitchSeed.seedInt() ^ 0xffffe388);
        int[] firstCodes = new int["".length()];
        CodeReader firstReader = new CodeReader("");
        int firstIndex = 0;
        while (firstReader.hasNext()) {
            int ch = firstReader.next();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.decode(ch);
            short[] keys = KeyTable.keys;
            // Since + binds tighter than ^, the table entry is XORed with 2 * key + index * step
            // and the result is added to the code.
            firstCodes[firstIndex] = codec.encode((keys[firstIndex % keys.length] ^ firstKey + firstKey + firstIndex * firstStep) + code);
            firstIndex++;
        }
        add(new String(firstCodes, 0, firstIndex));
        short secondKey = (short) (SeedGenerator2.nextRandomInt() ^ 0x7a33);
        short secondStep = (short) (SeedGenerator2.nextRandomInt() ^ 0x3b72);
        int[] secondCodes = new int["".length()];
        CodeReader secondReader = new CodeReader("");
        int secondIndex = 0;
        while (secondReader.hasNext()) {
            int ch = secondReader.next();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.decode(ch);
            short[] keys = KeyTable.keys;
            // The table entry is XORed with index * step + key and the result is subtracted from
            // the code.
            secondCodes[secondIndex] = codec.encode(code - (keys[secondIndex % keys.length] ^ secondIndex * secondStep + secondKey));
            secondIndex++;
        }
        add(new String(secondCodes, 0, secondIndex));
        short thirdKey = (short) (StateRegister.loadCachedHash() ^ 0x756a);
        int[] thirdCodes = new int["".length()];
        CodeReader thirdReader = new CodeReader("");
        int thirdIndex = 0;
        while (thirdReader.hasNext()) {
            int ch = thirdReader.next();
            CharCodec codec = CharCodec.forCode(ch);
            // Each code has 2 * key + index subtracted.
            thirdCodes[thirdIndex] = codec.encode(codec.decode(ch) - (thirdKey + thirdKey + thirdIndex));
            thirdIndex++;
        }
        add(new String(thirdCodes, 0, thirdIndex));
        // The last two entries come from helper decoders keyed by seed values instead of an inline
        // loop.
        add(ReflectUtil.decodeId2("", (short) (SeedGenerator2.nextRandomInt() ^ 0x409c)));
        add(StringDecryptor.decodeWithKey("", (short) (SwitchSeed.seedInt() ^ 0xffffa2ae), (short) (SwitchSeed.seedInt() ^ 0xffff8584)));
    }
}
