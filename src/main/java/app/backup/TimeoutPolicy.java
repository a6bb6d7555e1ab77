package app.backup;

import java.util.concurrent.TimeUnit;

/** How long a call may wait for the server, each time it connects or reads; 0 waits without limit. */
public class TimeoutPolicy {
    /** No limit, and none can be set. */
    public static final TimeoutPolicy NONE = new TimeoutPolicy() {
        @Override
        public TimeoutPolicy timeout(long timeout, TimeUnit unit) {
            return this;
        }
    };

    private long timeoutNanos;

    public TimeoutPolicy timeout(long timeout, TimeUnit unit) {
        timeoutNanos = unit.toNanos(timeout);
        return this;
    }

    public long timeoutNanos() {
        return timeoutNanos;
    }
}
