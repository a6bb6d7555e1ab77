/*
 * Abstract Cloneable base with two integer-coded entry points. The static cloneWith may call
 * clone(), and the instance dispatch and invoke both reach decodeText. Each entry point reduces
 * its code modulo 0x5404debf XOR SeedGenerator.seedInt(), so which case runs depends on that seed,
 * and any other remainder returns null. Two string constants are decoded once, in the static
 * initializer, and shared by all subclasses.
 */
package app.backup;

public abstract class CloneableBase implements Dispatcher4, Cloneable {
    public static final String decodedTextA;
    public static final String decodedTextB;

    // Operation 1 decodes an embedded string
    private Object decodeText(int opCode, Object... args) {
        // Only a remainder of exactly 1 decodes. Every other code returns null without reading
        // args.
        switch (opCode % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1:

                short s = (short) (StateRegister.loadCachedHash() ^ 0x4a2c);
                int[] cArray = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasMore()) {
                    int char1 = reader.nextChar();
                    CodeTable tbl = CodeTable.forCode(char1);
                    // Each output character is the table's inverse of its input code plus twice
                    // the key plus its position. Two equal characters at different positions
                    // therefore map to different values.
                    cArray[index] = tbl.mapOut(s + s + index + tbl.mapIn(char1));
                    index++;
                }
                return new String(cArray, 0, index);
            default:
                return null;
        }
    }

    /**
     * Passes a fixed code. The clone comes back only if that code reduces to case 4, and otherwise
     * the result is null.
     */
    public static Object cloneOf(CloneableBase content) throws CloneNotSupportedException {
        return (Object) cloneWith(471370, content);
    }

    public static Object cloneWith(int opCode, Object... args) {
        try {
            switch (opCode % (0x5404debf ^ SeedGenerator.seedInt())) {
                case 4:
                    // Calls clone() on args[0], which must be a CloneableBase, so a wrong type
                    // fails here with ClassCastException.
                    return ((CloneableBase) args[0]).clone();
                default:
                    return null;
            }
        } catch (Throwable t) {
            // Catches every Throwable, including CloneNotSupportedException, and rethrows it
            // unchanged without wrapping. The throw keyword here is only for the compiler, because
            // rethrow never returns.
            throw rethrow(t);
        }
    }

    /**
     * Both invoke and dispatch forward their code and arguments unchanged, so they share one
     * switch.
     */
    public Object invoke(int opCode, Object... args) {
        return dispatch(opCode, args);
    }

    @Override
    public Object dispatch(int opCode, Object... args) {
        return decodeText(opCode, args);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is erased at runtime.
        // The original checked exception therefore escapes without being declared.
        throw (T) t;
    }

    // Decodes the embedded string constants
    static {
        int seedBias = SeedGenerator2.nextRandomInt();
        // (a | b) & (~a | ~b) equals a ^ b, and 1713701717 and 83617598 are the same two constants
        // in decimal, so seedKey is their XOR.
        int seedKey = (0x66250355 | 0x4fbe73e) & (~1713701717 | ~83617598);
        // The same pattern makes seedA the cached int XOR (seedBias ^ 0x59c759c6).
        short seedA = (short) (KeyStream.getCachedInt() ^ (seedBias | 0x59c759c6) & (~seedBias | ~1506236870));
        // -1658764031 is 0x9d214501 as an int, so this reduces to cached int XOR (seedKey ^
        // 0x9d214501).
        short seedB = (short) (KeyStream.getCachedInt() ^ (~-1658764031 & seedKey | ~seedKey & 0x9d214501));
        int[] cArray = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasMore()) {
            int char1 = reader.nextChar();
            CodeTable tbl = CodeTable.forCode(char1);
            // (seedA & index) + (seedA | index) equals seedA + index. Each code is shifted down by
            // that sum and up by seedB.
            cArray[index] = tbl.mapOut((tbl.mapIn(char1) - ((seedA & index) + (seedA | index))) + seedB);
            index++;
        }
        decodedTextA = new String(cArray, 0, index);
        int keyTemp = KeyStream.getCachedInt();
        // 365934016 equals 0x15cfb5c0, so seedKeyB is keyTemp ^ 0x15cfb5c0, and seedC is seedKeyB
        // ^ randomBase.
        int seedKeyB = (~365934016 & keyTemp | ~keyTemp & 0x15cfb5c0);
        int randomBase = RandomSeeds.randomInt();
        short seedC = (short) (~seedKeyB & randomBase | ~randomBase & seedKeyB);
        int[] cArray1 = new int["".length()];
        CharReader reader1 = new CharReader("");
        int index1 = 0;
        while (reader1.hasMore()) {
            int char2 = reader1.nextChar();
            CodeTable tbl1 = CodeTable.forCode(char2);
            int code1 = tbl1.mapIn(char2);
            int i1 = seedC;
            int i2 = index1;
            // Adds i1 and i2 without using +. XOR adds without carries, and the AND shifted left
            // carries them, until no carry is left. For example, 3 and 1 go to 2 and 2, then 0 and
            // 4, then 4 and 0, which ends at 4.
            while (i2 != 0) {
                int i3 = i1 ^ i2;
                i2 = (i1 & i2) << 1;
                i1 = i3;
            }
            cArray1[index1] = tbl1.mapOut(code1 - i1);
            // (x & 1) + (x | 1) equals x + 1. For example, 5 gives 1 + 5 = 6, so the loop moves
            // forward one slot at a time.
            index1 = (index1 & 1) + (index1 | 1);
        }
        decodedTextB = new String(cArray1, 0, index1);
    }
}
