package app.backup;

import java.io.IOException;

/** Hears how a call that was queued with {@link RawCall#enqueue} ends. */
public interface RawCallListener {
    void onFailure(RawCall call, IOException e);

    void onResponse(RawCall call, HttpResponse response);
}
