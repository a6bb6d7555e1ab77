/*
 * Writes one method parameter into a request as a named path parameter. The constructor requires a
 * non-null name and gives the NullPointerException a decoded message. apply converts a non-null
 * value with valueConverter and passes the name, the converted string and the encoded flag to
 * RequestBuilder.addPathParam. A null value is never written: apply throws the error that
 * ParameterErrors.parameterError builds from the method, the parameter index and a message
 * containing the name.
 */
package app.backup;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Objects;

import javax.annotation.Nullable;

public final class NamedParameterHandler<T> extends ParameterHandler2<T> {
    public final boolean encoded;
    public final Method method;
    public final String name;
    public final int parameterIndex;
    public final Converter<T, String> valueConverter;

    /**
     * method and parameterIndex are used only to identify the offending parameter in the error
     * raised for a null value.
     */
    public NamedParameterHandler(Method method, int parameterIndex, String name, Converter<T, String> valueConverter, boolean encoded) {
        this.method = method;
        this.parameterIndex = parameterIndex;
        short key = (short) (KeyStream.getCachedInt() ^ 0xffff8096);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasMore()) {
            int ch = reader.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            codes[count] = codec.fromCode(codec.toCode(ch) - (key + key + count));
            count++;
        }
        String str = new String(codes, 0, count);
        // A null name fails here at construction time rather than when a request is built.
        this.name = Objects.requireNonNull(name, str);
        this.valueConverter = valueConverter;
        this.encoded = encoded;
    }

    @Override
    public void apply(RequestBuilder builder, @Nullable T value) throws IOException {
        if (value != null) {
            // The converter's output and the encoded flag are forwarded unchanged, and the method
            // returns at once so the error path below is skipped.
            builder.addPathParam(this.name, this.valueConverter.convert(value), this.encoded);
            return;
        }
        Method method = this.method;
        int index = this.parameterIndex;
        short key = (short) (SeedGenerator.seedInt() ^ 0xffff8722);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasMore()) {
            int ch = reader.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            // Each character's shift is key XOR its position, added to the character's code.
            codes[count] = codec.fromCode((key ^ count) + codec.toCode(ch));
            count++;
        }
        String str = new String(codes, 0, count);
        // parameterError returns the throwable rather than throwing it, so this throw is what ends
        // apply. The message is the decoded prefix, then the name, then a decoded suffix.
        throw ParameterErrors.parameterError(method, index, str + this.name + StringDecoder.decodePair("", (short) (PcgRandom.getSeedInt() ^ 0xffffae6b), (short) (PcgRandom.getSeedInt() ^ 0xffffe4bf)));
    }
}
