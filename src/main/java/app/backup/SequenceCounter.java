/*
 * Holds a limit and a volatile count, starting at zero, whose writes other threads see.
 */
package app.backup;

public class SequenceCounter {
    public int maxCount;
    public volatile int currentCount = 0;

    public SequenceCounter(int maxCount) {
        this.maxCount = maxCount;
    }
}
