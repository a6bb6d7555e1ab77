/*
 * Wraps another RequestBody so its bytes and length come from the wrapped body, while the reported
 * content type is the one given at construction.
 */
package app.backup;

import java.io.IOException;

public class ForwardingRequestBody extends RequestBody {
    public final RequestBody delegate;
    public final MediaType contentType;

    public ForwardingRequestBody(RequestBody requestBody, MediaType mediaType) {
        this.delegate = requestBody;
        this.contentType = mediaType;
    }

    @Override
    public void writeTo(BufferedSink bufferedSink) throws IOException {
        this.delegate.writeTo(bufferedSink);
    }

    @Override
    public MediaType contentType() {
        return this.contentType;
    }

    @Override
    public long contentLength() throws IOException {
        // The length is the delegate's, so it stays consistent with what writeTo sends.
        return this.delegate.contentLength();
    }
}
