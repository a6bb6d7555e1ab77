/*
 * Unchecked exception that carries an ApiResult's code and message. Its text is a decoded label,
 * the code, a decoded separator and the result message, in that order.
 */
package app.backup;

import java.util.Objects;

import javax.annotation.Nullable;

public class ResultException extends RuntimeException {
    public final int code;
    /**
     * Holds only result.message(), while getMessage() returns the full composed text.
     */
    public final String message;
    /**
     * Transient, so it is dropped when the exception is serialized, and getResult can then return
     * null.
     */
    public final transient ApiResult<?> result;

    public ResultException(ApiResult<?> result) {
        // buildMessage runs first and rejects a null result through requireNonNull before the
        // field reads below.
        super(buildMessage(result));
        this.code = result.code();
        this.message = result.message();
        this.result = result;
    }

    public static String buildMessage(ApiResult<?> result) {
        Objects.requireNonNull(result,
                TextDecoder.decodeKeyed("", (short) (SeedTable.seed() ^ 0xffffdf8d), (short) (SeedTable.seed() ^ 0xfffffd44)));
        StringBuilder builder = new StringBuilder(LabelDecoder.decode("", (short) (SeedBank.seed() ^ 0x70b3))).append(result.code());
        short key = (short) (SeedStore.seed() ^ 0x990);
        short offset = (short) (SeedStore.seed() ^ 0x1395);
        // Decodes the separator text
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Each code point is shifted down by key + index, then up by offset.
            codes[count] = mapper.fromValue(mapper.toValue(codePoint) - (key + count) + offset);
            count++;
        }
        return builder.append(new String(codes, 0, count)).append(result.message()).toString();
    }

    public int getCode() {
        return code;
    }

    public String getResultMessage() {
        return message;
    }

    @Nullable public ApiResult<?> getResult() {
        return result;
    }
}
