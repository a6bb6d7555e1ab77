/*
 * Sets up the settings screen. onCreate rebuilds a log tag, a log message and a screen name
 * character by character, sets the name, and then hands control to the base activity. It then
 * attaches a BackupSettingsFragment as the whole content view. Ten public string constants are
 * built once in the static initializer. Some use inline loops that shift each character's code by
 * a key mixed with its position, and others use helper decoders that take 16-bit keys. Every key
 * comes from a seed helper combined with a constant, so the text produced is a function of the
 * values those helpers return.
 */
package com.ixvano.android.sdcardbackup.view;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixvano.android.sdcardbackup.R;

import app.backup.AppLog;
import app.backup.BackupSettingsFragment;
import app.backup.BitStringUtils;
import app.backup.CharReader;
import app.backup.CodeTable;
import app.backup.CodecUtils;
import app.backup.CryptoUtil;
import app.backup.CryptoUtil2;
import app.backup.JobRegistry;
import app.backup.KeyStream;
import app.backup.MersenneTwister;
import app.backup.PcgRandom;
import app.backup.RandomSeeds;
import app.backup.ReflectUtil;
import app.backup.SeedGenerator;
import app.backup.SeedGenerator2;
import app.backup.ShortTable;
import app.backup.SplitMixRandom;
import app.backup.StateRegister;
import app.backup.StringDecoder;

public class SettingsActivity extends ActivityBase {
    /**
     * Assigned only by the static initializer below, so each of the ten constants is fixed for as
     * long as the class stays loaded.
     */
    public static final String decodedStringOne;
    public static final String decodedStringTwo;
    public static final String decodedStringThree;
    public static final String decodedStringFour;
    public static final String decodedStringFive;
    public static final String decodedStringSix;
    public static final String decodedStringSeven;
    public static final String decodedStringEight;
    public static final String decodedStringNine;
    public static final String decodedStringTen;

    @Override
    public void onCreate(Bundle bundle) {
        // The seed is XORed with a constant and cast to short, so only its low 16 bits reach the
        // decoder. The tag is reused by all three log calls in this method.
        String tag = BitStringUtils.decodeString("", (short) (SeedGenerator.seedInt() ^ 0xffffe285));
        short key = (short) (StateRegister.loadCachedHash() ^ 0x5d94);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        // Each character is turned into a number by its CodeTable, shifted up by the key XORed
        // with its position, and mapped back. For example, with key 7 the character at index 2 is
        // shifted by 7 ^ 2 = 5.
        while (reader.hasNext()) {
            int ch = reader.next();
            CodeTable table = CodeTable.of(ch);
            codes[index] = table.encode((key ^ index) + table.decode(ch));
            index++;
        }
        // new String(int[], int, int) reads each entry as a Unicode code point and throws
        // IllegalArgumentException for an invalid one. Only the first index entries are used.
        String message = new String(codes, 0, index);
        AppLog.trace(tag, message);
        short offset = (short) (MersenneTwister.nextSeedInt() ^ 0xfd6);
        short shift = (short) (MersenneTwister.nextSeedInt() ^ 0x3f24);
        int[] nameCodes = new int["".length()];
        CharReader nameReader = new CharReader("");
        int nameIndex = 0;
        while (nameReader.hasNext()) {
            int ch = nameReader.next();
            CodeTable table = CodeTable.of(ch);
            // The shift grows by one per position. With offset 3 and shift 4, index 0 adds 7 and
            // index 2 adds 9.
            nameCodes[nameIndex] = table.encode(offset + nameIndex + table.decode(ch) + shift);
            nameIndex++;
        }
        // The screen name is set before super.onCreate, so it is already in place when
        // ActivityBase's onCreate runs.
        setScreenName(new String(nameCodes, 0, nameIndex));
        super.onCreate(bundle);
        setPendingState(true, true, true);
        logEvent(getString(R.string.disp_menu_settings_title));
        BackupSettingsFragment settingsFragment = new BackupSettingsFragment();
        // The new fragment and this activity are handed to dispatchStatic with a fixed selector
        // before the fragment is attached.
        BackupSettingsFragment.dispatchStatic(384873, settingsFragment, this);
        FragmentManager manager = getSupportFragmentManager();
        // Any exception from cleanupStale is discarded, so a failure there never stops the
        // fragment from being shown. The call is made once before the transaction is opened and
        // once after.
        try {
            JobRegistry.cleanupStale();
        } catch (Exception e) {}
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        try {
            JobRegistry.cleanupStale();
        } catch (Exception e) {}
        // Replacing android.R.id.content makes the fragment fill the window.
        // commitAllowingStateLoss does not throw if state was already saved, but this change may
        // then be lost when the activity is restored.
        fragmentTransaction.replace(android.R.id.content, settingsFragment).commitAllowingStateLoss();
        AppLog.fine(tag, message);
    }

