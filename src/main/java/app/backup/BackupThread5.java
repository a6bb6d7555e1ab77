/*
 * Runs an ArchiveTask on its own thread. It logs a start trace, sets the task's status from a call
 * made with OperationType.DEFAULT, starts one more operation on the task, and logs a closing
 * message. Both log lines join a string taken from the task with a suffix built at run time, under
 * a tag built the same way.
 */
package app.backup;

/**
 * @(#) BackupThread5.java
 * <p>
 * タスクの処理を別スレッドで実行します。
 */
public class BackupThread5 extends Thread {

    /**
     * The task driven by run(); its status field is written from this thread.
     */
    public final ArchiveTask task;

    public BackupThread5(final ArchiveTask task) {
        this.task = task;
    }

    /**
     * Only a remainder of 4568, from i modulo (0x5404debf XOR SeedGenerator.seedInt()), does work.
     * Other remainders return null.
     */
    private Object runTask(int i, Object... args) {
        switch (i % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4568: {
                StringBuilder builder = new StringBuilder().append((String) ArchiveTask.dispatchStatic(162607, this.task));
                // For the suffix, each character's mapped code is lowered by offset plus its index
                // and then by shift before mapping back.
                short offset = (short) (ShiftSeed.value() ^ 0x5393);
                short shift = (short) (ShiftSeed.value() ^ 0x55c4);
                int[] suffixCodes = new int["".length()];
                CharReader suffixReader = new CharReader("");
                int suffixCount = 0;
                while (suffixReader.hasMore()) {
                    int ch = suffixReader.nextId();
                    CodeMapping mapping = CodeMapping.of(ch);
                    suffixCodes[suffixCount] = mapping.decode(mapping.encode(ch) - (offset + suffixCount) - shift);
                    suffixCount++;
                }
                String suffix = new String(suffixCodes, 0, suffixCount);
                String fineMsg = builder.append(suffix).toString();
                short key = (short) (ShiftSeed.value() ^ 0x568f);
                int[] tagCodes = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagCount = 0;
                while (tagReader.hasMore()) {
                    int ch = tagReader.nextId();
                    CodeMapping mapping = CodeMapping.of(ch);
                    // For the tag, each code is raised by three times key plus the index.
                    tagCodes[tagCount] = mapping.decode(key + key + key + tagCount + mapping.encode(ch));
                    tagCount++;
                }
                String tag = new String(tagCodes, 0, tagCount);
                AppLog.trace(tag, fineMsg);

                ArchiveTask archiveTask = this.task;
                // The status comes from the task itself and is stored before the next operation on
                // the task starts.
                archiveTask.status = (ImportStatus) archiveTask.dispatch(411831, OperationType.DEFAULT);

                ArchiveTask.dispatchStatic(195124, this.task);

                // The task's string is fetched again, so the closing line reflects any change made
                // by the steps above.
                AppLog.fine(tag, (String) ArchiveTask.dispatchStatic(162607, this.task) + suffix);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return runTask(i, args);
    }

    @Override
    public void run() {
        runTask(497606);
    }
}
