package app.backup;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nullable;

/** Builds a {@link Request}. */
public final class HeadersBuilder {
    public HttpUrl url;
    public String method = "GET";
    public Headers headers = Headers.of();
    @Nullable
    public RequestBody body;
    public final Map<Class<?>, Object> tags = new LinkedHashMap<>();

    public HeadersBuilder url(HttpUrl url) {
        this.url = Objects.requireNonNull(url);
        return this;
    }

    /** Sets the URL from text; it must be an absolute http or https URL. */
    public HeadersBuilder add(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            throw new IllegalArgumentException(url);
        }
        return url(parsed);
    }

    public HeadersBuilder headers(Headers headers) {
        this.headers = headers;
        return this;
    }

    /** Sets the field {@code name} to {@code value} alone. */
    public HeadersBuilder header(String name, String value) {
        headers = headers.newBuilder().removeAll(name).add(name, value).build();
        return this;
    }

    public HeadersBuilder removeHeader(String name) {
        headers = headers.newBuilder().removeAll(name).build();
        return this;
    }

    public HeadersBuilder method(String method, @Nullable RequestBody body) {
        this.method = method;
        this.body = body;
        return this;
    }

    public <T> HeadersBuilder tag(Class<? super T> type, @Nullable T tag) {
        if (tag == null) {
            tags.remove(type);
        } else {
            tags.put(type, type.cast(tag));
        }
        return this;
    }

    public Request build() {
        Objects.requireNonNull(url);
        return new Request(this);
    }
}
