package app.backup;

import javax.annotation.Nullable;

/** One part of a multipart body: its header fields and content. */
public final class Part {
    @Nullable
    public final Headers headers;
    public final RequestBody body;

    public Part(@Nullable Headers headers, RequestBody body) {
        this.headers = headers;
        this.body = body;
    }
}
