/*
 * Holds four title strings, added in a fixed order at construction so that indexes 0 to 3 always
 * refer to the same titles. Three are built by mapping characters through a CodeTable with a seed
 * and a position shift, and one comes from ReflectUtil.decodeLabel.
 */
package app.backup;

import java.util.ArrayList;

public class ExportTitleList extends ArrayList<String> {

    public ExportTitleList() {
        super();
        short firstSeed = (short) (PcgRandom.getSeedInt() ^ 0xffffa329);
        short firstOffset = (short) (PcgRandom.getSeedInt() ^ 0xffff83e1);
        int[] firstChars = new int["".length()];
        CharReader firstReader = new CharReader("");
        int firstLength = 0;
        while (firstReader.hasMore()) {
            int ch = firstReader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            // Each character is shifted down by the seed plus its position, then by the offset,
            // before mapping back out.
            firstChars[firstLength] = table.mapOut(table.mapIn(ch) - (firstSeed + firstLength) - firstOffset);
            firstLength++;
        }
        // Index 0 of the list.
        this.add(new String(firstChars, 0, firstLength));
        // Index 1, decoded by ReflectUtil with a seed taken from StateRegister.loadCachedHash().
        this.add(ReflectUtil.decodeLabel("", (short) (StateRegister.loadCachedHash() ^ 0x517a)));
        short thirdSeed = (short) (PcgRandom.getSeedInt() ^ 0xffff9961);
        short thirdOffset = (short) (PcgRandom.getSeedInt() ^ 0xffffc1c6);
        int[] thirdChars = new int["".length()];
        CharReader thirdReader = new CharReader("");
        int thirdLength = 0;
        while (thirdReader.hasMore()) {
            int ch = thirdReader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            thirdChars[thirdLength] = table.mapOut(table.mapIn(ch) - (thirdSeed + thirdLength) + thirdOffset);
            thirdLength++;
        }
        // Index 2; unlike index 0, the offset is added instead of subtracted.
        this.add(new String(thirdChars, 0, thirdLength));
        short fourthSeed = (short) (SplitMixRandom.nextInt() ^ 0x314e);
        int[] fourthChars = new int["".length()];
        CharReader fourthReader = new CharReader("");
        int fourthLength = 0;
        while (fourthReader.hasMore()) {
            int ch = fourthReader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            fourthChars[fourthLength] = table.mapOut(table.mapIn(ch) - (fourthSeed + fourthLength));
            fourthLength++;
        }
        // Index 3, shifted only by the seed and the position.
        this.add(new String(fourthChars, 0, fourthLength));
    }
}
