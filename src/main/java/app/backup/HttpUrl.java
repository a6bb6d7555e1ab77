package app.backup;

import java.net.URI;
import java.net.URISyntaxException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/** An absolute http or https URL. */
public final class HttpUrl {
    public final URI uri;

    public HttpUrl(URI uri) {
        this.uri = uri;
    }

    /** The URL {@code url} names, or null if it is not an absolute http or https URL. */
    @Nullable
    public static HttpUrl parse(String url) {
        try {
            URI uri = new URI(url.trim());
            String scheme = uri.getScheme();
            if (("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) && uri.getHost() != null) {
                return new HttpUrl(uri.getRawPath().isEmpty() ? uri.resolve("/") : uri);
            }
        } catch (URISyntaxException e) {
            // not a URL
        }
        return null;
    }

    /**
     * {@code link} taken relative to this URL, or null if the result is not an http or https URL. Characters a URL
     * can't hold as they are (spaces, braces, non-ASCII, ...) are percent-encoded first.
     */
    @Nullable
    public HttpUrl resolve(String link) {
        StringBuilder encoded = new StringBuilder();
        for (byte b : link.getBytes(StandardCharsets.UTF_8)) {
            char c = (char) (b & 0xff);
            if (c > 0x20 && c < 0x7f && "\"<>[\\]^`{|}".indexOf(c) < 0) {
                encoded.append(c);
            } else {
                encoded.append(String.format("%%%02X", b & 0xff));
            }
        }
        try {
            return parse(uri.resolve(new URI(encoded.toString())).toString());
        } catch (URISyntaxException | IllegalArgumentException e) {
            return null;
        }
    }

    @Nullable
    public HttpUrlBuilder newBuilder(String link) {
        HttpUrl url = resolve(link);
        return url == null ? null : new HttpUrlBuilder(url);
    }

    public String getHost() {
        return uri.getHost();
    }

    public boolean isHttps() {
        return "https".equalsIgnoreCase(uri.getScheme());
    }

    /** The path as the URL writes it, percent-escapes kept: "/a/b%20c". */
    public String getEncodedPath() {
        return uri.getRawPath();
    }

    /** The decoded path segments: "/a/b/" gives [a, b, ""]. */
    public List<String> pathSegments() {
        List<String> segments = new ArrayList<>();
        try {
            for (String segment : uri.getRawPath().substring(1).split("/", -1)) {
                segments.add(URLDecoder.decode(segment.replace("+", "%2B"), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
        return segments;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HttpUrl && other.toString().equals(toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return uri.toString();
    }
}
