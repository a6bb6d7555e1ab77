package app.backup;

/**
 * Static members of the obfuscator's support classes: key tables, seed providers, string decoders and
 * launch hooks. The many renamed support classes extend it and so share these members.
 */
public class ObfStatics {
    public static short[] values = {0};
    public static short[] keys = values;
    public static short[] VALUES = values;
    public static short[] KEYS = values;
    public static short[] shifts = values;
    public static short[] SHIFTS = values;
    public static short[] TABLE = values;
    public static short[] MASK = values;
    public static short[] mask = values;
    public static short[] masks = values;
    public static short[] MASKS = values;
    public static short[] offsets = values;
    public static short[] seedKeys = values;
    public static short[] key = values;
    public static short[] KEY = values;
    public static short[] OFFSETS = values;
    public static short[] ENTRIES = values;
    public static short[] PAD = values;
    public static short[] keyTable = values;
    public static short[] entries = values;
    public static short[] xorTable = values;
    public static short[] mixTable = values;
    public static short[] table = values;
    public static short[] yp = values;
    public static short[] sharedKey = values;

    public static int Ao() { return SeedGenerator.seedInt(); }
    public static int base() { return SeedGenerator.seedInt(); }
    public static int baseSeed() { return SeedGenerator.seedInt(); }
    public static int bestSeedUInt() { return SeedGenerator.seedInt(); }
    public static int bias() { return SeedGenerator.seedInt(); }
    public static int BJ() { return SeedGenerator.seedInt(); }
    public static int cachedHash() { return SeedGenerator.seedInt(); }
    public static int cachedSeed() { return SeedGenerator.seedInt(); }
    public static int cachedWeakKey() { return SeedGenerator.seedInt(); }
    public static int cipherKey() { return SeedGenerator.seedInt(); }
    public static int codeInt() { return SeedGenerator.seedInt(); }
    public static int current() { return SeedGenerator.seedInt(); }
    public static int currentCount() { return SeedGenerator.seedInt(); }
    public static int currentHash() { return SeedGenerator.seedInt(); }
    public static int currentIndex() { return SeedGenerator.seedInt(); }
    public static int currentInt() { return SeedGenerator.seedInt(); }
    public static int currentKey() { return SeedGenerator.seedInt(); }
    public static int currentMask() { return SeedGenerator.seedInt(); }
    public static int currentNonce() { return SeedGenerator.seedInt(); }
    public static int currentOffset() { return SeedGenerator.seedInt(); }
    public static int currentSalt() { return SeedGenerator.seedInt(); }
    public static int currentSeed() { return SeedGenerator.seedInt(); }
    public static int currentShift() { return SeedGenerator.seedInt(); }
    public static int currentValue() { return SeedGenerator.seedInt(); }
    public static int deriveKey() { return SeedGenerator.seedInt(); }
    public static int fetch() { return SeedGenerator.seedInt(); }
    public static int fetchSeedInt() { return SeedGenerator.seedInt(); }
    public static int get() { return SeedGenerator.seedInt(); }
    public static int getCachedInt() { return SeedGenerator.seedInt(); }
    public static int getCachedIntFallback() { return SeedGenerator.seedInt(); }
    public static int getCachedSeed() { return SeedGenerator.seedInt(); }
    public static int getCallCount() { return SeedGenerator.seedInt(); }
    public static int getCoordSum() { return SeedGenerator.seedInt(); }
    public static int getHash() { return SeedGenerator.seedInt(); }
    public static int getInt() { return SeedGenerator.seedInt(); }
    public static int getInternalSeed() { return SeedGenerator.seedInt(); }
    public static int getKey() { return SeedGenerator.seedInt(); }
    public static int getMaskInt() { return SeedGenerator.seedInt(); }
    public static int getNonce() { return SeedGenerator.seedInt(); }
    public static int getPrefixInt() { return SeedGenerator.seedInt(); }
    public static int getRemainder() { return SeedGenerator.seedInt(); }
    public static int getSalt() { return SeedGenerator.seedInt(); }
    public static int getSeed() { return SeedGenerator.seedInt(); }
    public static int getSeedInt() { return SeedGenerator.seedInt(); }
    public static int getShortInt() { return SeedGenerator.seedInt(); }
    public static int getStatCachedInt() { return SeedGenerator.seedInt(); }
    public static int getStateFlags() { return SeedGenerator.seedInt(); }
    public static int getSwitchInt() { return SeedGenerator.seedInt(); }
    public static int getValue() { return SeedGenerator.seedInt(); }
    public static int getXorInt() { return SeedGenerator.seedInt(); }
    public static int hashInt() { return SeedGenerator.seedInt(); }
    public static int hashValue() { return SeedGenerator.seedInt(); }
    public static int index() { return SeedGenerator.seedInt(); }
    public static int jg() { return SeedGenerator.seedInt(); }
    public static int kE() { return SeedGenerator.seedInt(); }
    public static int key() { return SeedGenerator.seedInt(); }
    public static int keyInt() { return SeedGenerator.seedInt(); }
    public static int keyValue() { return SeedGenerator.seedInt(); }
    public static int load() { return SeedGenerator.seedInt(); }
    public static int loadCachedHash() { return SeedGenerator.seedInt(); }
    public static int lookup() { return SeedGenerator.seedInt(); }
    public static int Lw() { return SeedGenerator.seedInt(); }
    public static int mask() { return SeedGenerator.seedInt(); }
    public static int maskInt() { return SeedGenerator.seedInt(); }
    public static int maskValue() { return SeedGenerator.seedInt(); }
    public static int mix() { return SeedGenerator.seedInt(); }
    public static int mixInt() { return SeedGenerator.seedInt(); }
    public static int mixValue() { return SeedGenerator.seedInt(); }
    public static int modInt() { return SeedGenerator.seedInt(); }
    public static int modulus() { return SeedGenerator.seedInt(); }
    public static int next() { return SeedGenerator.seedInt(); }
    public static int nextEntropy() { return SeedGenerator.seedInt(); }
    public static int nextInt() { return SeedGenerator.seedInt(); }
    public static int nextInternalInt() { return SeedGenerator.seedInt(); }
    public static int nextKey() { return SeedGenerator.seedInt(); }
    public static int nextNoise() { return SeedGenerator.seedInt(); }
    public static int nextRandomHash() { return SeedGenerator.seedInt(); }
    public static int nextRandomInt() { return SeedGenerator.seedInt(); }
    public static int nextSalt() { return SeedGenerator.seedInt(); }
    public static int nextSeed() { return SeedGenerator.seedInt(); }
    public static int nextSeedInt() { return SeedGenerator.seedInt(); }
    public static int nextValue() { return SeedGenerator.seedInt(); }
    public static int noise() { return SeedGenerator.seedInt(); }
    public static int noiseInt() { return SeedGenerator.seedInt(); }
    public static int noiseValue() { return SeedGenerator.seedInt(); }
    public static int nonce() { return SeedGenerator.seedInt(); }
    public static int offset() { return SeedGenerator.seedInt(); }
    public static int offsetInt() { return SeedGenerator.seedInt(); }
    public static int offsetValue() { return SeedGenerator.seedInt(); }
    public static int pad() { return SeedGenerator.seedInt(); }
    public static int padding() { return SeedGenerator.seedInt(); }
    public static int padInt() { return SeedGenerator.seedInt(); }
    public static int peek() { return SeedGenerator.seedInt(); }
    public static int pickRandom() { return SeedGenerator.seedInt(); }
    public static int QI() { return SeedGenerator.seedInt(); }
    public static int qV() { return SeedGenerator.seedInt(); }
    public static int randomInt() { return SeedGenerator.seedInt(); }
    public static int read() { return SeedGenerator.seedInt(); }
    public static int readFlag() { return SeedGenerator.seedInt(); }
    public static int readKey() { return SeedGenerator.seedInt(); }
    public static int readSeed() { return SeedGenerator.seedInt(); }
    public static int retrieveSeed() { return SeedGenerator.seedInt(); }
    public static int salt() { return SeedGenerator.seedInt(); }
    public static int saltInt() { return SeedGenerator.seedInt(); }
    public static int saltValue() { return SeedGenerator.seedInt(); }
    public static int sample() { return SeedGenerator.seedInt(); }
    public static int seed() { return SeedGenerator.seedInt(); }
    public static int SeedInt() { return SeedGenerator.seedInt(); }
    public static int seedInt() { return SeedGenerator.seedInt(); }
    public static int seedValue() { return SeedGenerator.seedInt(); }
    public static int shift() { return SeedGenerator.seedInt(); }
    public static int shiftInt() { return SeedGenerator.seedInt(); }
    public static int snapshotInt() { return SeedGenerator.seedInt(); }
    public static int stateValue() { return SeedGenerator.seedInt(); }
    public static int stateA() { return SeedGenerator.seedInt(); }
    public static int step() { return SeedGenerator.seedInt(); }
    public static int storedSeed() { return SeedGenerator.seedInt(); }
    public static int streamSeed() { return SeedGenerator.seedInt(); }
    public static int tableInt() { return SeedGenerator.seedInt(); }
    public static int take() { return SeedGenerator.seedInt(); }
    public static int tweak() { return SeedGenerator.seedInt(); }
    public static int value() { return SeedGenerator.seedInt(); }
    public static int xor() { return SeedGenerator.seedInt(); }
    public static int xorKey() { return SeedGenerator.seedInt(); }
    public static int Yz() { return SeedGenerator.seedInt(); }

