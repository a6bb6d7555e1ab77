package app.backup;

/** A restored row that the media store refused; {@link MediaScanClient} reports it and goes on. */
public class StoreException extends RuntimeException {
    public StoreException(String message) {
        super(message);
    }
}
