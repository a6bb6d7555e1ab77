package app.backup;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

/** An HTTP request: method, URL, header fields, an optional body, and tags the caller attaches. */
public final class Request {
    public final HttpUrl url;
    public final String method;
    public final Headers headers;
    @Nullable
    public final RequestBody body;
    public final Map<Class<?>, Object> tags;

    public Request(HeadersBuilder builder) {
        this.url = builder.url;
        this.method = builder.method;
        this.headers = builder.headers;
        this.body = builder.body;
        this.tags = Collections.unmodifiableMap(new LinkedHashMap<>(builder.tags));
    }

    public HttpUrl getUrl() {
        return url;
    }

    @Nullable
    public <T> T tag(Class<? extends T> type) {
        return type.cast(tags.get(type));
    }

    /** The last value of the header field {@code name}, or null. */
    @Nullable
    public String header(String name) {
        return headers.get(name);
    }

    /** A builder that starts from this request. */
    public HeadersBuilder newBuilder() {
        HeadersBuilder builder = new HeadersBuilder().url(url).method(method, body).headers(headers);
        builder.tags.putAll(tags);
        return builder;
    }

    /** The request line: method and URL. */
    public String describe() {
        return method + ' ' + url;
    }

    @Override
    public String toString() {
        return describe();
    }
}
