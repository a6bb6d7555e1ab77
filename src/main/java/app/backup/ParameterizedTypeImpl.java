/*
 * Implements java.lang.reflect.ParameterizedType as a value built from an optional owner type, a
 * raw type and type arguments. The constructor checks that the owner matches the raw class's
 * enclosing class and rejects null arguments. It then stores a clone of the argument array, and
 * getActualTypeArguments returns a fresh clone on each call. equals compares against any
 * ParameterizedType through ParameterErrors.equalsParameterized, and hashCode combines the parts
 * with XOR. toString joins the raw type's name and each argument's name with text assembled from
 * code points at run time.
 */
package app.backup;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

import javax.annotation.Nullable;

public final class ParameterizedTypeImpl implements ParameterizedType {

    @Nullable
    public final Type ownerType;
    public final Type rawType;

    public final Type[] typeArguments;

    public ParameterizedTypeImpl(@Nullable Type ownerType, Type rawType, Type... typeArguments) {
        // An owner type must be given exactly when the raw type has an enclosing class
        if (rawType instanceof Class
                && (ownerType == null) != (((Class<?>) rawType).getEnclosingClass() == null)) {
            // This throws when a top-level class is given an owner, or when a class with an
            // enclosing class is given none. For example, Map.Entry.class with a null owner has
            // enclosing class Map, so the two sides differ and it throws. Raw types that are not a
            // Class skip this check.
            throw new IllegalArgumentException();
        }

        for (Type argument : typeArguments) {
            // Decode the null-check message
            short seed = (short) (RandomSeeds.randomInt() ^ 0x70f9);
            short offset = (short) (RandomSeeds.randomInt() ^ 0x6325);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharTransform transform = CharTransform.forCodePoint(codePoint);
                // Each code point is lowered by seed plus its index plus offset before being
                // converted back, forming the message handed to requireNonNull.
                codes[count] = transform.fromValue(transform.toValue(codePoint) - (seed + count) - offset);
                count++;
            }
            // A null argument throws NullPointerException at this point, so
            // ParameterErrors.checkType only ever sees non-null arguments.
            Objects.requireNonNull(argument, new String(codes, 0, count));
            ParameterErrors.checkType(argument);
        }

        this.ownerType = ownerType;
        this.rawType = rawType;
        // Cloning keeps later writes to the caller's varargs array from changing this instance's
        // arguments.
        this.typeArguments = typeArguments.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ParameterizedType
                && ParameterErrors.equalsParameterized(this, (ParameterizedType) other);
    }

    @Override
    public Type[] getActualTypeArguments() {
        return typeArguments.clone();
    }

    @Nullable
    @Override
    public Type getOwnerType() {
        return ownerType;
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public int hashCode() {
        // A null owner contributes 0, so only the arguments and the raw type decide the hash in
        // that case.
        return Arrays.hashCode(typeArguments)
                ^ rawType.hashCode()
                ^ (ownerType != null ? ownerType.hashCode() : 0);
    }

    @Override
    public String toString() {
        // With no arguments the result is the raw type's name alone, without the prefix or suffix
        // text.
        if (typeArguments.length == 0) {
            return ParameterErrors.typeName(rawType);
        }

        // The capacity is an estimate of 30 characters per name, for the raw type plus each
        // argument. For example, two arguments give 90.
        StringBuilder stringBuilder = new StringBuilder((1 + typeArguments.length) * 30);
        stringBuilder.append(ParameterErrors.typeName(rawType));
        // Decode the text placed before the first type argument
        short prefixSeed = (short) (SeedGenerator.seedInt() ^ 0xffff9e29);
        int[] prefixCodes = new int["".length()];
        CodePointReader prefixReader = new CodePointReader("");
        int prefixCount = 0;
        while (prefixReader.hasNext()) {
            int codePoint = prefixReader.next();
            CharTransform transform = CharTransform.forCodePoint(codePoint);
            // Each prefix code point is raised by three times prefixSeed plus its index.
            prefixCodes[prefixCount] = transform.fromValue(prefixSeed + prefixSeed + prefixSeed + prefixCount + transform.toValue(codePoint));
            prefixCount++;
        }
        stringBuilder.append(new String(prefixCodes, 0, prefixCount))
                .append(ParameterErrors.typeName(typeArguments[0]));
        // The loop starts at 1 because argument 0 was already appended after the prefix. Each
        // later argument is preceded by a separator, so n arguments produce n - 1 separators.
        for (int i = 1, length = typeArguments.length; i < length; i++) {
            short separatorSeed = (short) (MersenneTwister.nextSeedInt() ^ 0x2335);
            short separatorOffset = (short) (MersenneTwister.nextSeedInt() ^ 0x59bf);
            int[] separatorCodes = new int["".length()];
            CodePointReader separatorReader = new CodePointReader("");
            int separatorCount = 0;
            while (separatorReader.hasNext()) {
                int codePoint = separatorReader.next();
                CharTransform transform = CharTransform.forCodePoint(codePoint);
                separatorCodes[separatorCount] = transform.fromValue(transform.toValue(codePoint) - (separatorSeed + separatorCount) + separatorOffset);
                separatorCount++;
            }
            stringBuilder.append(new String(separatorCodes, 0, separatorCount))
                    .append(ParameterErrors.typeName(typeArguments[i]));
        }
        short suffixSeed = (short) (SeedGenerator.seedInt() ^ 0xffff9e91);
        int[] suffixCodes = new int["".length()];
        CodePointReader suffixReader = new CodePointReader("");
        int suffixCount = 0;
        while (suffixReader.hasNext()) {
            int codePoint = suffixReader.next();
            CharTransform transform = CharTransform.forCodePoint(codePoint);
            suffixCodes[suffixCount] = transform.fromValue(transform.toValue(codePoint) - (suffixSeed + suffixCount));
            suffixCount++;
        }
        // The suffix is appended after the last argument name to close the list.
        return stringBuilder.append(new String(suffixCodes, 0, suffixCount)).toString();
    }
}
