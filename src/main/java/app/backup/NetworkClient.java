package app.backup;

/** The HTTP client: each call sends one request over HTTP/1.1 ({@link RawCall}). */
public final class NetworkClient implements BaseUrl {

    @Override
    public RawCall newCall(Request request) {
        return new RawCall(request);
    }
}
