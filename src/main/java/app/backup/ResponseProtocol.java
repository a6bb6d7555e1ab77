package app.backup;

/** The protocol a response came over: {@link NetworkClient} speaks HTTP/1.1. */
public enum ResponseProtocol {
    DEFAULT("http/1.1");

    /** The protocol's name in TLS's protocol negotiation (ALPN). */
    private final String id;

    ResponseProtocol(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
