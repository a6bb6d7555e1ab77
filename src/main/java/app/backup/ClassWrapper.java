/*
 * Wraps a Class so that two wrappers are equal and hash alike exactly when they wrap the same
 * class, which lets them serve as map keys or set entries. It passes 1 to the ReflectiveCall
 * constructor and rejects getReflected with UnsupportedOperationException. Its string form is a
 * computed prefix followed by the class name.
 */
package app.backup;

import java.io.Serializable;

/**
 * 包装一个 {@link Class}，按所包装的类判等
 */
public class ClassWrapper extends ReflectiveCall implements Serializable {

    /**
     * Must not be null: equals, hashCode and toString all call its methods, and the constructor
     * does not check it.
     */
    public final Class targetClass;

    public ClassWrapper(Class targetClass) {
        super(1);
        this.targetClass = targetClass;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Also accepts subclasses of ClassWrapper, which are compared only by their wrapped class.
        if (!(other instanceof ClassWrapper)) return false;
        ClassWrapper otherClass = (ClassWrapper) other;
        return targetClass.equals(otherClass.targetClass);
    }

    @Override
    public ReflectedMember getReflected() {
        throw new UnsupportedOperationException(CryptoUtil2.decodeWithKeys("", (short) (SplitMixRandom.nextInt() ^ 0x77e9), (short) (SplitMixRandom.nextInt() ^ 0x3e1)));
    }

    @Override
    public int hashCode() {
        return targetClass.hashCode();
    }

    @Override
    public String toString() {
        short key = (short) (PcgRandom.getSeedInt() ^ 0xffffe9b2);
        short step = (short) (PcgRandom.getSeedInt() ^ 0xffffb1df);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.forChar(c);
            // Java precedence makes the shift (position * step) ^ key, with both values taken from
            // PcgRandom.getSeedInt().
            codes[length] = codec.fromCode((length * step ^ key) + codec.toCode(c));
            length++;
        }
        String prefix = new String(codes, 0, length);
        return new StringBuilder(prefix).append(targetClass.getName()).toString();
    }
}
