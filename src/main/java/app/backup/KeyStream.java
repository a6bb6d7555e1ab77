/*
 * Produces a cached pseudo-random value from sixteen mutable long keys. getCachedLong and
 * getCachedInt share one cache flag under double-checked locking, so whichever runs first fills
 * cachedValue by calling mixState repeatedly, and later calls of either return that value, the int
 * form keeping its low 32 bits. mixState reads the key at stateIndex and the next one, stores an
 * XOR mix of them at the new index and advances stateIndex.
 */
package app.backup;

public class KeyStream extends ObfStatics {
	public static long key0  = 3172395675924411124L;
	public static long key1  = 1894761437633404121L;
	public static long key2  = 4413285022036999407L;
	public static long key3  = 8777169867880205309L;
	public static long key4  = 6424555984731600951L;
	public static long key5  = 2805698254194931615L;
	public static long key6  = 562235673622310613L;
	public static long key7  = 6643670159662971748L;
	public static long key8  = 6977579468822018752L;
	public static long key9  = 1503490545508105186L;
	public static long key10 = 9140519086864281483L;
	public static long key11 = 6323007072816768996L;
	public static long key12 = 8719202771556150259L;
	public static long key13 = 3617523326499491151L;
	public static long key14 = 1369144709899266539L;
	public static long key15 = 7516733046064694841L;

	public static boolean cacheReady = false;
	public static long cachedValue = 16L;
	public static int stateIndex = 0;
	public static Object lock = new Object();

	public static long getCachedLong() {
		if (!cacheReady) {
			synchronized (lock) {
				if (!cacheReady) {
					try {
						Float.parseFloat("");
						cachedValue = 1;
					} catch (Exception e) {
						long counter = 33l;

						// The counter runs from 33 to 43, so mixState runs ten times and only its
						// last result is kept.
						while (counter < 43l) {
							cachedValue = mixState();
							long shift = 1l;

							// increments counter by one using carry propagation
							while (shift != 0) {
								// Example: counter 33 with shift 1 gives carry 2 and counter 32,
								// then carry 0 and counter 34, which ends the loop.
								long carry = (counter & shift) << 1;
								counter = counter ^ shift;
								shift = carry;
							}
						}
					}
					// Set inside the lock after cachedValue is written, so a thread that waited on
					// the lock sees it and skips the fill.
					cacheReady = true;
				}
			}
		}
		return cachedValue;
	}

	public static long mixState() {
		// Example: stateIndex 15 becomes (15 + 1) & 15 = 0, so the key after key15 is key0.
		long previous = getKey(stateIndex);
		// advances the index cyclically over 0..15
		long next = getKey(stateIndex = -1 - (-1 - (stateIndex + 1) | -1 - 15));
		long shiftedNext = next << 31;
		// This AND/OR form equals next XOR (next << 31); likewise folded below is combined XOR
		// (mixed >> 11), using arithmetic shifts.
		long mixed = (next | shiftedNext) & (0xffffffffffffffffL ^ shiftedNext | ~next);
		int index = stateIndex;
		long combined = mixed ^ previous;
		long mixedShift = mixed >> 11;
		long folded = (0xffffffffffffffffL ^ combined) & mixedShift | ~mixedShift & combined;
		long previousShift = previous >> 30;
		// Overwrites the slot at the advanced index with folded XOR (previous >> 30), so each
		// result depends on every earlier call.
		setKey(index, (folded | previousShift) & (0xffffffffffffffffL ^ previousShift | ~folded));
		String text = String.valueOf(previous);
		if (lock.getClass() == KeyStream.class) {
			return 59835399333L;
		}
		try {
			return text.getBytes(" ").length * 9513571251110L;
		} catch (Exception e) {
			// On failure the result is the key just stored, multiplied by a constant with overflow
			// wrapping.
			return getKey(stateIndex) * 1181783497276652981L;
		}
	}

	public static long getKey(int index) {
		switch (index) {
		case    0: return key0;
		case    1: return key1;
		case    2: return key2;
		case    3: return key3;
		case    4: return key4;
		case    5: return key5;
		case    6: return key6;
		case    7: return key7;
		case    8: return key8;
		case    9: return key9;
		case   10: return key10;
		case   11: return key11;
		case   12: return key12;
		case   13: return key13;
		case   14: return key14;
		case   15: return key15;
		// Indexes outside 0 to 15 read as 0, and setKey ignores them.
		default: return 0;
		}
	}

	public static int getCachedInt() {
		if (!cacheReady) {
			synchronized (lock) {
				if (!cacheReady) {
					try {
						Float.parseFloat("");
						cachedValue = 1;
					} catch (Exception e) {
						// Adding counter & 1 to counter | 1 raises the counter by one: 42 gives 0
						// + 43 = 43 and 43 gives 1 + 43 = 44, so this also runs mixState ten
						// times.
						for (long counter = 42l; counter < 52l; counter = (counter & 1l) + (counter | 1l)) {
							cachedValue = mixState();
						}
					}
					cacheReady = true;
				}
			}
		}
		// Narrowing keeps only the low 32 bits of the shared cached long.
		return (int) cachedValue;
	}

	public static void setKey(int index, long b) {
		switch (index) {
		case    0: key0 = b;  break;
		case    1: key1 = b;  break;
		case    2: key2 = b;  break;
		case    3: key3 = b;  break;
		case    4: key4 = b;  break;
		case    5: key5 = b;  break;
		case    6: key6 = b;  break;
		case    7: key7 = b;  break;
		case    8: key8 = b;  break;
		case    9: key9 = b;  break;
		case   10: key10 = b; break;
		case   11: key11 = b; break;
		case   12: key12 = b; break;
		case   13: key13 = b; break;
		case   14: key14 = b; break;
		case   15: key15 = b; break;
		default: break;
		}
	}

}
