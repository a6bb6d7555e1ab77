/*
 * A String list whose constructor adds two entries, each built by its own code-point loop with a
 * key and step taken from SeedGenerator2.nextRandomInt(). The first loop's string goes to index 0
 * and the second's to index 1, and as an ArrayList it can still be changed afterwards.
 */
package app.backup;

import java.util.ArrayList;

/**
 * String2つのみのリスト
 */
public class TwoStringList extends ArrayList<String> {

    // 文字列のセット
    public TwoStringList() {
        short firstKey = (short) (SeedGenerator2.nextRandomInt() ^ 0x243f);
        short firstStep = (short) (SeedGenerator2.nextRandomInt() ^ 0x2d03);
        int[] firstCodes = new int["".length()];
        CodePointReader firstReader = new CodePointReader("");
        int firstIndex = 0;
        while (firstReader.hasNext()) {
            int codePoint = firstReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The offset for the first entry is firstKey + firstIndex - firstStep, rising by one
            // per character.
            firstCodes[firstIndex] = codec.encode(firstKey + firstIndex + codec.decode(codePoint) - firstStep);
            firstIndex++;
        }
        add(new String(firstCodes, 0, firstIndex));

        short secondKey = (short) (SeedGenerator2.nextRandomInt() ^ 0x4706);
        short secondStep = (short) (SeedGenerator2.nextRandomInt() ^ 0x7769);
        int[] secondCodes = new int["".length()];
        CodePointReader secondReader = new CodePointReader("");
        int secondIndex = 0;
        while (secondReader.hasNext()) {
            int codePoint = secondReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The offset here is (secondIndex * secondStep) XOR secondKey, since * binds before ^.
            secondCodes[secondIndex] = codec.encode((secondIndex * secondStep ^ secondKey) + codec.decode(codePoint));
            secondIndex++;
        }
        add(new String(secondCodes, 0, secondIndex));
    }

}
