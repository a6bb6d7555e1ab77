package app.backup;

import java.util.Objects;

import javax.annotation.Nullable;

/** Builds an {@link HttpResponse}. */
public final class ResponseBuilder {
    public Request request;
    public ResponseProtocol protocol;
    public int code = -1;
    public String message;
    @Nullable
    public Handshake handshake;
    public Headers headers = Headers.of();
    @Nullable
    public ResponseBody body;
    @Nullable
    public HttpResponse networkResponse;
    @Nullable
    public HttpResponse cacheResponse;
    @Nullable
    public HttpResponse priorResponse;
    public long sentRequestAtMillis;
    public long receivedResponseAtMillis;

    public ResponseBuilder() {
    }

    public ResponseBuilder(HttpResponse response) {
        request = response.getRequest();
        protocol = response.getProtocol();
        code = response.getCodeAlt();
        message = response.getMessage();
        handshake = response.getHandshake();
        headers = response.headersAlt();
        body = response.getBody();
        networkResponse = response.getNetworkResponse();
        cacheResponse = response.getCacheResponse();
        priorResponse = response.getPriorResponse();
        sentRequestAtMillis = response.getSentRequestAtMillis();
        receivedResponseAtMillis = response.getReceivedResponseAtMillis();
    }

    public ResponseBuilder code(int code) {
        this.code = code;
        return this;
    }

    /** Sets the status message. */
    public ResponseBuilder body(String message) {
        this.message = message;
        return this;
    }

    public ResponseBuilder body(@Nullable ResponseBody body) {
        this.body = body;
        return this;
    }

    public ResponseBuilder responseBody(@Nullable ResponseBody body) {
        return body(body);
    }

    public ResponseBuilder protocol(ResponseProtocol protocol) {
        this.protocol = protocol;
        return this;
    }

    /** Sets the request this responds to. */
    public ResponseBuilder headers(Request request) {
        this.request = request;
        return this;
    }

    public ResponseBuilder request(Request request) {
        return headers(request);
    }

    public ResponseBuilder headers(Headers headers) {
        return trailers(headers);
    }

    /** Sets the response's header fields. */
    public ResponseBuilder trailers(Headers headers) {
        this.headers = headers;
        return this;
    }

    public HttpResponse build() {
        if (code < 0) {
            throw new IllegalStateException(String.valueOf(code));
        }
        return new HttpResponse(Objects.requireNonNull(request), Objects.requireNonNull(protocol),
                Objects.requireNonNull(message), code, handshake, headers, body, networkResponse, cacheResponse,
                priorResponse, sentRequestAtMillis, receivedResponseAtMillis, null);
    }
}
