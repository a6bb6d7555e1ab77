/*
 * Holds shared constants: three fixed values and three strings decoded once in the static block
 * from keys mixed with provider values.
 */
package app.backup;

/*
 * 定数定義クラス。
 */
public final class Strings {
	public static final String label;

	public static final String name;
	
	public static final String prefix = "";

	public static final boolean enabled = false;

	public static final int level = 1;

	public static final String text;

	static {
		int nameKey = ShiftProvider.shift() ^ 0x5a7769d7;
		// ShiftProvider.shift is XORed in twice, so if it returns the same value both times, the
		// key reduces to the constant alone.
		name = CryptoUtil.decode("", (short)(ShiftProvider.shift() ^ nameKey));

		int labelKey1 = OffsetProvider.offset() ^ 0x15cfbd21;
		int labelKey2 = ShiftProvider.shift() ^ (0x1c3c6fb ^ 0x5bb4d5bb);
		int mask1 = MaskProvider.mask();
		int mask2 = MaskProvider.mask();
		label = BitStringUtils.decode("", (short)(mask1 ^ labelKey1), (short)(mask2 ^ labelKey2));

		// 文字ごとにキーを加算して復号します。
		short textKey = (short)(OffsetProvider.offset() ^ (0x60909830 ^ 0x9f6f6b2c));
		int[] codes = new int["".length()];
		CodePointReader reader = new CodePointReader("");
		int i = 0;
		while (reader.hasNext()) {
			int ch = reader.next();
			CharCodec codec = CharCodec.of(ch);
			// The key is added three times plus the character index, so each position gets its own
			// offset.
			codes[i] = codec.fromKey(textKey + textKey + textKey + i + codec.toKey(ch));
			i++;
		}
		text = new String(codes, 0, i);
	}
}
