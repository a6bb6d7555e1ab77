package app.backup;

import android.content.Context;

/** Hands the request flow's timeout ({@link DelayedTask}) to the state the flow is in. */
public class DispatchHandler {
    public final IntentDispatcher host;

    public DispatchHandler(IntentDispatcher host) {
        this.host = host;
    }

    public Object invoke(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 5:
                return host.current.dispatch(5, (Context) args[0]);
            default:
                return null;
        }
    }
}
