package app.backup;

/** The protocol a response came over: {@link NetworkClient} speaks HTTP/1.1. */
public enum ResponseProtocol {
    DEFAULT
}
