/*
 * List of ten strings filled once in the constructor. Each string comes from a different decoding
 * helper or an inline character-mapping loop, with its own seed-derived key. The order of the add
 * calls fixes each string's index, so any code that reads an entry by position depends on this
 * sequence.
 */
package app.backup;

import java.util.ArrayList;

public class StringTable3 extends ArrayList<String> {
    public StringTable3() {
        short seedInt = (short) (MersenneTwister.nextSeedInt() ^ 6586);
        int[] iArr = new int["".length()];
        CharReader charReader = new CharReader("");
        int i = 0;
        while (charReader.hasMore()) {
            int nextChar = charReader.nextChar();
            CodeTable sCodeTableFor = CodeTable.forCode(nextChar);
            // Entry 0: each character is mapped into its CodeTable, shifted back by its index XOR
            // the key, and mapped out again.
            iArr[i] = sCodeTableFor.mapOut(sCodeTableFor.mapIn(nextChar) - (i ^ seedInt));
            i++;
        }
        add(new String(iArr, 0, i));
        add(CryptoUtil2.decodeString("", (short) (17514 ^ StateRegister.loadCachedHash())));
        add(CodecUtils.decryptWithKey("", (short) (26361 ^ MersenneTwister.nextSeedInt())));
        add(BitStringUtils.unshiftString("", (short) (SeedGenerator2.nextRandomInt() ^ (-15423)), (short) (SeedGenerator2.nextRandomInt() ^ (-12291))));
        add(ReflectUtil.decodeLabel("", (short) (MersenneTwister.nextSeedInt() ^ 25605)));
        add(BackupUtils.decodeOffset("", (short) ((-30464) ^ KeyStream.getCachedInt()), (short) ((-20735) ^ KeyStream.getCachedInt())));
        add(ReflectUtil.decodeKey("", (short) (12052 ^ SplitMixRandom.nextInt())));
        short cachedHash = (short) (22899 ^ StateRegister.loadCachedHash());
        int[] iArr2 = new int["".length()];
        CharReader charReader2 = new CharReader("");
        int i2 = 0;
        while (charReader2.hasMore()) {
            int nextChar2 = charReader2.nextChar();
            CodeTable sCodeTableFor2 = CodeTable.forCode(nextChar2);
            // Entry 7: each character is shifted forward by twice the key plus its index.
            iArr2[i2] = sCodeTableFor2.mapOut(cachedHash + cachedHash + i2 + sCodeTableFor2.mapIn(nextChar2));
            i2++;
        }
        add(new String(iArr2, 0, i2));
        short cachedInt = (short) ((-18763) ^ KeyStream.getCachedInt());
        int[] iArr3 = new int["".length()];
        CharReader charReader3 = new CharReader("");
        int i3 = 0;
        while (charReader3.hasMore()) {
            int nextChar3 = charReader3.nextChar();
            CodeTable sCodeTableFor3 = CodeTable.forCode(nextChar3);
            // Entry 8: each character is shifted forward by the key plus its index.
            iArr3[i3] = sCodeTableFor3.mapOut(cachedInt + i3 + sCodeTableFor3.mapIn(nextChar3));
            i3++;
        }
        add(new String(iArr3, 0, i3));
        add(CodecUtils.decryptSimple("", (short) (12844 ^ MersenneTwister.nextSeedInt())));
    }
}
