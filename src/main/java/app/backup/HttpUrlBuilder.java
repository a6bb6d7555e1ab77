package app.backup;

import java.net.URI;
import java.net.URISyntaxException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.annotation.Nullable;

/** Adds query parameters to a URL. */
public final class HttpUrlBuilder {
    public final HttpUrl base;
    public final StringBuilder query = new StringBuilder();

    public HttpUrlBuilder(HttpUrl base) {
        this.base = base;
        if (base.uri.getRawQuery() != null) {
            query.append(base.uri.getRawQuery());
        }
    }

    /** Adds a parameter, percent-encoding its name and value. */
    public HttpUrlBuilder addQuery(String name, @Nullable String value) {
        return addEncodedQuery(encode(name), value == null ? null : encode(value));
    }

    /** Adds a parameter whose name and value are already encoded. */
    public HttpUrlBuilder addEncodedQuery(String name, @Nullable String value) {
        query.append(query.length() > 0 ? "&" : "").append(name);
        if (value != null) {
            query.append('=').append(value);
        }
        return this;
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    public HttpUrl build() {
        URI uri = base.uri;
        try {
            return new HttpUrl(new URI(uri.getScheme() + "://" + uri.getRawAuthority() + uri.getRawPath()
                    + (query.length() > 0 ? "?" + query : "")
                    + (uri.getRawFragment() != null ? "#" + uri.getRawFragment() : "")));
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
