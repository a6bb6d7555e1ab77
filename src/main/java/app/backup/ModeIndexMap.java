/*
 * Builds a fixed table from text keys to integer codes 0 to 7 and 12 when constructed, and keeps
 * the IntentDispatcher it came from. Each key comes from a decoding helper or from a local loop
 * that maps code points through CodeTable with a key and the running index. The puts run in order,
 * so if two keys came out equal the later code would replace the earlier one.
 */
package app.backup;

import java.util.HashMap;

/**
 * 名前と番号の対応表です。
 */
public class ModeIndexMap extends HashMap<String, Integer> {
	/**
	 * コンストラクタです。
	 * @param originalContent 生成元
	 */
	public ModeIndexMap(final IntentDispatcher originalContent) {
		super();
		// The final field declared at the end of the class is assigned once here, before any entry
		// is added.
		this.source = originalContent;
		put(BackupUtils.decodeText(
				"", (short) (RandomSeeds.randomInt() ^ 0x1e6f)),
				Integer.valueOf(0));

		// Same key-table loop as elsewhere: each code point has keyTable[index % length] ^ (key1 +
		// index1) subtracted from it.
		final short key1 = (short) (StateRegister.loadCachedHash() ^ 0x367c);
		final int[] chars1 = new int["".length()];
		final CharReader reader1 = new CharReader("");
		int index1 = 0;
		while (reader1.hasMore()) {
			final int ordinal = reader1.nextChar();
			final CodeTable map = CodeTable.forCode(ordinal);
			final int code = map.mapIn(ordinal);
			final short[] table = ShortTable.keyTable;
			chars1[index1] = map.mapOut(
					code - (table[index1 % table.length] ^ key1 + index1));
			index1++;
		}
		// Only the filled prefix of chars1 forms the key.
		put(new String(chars1, 0, index1),
				Integer.valueOf(1));
		put(CodecUtils.decryptWithKey(
				"", (short) (MersenneTwister.nextSeedInt() ^ 0x368c)),
				Integer.valueOf(2));
		put(BitStringUtils.unshiftString(
				"", (short) (MersenneTwister.nextSeedInt()
						^ 0x14ac), (short) (MersenneTwister.nextSeedInt()
						^ 0x54ab)),
				Integer.valueOf(3));

		// Here each code point shifts by 3 * key4 + index4.
		final short key4 = (short) (RandomSeeds.randomInt() ^ 0x5d8);
		final int[] chars4 = new int["".length()];
		final CharReader reader4 = new CharReader("");
		int index4 = 0;
		while (reader4.hasMore()) {
			final int ordinal = reader4.nextChar();
			final CodeTable map = CodeTable.forCode(ordinal);
			chars4[index4] = map.mapOut(
					key4 + key4 + key4 + index4 + map.mapIn(ordinal));
			index4++;
		}
		put(new String(chars4, 0, index4), Integer.valueOf(4));

		// Subtracts key5 + index5, then adds offset5, so the shift grows with position.
		final short key5 = (short) (SeedGenerator.seedInt() ^ 0xffffdc19);
		final short offset5 = (short) (SeedGenerator.seedInt() ^ 0xffff9be3);
		final int[] chars5 = new int["".length()];
		final CharReader reader5 = new CharReader("");
		int index5 = 0;
		while (reader5.hasMore()) {
			final int ordinal = reader5.nextChar();
			final CodeTable map = CodeTable.forCode(ordinal);
			chars5[index5] = map.mapOut(
					map.mapIn(ordinal) - (key5 + index5) + offset5);
			index5++;
		}
		put(new String(chars5, 0, index5),
				Integer.valueOf(5));

		final short key6 = (short) (RandomSeeds.randomInt() ^ 0x1792);
		final int[] chars6 = new int["".length()];
		final CharReader reader6 = new CharReader("");
		int index6 = 0;
		while (reader6.hasMore()) {
			final int ordinal = reader6.nextChar();
			final CodeTable map = CodeTable.forCode(ordinal);
			chars6[index6] = map.mapOut(
					map.mapIn(ordinal) - (key6 + index6));
			index6++;
		}
		put(new String(chars6, 0, index6),
				Integer.valueOf(6));
		put(CryptoUtil.decodeText(
				"", (short) (MersenneTwister.nextSeedInt() ^ 0x4c55)),
				Integer.valueOf(7));
		// Codes 8 to 11 are never assigned; 12 follows 7.
		put(StringDecoder.decodeWith(
				"", (short) (SeedGenerator2.nextRandomInt()
						^ 0xffff92c2)), Integer.valueOf(12));
	}

	/** 生成元 */
	public final IntentDispatcher source;
}
