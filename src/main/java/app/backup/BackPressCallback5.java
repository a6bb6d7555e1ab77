/*
 * Handles the system back gesture for a DirectSourceCompleteFragment host. Each back press goes
 * through a private dispatcher that builds a log tag and message, writes a trace entry, reads a
 * Boolean from the host through DirectSourceCompleteFragment.accessField, and then writes a fine
 * entry. The callback only receives back presses while enabled, which is the flag passed to the
 * superclass constructor.
 */
package app.backup;

import androidx.activity.OnBackPressedCallback;

public class BackPressCallback5 extends OnBackPressedCallback {

	public final DirectSourceCompleteFragment activity;

	public BackPressCallback5(DirectSourceCompleteFragment host, boolean enabled) {
		super(enabled);
		this.activity = host;
	}

	private Object dispatchEvent(int action, Object... args) {
		// The action code is taken modulo a divisor derived from SeedGenerator.seedInt(). The
		// remainder, not the raw code, picks the case, and a remainder that matches no case
		// returns null with no side effects.
		switch (action % (0x5404debf ^ SeedGenerator.seedInt())) {
			case 4: {
				short key = (short) (DecoyUtils.getCoordSum() ^ 0x3066);
				int[] codes = new int["".length()];
				CharReader reader = new CharReader("");
				int count = 0;
				while (reader.hasMore()) {
					int ch = reader.nextChar();
					CharCodec codec = CharCodec.of(ch);
					int code = codec.toCode(ch);
					short[] keyTable = ShortTable.keyTable;
					// Each output code is the input code minus the key-table entry at this
					// position (cycling through the table) XORed with the key plus the position.
					codes[count] = codec.fromCode(code - (keyTable[count % keyTable.length] ^ key + count));
					count++;
				}
				String tag = new String(codes, 0, count);

				short key2 = (short) (PcgRandom.getSeedInt() ^ 0xffffb59c);
				int[] codes2 = new int["".length()];
				CharReader reader2 = new CharReader("");
				int count2 = 0;
				while (reader2.hasMore()) {
					int ch2 = reader2.nextChar();
					CharCodec codec2 = CharCodec.of(ch2);
					int code2 = codec2.toCode(ch2);
					short[] keyTable = ShortTable.keyTable;
					codes2[count2] = codec2.fromCode((keyTable[count2 % keyTable.length] ^ key2 + key2 + count2) + code2);
					count2++;
				}
				String message = new String(codes2, 0, count2);
				AppLog.trace(tag, message);

				((Boolean) DirectSourceCompleteFragment.accessField(37937, this.activity)).booleanValue();

				AppLog.fine(tag, message);
				return null;
			}
			default:
				return null;
		}
	}

	public Object dispatch(int action, Object... args) {
		return dispatchEvent(action, args);
	}

	@Override
	public void handleOnBackPressed() {
		dispatchEvent(75856);
	}
}
