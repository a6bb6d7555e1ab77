/*
 * Mutable holder for a payload with its completion flag and its start and end times.
 */
package app.backup;

public class Chunk {
    public boolean complete = false;
    public long startTime = 0L;
    public long endTime = 0L;
    public byte[] payload = null;
}
