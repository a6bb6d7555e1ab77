/*
 * Runs one backup attempt for its owning ArchiveTask as a thread. It logs on entry, then takes a
 * lock supplied by the owner and checks three things in order: a SKIP mode in the owner's context,
 * an attempt count of zero, and the boolean returned by a dispatcher after the operation is marked
 * STARTED. Each early exit logs, calls the owner with 216788, reports a ResultCode3 through
 * owner.dispatch2 and looks up a Thread reference before leaving. run() and invoke() both go
 * through one private method, which acts only on a single remainder of its id.
 */
package app.backup;

public class DataTransferThread extends Thread {
    /**
     * The task whose context, attempts counter and dispatch entry points this thread reads and
     * drives. It is fixed at construction.
     */
    public final ArchiveTask owner; // 外部クラスへの参照

    public DataTransferThread(ArchiveTask owner) {
        this.owner = owner;
    }

    /**
     * The id is reduced modulo a divisor that comes from SeedGenerator.seedInt(). Only remainder
     * 4568 does any work, and args are never read. Every path returns null, so callers get no
     * result from this method.
     */
    private Object runBackupTask(int id, Object... args) {
        switch (id % (0x5404debf ^ SeedGenerator.seedInt())) {
            default:
                break;
            case 4568: {
                String TAG = CryptoSim.cleanse("", (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff7c1));
                StringBuilder sb = new StringBuilder();
                // Text from the owner under 162607 is used as the prefix of every log message this
                // method writes.
                sb.append((String) ArchiveTask.dispatch211(162607, this.owner));
                short startKey = (short) (SplitMixRandom.nextInt() ^ 0x6471);
                short endKey = (short) (SplitMixRandom.nextInt() ^ 0x5e11);
                int[] chars = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CharShifter shifter = CharShifter.of(codePoint);
                    // Each code point is moved by startKey plus its position plus its own offset,
                    // minus endKey, so the shift grows by one per position. For example, if
                    // startKey minus endKey were 3, the code point at position 2 would have its
                    // offset moved by 5.
                    chars[length] = shifter.fromOffset(startKey + length + shifter.toOffset(codePoint) - endKey);
                    length++;
                }
                sb.append(new String(chars, 0, length));
                AppLog.trace(TAG, sb.toString());

                // Everything from the mode check to the result report happens while holding this
                // owner-supplied lock. Other code that locks the same object cannot interleave
                // with one run's decision and reporting.
                synchronized (ArchiveTask.dispatch211(493116, this.owner)) {
                    // The mode is read from the owner's context through AppCheck under Key2.MODE,
                    // and SKIP ends the attempt before the attempts counter is looked at.
                    if ((Mode2) AppCheck.invoke2(21743, this.owner.context, Key2.MODE) == Mode2.SKIP) {
                        String stopTag = BitStringUtils.mixString("",
                                (short) (KeyProvider2.nextInt() ^ 0x30ab),
                                (short) (KeyProvider2.nextInt() ^ 0x657d));
                        sb = new StringBuilder();
                        sb.append((String) ArchiveTask.dispatch211(162607, this.owner));
                        short xorKey = (short) (SplitMixRandom.nextInt() ^ 0x3cf);
                        short stepKey = (short) (SplitMixRandom.nextInt() ^ 0x6d82);
                        int[] stopChars = new int["".length()];
                        CodePointCursor stopCursor = new CodePointCursor("");
                        int stopLength = 0;
                        while (stopCursor.hasNext()) {
                            int codePoint = stopCursor.nextCodePoint();
                            CharShifter shifter = CharShifter.of(codePoint);
                            // Java binds * before ^, so each position subtracts (stopLength *
                            // stepKey) ^ xorKey from the code point's offset.
                            stopChars[stopLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (stopLength * stepKey ^ xorKey));
                            stopLength++;
                        }
                        sb.append(new String(stopChars, 0, stopLength));
                        AppLog.fine(stopTag, sb.toString());
                        // The owner receives 216788 before the result code is reported. The skip,
                        // no-attempt and failure exits all keep this order.
                        ArchiveTask.dispatch211(216788, this.owner, null);
                        ResultCode3 result = ResultCode3.SKIPPED;
                        // SKIPPED goes back to the owner through dispatch2 with 11 as the second
                        // argument. The other exits use the same value.
                        this.owner.dispatch2(325134, 11, result);

                        final Thread th = (Thread) ArchiveTask.dispatch211(140950, this.owner, null);
                        // This break leaves the whole switch, not just the lock block, so the
                        // closing log at the end of the case is skipped. The lock is released on
                        // the way out.
                        break;
                    }

                    // An owner with no attempts left reports NO_ATTEMPTS. This check runs only
                    // when the mode was not SKIP.
                    if (this.owner.attempts == 0) {
                        String idleTag = BackupUtils.decodeShifted("",
                                (short) (SplitMixRandom.nextInt() ^ 0x4948),
                                (short) (SplitMixRandom.nextInt() ^ 0x2301));
                        sb = new StringBuilder();
                        sb.append((String) ArchiveTask.dispatch211(162607, this.owner));
                        short baseKey = (short) (SplitMixRandom.nextInt() ^ 0x1094);
                        short stepKey = (short) (SplitMixRandom.nextInt() ^ 0x7fdc);
                        int[] idleChars = new int["".length()];
                        CodePointCursor idleCursor = new CodePointCursor("");
                        int idleLength = 0;
                        while (idleCursor.hasNext()) {
                            int codePoint = idleCursor.nextCodePoint();
                            CharShifter shifter = CharShifter.of(codePoint);
                            int offset = shifter.toOffset(codePoint);
                            short[] table = ShiftTable.values;
                            // Table entries are used in a cycle: position idleLength uses
                            // table[idleLength % table.length], so with a 4-entry table position 5
                            // reuses entry 1. Because + and * bind before ^, the entry is XORed
                            // with idleLength * stepKey + baseKey.
                            idleChars[idleLength] = shifter.fromOffset(offset - (table[idleLength % table.length] ^ idleLength * stepKey + baseKey));
                            idleLength++;
                        }
                        sb.append(new String(idleChars, 0, idleLength));
                        AppLog.info(idleTag, sb.toString());
                        ArchiveTask.dispatch211(216788, this.owner, null);
                        ResultCode3 result = ResultCode3.NO_ATTEMPTS;
                        this.owner.dispatch2(130086, 11, result);

                        final Thread th = (Thread) ArchiveTask.dispatch211(140950, this.owner, null);
                        break;
                    }

                    // The operation state is set to STARTED under a second, shared lock nested
                    // inside the owner lock. Any other code that takes both locks should take them
                    // in this same order.
                    synchronized (ArchiveTask.dispatch211(292655)) {
                        OperationType type = (OperationType) ArchiveTask.dispatch211(471451, OperationType.STARTED);
                    }

                    // The owner supplies a Dispatcher9 under 54257, and its dispatch(388019)
                    // result decides the outcome. False takes the failure path, while true falls
                    // through to the closing log without setting any result code here.
                    if (!(boolean) ((Dispatcher9) ArchiveTask.dispatch211(54257, this.owner)).dispatch(388019)) {
                        String failTag = BitStringUtils.decodeText("",
                                (short) (SplitMixRandom.nextInt() ^ 0x5f90));
                        sb = new StringBuilder();
                        sb.append((String) ArchiveTask.dispatch211(162607, this.owner));
                        short failKey = (short) (KeyProvider2.nextInt() ^ 0x2dcf);
                        int[] failChars = new int["".length()];
                        CodePointCursor failCursor = new CodePointCursor("");
                        int failLength = 0;
                        while (failCursor.hasNext()) {
                            int codePoint = failCursor.nextCodePoint();
                            CharShifter shifter = CharShifter.of(codePoint);
                            // Each code point's offset is raised by failKey XORed with its
                            // position. For example, position 0 adds failKey itself.
                            failChars[failLength] = shifter.fromOffset((failKey ^ failLength) + shifter.toOffset(codePoint));
                            failLength++;
                        }
                        sb.append(new String(failChars, 0, failLength));
                        AppLog.info(failTag, sb.toString());

                        // On failure the shared state moves to FINISHED under the same shared lock
                        // before FAILED is reported. This method sets FINISHED only on this path.
                        synchronized (ArchiveTask.dispatch211(292655)) {
                            OperationType type = (OperationType) ArchiveTask.dispatch211(471451, OperationType.FINISHED);
                        }

                        ArchiveTask.dispatch211(216788, this.owner, null);
                        ResultCode3 result = ResultCode3.FAILED;
                        this.owner.dispatch2(222192, 11, result);

                        final Thread th = (Thread) ArchiveTask.dispatch211(140950, this.owner, null);
                        break;
                    }
                }

                // This closing log is reached only when the dispatcher returned true, because
                // every other exit breaks out of the switch first.
                AppLog.fine(CryptoSim.decodePair("",
                                (short) (KeyProvider2.nextInt() ^ 0x2b7), (short) (KeyProvider2.nextInt() ^ 0x1bed)),
                        (String) ArchiveTask.dispatch211(162607, this.owner)
                                + BackupUtils.decodeSingle("", (short) (RandomSeeds.randomInt() ^ 0x3ab3)));
            }
        }
        return null;
    }

    /**
     * Public entry point that forwards any id and arguments to the private handler.
     */
    public Object invoke(int id, Object... args) {
        return runBackupTask(id, args);
    }

    @Override
    public void run() {
        // The thread body passes the fixed id 183362 with no arguments. Whether the backup case
        // runs depends on how that id reduces against the seed-derived divisor.
        runBackupTask(183362);
    }
}
