/*
 * Timer task that logs a trace line on each run. It then locks an object obtained from its
 * SyncEngine and, while holding it, invokes an operation on the engine's BaseConnectionHandler. A
 * fine log line follows. run and invoke share runTask, whose selector is reduced modulo a runtime
 * value; other results do nothing.
 */
package app.backup;

import java.util.TimerTask;

public class PollTask2 extends TimerTask {

	public final SyncEngine owner;

	public PollTask2(SyncEngine owner) {
		this.owner = owner;
	}

	private Object runTask(int mode, Object... args) {

		switch (mode % (0x5404debf ^ SeedGenerator.seedInt())) {

			case 0x11d8: {
				// Both log strings are derived per character: the code point from CodeTable.mapIn
				// is offset by a mix of a ShortTable entry, a shift and the index times a
				// multiplier, then mapped back.
				short shift = (short) (PcgRandom.getSeedInt() ^ 0xffffd8ca);
				short mul = (short) (PcgRandom.getSeedInt() ^ 0xffff95c2);
				int[] out = new int["".length()];
				CharReader reader = new CharReader("");
				int i = 0;
				while (reader.hasMore()) {
					int ch = reader.nextChar();
					CodeTable table = CodeTable.forCode(ch);
					int cp = table.mapIn(ch);
					short[] keyTable = ShortTable.keyTable;
					// Since + and * bind tighter than ^, the offset is keyTable[i % len] ^ (2 *
					// shift + i * mul), added to cp. For i = 0 it is keyTable[0] ^ (2 * shift).
					out[i] = table.mapOut((keyTable[i % keyTable.length] ^ shift + shift + i * mul) + cp);
					i++;
				}
				String TAG = new String(out, 0, i);
				short shift2 = (short) (KeyStream.getCachedInt() ^ 0xffffe881);
				short mul2 = (short) (KeyStream.getCachedInt() ^ 0xffffaf11);
				int[] out2 = new int["".length()];
				CharReader reader2 = new CharReader("");
				int j = 0;
				while (reader2.hasMore()) {
					int ch = reader2.nextChar();
					CodeTable table = CodeTable.forCode(ch);
					int cp = table.mapIn(ch);
					short[] keyTable = ShortTable.keyTable;
					// Here the offset is keyTable[j % len] ^ (j * mul2 + shift2) and is subtracted
					// from cp rather than added.
					out2[j] = table.mapOut(cp - (keyTable[j % keyTable.length] ^ j * mul2 + shift2));
					j++;
				}
				AppLog.trace(TAG, new String(out2, 0, j));
				// The handler call runs inside the monitor of the object returned by dispatchCore,
				// so it is serialized with any other code that locks that same object.
				synchronized (SyncEngine.dispatchCore(444301, owner)) {
					((BaseConnectionHandler) SyncEngine.dispatchCore(514736, owner)).invoke(140892);
				}
				AppLog.fine(TextCodec.decode("", (short) (MersenneTwister.nextSeedInt() ^ 0x5174)),
						TextCipher.decode("", (short) (RandomSeeds.randomInt() ^ 0x7ab6)));
				return null;
			}
			default:
				return null;
		}
	}

	public Object invoke(int mode, Object... args) {
		return runTask(mode, args);
	}

	@Override
	public void run() {
		runTask(80420);
	}
}