    // Decodes the constant strings when the class is loaded.
    static {
        // In this block, (a | b) & (~a | ~b) and ~a & b | ~b & a are both bitwise XOR, and each
        // cast to short keeps only the low 16 bits of a key.
        int seedMaskOne = SplitMixRandom.nextInt() ^ 0xf15c192b;
        int cachedOne = KeyStream.getCachedInt();
        int maskOne = ~1964097517 & 0x60de6da7 | ~1625189799 & 0x7511bfed;
        int shiftMaskOne = (cachedOne | maskOne) & (~cachedOne | ~maskOne);
        int seedOne = SplitMixRandom.nextInt();
        short offsetOne = (short) ((seedOne | seedMaskOne) & (~seedOne | ~seedMaskOne));
        int shiftSeedOne = SplitMixRandom.nextInt();
        short shiftOne = (short) ((shiftSeedOne | shiftMaskOne) & (~shiftSeedOne | ~shiftMaskOne));
        int[] codesOne = new int["".length()];
        CharReader readerOne = new CharReader("");
        int indexOne = 0;
        while (readerOne.hasNext()) {
            int ch = readerOne.next();
            CodeTable table = CodeTable.of(ch);
            int code = table.decode(ch);
            int sum = offsetOne;
            int carry = indexOne;
            // Adds indexOne to the offset without using +: XOR keeps the sum bits, and the AND
            // shifted left carries. For 5 and 3 the pairs go 5,3 then 6,2 then 4,4 then 0,8 then
            // 8,0, giving 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codesOne[indexOne] = table.encode(code - sum + shiftOne);
            // (i & 1) + (i | 1) equals i + 1. For i = 2 it is 0 + 3, and for i = 3 it is 1 + 3.
            indexOne = (indexOne & 1) + (indexOne | 1);
        }
        decodedStringOne = new String(codesOne, 0, indexOne);
        int maskTwo = (0x254ddd69 | 0x32fc00f1) & (~625859945 | ~855376113);
        int keyTwo = ~-397531615 & maskTwo | ~maskTwo & 0xe84e2621;
        int seedTwo = PcgRandom.getSeedInt();
        // decodeKey receives the 16-bit XOR of the PcgRandom seed and keyTwo.
        decodedStringTwo = ReflectUtil.decodeKey("", (short) ((seedTwo | keyTwo) & (~seedTwo | ~keyTwo)));
        int maskThree = (0xbeb7da0 | 0x75547008) & (~199982496 | ~1968467976);
        short offsetThree = (short) (SeedGenerator.seedInt() ^ (~-2126463821 & maskThree | ~maskThree & 0x8140bcb3));
        int[] codesThree = new int["".length()];
        CharReader readerThree = new CharReader("");
        int indexThree = 0;
        while (readerThree.hasNext()) {
            int ch = readerThree.next();
            CodeTable table = CodeTable.of(ch);
            int code = table.decode(ch);
            // Starting both sum and carry at offsetThree doubles it, and the next loop adds the
            // index. So offset 5 at index 1 gives 11.
            int sum = offsetThree;
            int carry = offsetThree;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int indexCarry = indexThree;
            while (indexCarry != 0) {
                int partial = sum ^ indexCarry;
                indexCarry = (sum & indexCarry) << 1;
                sum = partial;
            }
            // (sum & code) + (sum | code) equals sum + code, because the AND term adds back the
            // bits the OR term counts only once.
            codesThree[indexThree] = table.encode((sum & code) + (sum | code));
            indexThree = (indexThree & 1) + (indexThree | 1);
        }
        decodedStringThree = new String(codesThree, 0, indexThree);
        int keyFour = SeedGenerator2.nextRandomInt() ^ (0x602c71e0 ^ 0xc5a4a352);
        int seedFour = SeedGenerator.seedInt();
        decodedStringFour = StringDecoder.decodeWith("",
                (short) ((seedFour | keyFour) & (~seedFour | ~keyFour)));
        int keyFive = 0x21b1ea8e ^ 0xde4e6782;
        int seedFive = PcgRandom.getSeedInt();
        decodedStringFive = CodecUtils.decode("", (short) (~keyFive & seedFive | ~seedFive & keyFive));
        int seedSix = SeedGenerator2.nextRandomInt();
        int maskSix = ~2123022784 & 0x24fd9f2a | ~620601130 & 0x7e8ac1c0;
        int keySix = (seedSix | maskSix) & (~seedSix | ~maskSix);
        int cachedSix = MersenneTwister.nextSeedInt();
        // This decoder takes two 16-bit keys, and both are derived from
        // MersenneTwister.nextSeedInt calls.
        decodedStringSix = CryptoUtil2.decrypt("", (short) (~keySix & cachedSix | ~cachedSix & keySix),
                (short) (MersenneTwister.nextSeedInt() ^ (0x1f240e1f | 0x1f24215d) & (~522456607 | ~522461533)));
        int seedSeven = RandomSeeds.randomInt();
        int keySeven = (~1206449230 & 0x3c1bbb0f | ~1008450319 & 0x47e8f44e) ^ 0x840ccbe4;
        short offsetSeven = (short) (SeedGenerator.seedInt() ^ (~1506237005 & seedSeven | ~seedSeven & 0x59c75a4d));
        int cachedSeven = SeedGenerator.seedInt();
        short stepSeven = (short) (~keySeven & cachedSeven | ~cachedSeven & keySeven);
        int[] codesSeven = new int["".length()];
        CharReader readerSeven = new CharReader("");
        int indexSeven = 0;
        while (readerSeven.hasNext()) {
            int ch = readerSeven.next();
            CodeTable table = CodeTable.of(ch);
            int code = table.decode(ch);
            int step = indexSeven * stepSeven;
            // The position times stepSeven is XORed with offsetSeven and added to the character
            // code. At index 0 the step is zero, so offsetSeven alone is added.
            codesSeven[indexSeven] = table.encode((~offsetSeven & step | ~step & offsetSeven) + code);
            int carry = 1;
            // Increments indexSeven with the same carry-based addition, here adding 1.
            while (carry != 0) {
                int partial = indexSeven ^ carry;
                carry = (indexSeven & carry) << 1;
                indexSeven = partial;
            }
        }
        decodedStringSeven = new String(codesSeven, 0, indexSeven);
        int seedEight = RandomSeeds.randomInt();
        int maskEight = 0x3baf11da ^ 0x9d97d89c;
        int cachedEight = StateRegister.loadCachedHash();
        int baseEight = 0x558faf46 ^ 0x7a829f67;
        int keyEight = ~baseEight & cachedEight | ~cachedEight & baseEight;
        short offsetEight = (short) (StateRegister.loadCachedHash() ^ (seedEight | maskEight) & (~seedEight | ~maskEight));
        int hashEight = StateRegister.loadCachedHash();
        short stepEight = (short) (~keyEight & hashEight | ~hashEight & keyEight);
        int[] codesEight = new int["".length()];
        CharReader readerEight = new CharReader("");
        int indexEight = 0;
        while (readerEight.hasNext()) {
            int ch = readerEight.next();
            CodeTable table = CodeTable.of(ch);
            int code = table.decode(ch);
            int step = indexEight * stepEight;
            // Unlike the loops above, this one subtracts: the code minus (index * stepEight XOR
            // offsetEight).
            codesEight[indexEight] = table.encode(code - ((step | offsetEight) & (~step | ~offsetEight)));
            indexEight++;
        }
        decodedStringEight = new String(codesEight, 0, indexEight);
        int keyNine = (~1650143326 & 0x69a97a75 | ~1772714613 & 0x625b305e) ^ 0xbf24094;
        int maskNine = SplitMixRandom.nextInt() ^ (0x7021c0fd ^ 0x817d85fc);
        int seedNine = SplitMixRandom.nextInt();
        short offsetNine = (short) (~keyNine & seedNine | ~seedNine & keyNine);
        int stepSeedNine = SplitMixRandom.nextInt();
        short stepNine = (short) ((stepSeedNine | maskNine) & (~stepSeedNine | ~maskNine));
        int[] codesNine = new int["".length()];
        CharReader readerNine = new CharReader("");
        int indexNine = 0;
        while (readerNine.hasNext()) {
            int ch = readerNine.next();
            CodeTable table = CodeTable.of(ch);
            int code = table.decode(ch);
            short[] keyTable = ShortTable.keyTable;
            // The key table is cycled by position. With a table of four entries, index 5 would use
            // entry 1.
            short tableKey = keyTable[indexNine % keyTable.length];
            int sum = offsetNine;
            int carry = offsetNine;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int step = indexNine * stepNine;
            // shifted is twice offsetNine plus index * stepNine. It is then XORed with the table
            // entry, and the carry loop below adds the character code to it.
            int shifted = (sum & step) + (sum | step);
            int mixed = (tableKey | shifted) & (~tableKey | ~shifted);
            while (code != 0) {
                int partial = mixed ^ code;
                code = (mixed & code) << 1;
                mixed = partial;
            }
            codesNine[indexNine] = table.encode(mixed);
            int increment = 1;
            while (increment != 0) {
                int partial = indexNine ^ increment;
                increment = (indexNine & increment) << 1;
                indexNine = partial;
            }
        }
        decodedStringNine = new String(codesNine, 0, indexNine);
        int keyTen = MersenneTwister.nextSeedInt() ^ 0xf8dec88f;
        int maskTen = (0x49bfb851 | 0xb64030f7) & (~1237301329 | ~-1237307145);
        short offsetTen = (short) (PcgRandom.getSeedInt() ^ keyTen);
        int seedTen = PcgRandom.getSeedInt();
        // CryptoUtil.decrypt gets offsetTen and the PcgRandom seed XORed with maskTen as its two
        // 16-bit keys.
        decodedStringTen = CryptoUtil.decrypt("", offsetTen, (short) (~maskTen & seedTen | ~seedTen & maskTen));
    }
}
