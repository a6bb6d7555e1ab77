/*
 * Static helpers that mostly share one pattern. A 16-bit key is folded from values returned by the
 * seed classes. Each character read by CharReader is then mapped through its CodeTable, shifted by
 * a position-dependent amount and mapped back. Results are stored in shared static fields,
 * compared with an argument or passed to ReflectUtil. Other helpers read or write counters on
 * other classes, and hashBytes runs a SHA-256-style schedule and compression over int blocks from
 * BlockCodec.
 */
package app.backup;

public class StringDecoder extends ObfStatics {
    public static void publishState(String userMsg) {
        StringBuilder builder = new StringBuilder();
        int seed = PcgRandom.getSeedInt();
        int mask = 0x28817010 ^ 0xdd69b0b1;
        int mixed = mask ^ seed;
        int other = RandomSeeds.randomInt();
        // XOR of a constant, the PCG seed and a RandomSeeds value, truncated to 16 bits.
        short key = (short) (mixed ^ other);
        String buffer = "";
        int[] out = new int[buffer.length()];
        CharReader reader = new CharReader("");
        int pos = 0;
        while (reader.hasMore()) {
            int cp = reader.nextChar();
            CodeTable table = CodeTable.forCode(cp);
            int encoded = table.mapIn(cp);
            // tmp = index ^ key
            int tmp = pos ^ key;
            // Here the shift is position XOR key and is added: for position 2 and key 5 the shift
            // is 7.
            out[pos] = table.mapOut(encoded + tmp);
            pos = pos + 1;
        }
        // The stored label is the decoded text followed by Counters3.sequence in decimal, so a
        // sequence of 12 appends "12".
        SharedDefaults.label = builder.append(new String(out, 0, pos)).append(new Integer(Counters3.sequence).toString()).toString();
    }

    public static String buildLabel() {
        int mask = PcgRandom.getSeedInt() ^ 0xa177311;
        int seed = PcgRandom.getSeedInt();
        short key = (short) (mask ^ seed);
        String body = "";
        // The key XORs a constant with two separate reads of the PCG seed; CodecUtils does the
        // decoding.
        return CodecUtils.decryptWithKey(body, key);
    }

    public static boolean matchesDecoded(String value) {
        StringBuilder builder = new StringBuilder().append(Readings.unit);
        int seed = StateRegister.loadCachedHash();
        int seedMask = 0x32ad5c ^ 0xd0c001d7;
        int mask = SeedSource.nextSeedInt();
        int extraMask = (0x6f450d22 ^ 0x979be644) ^ mask;
        // baseKey combines a SeedGenerator2 value with StateRegister's hash and a constant;
        // extraKey combines a second SeedGenerator2 read with a mask derived from SeedSource.
        short baseKey = (short) (SeedGenerator2.nextRandomInt() ^ (seed ^ seedMask));
        int rand = SeedGenerator2.nextRandomInt();
        short extraKey = (short) (extraMask ^ rand);
        String body = "";
        int[] out = new int[body.length()];
        CharReader reader = new CharReader("");
        int pos = 0;
        while (reader.hasMore()) {
            int cp = reader.nextChar();
            CodeTable table = CodeTable.forCode(cp);
            int encoded = table.mapIn(cp);
            int adjusted = encoded - (baseKey + pos);
            // Both keys are subtracted: code 100 with base key 3, position 1 and extra key 2 gives
            // 100 - 4 - 2 = 94.
            adjusted = adjusted - extraKey;
            out[pos] = table.mapOut(adjusted);
            pos = pos + 1;
        }
        // The decoded text is prefixed with Readings.unit before comparing; a null value throws
        // NullPointerException.
        return value.equals(builder.append(new String(out, 0, pos)).toString());
    }

