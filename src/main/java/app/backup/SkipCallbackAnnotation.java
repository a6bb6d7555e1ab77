/*
 * Runtime instance of Retrofit's SkipCallbackExecutor annotation. addSkipAnnotation prepends the
 * shared INSTANCE to an annotation array unless ParameterErrors.hasAnnotation reports that one is
 * already present; in that case the original array is returned unchanged.
 */
package app.backup;

import java.lang.annotation.Annotation;

import retrofit2.SkipCallbackExecutor;

public final class SkipCallbackAnnotation implements SkipCallbackExecutor {
    public static final SkipCallbackExecutor INSTANCE = new SkipCallbackAnnotation();

    public static Annotation[] addSkipAnnotation(Annotation[] annotations) {
        if (ParameterErrors.hasAnnotation(annotations, SkipCallbackExecutor.class)) {
            return annotations;
        }

        // The new array is one longer, with INSTANCE at index 0. For example, two input
        // annotations become three, with the originals at indexes 1 and 2 in their old order; the
        // input array itself is not written.
        Annotation[] newAnnotations = new Annotation[annotations.length + 1];
        newAnnotations[0] = INSTANCE;
        System.arraycopy(annotations, 0, newAnnotations, 1, annotations.length);
        return newAnnotations;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return SkipCallbackExecutor.class;
    }

    /**
     * Equality depends on type alone, so this equals any SkipCallbackExecutor instance; the
     * constant hashCode keeps hashing consistent with that.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof SkipCallbackExecutor;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Joins a decoded prefix, the fully qualified name of SkipCallbackExecutor and a decoded
     * suffix.
     */
    @Override
    public String toString() {
        short t = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa935);
        short k = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffdedf);
        int[] codes = new int["~".length()];
        CharCursor cursor = new CharCursor("~");
        int length = 0;
        while (cursor.hasMore()) {
            int c = cursor.nextCode();
            CharCodec codec = CharCodec.of(c);
            codes[length] = codec.encode((length * k ^ t) + codec.decode(c));
            length++;
        }
        String prefix = new String(codes, 0, length);

        return new StringBuilder(prefix).append(SkipCallbackExecutor.class.getName())
            .append(StringUnmasker.unmask("", (short) (SplitMixRandom.nextInt() ^ 0x4029), (short) (SplitMixRandom.nextInt()
                ^ 0x1662))).toString();
    }
}
