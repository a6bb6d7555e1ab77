/*
 * Mutable holder for one backup run: running and cancelled flags, target path, current EventType
 * state, byte counters and the file list.
 */
package app.backup;

import java.io.File;
import java.util.ArrayList;

/**
 * バックアッププログレス情報
 */
public class BackupProgress
{
    public boolean running = false;

    public boolean cancelled = false;

    public String path = null;

    public EventType state = EventType.IDLE;

    public long totalBytes = 0;

    public long doneBytes = 0;

    public long skippedBytes = 0;

    public ArrayList<File> files = null;
}
