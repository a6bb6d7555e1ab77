/*
 * Adds one method argument to a request as a multipart part. apply converts a non-null value to a
 * RequestBody with the stored converter and adds it under the stored headers. If conversion throws
 * IOException, it builds a message from a prefix, the value and a suffix, and throws the error
 * returned by ParameterErrors.parameterError for this method and parameter index.
 */
package app.backup;

import java.io.IOException;
import java.lang.reflect.Method;

import javax.annotation.Nullable;

public final class ParameterHandler<T> extends ParameterHandler2<T> {
    /**
     * The method and the parameter position serve only to identify the argument when conversion
     * fails.
     */
    public final Method method;
    public final Headers key;
    public final int parameterIndex;
    public final Converter<T, RequestBody> converter;

    public ParameterHandler(Method method, int i, Headers headers, Converter<T, RequestBody> converter) {
        this.method = method;
        this.parameterIndex = i;
        this.key = headers;
        this.converter = converter;
    }

    @Override // app.backup.ParameterHandler2
    public void apply(RequestBuilder requestBuilder, @Nullable T t) {
        // A null argument adds no part to the request.
        if (t == null) {
            return;
        }
        RequestBody requestBody;
        try {
            requestBody = this.converter.convert(t);
        } catch (IOException e) {
            Method method = this.method;
            int index = this.parameterIndex;
            short prefixKey = (short) (SplitMixRandom.nextInt() ^ 0x52b9);
            short prefixOffset = (short) (SplitMixRandom.nextInt() ^ 0x7cfb);
            int[] prefixCodes = new int["".length()];
            CharReader prefixReader = new CharReader("");
            int prefixLength = 0;
            while (prefixReader.hasMore()) {
                int next = prefixReader.nextChar();
                CodeTable table = CodeTable.forCode(next);
                // Each prefix character is moved by minus the key-plus-position and then plus the
                // offset, through its CodeTable.
                prefixCodes[prefixLength] = table.mapOut(table.mapIn(next) - (prefixKey + prefixLength) + prefixOffset);
                prefixLength++;
            }
            String prefix = new String(prefixCodes, 0, prefixLength);
            String message = prefix + t;
            short suffixKey = (short) (MersenneTwister.nextSeedInt() ^ 0x220c);
            int[] suffixCodes = new int["wMIz.BOTETV%SI_".length()];
            CharReader suffixReader = new CharReader("wMIz.BOTETV%SI_");
            int suffixLength = 0;
            while (suffixReader.hasMore()) {
                int next = suffixReader.nextChar();
                CodeTable table = CodeTable.forCode(next);
                // The suffix uses only the key plus the position, with no extra offset.
                suffixCodes[suffixLength] = table.mapOut(table.mapIn(next) - (suffixKey + suffixLength));
                suffixLength++;
            }
            String fullMessage = message + new String(suffixCodes, 0, suffixLength);
            // The IOException is handed to parameterError together with the method, the index and
            // the built message.
            throw ParameterErrors.parameterError(method, index, fullMessage, e);
        }
        // This line is reached only after a successful conversion, and the headers given at
        // construction become the part's headers.
        requestBuilder.addPartBody(this.key, requestBody);
    }
}
