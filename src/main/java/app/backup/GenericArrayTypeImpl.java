/*
 * Reflection GenericArrayType that wraps a component type. equals accepts any GenericArrayType and
 * defers to ParameterErrors.typesEqual, and the hash is the component's hash, so two instances
 * with equal components hash alike. toString renders the component through
 * ParameterErrors.typeToString and appends a suffix built at run time.
 */
package app.backup;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType {
    public final Type componentType;

    public GenericArrayTypeImpl(final Type componentType) {
        this.componentType = componentType;
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof GenericArrayType && ParameterErrors.typesEqual(this, (GenericArrayType)o);
    }

    @Override
    public Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public int hashCode() {
        // componentType must be non-null, or hashCode throws.
        return this.componentType.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder().append(ParameterErrors.typeToString(this.componentType));
        final short seed = (short) (SeedGenerator.seedInt() ^ 0xFFFFFE2C);
        final int[] codes = new int["".length()];
        final CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            final int c = iterator.next();
            final CharMapper mapper = CharMapper.forChar(c);
            final int code = mapper.toCode(c);
            final short[] keys = KeyTable.values;
            // The offset is the cyclic KeyTable entry XORed with (2 * seed + index), because +
            // binds tighter than ^; it is added to the code.
            codes[index] = mapper.fromCode((keys[index % keys.length] ^ seed + seed + index) + code);
            index++;
        }
        return builder.append(new String(codes, 0, index)).toString();
    }
}
