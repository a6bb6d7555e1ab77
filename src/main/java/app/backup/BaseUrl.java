package app.backup;

/** Makes the calls that send requests. */
public interface BaseUrl {
    RawCall newCall(Request request);
}
