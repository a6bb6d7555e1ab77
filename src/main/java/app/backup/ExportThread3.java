/*
 * Worker thread that starts one export step on an ArchiveTask. Depending on mode and state, it
 * stops early, marks the task ready, or takes a shared lock and checks whether to retry. run()
 * enters execute with a fixed selector, and the work sits under remainder 4568. That case logs,
 * clears the exporter's fileSizes and ackTimes maps, then branches on the mode read from the
 * exporter's context. When manual is set, a begin phase comes first and can end the run before the
 * lock is taken. Outcomes go back through the exporter's dispatch2 and ArchiveTask.dispatch211
 * calls. Every path logs a message that starts with a string obtained from the exporter.
 */
package app.backup;

public class ExportThread3 extends Thread {

    /**
     * The task being worked on. This thread writes its fileSizes, ackTimes, loadState, lastUpdate
     * and attempts fields directly.
     */
    public final ArchiveTask exporter;
    /**
     * When true, the begin phase runs first and can end the run on cancel or READY. When false,
     * the run goes straight to the lock.
     */
    public final boolean manual;

    public ExportThread3(ArchiveTask exporter, boolean manual) {
        this.exporter = exporter;
        this.manual = manual;
    }

    private Object execute(int var, Object... args) {
        // Only remainder 4568 does any work, so the fixed selector from run() has to land there
        // for the thread to do anything.
        switch (var % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4568:
                {
                    // Log tags and messages are decoded character by character from obfuscated data.
                    short startTagKey = (short) (PcgRandom.getSeedInt() ^ 0xffffd08d);
                    // Key and step each come from a seed source XORed with a constant. The loop
                    // below shifts each input code point by a value mixed from the KeyTable entry
                    // at its index (wrapping by table length), the key, and the index times the
                    // step.
                    short startTagStep = (short) (PcgRandom.getSeedInt() ^ 0xffffc7c8);
                    int[] startTagChars = new int["".length()];
                    StringCursor startTagCursor = new StringCursor("");
                    int startTagLength = 0;
                    while (startTagCursor.hasNext()) {
                        int codePoint = startTagCursor.nextCodePoint();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.toInt(codePoint);
                        short[] table = KeyTable.TABLE;
                        startTagChars[startTagLength] = mapper.fromInt((table[startTagLength % table.length] ^ startTagKey + startTagKey + startTagLength * startTagStep) + value);
                        startTagLength++;
                    }
                    String startTag = new String(startTagChars, 0, startTagLength);
                    // Each log message starts with this string obtained from the exporter, then
                    // appends a suffix built by the same kind of per-character loop.
                    StringBuilder startMessage = new StringBuilder().append((String) ArchiveTask.dispatch211(162607, exporter));
                    short startSuffixKey = (short) (SplitMixRandom.nextInt() ^ 0x41ee);
                    short startSuffixStep = (short) (SplitMixRandom.nextInt() ^ 0x2d47);
                    int[] startSuffixChars = new int["".length()];
                    StringCursor startSuffixCursor = new StringCursor("");
                    int startSuffixLength = 0;
                    while (startSuffixCursor.hasNext()) {
                        int codePoint = startSuffixCursor.nextCodePoint();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.toInt(codePoint);
                        short[] table = KeyTable.TABLE;
                        startSuffixChars[startSuffixLength] = mapper.fromInt(value - (table[startSuffixLength % table.length] ^ startSuffixLength * startSuffixStep + startSuffixKey));
                        startSuffixLength++;
                    }
                    AppLog.trace(startTag, startMessage.append(new String(startSuffixChars, 0, startSuffixLength)).toString());
                    // Both maps are emptied at the start of every run, so figures from an earlier
                    // pass do not carry into this one.
                    exporter.fileSizes.clear();
                    exporter.ackTimes.clear();
                    // When the mode stored under Key2.DEFAULT in the exporter's context equals
                    // Mode2.AUTO, the thread does no export work. It reports ABORT and ends
                    // without touching the lock.
                    if ((Mode2) AppCheck.invoke2(21743, exporter.context, Key2.DEFAULT) == Mode2.AUTO) {
                        short skipTagKey = (short) (SeedGenerator.seedInt() ^ 0xffffbcf7);
                        int[] skipTagChars = new int["".length()];
                        StringCursor skipTagCursor = new StringCursor("");
                        int skipTagLength = 0;
                        while (skipTagCursor.hasNext()) {
                            int codePoint = skipTagCursor.nextCodePoint();
                            CharMapper mapper = CharMapper.of(codePoint);
                            skipTagChars[skipTagLength] = mapper.fromInt(mapper.toInt(codePoint) - (skipTagKey + skipTagKey + skipTagLength));
                            skipTagLength++;
                        }
                        String skipTag = new String(skipTagChars, 0, skipTagLength);
                        StringBuilder skipMessage = new StringBuilder().append((String) ArchiveTask.dispatch211(162607, exporter));
                        short skipSuffixKey = (short) (SplitMixRandom.nextInt() ^ 0x391a);
                        int[] skipSuffixChars = new int["".length()];
                        StringCursor skipSuffixCursor = new StringCursor("");
                        int skipSuffixLength = 0;
                        while (skipSuffixCursor.hasNext()) {
                            int codePoint = skipSuffixCursor.nextCodePoint();
                            CharMapper mapper = CharMapper.of(codePoint);
                            skipSuffixChars[skipSuffixLength] = mapper.fromInt((skipSuffixKey ^ skipSuffixLength) + mapper.toInt(codePoint));
                            skipSuffixLength++;
                        }
                        AppLog.fine(skipTag, skipMessage.append(new String(skipSuffixChars, 0, skipSuffixLength)).toString());
                        // ABORT is reported with the argument 2. It is followed by
                        // dispatch211(140950, exporter, null), the same closing call used by the
                        // READY and retry branches.
                        exporter.dispatch2(32562, 2, ResultCode3.ABORT);
                        ArchiveTask.dispatch211(140950, exporter, null);
                    } else {
                        if (manual) {
                            // loadState is replaced by the result of the BEGIN call and logged
                            // before it is checked, so the log line shows whatever state came
                            // back.
                            exporter.loadState = (ImportStatus) exporter.dispatch2(195111, OperationType.BEGIN);
                            short phaseTagKey = (short) (PcgRandom.getSeedInt() ^ 0xffffe073);
                            short phaseTagStep = (short) (PcgRandom.getSeedInt() ^ 0xffffffc2);
                            int[] phaseTagChars = new int["".length()];
                            StringCursor phaseTagCursor = new StringCursor("");
                            int phaseTagLength = 0;
                            while (phaseTagCursor.hasNext()) {
                                int codePoint = phaseTagCursor.nextCodePoint();
                                CharMapper mapper = CharMapper.of(codePoint);
                                phaseTagChars[phaseTagLength] = mapper.fromInt(phaseTagKey + phaseTagLength + mapper.toInt(codePoint) + phaseTagStep);
                                phaseTagLength++;
                            }
                            String phaseTag = new String(phaseTagChars, 0, phaseTagLength);
                            StringBuilder phaseMessage = new StringBuilder().append((String) ArchiveTask.dispatch211(162607, exporter));
                            short phaseSuffixKey = (short) (StateRegister.loadCachedHash() ^ 0x55d4);
                            int[] phaseSuffixChars = new int["".length()];
                            StringCursor phaseSuffixCursor = new StringCursor("");
                            int phaseSuffixLength = 0;
                            while (phaseSuffixCursor.hasNext()) {
                                int codePoint = phaseSuffixCursor.nextCodePoint();
                                CharMapper mapper = CharMapper.of(codePoint);
                                phaseSuffixChars[phaseSuffixLength] = mapper.fromInt(mapper.toInt(codePoint) - (phaseSuffixKey ^ phaseSuffixLength));
                                phaseSuffixLength++;
                            }
                            AppLog.debug(phaseTag, phaseMessage.append(new String(phaseSuffixChars, 0, phaseSuffixLength)).append(exporter.loadState).toString());
                            // A cancel seen after BEGIN ends the run with only a log line. No
                            // result is reported and the lock is never requested.
                            if (exporter.cancelled) {
                                AppLog.fine(CryptoUtil2.decodeString("", (short) (StateRegister.loadCachedHash() ^ 0x4a1e)),
                                        (String) ArchiveTask.dispatch211(162607, exporter)
                                        + CodecUtils.decryptWithKey("", (short) (SplitMixRandom.nextInt() ^ 0x38d1)));
                                return null;
                            }
                            // On READY, lastUpdate and attempts are reset to 0, and PROGRESS in
                            // fileSizes is set from attempts, so it holds 0L. The run then reports
                            // with argument 1 and returns before the lock.
                            if (exporter.loadState == ImportStatus.READY) {
                                exporter.lastUpdate = 0L;
                                exporter.attempts = 0;
                                exporter.fileSizes.put(EventType.PROGRESS, (long) exporter.attempts);
                                exporter.dispatch2(130086, 1, null);
                                ArchiveTask.dispatch211(140950, exporter, null);
                                short readyTagKey = (short) (StateRegister.loadCachedHash() ^ 0x7cfe);
                                short readyTagStep = (short) (StateRegister.loadCachedHash() ^ 0x5f3f);
                                int[] readyTagChars = new int["".length()];
                                StringCursor readyTagCursor = new StringCursor("");
                                int readyTagLength = 0;
                                while (readyTagCursor.hasNext()) {
                                    int codePoint = readyTagCursor.nextCodePoint();
                                    CharMapper mapper = CharMapper.of(codePoint);
                                    readyTagChars[readyTagLength] = mapper.fromInt(mapper.toInt(codePoint) - (readyTagKey + readyTagLength) - readyTagStep);
                                    readyTagLength++;
                                }
                                AppLog.fine(new String(readyTagChars, 0, readyTagLength),
                                        (String) ArchiveTask.dispatch211(162607, exporter)
                                        + ReflectUtil.decodeLabel("", (short) (CachedIntSource.getCachedInt() ^ 0xffffea33)));
                                return null;
                            }
                        }
                        // The LOCK request is made while holding the monitor returned by
                        // dispatch211(292655), and the UNLOCK below uses the same call. Lock and
                        // unlock requests are therefore serialised, provided that call returns the
                        // same object each time.
                        synchronized (ArchiveTask.dispatch211(292655)) {
                            ArchiveTask.dispatch211(471451, OperationType.LOCK);
                        }
                        // The Boolean from the Dispatcher9 obtained for this exporter picks the
                        // path. False releases the lock and asks for a retry; true only logs. This
                        // method sends UNLOCK only on the false path.
                        if (!(Boolean) ((Dispatcher9) ArchiveTask.dispatch211(54257, exporter)).dispatch(450154)) {
                            short retryTagKey = (short) (RandomSeeds.randomInt() ^ 0xffff82cc);
                            short retryTagStep = (short) (RandomSeeds.randomInt() ^ 0xffffcc3c);
                            int[] retryTagChars = new int["".length()];
                            StringCursor retryTagCursor = new StringCursor("");
                            int retryTagLength = 0;
                            while (retryTagCursor.hasNext()) {
                                int codePoint = retryTagCursor.nextCodePoint();
                                CharMapper mapper = CharMapper.of(codePoint);
                                retryTagChars[retryTagLength] = mapper.fromInt(mapper.toInt(codePoint) - (retryTagKey + retryTagLength) + retryTagStep);
                                retryTagLength++;
                            }
                            String retryTag = new String(retryTagChars, 0, retryTagLength);
                            StringBuilder retryMessage = new StringBuilder().append((String) ArchiveTask.dispatch211(162607, exporter));
                            short retrySuffixKey = (short) (SeedGenerator2.nextRandomInt() ^ 0x96f);
                            int[] retrySuffixChars = new int["".length()];
                            StringCursor retrySuffixCursor = new StringCursor("");
                            int retrySuffixLength = 0;
                            while (retrySuffixCursor.hasNext()) {
                                int codePoint = retrySuffixCursor.nextCodePoint();
                                CharMapper mapper = CharMapper.of(codePoint);
                                retrySuffixChars[retrySuffixLength] = mapper.fromInt(mapper.toInt(codePoint) - (retrySuffixKey + retrySuffixLength));
                                retrySuffixLength++;
                            }
                            AppLog.info(retryTag, retryMessage.append(new String(retrySuffixChars, 0, retrySuffixLength)).toString());
                            // The lock is released before the retry is reported, so it is already
                            // free when dispatch2 receives RETRY.
                            synchronized (ArchiveTask.dispatch211(292655)) {
                                ArchiveTask.dispatch211(471451, OperationType.UNLOCK);
                            }
                            // This call runs between the unlock and the RETRY report. The closing
                            // 140950 call after it matches the other reporting branches.
                            ArchiveTask.dispatch211(216788, exporter, null);
                            exporter.dispatch2(270954, 2, ResultCode3.RETRY);
                            ArchiveTask.dispatch211(140950, exporter, null);
                        } else {
                            // Path where the check returned true: only a log line is written here,
                            // nothing is reported through dispatch2, and the LOCK taken above is
                            // not released by this method.
                            AppLog.fine(CryptoUtil.decodeText("", (short) (SplitMixRandom.nextInt() ^ 0x2e52)),
                                    (String) ArchiveTask.dispatch211(162607, exporter)
                                    + KeyStream.getCachedData("", (short) (SeedGenerator.seedInt() ^ 0xffffcd30)));
                        }
                    }
                    // Every branch of this case returns null; results leave only through the
                    // exporter calls above.
                    return null;
                }
            default:
                return null;
        }
    }

    public Object invoke(int var, Object... args) {
        return execute(var, args);
    }

    @Override
    public void run() {
        // The selector is fixed. Whether it reaches case 4568 depends on the seed-derived divisor.
        execute(394664);
    }
}