    public static int readWord(byte[] bytes) {
        byte[] table = CryptoUtil.buildByteTable();
        // Each index here is a seed-class value XORed with a constant, so the bytes read depend on
        // those seeds at call time; an index outside the array throws
        // ArrayIndexOutOfBoundsException.
        int value = CodecUtils.toUnsigned(table[RandomSeeds.randomInt() ^ 0x5a774f08]);
        byte b0 = bytes[TimingProfiler4.readFlag() ^ 0x15cf859b];
        byte b1 = bytes[0x2d86ae3 ^ 0x2d86af3];
        int mixed = b1 ^ b0;
        int idx = SeedSource.nextSeedInt();
        byte b2 = bytes[idx ^ 0x72160cc];
        int indexMask = 0x186f0d89 ^ 0x1fd579f6;
        mixed = (b2 ^ mixed) ^ bytes[indexMask ^ 0x7ba746d];
        int seed = SplitMixRandom.nextInt();
        byte b3 = bytes[seed ^ 0xf15c7143];
        // The result is the unsigned table byte ANDed with the XOR of five input bytes.
        return value & (b3 ^ mixed);
    }

    public static int[] expandBlock(int word) {
        byte[] table = CryptoUtil.buildByteTable();
        int[] out = new int[TimingProfiler4.readFlag() ^ (0xf6ae2c3 ^ 0x1aa56753)];
        // The outputs come from table entries at word, word+4, word+8 and word+12, each made
        // unsigned. The third and fourth are stored at seed-derived slots.
        out[0] = CodecUtils.toUnsigned(table[word]);
        out[1] = CodecUtils.toUnsigned(table[4 + word]);
        int val3 = CodecUtils.toUnsigned(table[word + 8]);
        out[SeedSource.nextSeedInt() ^ 0x72160df] = val3;
        int val4 = CodecUtils.toUnsigned(table[word + 12]);
        int mask = 0x30934ab6 ^ 0x257b995f;
        out[mask ^ 0x15e8d3ea] = val4;
        return out;
    }

    public static String decodeWith(String input, short key) {
        int[] buf = new int[input.length()];
        CharReader reader = new CharReader(input);
        int idx = 0;
        while (reader.hasMore()) {
            int cp = reader.nextChar();
            CodeTable table = CodeTable.forCode(cp);
            // Each character is raised by the key plus its position: with key 3 at position 2,
            // mapped code 10 becomes 15.
            buf[idx] = table.mapOut(key + idx + table.mapIn(cp));
            idx = idx + 1;
        }
        return new String(buf, 0, idx);
    }

    public static boolean isAboveThreshold(float input) {
        // Strictly greater, so a value equal to SharedState.ratio returns false.
        return input > SharedState.ratio;
    }

    public static void sendMessage() throws Throwable {
        int seed = StateRegister.loadCachedHash();
        int mask = 0x65fbd4cb ^ 0x4af6d595;
        int mixed = mask ^ seed;
        int rand = RandomSeeds.randomInt();
        // The method name handed to ReflectUtil is decoded with a key built from RandomSeeds and
        // the StateRegister hash.
        String methodName = ReflectUtil.decodeLabel("", (short) (rand ^ mixed));

        int first = SeedGenerator2.nextRandomInt() ^ 0xa6389726;
        int second = SeedGenerator2.nextRandomInt() ^ 0xa6389af4;
        short offsetKey = (short) (RandomSeeds.randomInt() ^ first);
        short addKey = (short) (RandomSeeds.randomInt() ^ second);

        String payload = "";
        int[] buf = new int[payload.length()];
        CharReader reader = new CharReader("");
        int idx = 0;
        while (reader.hasMore()) {
            int cp = reader.nextChar();
            CodeTable table = CodeTable.forCode(cp);
            int encoded = table.mapIn(cp);
            // With offset 4, position 1 and addKey 2, code 50 becomes 50 - 5 + 2 = 47.
            encoded = encoded - (offsetKey + idx) + addKey;
            buf[idx] = table.mapOut(encoded);
            idx = idx + 1;
        }
        payload = new String(buf, 0, idx);
        // Any Throwable from the reflective call reaches the caller, as the signature declares.
        ReflectUtil.invokeWithContext(methodName, payload);
    }

    public static int mixBits(int value, long flags) {
        int a = value << 7;
        int b = 0x60e92102 ^ 0x62e2f513;
        int seed = SplitMixRandom.nextInt();
        int c = seed ^ b;
        // The left shift by seven drops the value's top seven bits before it is XORed with a
        // SplitMix value and a constant.
        return a ^ c;
    }

    public static void setCounter(int value) {
        // Writes straight into DelayedInvoker's shared static counter.
        DelayedInvoker.counter = value;
    }

