/*
 * Extends the material TextInputLayout with a static pair of strings and three constructors, each
 * of which builds a tag and a label by shifting code points with seed-derived keys and passes that
 * same pair to AppLog.trace and then AppLog.fine. State restoration goes through a private handle
 * method, which picks a branch from the call code modulo a value mixed with RuntimeKey.get(). The
 * public dispatch method reaches the same switch.
 */
package app.backup;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

public class SecureTextField extends TextInputLayout {
    public static final String TAG;
    public static final String LABEL;

    static {
        // The key for TAG is the second SeedSource value XORed with seed ^ mask, because ~mask &
        // seed | ~seed & mask is an XOR written with AND and OR.
        int seed = SeedSource.nextInt();
        int mask = (0x3f465f81 | 0xce1a4f63) & (~1061576577 | ~-837136541);
        TAG = StringDecoder.decodeWith("", (short) (SeedSource.nextInt() ^ (~mask & seed | ~seed & mask)));
        int base = SeedGenerator.nextRandomInt();
        int salt = ~1392211030 & 0xb3c18d1 | ~188487889 & 0x52fb7456;
        // (a | b) & (~a | ~b) equals a ^ b, so mixed is base XOR salt, and key below is current
        // XOR mixed, cut to 16 bits.
        int mixed = (base | salt) & (~base | ~salt);
        int current = SeedGenerator.nextRandomInt();
        short key = (short) ((current | mixed) & (~current | ~mixed));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int value = codec.toValue(codePoint);
            // (key & key) + (key | key) + key is 3 * key. For key 2 at index 1 the shift is 7, so
            // a value of 72 comes out as 65.
            int shift = (key & key) + (key | key) + key;
            // Adds the index to the shift without the + operator.
            int carry = index;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            codes[index] = codec.fromValue(value - shift);
            // Increments the index without the + operator.
            int step = 1;
            while (step != 0) {
                int next = index ^ step;
                step = (index & step) << 1;
                index = next;
            }
        }
        // Only the first index entries are used, and index counts code points read, so a surrogate
        // pair taking two chars never leaves an unfilled slot in the result.
        LABEL = new String(codes, 0, index);
    }

    public SecureTextField(Context context) {
        super(context);
        // Java evaluates arguments left to right, so the first nextRandomInt value feeds the first
        // short and the second feeds the other.
        String decodedKey = CryptoUtil2.decodeWithKeys("",(short)(0xFFFF8627 ^ SeedGenerator.nextRandomInt()), (short)(0xFFFF9952 ^ SeedGenerator.nextRandomInt()));
        String decodedLabel = BitStringUtils.shiftString("",(short)(0xFFFFC106 ^ PcgRandom.getSeedInt()),(short)(0xFFFFBE17 ^ PcgRandom.getSeedInt()));
        AppLog.trace(decodedKey, decodedLabel);
        AppLog.fine(decodedKey, decodedLabel);
    }

    public SecureTextField(Context context, AttributeSet attrs) {
        super(context, attrs);
        String decodedKey = StringDecoder.decodeShifted("",(short)(0x391A ^ MersenneTwister.nextSeedInt()), (short)(0x12C8 ^MersenneTwister.nextSeedInt()));
        String decodedLabel = BackupUtils.decodeShifted("",(short)(0xFFFFAB22 ^ PcgRandom.getSeedInt()),(short)(0xFFFF827E ^ PcgRandom.getSeedInt()));
        AppLog.trace(decodedKey, decodedLabel);
        AppLog.fine(decodedKey, decodedLabel);
    }

    public SecureTextField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        short key = (short) (SeedGenerator.nextRandomInt() ^ 0xffff9882);
        short multiplier = (short) (SeedGenerator.nextRandomInt() ^ 0xffffacc1);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int value = codec.toValue(codePoint);
            short[] pad = KeyTable.PAD;
            // Java binds ^ looser than + and *, so each value loses pad[index % pad.length] ^
            // (index * multiplier + key). The modulo lets the pad repeat for input of any length.
            codes[index] = codec.fromValue(value - (pad[index % pad.length] ^ index * multiplier + key));
            index++;
        }
        String tag = new String(codes, 0, index);
        short offset = (short) (PcgRandom.getSeedInt() ^ 0xfffff053);
        int[] labelCodes = new int["".length()];
        CodePointReader labelReader = new CodePointReader("");
        int labelIndex = 0;
        while (labelReader.hasNext()) {
            int codePoint = labelReader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // Each label code point is lowered by 2 * offset plus its position.
            labelCodes[labelIndex] = codec.fromValue(codec.toValue(codePoint) - (offset + offset + labelIndex));
            labelIndex++;
        }
        String label = new String(labelCodes, 0, labelIndex);
        AppLog.trace(tag, label);
        AppLog.fine(tag, label);
    }

    /**
     * Every branch returns null. The switch value is code reduced modulo 0x5404debf ^
     * RuntimeKey.get(), so which case runs depends on that runtime key.
     */
    private Object handle(int code, Object... args) {
        switch (code % (0x5404debf ^ RuntimeKey.get())) {
            case 279:
                {
                    Parcelable parcelable = (Parcelable) args[0];
                    // The saved state is discarded; the base class is restored with null.
                    super.onRestoreInstanceState(null);
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Restoration goes through handle with a fixed code. If the reduced code is not 279, the
        // base class is never restored.
        handle(130311, state);
    }

}
