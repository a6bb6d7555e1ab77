/*
 * Converts a response body with ParameterErrors.lookup and always closes the input afterwards,
 * even when the lookup throws.
 */
package app.backup;

import java.io.IOException;

public final class ResponseConverter implements Converter<ResponseBody, ResponseBody> {
    public static final ResponseConverter INSTANCE = new ResponseConverter();

    @Override
    public ResponseBody convert(ResponseBody value) throws IOException {
        try {
            return ParameterErrors.lookup(value);
        } finally {
            value.close();
        }
    }
}