    public static byte[] hashBytes(byte[] data) {
        int[] h1 = new int[TimingProfiler4.readFlag() ^ 0x15cf85d4];
        int stateSize = (0x4f3cfd89 ^ 0x7ddac257) ^ 0x32e63fd6;
        int[] w = new int[stateSize];
        int[] h0 = new int[stateSize];
        int initial = h0[7];
        // SHA-256 initial hash values
        h0[0] = 1779033703;
        h0[1] = -1150833019;
        h0[2] = 1013904242;
        h0[3] = -1521486534;
        h0[4] = 1359893119;
        h0[5] = -1694144372;
        h0[6] = 528734635;
        h0[7] = 1541459225;

        // Blocks are copied from offset b*16, one per pass; integer division drops any partial
        // block left after the last full one.
        int[] block = BlockCodec.toIntBlocks(data);
        int nb = block.length;
        int blockSize = TimingProfiler4.readFlag() ^ 0x15cf8584;
        int size = nb / blockSize;
        for (int b = 0; b < size; b++) {
            System.arraycopy(block, b * 16, h1, 0, blockSize);
            // message schedule
            int seedVal = SeedGenerator.seedInt();
            for (int i = seedVal ^ 0x5404cb85; i < h1.length; i++) {
                // Each schedule word adds sigma1 of the word two back, the word seven back, sigma0
                // of the word fifteen back and the word sixteen back; int overflow wraps.
                h1[i] = CryptoUtil.lowerSigma1(h1[i - 2]) + h1[i - 7] + ReflectUtil.lowerSigma0(h1[i - 15]) + h1[i - 16];
            }

            System.arraycopy(h0, 0, w, 0, h0.length);
            // compression rounds
            int i = 0;
            while (i < h1.length) {
                int t1 = w[StateRegister.loadCachedHash() ^ (0x4f8213e2 ^ 0x608f514b)];
                int e = 0x2a53d63e ^ 0x2a53d63a;
                int sum = t1 + CodecUtils.upperSigma1(w[e]);
                int eVal = w[e];
                int fVal = w[0x3564e085 ^ 0x579b78a9 ^ 0x62ff9829];
                int gIndex = StateRegister.loadCachedHash() ^ (0x5d0e9859 ^ 0x7203daf1);
                int choice = BackupUtils.mixBits(eVal, fVal, w[gIndex]);
                int roundSum = sum + choice + RoundConstants.roundKeys[i] + h1[i];
                int upper = CryptoUtil.upperSigma0(w[0]);
                int aVal = w[0];
                int bVal = w[1];
                int cIndex = SeedSource.nextSeedInt() ^ (0xfdfa36d ^ 0x8fec3b2);
                int t2 = upper + CryptoUtil2.mixBits(aVal, bVal, w[cIndex]);
                // Shifting the working array right by one slot moves every variable along each
                // round. Then slot e gets roundSum added and slot 0 becomes roundSum plus t2.
                System.arraycopy(w, 0, w, 1, w.length - 1);
                w[e] = w[e] + roundSum;
                w[0] = roundSum + t2;
                i = i + 1;
            }

            for (int k = 0; k < h0.length; k++) {
                // Adding the working values into h0 after each block chains the blocks; h0 after
                // the last block is what gets converted to bytes.
                h0[k] = h0[k] + w[k];
            }
        }
        return CodecUtils.intsToBytes(h0);
    }

    public static void updateMax(int candidate) {
        int current = Tally2.count;
        if (candidate > current) {
            // Keeps the larger value in Tally2.count; when the candidate is not larger,
            // Readings.count is copied from GlobalState.counter instead.
            Tally2.count = candidate;
        } else {
            Readings.count = GlobalState.counter;
        }
    }

    public static String decodeShifted(String input, short key, short mult) {
        int[] out = new int[input.length()];
        CharReader reader = new CharReader(input);
        int index = 0;
        while (reader.hasMore()) {
            int cp = reader.nextChar();
            CodeTable table = CodeTable.forCode(cp);
            int encoded = table.mapIn(cp);
            // The shift is position times mult, XORed with key, then subtracted: for mult 3, key 1
            // and position 2 it is 6 ^ 1 = 7.
            encoded = encoded - ((index * mult) ^ key);
            out[index] = table.mapOut(encoded);
            index = index + 1;
        }
        return new String(out, 0, index);
    }
}
