/*
 * Abstract base for Connection implementations. It holds a Context for subclasses and a static
 * string built once when the class loads. Subclasses supply invoke and disconnect.
 */
package app.backup;

import android.content.Context;

public abstract class BaseAppComponent implements Connection {
    public static final String decodedText;
    /**
     * context is neither final nor assigned here, so it stays null until a subclass sets it.
     */
    public Context context;

    static {
        final int mask = ~677974591 & 0x2a45a0d3 | ~709206227 & 0x2869123f;
        // key takes the bits of ~-36490708 where mask has ones and the bits of 0xfdd3322c where
        // mask has zeros.
        final int key = ~-36490708 & mask | ~mask & 0xfdd3322c;
        final int seedInt = PcgRandom.getSeedInt();
        // (a | b) & (~a | ~b) equals a ^ b, so seed is the low 16 bits of seedInt XOR key.
        final short seed = (short) ((seedInt | key) & (~seedInt | ~key));
        final int[] codes = new int["".length()];
        final CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            final int c = iterator.next();
            final CharMapper mapper = CharMapper.forChar(c);
            final int code = mapper.toCode(c);
            final short[] keys = KeyTable.values;
            final short k = keys[index % keys.length];
            final int doubled = seed + seed;
            // (x & y) + (x | y) equals x + y, so offset is 2 * seed + index.
            final int offset = (doubled & index) + (doubled | index);
            // (~o & k) | (~k & o) equals o ^ k, so the cyclic table entry is XORed with the offset
            // and then added to the code.
            codes[index] = mapper.fromCode((~offset & k | ~k & offset) + code);
            // increments index by one using carry propagation
            int carry = 1;
            while (carry != 0) {
                final int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        decodedText = new String(codes, 0, index);
    }

    @Override
    public abstract Object invoke(final int p0, final Object... p1);

    @Override
    public abstract void disconnect();
}
