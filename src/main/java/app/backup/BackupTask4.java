/*
 * Worker thread that runs one connection attempt for a BackupTask host. It logs entry, clears the
 * host's stats and pending collections, gets an IntentDispatcher, and sends a first request with
 * the host context and a Dispatchable2 read from the host. A zero result leads to a host check
 * that decides whether a second request is sent. A result of 1 or any other value sets the host's
 * result code and connState directly. It ends by dispatching either a final message carrying the
 * stored ResultCode3 or another message with argument 1, then makes one more host accessField call
 * with a null argument.
 */
package app.backup;

/**
 * Because this extends Thread, start() runs the sequence on a new thread; calling run() directly
 * runs it on the caller's thread.
 */
public class BackupTask4 extends Thread {

    /**
     * All work sits in one switch case. run passes a fixed code, while dispatch lets callers pass
     * any code; unmatched codes return null without touching the host.
     */
    private Object runBackup(int message, Object... args) {
        switch (message % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4568: {
                String tag = host.tag;
                String suffix = BackupUtils.decodeSingle("",
                        (short) (RandomSeeds.randomInt() ^ 0x1004));
                String entryMessage = tag + suffix;
                String logTag = CryptoUtil2.decodeString("",
                        (short) (StateRegister.loadCachedHash() ^ 0x11fc));
                AppLog.trace(logTag, entryMessage);

                // Both collections are cleared before any request, so values from an earlier
                // attempt are not mixed into this one.
                host.stats.clear();
                host.pending.clear();

                IntentDispatcher dispatcher = (IntentDispatcher) IntentDispatcher
                        .dispatch(173433);

                StringBuilder builder = new StringBuilder();
                builder.append(host.tag);
                // The cast to short keeps only the low 16 bits, which are sign-extended again when
                // used in int arithmetic below.
                short seedOffset = (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff14a);
                StringBuilder sb = new StringBuilder("");
                String messageSuffix = sb.toString();
                int[] mappedText = new int[messageSuffix.length()];
                CodePointIterator cpIt = new CodePointIterator(messageSuffix);
                int outIndex = 0;

                // Each code point is mapped into its CodeTable, shifted by (2*seedOffset + index)
                // XOR keyTable[index % keyTable.length], and mapped back. For a 5-entry table,
                // index 3 uses keyTable[3] and index 7 wraps to keyTable[2].
                while (cpIt.hasMore()) {
                    int cp = cpIt.nextChar();
                    CodeTable ct = CodeTable.forCode(cp);
                    int modifiedCp = ct.mapIn(cp);
                    int key = seedOffset + seedOffset + outIndex;
                    short[] keyTable = ShortTable.keyTable;
                    int keyIndex = keyTable.length;
                    int computedIndex = outIndex % keyIndex;
                    int keyValue = keyTable[computedIndex];
                    modifiedCp += (key ^ keyValue);
                    modifiedCp = ct.mapOut(modifiedCp);
                    mappedText[outIndex] = modifiedCp;
                    outIndex++;
                }

                messageSuffix = new String(mappedText, 0, outIndex);
                builder.append(messageSuffix);

                AppLog.debug(logTag, builder.toString());

                // The first request's err drives three branches: 0, 1, and any other value.
                int err = (int) dispatcher
                        .invoke(37932, host.context, (Dispatchable2) BackupTask.accessField(346825, host));
                boolean done = false;
                boolean shouldHandle;

                // err == 0: after a host call, shouldHandle is true only if the int read through
                // code 75919 is nonzero. Only a zero there leads to the second request.
                if (err == 0) {
                    BackupTask.accessField(276392, host);

                    shouldHandle = (int) BackupTask.accessField(75919, host) != 0;
                } else {
                    // err == 1 records SUCCESS and READY; any other value logs err and records
                    // FAILURE and FAILED. Either way shouldHandle becomes true, so no second
                    // request is sent.
                    if (err == 1) {
                        StringBuilder builder2 = new StringBuilder();
                        builder2.append(host.tag);
                        short seedOffset2 = (short) (SplitMixRandom.nextInt() ^ 0x29dd);
                        short seedOffset3 = (short) (SplitMixRandom.nextInt() ^ 0x2fd6);
                        StringBuilder sb2 = new StringBuilder("");
                        String messageSuffix2 = sb2.toString();
                        int[] mappedText2 = new int[messageSuffix2.length()];
                        CodePointIterator cpIt2 = new CodePointIterator(messageSuffix2);
                        int outIndex2 = 0;

                        while (cpIt2.hasMore()) {
                            int cp2 = cpIt2.nextChar();
                            CodeTable ct2 = CodeTable.forCode(cp2);
                            int modifiedCp2 = ct2.mapIn(cp2);
                            // In this loop the shift is subtracted: index i moves down by
                            // seedOffset2 + i + seedOffset3.
                            modifiedCp2 = modifiedCp2 - (seedOffset2 + outIndex2) - seedOffset3;
                            modifiedCp2 = ct2.mapOut(modifiedCp2);
                            mappedText2[outIndex2] = modifiedCp2;
                            outIndex2++;
                        }

                        messageSuffix2 = new String(mappedText2, 0, outIndex2);
                        builder2.append(messageSuffix2);

                        AppLog.debug(logTag, builder2.toString());

                        ResultCode3 successCode = (ResultCode3) BackupTask
                                .accessField(346823, host, ResultCode3.SUCCESS);
                        host.connState = ConnectionState.READY;
                    } else {
                        AppLog.debug(logTag, host.tag
                                + ReflectUtil.decodeValue("",
                                (short) (StateRegister.loadCachedHash() ^ 0x62b4)) + err);
                        ResultCode3 failCode = (ResultCode3) BackupTask
                                .accessField(346823, host, ResultCode3.FAILURE);
                        host.connState = ConnectionState.FAILED;
                    }
                    shouldHandle = true;
                }

                if (!shouldHandle) {
                    // The first request did not finish the task; try the second request
                    StringBuilder builder3 = new StringBuilder();
                    builder3.append(host.tag);
                    short seedOffset4 = (short) (RandomSeeds.randomInt() ^ 0x69d4);
                    short seedOffset5 = (short) (RandomSeeds.randomInt() ^ 0x381f);
                    StringBuilder sb3 = new StringBuilder("");
                    String messageSuffix3 = sb3.toString();
                    int[] mappedText3 = new int[messageSuffix3.length()];
                    CodePointIterator cpIt3 = new CodePointIterator(messageSuffix3);
                    int outIndex3 = 0;

                    while (cpIt3.hasMore()) {
                        int cp3 = cpIt3.nextChar();
                        CodeTable ct3 = CodeTable.forCode(cp3);
                        int modifiedCp3 = ct3.mapIn(cp3);
                        // Here the shift is seedOffset5 - seedOffset4 - index, so it changes by
                        // one per character.
                        modifiedCp3 = modifiedCp3 - (seedOffset4 + outIndex3) + seedOffset5;
                        modifiedCp3 = ct3.mapOut(modifiedCp3);
                        mappedText3[outIndex3] = modifiedCp3;
                        outIndex3++;
                    }

                    messageSuffix3 = new String(mappedText3, 0, outIndex3);
                    builder3.append(messageSuffix3);

                    AppLog.debug(logTag, builder3.toString());

                    // The second request uses a different dispatcher code but the same context and
                    // Dispatchable2. Its err is split the same way: 0, 1, or other.
                    err = (int) dispatcher
                            .invoke(86693, host.context, (Dispatchable2) BackupTask.accessField(346825, host));

                    if (err == 0) {
                        BackupTask.accessField(276392, host);

                        // If the host check still reads zero, the count read through 162638 is
                        // logged and stored under EventType.FLAG_ONE. done stays false, so the
                        // thread ends with the non-final message.
                        if ((int) BackupTask.accessField(75919, host) == 0) {
                            StringBuilder builder4 = new StringBuilder();
                            builder4.append(host.tag);
                            short seedOffset6 = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffab79);
                            StringBuilder sb4 = new StringBuilder("");
                            String messageSuffix4 = sb4.toString();
                            int[] mappedText4 = new int[messageSuffix4.length()];
                            CodePointIterator cpIt4 = new CodePointIterator(messageSuffix4);
                            int outIndex4 = 0;

                            while (cpIt4.hasMore()) {
                                int cp4 = cpIt4.nextChar();
                                CodeTable ct4 = CodeTable.forCode(cp4);
                                int modifiedCp4 = ct4.mapIn(cp4);
                                // Index i is shifted down by seedOffset6 + i before mapping back.
                                modifiedCp4 = modifiedCp4 - (seedOffset6 + outIndex4);
                                modifiedCp4 = ct4.mapOut(modifiedCp4);
                                mappedText4[outIndex4] = modifiedCp4;
                                outIndex4++;
                            }

                            messageSuffix4 = new String(mappedText4, 0, outIndex4);
                            builder4.append(messageSuffix4);

                            long attemptCount = (long) BackupTask.accessField(162638, host);
                            builder4.append(attemptCount);

                            AppLog.debug(logTag, builder4.toString());

                            host.stats.put(EventType.FLAG_ONE, (long) BackupTask.accessField(162638, host));
                        } else {
                            // A nonzero check after the second request counts as finished.
                            done = true;
                        }
                    } else {
                        if (err == 1) {
                            StringBuilder builder5 = new StringBuilder();
                            builder5.append(host.tag);
                            short seedOffset7 = (short) (StateRegister.loadCachedHash() ^ 0x5193);
                            StringBuilder sb5 = new StringBuilder("");
                            String messageSuffix5 = sb5.toString();
                            int[] mappedText5 = new int[messageSuffix5.length()];
                            CodePointIterator cpIt5 = new CodePointIterator(messageSuffix5);
                            int outIndex5 = 0;

                            while (cpIt5.hasMore()) {
                                int cp5 = cpIt5.nextChar();
                                CodeTable ct5 = CodeTable.forCode(cp5);
                                int modifiedCp5 = ct5.mapIn(cp5);
                                // Index i is shifted up by twice seedOffset7 plus i.
                                modifiedCp5 = modifiedCp5 + seedOffset7 + outIndex5 + seedOffset7;
                                modifiedCp5 = ct5.mapOut(modifiedCp5);
                                mappedText5[outIndex5] = modifiedCp5;
                                outIndex5++;
                            }

                            messageSuffix5 = new String(mappedText5, 0, outIndex5);
                            builder5.append(messageSuffix5);

                            AppLog.debug(logTag, builder5.toString());

                            ResultCode3 successCode2 = (ResultCode3) BackupTask
                                    .accessField(346823, host, ResultCode3.SUCCESS);
                            host.connState = ConnectionState.READY;
                        } else {
                            AppLog.debug(logTag, host.tag
                                    + StringDecoder.decodeWith("",
                                    (short) (SplitMixRandom.nextInt() ^ 0x604f)) + err);
                            ResultCode3 failCode2 = (ResultCode3) BackupTask
                                    .accessField(346823, host, ResultCode3.FAILURE);
                            host.connState = ConnectionState.FAILED;
                        }
                        // Any nonzero err from the second request also ends the attempt, after the
                        // result code and connState are set.
                        done = true;
                    }
                } else {
                    // This branch runs only when shouldHandle is true, so done is always true
                    // here.
                    done = shouldHandle;
                }

                // done selects the outcome: message 449748 with 2 and the code read through
                // 130101, otherwise message 363060 with 1 and null.
                if (done) {
                    AbstractTransferWorker task = host;
                    ResultCode3 finalCode = (ResultCode3) BackupTask.accessField(130101, task);
                    task.dispatch(449748, 2, finalCode);
                } else {
                    host.dispatch(363060, 1, null);
                }

                // This runs after either outcome has been dispatched; the cast result is not used
                // further.
                Thread thread = (Thread) BackupTask.accessField(460605, host, null);

                // The exit log reuses the entry suffix, pairing it with the trace call at the
                // start.
                AppLog.fine(logTag, host.tag + suffix);
                break;
            }
            default:
                break;
        }
        return null;
    }
    /**
     * Supplies tag, stats, pending, context and connState, all of which this thread reads or
     * writes during the attempt.
     */
    public final BackupTask host;

    public BackupTask4(BackupTask host) {
        this.host = host;
    }

    @Override
    public void run() {
        // A fixed code routes into the single work case; the null result is dropped.
        this.runBackup(75002);
    }

    public Object dispatch(int message, Object... args) {
        return runBackup(message, args);
    }
}
