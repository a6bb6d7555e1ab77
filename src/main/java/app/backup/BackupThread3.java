/*
 * Background thread that finishes a BackupTask: run() enters a branch that logs and then reads a
 * task value through BackupTask.accessField. When that value is 0, it dispatches code 11 with
 * ResultCode3.STOPPED to the task. Otherwise it logs the value, records it under EVENT_G in
 * task.ackTimes and dispatches code 10 with no result. On both paths it then calls accessField
 * with opcode 460605 and a null argument.
 */
package app.backup;

public class BackupThread3 extends Thread {

    public final BackupTask task;

    public BackupThread3(BackupTask task) {
        super();
        this.task = task;
    }

    /* (non-Javadoc)
     * @see java.lang.Runnable#run()
     */
    @Override
    public void run() {
        // Enters runBackup with opcode 237542; the returned value is not used.
        runBackup(237542);
    }

    private Object runBackup(int opcode, Object... args) {
        // The remainder of the opcode modulo a SeedGenerator-derived value selects the branch; any
        // other remainder returns null.
        switch (opcode % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4568:
                StringBuilder builder = new StringBuilder().append(task.tag);
                short s = (short) (MersenneTwister.nextSeedInt() ^ 0x1881);
                int[] is = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each code point is decoded, lowered by three times s plus its index, and
                    // re-encoded. The resulting suffix is appended to task.tag for the first log
                    // line and reused in the closing log.
                    is[index] = codec.encode(codec.decode(codePoint) - (s + s + s + index));
                    index++;
                }
                String suffix = new String(is, 0, index);
                String log = builder.append(suffix).toString();
                String tag = CryptoUtil2.decodeWithKeys("", (short) (MersenneTwister.nextSeedInt() ^ 0x17fc),
                        (short) (MersenneTwister.nextSeedInt() ^ 0x6b86));
                AppLog.trace(tag, log);
                // The accessField result is unboxed as long, so a zero value selects the stopped
                // path and any other value selects the completion path.
                if (0L == (long) BackupTask.accessField(162638, task)) {
                    StringBuilder builder1 = new StringBuilder().append(task.tag);
                    short s4 = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8086);
                    short s5 = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa485);
                    int[] is2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int index2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each decoded code point is raised by index2 times s5, XORed with s4,
                        // before it is re-encoded.
                        is2[index2] = codec.encode((index2 * s5 ^ s4) + codec.decode(codePoint));
                        index2++;
                    }
                    log = builder1.append(new String(is2, 0, index2)).toString();
                    AppLog.info(tag, log);
                    // Code 11 carries a result code; the other branch dispatches code 10 with null
                    // instead.
                    task.dispatch(86742, 11, ResultCode3.STOPPED);
                    Thread thread = (Thread) BackupTask.accessField(460605, task, null);
                } else {
                    AppLog.debug(tag,
                            task.tag
                            + StringDecoder.decodeShifted("", (short) (KeyStream.getCachedInt() ^ 0xffff9d5e),
                                    (short) (KeyStream.getCachedInt() ^ 0xffff8059))
                            + ((Long) BackupTask.accessField(487722, task)).longValue());
                    // The value is read through accessField(487722) again, the same read used for
                    // the log above, and is stored in ackTimes before the completion dispatch.
                    task.ackTimes.put(EventType.EVENT_G, ((Long) BackupTask.accessField(487722, task)).longValue());
                    task.dispatch(86742, 10, null);
                    Thread thread = (Thread) BackupTask.accessField(460605, task, null);
                    AppLog.fine(tag, task.tag + suffix);
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objects) {
        return runBackup(i, objects);
    }

}
