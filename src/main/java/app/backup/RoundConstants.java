/*
 * Fills a table of 64 int constants once, when the class loads, and publishes it in the static
 * roundKeys array; the three int constants beside it are compile-time values. The array length
 * comes from XORing a random draw with a mask. Because index 63 is read before any write, class
 * initialization fails unless that length is at least 64.
 */
package app.backup;

public class RoundConstants {

	public static final int stateWords = 4;
	public static final int blockSize = 64;
	/**
	 * Equals 64 times 8.
	 */
	public static final int chunkBits = 512;
	/**
	 * Public and mutable: the static block stores the array itself, not a copy, so writing an
	 * element changes it for every reader.
	 */
	public static int[] roundKeys;

	static {
        // the table length is computed at runtime
        int seed = SplitMixRandom.nextInt();
        int mask = (0x4827bfd1 | 0xb97bcec1) & (~1210564561 | ~-1183068479);
        // (seed | mask) & (~seed | ~mask) equals seed ^ mask, so the length depends on the random
        // draw, and a negative result throws NegativeArraySizeException.
        int[] table = new int[(seed | mask) & (~seed | ~mask)];
        // Only indexes 0 to 63 are filled below, so any slot past 63 stays 0.
        int probe = table[63];
        table[0] = 0x428a2f98;
        table[1] = 0x71374491;
        table[2] = 0xb5c0fbcf;
        table[3] = 0xe9b5dba5;
        table[4] = 0x3956c25b;
        table[5] = 0x59f111f1;
        table[6] = 0x923f82a4;
        table[7] = 0xab1c5ed5;
        table[8] = 0xd807aa98;
        table[9] = 0x12835b01;
        table[10] = 0x243185be;
        table[11] = 0x550c7dc3;
        table[12] = 0x72be5d74;
        table[13] = 0x80deb1fe;
        table[14] = 0x9bdc06a7;
        table[15] = 0xc19bf174;
        table[16] = 0xe49b69c1;
        table[17] = 0xefbe4786;
        table[18] = 0x0fc19dc6;
        table[19] = 0x240ca1cc;
        table[20] = 0x2de92c6f;
        table[21] = 0x4a7484aa;
        table[22] = 0x5cb0a9dc;
        table[23] = 0x76f988da;
        table[24] = 0x983e5152;
        table[25] = 0xa831c66d;
        table[26] = 0xb00327c8;
        table[27] = 0xbf597fc7;
        table[28] = 0xc6e00bf3;
        table[29] = 0xd5a79147;
        table[30] = 0x06ca6351;
        table[31] = 0x14292967;
        table[32] = 0x27b70a85;
        table[33] = 0x2e1b2138;
        table[34] = 0x4d2c6dfc;
        table[35] = 0x53380d13;
        table[36] = 0x650a7354;
        table[37] = 0x766a0abb;
        table[38] = 0x81c2c92e;
        table[39] = 0x92722c85;
        table[40] = 0xa2bfe8a1;
        table[41] = 0xa81a664b;
        table[42] = 0xc24b8b70;
        table[43] = 0xc76c51a3;
        table[44] = 0xd192e819;
        table[45] = 0xd6990624;
        table[46] = 0xf40e3585;
        table[47] = 0x106aa070;
        table[48] = 0x19a4c116;
        table[49] = 0x1e376c08;
        table[50] = 0x2748774c;
        table[51] = 0x34b0bcb5;
        table[52] = 0x391c0cb3;
        table[53] = 0x4ed8aa4a;
        table[54] = 0x5b9cca4f;
        table[55] = 0x682e6ff3;
        table[56] = 0x748f82ee;
        table[57] = 0x78a5636f;
        table[58] = 0x84c87814;
        table[59] = 0x8cc70208;
        table[60] = 0x90befffa;
        table[61] = 0xa4506ceb;
        table[62] = 0xbef9a3f7;
        table[63] = 0xc67178f2;
        RoundConstants.roundKeys = table;
	}
}
