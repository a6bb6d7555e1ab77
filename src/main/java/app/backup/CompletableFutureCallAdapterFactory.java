/*
 * Supplies adapters for return types that are CompletableFuture. A future of ApiResult<T> gets a
 * FutureCallAdapter for T, and a future of any other type gets a FutureCallAdapter2 for that type.
 * Non-future return types get null, and a raw future or a raw ApiResult throws
 * IllegalStateException.
 */
package app.backup;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

public final class CompletableFutureCallAdapterFactory extends TypeFactory {
    @Nullable
    @Override
    public TypedResultFunction<?, ?> createConverter(Type type, Annotation[] annotations, ApiClient retrofit) {
        if (TypeFactory.getRawType(type) != CompletableFuture.class) {
            return null;
        }
        // A CompletableFuture without a type argument falls through to the exception at the end.
        if (type instanceof ParameterizedType) {
            Type call = TypeFactory.getParameterUpperBound(0, (ParameterizedType) type);
            if (TypeFactory.getRawType(call) != ApiResult.class) {
                return new FutureCallAdapter2<>(call);
            }
            // ApiResult must itself carry a type argument, otherwise the method throws.
            if (call instanceof ParameterizedType) {
                return new FutureCallAdapter<>(TypeFactory.getParameterUpperBound(0, (ParameterizedType) call));
            }
            throw new IllegalStateException(StringDecoder.decodeWith("", (short) (StateRegister.loadCachedHash() ^ 0x244)));
        }
        short key = (short) (MersenneTwister.nextSeedInt() ^ 0x6368);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        // Builds the exception message by shifting each character back by three times the key plus
        // its index.
        while (reader.hasMore()) {
            int code = reader.nextChar();
            CodeTable table = CodeTable.forCode(code);
            codes[index] = table.mapOut(table.mapIn(code) - (key + key + key + index));
            index++;
        }
        throw new IllegalStateException(new String(codes, 0, index));
    }
}