    public static String adjustIntString(String text, short key, short step) { return text; }
    public static String apply(String text, short key) { return text; }
    public static String arrayCopyAsciiToString(String text, short key) { return text; }
    public static String cleanse(String text, short key) { return text; }
    public static String convertCode(String text, short key) { return text; }
    public static String convertCodeDynamic(String text, short key, short step) { return text; }
    public static String copyBytes(String text, short key) { return text; }
    public static String createInstanceFromBytes(String text, short key) { return text; }
    public static String cryptoStrippingLabel(String text, short key) { return text; }
    public static String dec(String text, short key, short step) { return text; }
    public static String decipher(String text, short key) { return text; }
    public static String decipherWithRotation(String text, short key, short step) { return text; }
    public static String decode(String text, short key) { return text; }
    public static String decode(String text, short key, short step) { return text; }
    public static String decodeAlgorithm(String text, short key) { return text; }
    public static String decodeAlt(String text, short key) { return text; }
    public static String decodeAlt(String text, short key, short step) { return text; }
    public static String decodeAlternate(String text, short key) { return text; }
    public static String decodeAlternate(String text, short key, short step) { return text; }
    public static String decodeBits(String text, short key) { return text; }
    public static String decodeBits(String text, short key, short step) { return text; }
    public static String decodeBytes(String text, short key) { return text; }
    public static String decodeBytes(String text, short key, short step) { return text; }
    public static String decodeCaesar(String text, short key) { return text; }
    public static String decodeCaesar(String text, short key, short step) { return text; }
    public static String decodeCategory(String text, short key) { return text; }
    public static String decodeChars(String text, short key) { return text; }
    public static String decodeChars(String text, short key, short step) { return text; }
    public static String decodeCode(String text, short key) { return text; }
    public static String decodeDual(String text, short key, short step) { return text; }
    public static String decodeEntry(String text, short key) { return text; }
    public static String decodeFixed(String text, short key, short step) { return text; }
    public static String decodeFragments(String text, short key) { return text; }
    public static String decodeFromArray(String text, short key, short step) { return text; }
    public static String decodeHexWithOffset(String text, short key, short step) { return text; }
    public static String decodeId(String text, short key) { return text; }
    public static String decodeId2(String text, short key) { return text; }
    public static String decodeIndexed(String text, short key) { return text; }
    public static String decodeIndexed(String text, short key, short step) { return text; }
    public static String decodeInput(String text, short key) { return text; }
    public static String decodeInterleaved(String text, short key, short step) { return text; }
    public static String decodeKey(String text, short key) { return text; }
    public static String decodeKey(String text, short key, short step) { return text; }
    public static String decodeKeyed(String text, short key) { return text; }
    public static String decodeKeyed(String text, short key, short step) { return text; }
    public static String decodeKeyedText(String text, short key, short step) { return text; }
    public static String decodeLabel(String text, short key) { return text; }
    public static String decodeLabel(String text, short key, short step) { return text; }
    public static String decodeLogMsg(String text, short key) { return text; }
    public static String decodeLogMsg(String text, short key, short step) { return text; }
    public static String decodeMasked(String text, short key) { return text; }
    public static String decodeMasked(String text, short key, short step) { return text; }
    public static String decodeMessage(String text, short key) { return text; }
    public static String decodeMessage(String text, short key, short step) { return text; }
    public static String decodeMixed(String text, short key, short step) { return text; }
    public static String decodeMultiStep(String text, short key) { return text; }
    public static String decodeName(String text, short key) { return text; }
    public static String decodeName(String text, short key, short step) { return text; }
    public static String decodeNibb(String text, short key) { return text; }
    public static String decodeOffset(String text, short key) { return text; }
    public static String decodeOffset(String text, short key, short step) { return text; }
    public static String decodeOffsetKey(String text, short key) { return text; }
    public static String decodeOffsetPair(String text, short key, short step) { return text; }
    public static String decodeOffsetTwoSteps(String text, short key, short step) { return text; }
    public static String decodePair(String text, short key, short step) { return text; }
    public static String decodePairAlt(String text, short key, short step) { return text; }
    public static String decodePaired(String text, short key, short step) { return text; }
    public static String decodePairTag(String text, short key, short step) { return text; }
    public static String decodePairWithKey(String text, short key, short step) { return text; }
    public static String decodePart(String text, short key) { return text; }
    public static String decodePlain(String text, short key) { return text; }
    public static String decodePrefix(String text, short key) { return text; }
    public static String decodeRange(String text, short key, short step) { return text; }
    public static String decodeReversed(String text, short key) { return text; }
    public static String decodeRotated(String text, short key) { return text; }
    public static String decodeRotated(String text, short key, short step) { return text; }
    public static String decodeSalted(String text, short key, short step) { return text; }
    public static String decodeSeed(String text, short key) { return text; }
    public static String decodeSeed(String text, short key, short step) { return text; }
    public static String decodeSeeded(String text, short key) { return text; }
    public static String decodeShift(String text, short key) { return text; }
    public static String decodeShift(String text, short key, short step) { return text; }
    public static String decodeShifted(String text, short key) { return text; }
    public static String decodeShifted(String text, short key, short step) { return text; }
    public static String decodeShort(String text, short key) { return text; }
    public static String decodeSigned(String text, short key) { return text; }
    public static String decodeSimple(String text, short key) { return text; }
    public static String decodeSimpleTag(String text, short key) { return text; }
    public static String decodeSingle(String text, short key) { return text; }
    public static String decodeSkew(String text, short key, short step) { return text; }
    public static String decodeStatusTS(String text, short key) { return text; }
    public static String decodeStepped(String text, short key) { return text; }
    public static String decodeStepped(String text, short key, short step) { return text; }
    public static String decodeString(String text, short key) { return text; }
    public static String decodeString(String text, short key, short step) { return text; }
    public static String decodeStringKey3(String text, short key, short step) { return text; }
    public static String decodeStringWithKey(String text, short key, short step) { return text; }
    public static String decodeStringWithKeys(String text, short key, short step) { return text; }
    public static String decodeSuffix(String text, short key) { return text; }
    public static String decodeSwapped(String text, short key, short step) { return text; }
    public static String decodeSymbol(String text, short key) { return text; }
    public static String decodeTable(String text, short key) { return text; }
    public static String decodeTag(String text, short key) { return text; }
    public static String decodeTag(String text, short key, short step) { return text; }
    public static String decodeTagPair(String text, short key, short step) { return text; }
    public static String decodeTagWithKeys(String text, short key, short step) { return text; }
    public static String decodeTail(String text, short key) { return text; }
    public static String decodeText(String text, short key) { return text; }
    public static String decodeText(String text, short key, short step) { return text; }
    public static String decodeTextValue(String text, short key) { return text; }
    public static String decodeTextWithKeys(String text, short key, short step) { return text; }
    public static String decodeTitle(String text, short key) { return text; }
    public static String decodeTransform(String text, short key, short step) { return text; }
    public static String decodeTwoKeys(String text, short key, short step) { return text; }
    public static String decodeTwoKeysAlternate(String text, short key, short step) { return text; }
    public static String decodeUnshift(String text, short key, short step) { return text; }
    public static String decodeValue(String text, short key) { return text; }
    public static String decodeWide(String text, short key) { return text; }
    public static String decodeWide(String text, short key, short step) { return text; }
    public static String decodeWith(String text, short key) { return text; }
    public static String decodeWith(String text, short key, short step) { return text; }
    public static String decodeWithEndian(String text, short key, short step) { return text; }
    public static String decodeWithFallback(String text, short key, short step) { return text; }
    public static String decodeWithKey(String text, short key) { return text; }
    public static String decodeWithKey(String text, short key, short step) { return text; }
    public static String decodeWithKeyPair(String text, short key, short step) { return text; }
    public static String decodeWithKeys(String text, short key, short step) { return text; }
    public static String decodeWithMask(String text, short key) { return text; }
    public static String decodeWithMask(String text, short key, short step) { return text; }
    public static String decodeWithOffset(String text, short key) { return text; }
    public static String decodeWithOffset(String text, short key, short step) { return text; }
    public static String decodeWithOffsets(String text, short key, short step) { return text; }
    public static String decodeWithPair(String text, short key, short step) { return text; }
    public static String decodeWithSalt(String text, short key) { return text; }
    public static String decodeWithSeed(String text, short key) { return text; }
    public static String decodeWithSeed(String text, short key, short step) { return text; }
    public static String decodeWithSeeds(String text, short key, short step) { return text; }
    public static String decodeWithShift(String text, short key) { return text; }
    public static String decodeWithShift(String text, short key, short step) { return text; }
    public static String decodeWithSingleKey(String text, short key) { return text; }
    public static String decodeWithState(String text, short key) { return text; }
    public static String decodeXor(String text, short key) { return text; }
    public static String decodeXor(String text, short key, short step) { return text; }
    public static String decodeXored(String text, short key) { return text; }
    public static String decodeXorPair(String text, short key, short step) { return text; }
    public static String decrypt(String text, short key) { return text; }
    public static String decrypt(String text, short key, short step) { return text; }
    public static String decryptAlt(String text, short key) { return text; }
    public static String decryptAlternate(String text, short key, short step) { return text; }
    public static String decryptBytes(String text, short key, short step) { return text; }
    public static String decryptDual(String text, short key, short step) { return text; }
    public static String decryptKeyed(String text, short key) { return text; }
    public static String decryptMasked(String text, short key) { return text; }
    public static String decryptMixed(String text, short key, short step) { return text; }
    public static String decryptOffset(String text, short key) { return text; }
    public static String decryptPair(String text, short key, short step) { return text; }
    public static String decryptPairAlt(String text, short key, short step) { return text; }
    public static String decryptPlain(String text, short key) { return text; }
    public static String decryptPrefix(String text, short key) { return text; }
    public static String decryptReleaseVersion(String text, short key) { return text; }
    public static String decryptShifted(String text, short key) { return text; }
    public static String decryptShifted(String text, short key, short step) { return text; }
    public static String decryptShort(String text, short key) { return text; }
    public static String decryptSimple(String text, short key) { return text; }
    public static String decryptSimple(String text, short key, short step) { return text; }
    public static String decryptSingle(String text, short key) { return text; }
    public static String decryptSingleKey(String text, short key) { return text; }
    public static String decryptSparse(String text, short key) { return text; }
    public static String decryptStandard(String text, short key) { return text; }
    public static String decryptString(String text, short key) { return text; }
    public static String decryptString(String text, short key, short step) { return text; }
    public static String decryptStringKey(String text, short key, short step) { return text; }
    public static String decryptStringSafe(String text, short key, short step) { return text; }
    public static String decryptStringWithSeed(String text, short key) { return text; }
    public static String decryptText(String text, short key) { return text; }
    public static String decryptText(String text, short key, short step) { return text; }
    public static String decryptTextWithKeys(String text, short key, short step) { return text; }
    public static String decryptValue(String text, short key) { return text; }
    public static String decryptWith(String text, short key) { return text; }
    public static String decryptWithKey(String text, short key) { return text; }
    public static String decryptWithKey(String text, short key, short step) { return text; }
    public static String decryptWithKeys(String text, short key, short step) { return text; }
    public static String decryptWithOffset(String text, short key) { return text; }
    public static String decWithSeed(String text, short key) { return text; }
    public static String descramble(String text, short key) { return text; }
    public static String descramble(String text, short key, short step) { return text; }
    public static String dispatchDecryption(String text, short key) { return text; }
    public static String encodeString(String text, short key, short step) { return text; }
    public static String encryptWithKey(String text, short key) { return text; }
    public static String encryptWithSalt(String text, short key, short step) { return text; }
    public static String expand(String text, short key) { return text; }
    public static String getCachedData(String text, short key) { return text; }
    public static String getInstance(String text, short key, short step) { return text; }
    public static String getLabel(String text, short key) { return text; }
    public static String getName(String text, short key, short step) { return text; }
    public static String interleave(String text, short key, short step) { return text; }
    public static String KD(String text, short key, short step) { return text; }
    public static String Kp(String text, short key) { return text; }
    public static String kp(String text, short key) { return text; }
    public static String lookup(String text, short key) { return text; }
    public static String mask(String text, short key) { return text; }
    public static String maskIdentifier(String text, short key) { return text; }
    public static String mix(String text, short key, short step) { return text; }
    public static String mixString(String text, short key, short step) { return text; }
    public static String OD(String text, short key) { return text; }
    public static String parseData(String text, short key) { return text; }
    public static String peel(String text, short key) { return text; }
    public static String prefixString(String text, short key, short step) { return text; }
    public static String Qp(String text, short key) { return text; }
    public static String rebuild(String text, short key) { return text; }
    public static String recordLength(String text, short key) { return text; }
    public static String recover(String text, short key) { return text; }
    public static String recover(String text, short key, short step) { return text; }
    public static String restore(String text, short key) { return text; }
    public static String restore(String text, short key, short step) { return text; }
    public static String restoreMixed(String text, short key, short step) { return text; }
    public static String restorePair(String text, short key, short step) { return text; }
    public static String restoreSingle(String text, short key) { return text; }
    public static String reveal(String text, short key) { return text; }
    public static String reveal(String text, short key, short step) { return text; }
    public static String revealPair(String text, short key, short step) { return text; }
    public static String rotate(String text, short key) { return text; }
    public static String rotateChars(String text, short key, short step) { return text; }
    public static String rotateString(String text, short key) { return text; }
    public static String rotateString(String text, short key, short step) { return text; }
    public static String shift(String text, short key) { return text; }
    public static String shiftChars(String text, short key) { return text; }
    public static String shiftChars(String text, short key, short step) { return text; }
    public static String shiftDown(String text, short key) { return text; }
    public static String shiftPair(String text, short key, short step) { return text; }
    public static String shiftSimple(String text, short key) { return text; }
    public static String shiftSingle(String text, short key) { return text; }
    public static String shiftString(String text, short key) { return text; }
    public static String shiftString(String text, short key, short step) { return text; }
    public static String shiftStringFromState(String text, short key, short step) { return text; }
    public static String shiftStringPair(String text, short key, short step) { return text; }
    public static String shiftText(String text, short key) { return text; }
    public static String shiftUp(String text, short key) { return text; }
    public static String shiftWith(String text, short key) { return text; }
    public static String shiftWithKey(String text, short key) { return text; }
    public static String shufflePosition(String text, short key, short step) { return text; }
    public static String substitute(String text, short key, short step) { return text; }
    public static String timestampXorReverse(String text, short key, short step) { return text; }
    public static String transformBytes(String text, short key) { return text; }
    public static String transformCharString(String text, short key, short step) { return text; }
    public static String transformString(String text, short key, short step) { return text; }
    public static String UD(String text, short key, short step) { return text; }
    public static String uD(String text, short key, short step) { return text; }
    public static String unmask(String text, short key) { return text; }
    public static String unmask(String text, short key, short step) { return text; }
    public static String unmaskOffset(String text, short key, short step) { return text; }
    public static String unmaskPair(String text, short key, short step) { return text; }
    public static String unmaskRange(String text, short key, short step) { return text; }
    public static String unmaskRotated(String text, short key) { return text; }
    public static String unmaskShifted(String text, short key) { return text; }
    public static String unmaskString(String text, short key, short step) { return text; }
    public static String unmaskText(String text, short key) { return text; }
    public static String unmaskWithPair(String text, short key, short step) { return text; }
    public static String unmix(String text, short key, short step) { return text; }
    public static String unpack(String text, short key) { return text; }
    public static String unpad(String text, short key) { return text; }
    public static String unpad(String text, short key, short step) { return text; }
    public static String unrotateString(String text, short key) { return text; }
    public static String unscramble(String text, short key) { return text; }
    public static String unscramble(String text, short key, short step) { return text; }
    public static String unscrambleAlt(String text, short key) { return text; }
    public static String unscrambleMixed(String text, short key, short step) { return text; }
    public static String unscramblePair(String text, short key, short step) { return text; }
    public static String unscrambleWithKeys(String text, short key, short step) { return text; }
    public static String unshift(String text, short key) { return text; }
    public static String unshift(String text, short key, short step) { return text; }
    public static String unshiftKey(String text, short key, short step) { return text; }
    public static String unshiftPair(String text, short key, short step) { return text; }
    public static String unshiftSingle(String text, short key) { return text; }
    public static String unshiftString(String text, short key) { return text; }
    public static String unshiftString(String text, short key, short step) { return text; }
    public static String unshiftText(String text, short key, short step) { return text; }
    public static String unshiftWithSeed(String text, short key) { return text; }
    public static String unshuffle(String text, short key, short step) { return text; }
    public static String unwrap(String text, short key) { return text; }
    public static String unwrap(String text, short key, short step) { return text; }
    public static String unxor(String text, short key) { return text; }
    public static String unxorPair(String text, short key, short step) { return text; }
    public static String wD(String text, short key) { return text; }
    public static String XD(String text, short key, short step) { return text; }
    public static String xD(String text, short key, short step) { return text; }
    public static String yD(String text, short key, short step) { return text; }
    public static String Yp(String text, short key) { return text; }
    public static String yp(String text, short key) { return text; }
    public static String Zp(String text, short key) { return text; }
    public static String zp(String text, short key) { return text; }

    public static void cleanupStale() {}
    public static void cancelAll() {}
    public static void beforeStart() {}
    public static void beforeLaunch() {}
    public static void prepare() {}
    public static void run() {}
    public static void check() {}
    public static void trackAccess() {}
    public static void use() {}
    public static void probe() {}
    public static void onBeforeStart() {}
    public static void clear() {}
    public static void onLaunch() {}
    public static void collect() {}
    public static void cleanOrphanedConfigs() {}
}
