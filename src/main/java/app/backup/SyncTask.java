/*
 * Receives configuration callbacks and routes them, along with direct dispatch calls, through one
 * code-based handler that updates state held in the SyncScheduler2 registry. A settings change
 * becomes a SettingsStore filled from the value map and sent to the registry's result listener.
 * For the three main file kinds it may first send a cached result and record the reported name. A
 * batch goes into one of two per-kind maps. Status reports set registry flags and are forwarded to
 * the same listener.
 */
package app.backup;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class SyncTask implements ConfigCallback {
	public final SyncScheduler2 registry;

	public SyncTask(SyncScheduler2 registry) {
		this.registry = registry;
	}

	public SyncTask(SyncScheduler2 registry, BackupTask2 task) {
		this(registry);
	}

	// Routes an operation code to its handler; the code is reduced by a runtime modulus.
	private Object handleFacade(int code, Object... args) {
		switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
			case 321: {
				// The arguments must be a FileKind followed by a HashMap; any other type fails the
				// cast with ClassCastException.
				FileKind kind = (FileKind) args[0];
				HashMap values = (HashMap) args[1];
				short key0 = (short) (KeyStream.getCachedInt() ^ 0xffffb1c2);
				short key1 = (short) (KeyStream.getCachedInt() ^ 0xfffff75c);
				int[] chars0 = new int["".length()];
				CodePointIterator iterator0 = new CodePointIterator("");
				int pos0 = 0;
				while (iterator0.hasMore()) {
					int original = iterator0.nextChar();
					CodeTable table = CodeTable.forCode(original);
					int mapped = table.mapIn(original);
					short[] keys = KeyTable.KEYS;
					// Java precedence makes the shift keys[pos0 % length] ^ (pos0 * key1 + key0),
					// so the multiply and add happen before the XOR.
					chars0[pos0] = table.mapOut(mapped - (keys[pos0 % keys.length] ^ pos0 * key1 + key0));
					pos0++;
				}
				AppLog.trace(new String(chars0, 0, pos0),
						CryptoUtil2.decodeString("", (short) (SeedGenerator2.nextRandomInt() ^ 0x2dc3)));
				// The store is seeded with the kind, an int that AppConstants derives from the
				// kind, and the long 1, through SettingsStore's own invoke codes.
				SettingsStore store = new SettingsStore();
				store.invoke(59618, kind);
				store.invoke(536412, ((Integer) AppConstants.runTask(325109, kind)).intValue());
				store.invoke(417210, 1L);
				// Each collection gets at most one entry, keyed by the name read below; labels is
				// set on the store while still empty.
				ArrayList<String> words = new ArrayList<>();
				HashMap<String, String> labels = new HashMap<>();
				HashMap<String, Long> sizes = new HashMap<>();
				HashMap<String, Integer> counts = new HashMap<>();
				HashMap blobs = new HashMap<>();
				short key2 = (short) (RandomSeeds.randomInt() ^ 0xffffacaa);
				int[] chars1 = new int["".length()];
				CodePointIterator iterator1 = new CodePointIterator("");
				int pos1 = 0;
				while (iterator1.hasMore()) {
					int original = iterator1.nextChar();
					CodeTable table = CodeTable.forCode(original);
					chars1[pos1] = table.mapOut((key2 ^ pos1) + table.mapIn(original));
					pos1++;
				}
				// A missing key gives a null name, which is still added to words and used as the
				// map key below.
				String name = (String) values.get(new String(chars1, 0, pos1));
				words.add(name);
				short key3 = (short) (KeyStream.getCachedInt() ^ 0xffff9530);
				short key4 = (short) (KeyStream.getCachedInt() ^ 0xffffc7d7);
				int[] chars2 = new int["".length()];
				CodePointIterator iterator2 = new CodePointIterator("");
				int pos2 = 0;
				while (iterator2.hasMore()) {
					int original = iterator2.nextChar();
					CodeTable table = CodeTable.forCode(original);
					chars2[pos2] = table.mapOut(key3 + pos2 + table.mapIn(original) + key4);
					pos2++;
				}
				// The size is unboxed, so an absent or null size throws NullPointerException here,
				// while the count stays boxed and an absent count is stored as null.
				sizes.put(name, ((Long) values.get(new String(chars2, 0, pos2))).longValue());
				short key5 = (short) (KeyStream.getCachedInt() ^ 0xffff988f);
				int[] chars3 = new int["".length()];
				CodePointIterator iterator3 = new CodePointIterator("");
				int pos3 = 0;
				while (iterator3.hasMore()) {
					int original = iterator3.nextChar();
					CodeTable table = CodeTable.forCode(original);
					chars3[pos3] = table.mapOut(table.mapIn(original) - (key5 ^ pos3));
					pos3++;
				}
				counts.put(name, (Integer) values.get(new String(chars3, 0, pos3)));
				blobs.put(name,
						(byte[]) values.get(StringDecoder.decodeWith("",
						(short) (MersenneTwister.nextSeedInt() ^ 0x2962))));
				store.setWords(words);
				store.setLabels(labels);
				store.setSizes(sizes);
				store.setCounts(counts);
				store.setBlobs(blobs);
				// Only these three kinds reach the registry's shared maps; every kind, these
				// included, still has its store dispatched to the result listener afterwards.
				if (kind == FileKind.PRIMARY || kind == FileKind.SECONDARY || kind == FileKind.TERTIARY) {
					// The lookup and notification run while holding a lock object taken from the
					// registry. A cached map for this kind is sent first as a one-entry result
					// map, so the listener sees it before the new store.
					synchronized ((Object) SyncScheduler2.getField(449697, registry)) {
						HashMap cached = (HashMap) SyncScheduler2.getField(455126, registry, kind);
						if (cached != null) {
							HashMap<FileKind, HashMap<String, Object>> result = new HashMap<>();
							result.put(kind, cached);
							((ResultListener) SyncScheduler2.getField(200485, registry)).onResult(result);
						}
					}
					short key6 = (short) (PcgRandom.getSeedInt() ^ 0xffffd669);
					int[] chars4 = new int["".length()];
					CodePointIterator iterator4 = new CodePointIterator("");
					int pos4 = 0;
					while (iterator4.hasMore()) {
						int original = iterator4.nextChar();
						CodeTable table = CodeTable.forCode(original);
						int mapped = table.mapIn(original);
						short[] keys = KeyTable.KEYS;
						// Precedence gives (keys[pos4 % length] ^ (key6 + key6 + pos4)) + mapped,
						// with the XOR taken after the additions.
						chars4[pos4] = table.mapOut((keys[pos4 % keys.length] ^ key6 + key6 + pos4) + mapped);
						pos4++;
					}
					String tag = new String(chars4, 0, pos4);
					short key7 = (short) (SeedGenerator.seedInt() ^ 0xffffebad);
					short key8 = (short) (SeedGenerator.seedInt() ^ 0xffffe421);
					int[] chars5 = new int["".length()];
					CodePointIterator iterator5 = new CodePointIterator("");
					int pos5 = 0;
					while (iterator5.hasMore()) {
						int original = iterator5.nextChar();
						CodeTable table = CodeTable.forCode(original);
						chars5[pos5] = table.mapOut(table.mapIn(original) - (key7 + pos5) - key8);
						pos5++;
					}
					String prefix = new String(chars5, 0, pos5);
					AppLog.debug(tag, new StringBuilder(prefix).append(name).toString());
					// TextUtils.isEmpty is true for null and "", so only a non-empty name is
					// recorded, replacing any earlier name stored for the same kind.
					if (!TextUtils.isEmpty(name)) {
						((HashMap) SyncScheduler2.getField(232994, registry)).put(kind, name);
					}
				}
				((ResultListener) SyncScheduler2.getField(200485, registry)).dispatch(145178, store);
				AppLog.fine(LabelDecoder.decode("", (short) (KeyStream.getCachedInt() ^ 0xffff942b)),
						BackupUtils.unshiftString("",
						(short) (SeedGenerator.seedInt() ^ 0xffffc9b6), (short) (SeedGenerator.seedInt() ^ 0xffff962a)));
				break;
			}
			case 357: {
				FileKind kind = (FileKind) args[0];
				// The type is unboxed from args[1], so a null there throws NullPointerException.
				int type = (Integer) args[1];
				List list = (List) args[2];
				short key0 = (short) (MersenneTwister.nextSeedInt() ^ 0x757e);
				short key1 = (short) (MersenneTwister.nextSeedInt() ^ 0x11d9);
				int[] chars = new int["".length()];
				CodePointIterator iterator = new CodePointIterator("");
				int pos = 0;
				while (iterator.hasMore()) {
					int original = iterator.nextChar();
					CodeTable table = CodeTable.forCode(original);
					chars[pos] = table.mapOut(table.mapIn(original) - (pos * key1 ^ key0));
					pos++;
				}
				String tag = new String(chars, 0, pos);
				String message = BackupUtils.shiftString("",
						(short) (SeedGenerator.seedInt() ^ 0xffff828f), (short) (SeedGenerator.seedInt() ^ 0xffff8dbb));
				AppLog.trace(tag, message);
				// Type 1 and type 2 lists go to two separate registry maps keyed by kind. A later
				// batch for the same kind and type replaces the earlier list, and any other type
				// stores nothing.
				if (type == 1) {
					((HashMap) SyncScheduler2.getField(162565, registry)).put(kind, list);
				} else if (type == 2) {
					((HashMap) SyncScheduler2.getField(200470, registry)).put(kind, list);
				}
				AppLog.fine(tag, message);
				break;
			}
			case 451: {
				Outcome3 status = (Outcome3) args[0];
				int value = (Integer) args[1];
				short key0 = (short) (KeyStream.getCachedInt() ^ 0xffffac78);
				int[] chars0 = new int["".length()];
				CodePointIterator iterator0 = new CodePointIterator("");
				int pos0 = 0;
				while (iterator0.hasMore()) {
					int original = iterator0.nextChar();
					CodeTable table = CodeTable.forCode(original);
					chars0[pos0] = table.mapOut(table.mapIn(original) - (key0 + pos0));
					pos0++;
				}
				String prefix = new String(chars0, 0, pos0);
				// The trace message is the decoded prefix, then the status, more decoded text and
				// the value.
				String message = new StringBuilder(prefix).append(status)
						.append(CryptoUtil.decodeText("", (short) (RandomSeeds.randomInt() ^ 0xffffd7f1))).append(value)
						.toString();
				// Between this trace and the closing fine log, the status and value are dispatched
				// to the registry's result listener.
				String tag = MessageDecoder.decode("", (short) (SeedGenerator.seedInt() ^ 0xffffd8fa));
				AppLog.trace(tag, message);
				((ResultListener) SyncScheduler2.getField(200485, registry)).dispatch(536833, status, value);
				short key1 = (short) (RandomSeeds.randomInt() ^ 0xfffffbfb);
				int[] chars1 = new int["".length()];
				CodePointIterator iterator1 = new CodePointIterator("");
				int pos1 = 0;
				while (iterator1.hasMore()) {
					int original = iterator1.nextChar();
					CodeTable table = CodeTable.forCode(original);
					// Each code point is lowered by three times key1 plus its index.
					chars1[pos1] = table.mapOut(table.mapIn(original) - (key1 + key1 + key1 + pos1));
					pos1++;
				}
				AppLog.fine(tag, new String(chars1, 0, pos1));
				break;
			}
			case 1040: {
				Outcome3 status = (Outcome3) args[0];
				String tag = StringDecoder.decodeTwoKeys("",
						(short) (SeedGenerator2.nextRandomInt() ^ 0x319f), (short) (SeedGenerator2.nextRandomInt() ^ 0x18f4));
				String message = CryptoUtil2.decodeWithKeys("",
						(short) (SeedGenerator.seedInt() ^ 0xffff9fe5), (short) (SeedGenerator.seedInt() ^ 0xffffef97));
				AppLog.trace(tag, message);
				// At most one flag is set per call. The second flag is set when the first is true,
				// and otherwise the fourth is set when the third is true. Nothing here clears
				// them, and the status is dispatched to the listener whichever branch runs.
				if (((AtomicBoolean) SyncScheduler2.getField(390117, registry)).get()) {
					((AtomicBoolean) SyncScheduler2.getField(530986, registry)).set(true);
				} else if (((AtomicBoolean) SyncScheduler2.getField(130055, registry)).get()) {
					((AtomicBoolean) SyncScheduler2.getField(178818, registry)).set(true);
				}
				((ResultListener) SyncScheduler2.getField(200485, registry)).dispatch(98564, status);
				AppLog.fine(tag, message);
				break;
			}
			default:
				return null;
		}
		return null;
	}

	@Override
	public Object dispatch(int code, Object... args) {
		return handleFacade(code, args);
	}

	@Override
	public void onSettingChanged(FileKind kind, HashMap<String, Object> values) {
		// The fixed code is reduced by the same runtime modulus, so the value map must be the
		// second argument.
		handleFacade(292893, kind, values);
	}

	@Override
	public void onBatch(FileKind kind, int type, List<String> list) {
		// The type is boxed into the argument array and read back in the batch branch.
		handleFacade(276675, kind, type, list);
	}
}
