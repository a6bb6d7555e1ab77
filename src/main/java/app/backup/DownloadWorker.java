/*
 * Runs one backup download pass on its own thread, driven by a shared ArchiveTask. The pass marks
 * the shared operation state as running, walks every index and step the host's catalog reports,
 * and hands each accepted entry's file to a module obtained from the host, converting it first
 * when the catalog says so. A rejection or exception marks the state as failed and records a
 * result code. After the loop, a non-empty code other than NONE triggers removal of the host's
 * working directory and one report to the host. Cancel, stop and interrupt codes take a separate
 * report call from every other failure. Writes to the shared state happen inside a lock on an
 * object the host provides.
 */
package app.backup;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;

/**
 * Work starts only through Thread.start(), which calls run(); invoke() gives other code the same
 * dispatcher without a new thread.
 */
public class DownloadWorker extends Thread {

    /**
     * Shared task that owns the catalog, file operations and progress fields; this thread writes
     * currentType, nextType, attempts and lastUpdate on it while running.
     */
    public final ArchiveTask host;
    /**
     * Selects the mirror id passed with every file handed to the module: 2 when true, 1 when
     * false.
     */
    public final boolean fallback;

    /**
     * Only stores the two values; nothing runs until the thread is started.
     */
    public DownloadWorker(ArchiveTask host, boolean fallback) {
        this.host = host;
        this.fallback = fallback;
    }

    @Override
    public void run() {
        // The branch reached depends on the remainder computed in dispatch, so this fixed mode
        // runs the download pass only when that remainder equals 4568.
        dispatch(226706);
    }

    /**
     * Takes the remainder of mode by a divisor built from SeedGenerator.seedInt() and a constant;
     * a remainder of 4568 runs the whole pass, any other remainder returns null with no side
     * effects. The args array is accepted but not read by the case shown.
     */
    private Object dispatch(int mode, Object... args) {
        // The divisor changes with whatever SeedGenerator.seedInt() returns, so the same mode may
        // reach different cases if that value changes between calls.
        switch (mode % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4568: {
                // Builds a log tag by walking a literal's code points through CharCodec, adding a
                // key, an offset and the character's position to each code, so identical
                // characters at different positions map differently.
                short startTagKey = (short) (SeedGenerator.seedInt() ^ 0xfffffc52);
                short startTagOffset = (short) (SeedGenerator.seedInt() ^ 0xffff950c);
                int[] startTagCodes = new int["".length()];
                CodePointIterator startTagChars = new CodePointIterator("");
                int startTagLength = 0;
                while (startTagChars.hasNext()) {
                    int codePoint = startTagChars.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // startTagLength is both the write index and the per-character shift, so the
                    // array fills left to right with no gaps before the String is built from its
                    // first startTagLength entries.
                    startTagCodes[startTagLength] = codec.fromCode(startTagKey + startTagLength + codec.toCode(codePoint) + startTagOffset);
                    startTagLength++;
                }
                String startTag = new String(startTagCodes, 0, startTagLength);
                // Every log line in this method starts with the same prefix returned by the host
                // for mode 162607, so lines from one task can be grouped.
                StringBuilder startMessage = new StringBuilder().append((String) ArchiveTask.dispatch211(162607, host));
                // Same scheme as the tag, but the per-character shift is the key XORed with the
                // position and subtracted rather than added.
                short startKey = (short) (StateRegister.loadCachedHash() ^ 0x17e8);
                int[] startCodes = new int["".length()];
                CodePointIterator startChars = new CodePointIterator("");
                int startLength = 0;
                while (startChars.hasNext()) {
                    int codePoint = startChars.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    startCodes[startLength] = codec.fromCode(codec.toCode(codePoint) - (startKey ^ startLength));
                    startLength++;
                }
                // Logged before the state changes to RUNNING, so a trace line can appear even if
                // taking the lock below blocks.
                AppLog.trace(startTag, startMessage.append(new String(startCodes, 0, startLength)).toString());
                // Each state write in this method locks the object returned for mode 292655; other
                // code that reads or writes the state must use the same lock to see consistent
                // values.
                synchronized (ArchiveTask.dispatch211(292655)) {
                    ArchiveTask.dispatch211(471451, OperationType.RUNNING);
                }
                // Stays null on a run with no rejection and no exception, in which case no cleanup
                // and no final report happen at all.
                ResultCode3 errorCode2 = null;
                // Exception caught from the download loop; stays null when the loop completed
                Throwable failure = null;
                // The outer try exists only to catch throwables the inner catches do not handle,
                // such as Errors or exceptions raised inside an inner catch block, so partial
                // results are still cleaned up and reported before propagating.
                try {
                    try {
                        // Fixed once per pass, so every entry in this run goes to the same mirror.
                        int mirrorId = fallback ? 2 : 1;
                        // Called before the catalog is queried, so any setup it does on the host
                        // is done before the count below is read.
                        host.dispatch2(525552);
                        // Number of catalog indices; zero skips the loop and leaves errorCode2
                        // null, so the pass ends with only the final log line.
                        int count = ((Integer) host.catalog.invoke(65025)).intValue();
                        for (int index = 0; index < count; index++) {
                            // Each index yields an array of steps; an empty array contributes
                            // nothing.
                            EventType[] steps = (EventType[]) host.catalog.invoke(503887, index);
                            for (EventType step : steps) {
                                // Steps the catalog declines for this index are skipped silently
                                // and change neither state nor errorCode2.
                                if (((Boolean) host.catalog.invoke(59622, index, step)).booleanValue()) {
                                    // currentType is set before the host call and nextType after
                                    // it, so code inside that call sees the new current step while
                                    // nextType still holds the previous one.
                                    host.currentType = step;
                                    host.dispatch2(287210, 13, null);
                                    host.nextType = step;
                                    // Only the first file in the returned array is used; an empty
                                    // array throws ArrayIndexOutOfBoundsException, caught below as
                                    // a generic failure.
                                    File entry = ((File[]) host.catalog.invoke(298008, index, step))[0];
                                    String path = entry.getAbsolutePath();
                                    // Path log tag: each code is shifted by a ShortTable.keyTable
                                    // entry chosen by position modulo the table length, XORed with
                                    // the key plus position, so the table repeats for strings
                                    // longer than itself.
                                    short pathTagKey = (short) (RandomSeeds.randomInt() ^ 0x7f54);
                                    int[] pathTagCodes = new int["".length()];
                                    CodePointIterator pathTagChars = new CodePointIterator("");
                                    int pathTagLength = 0;
                                    while (pathTagChars.hasNext()) {
                                        int codePoint = pathTagChars.next();
                                        CharCodec codec = CharCodec.forChar(codePoint);
                                        int code = codec.toCode(codePoint);
                                        short[] table = ShortTable.keyTable;
                                        pathTagCodes[pathTagLength] = codec.fromCode(code - (table[pathTagLength % table.length] ^ pathTagKey + pathTagLength));
                                        pathTagLength++;
                                    }
                                    String pathTag = new String(pathTagCodes, 0, pathTagLength);
                                    // The message is the host prefix, a fixed text and then the
                                    // absolute path of the entry before any conversion.
                                    StringBuilder pathMessage = new StringBuilder().append((String) ArchiveTask.dispatch211(162607, host));
                                    short pathKey = (short) (ShiftSeed.current() ^ 0xffffed1f);
                                    int[] pathCodes = new int["".length()];
                                    CodePointIterator pathChars = new CodePointIterator("");
                                    int pathLength = 0;
                                    while (pathChars.hasNext()) {
                                        int codePoint = pathChars.next();
                                        CharCodec codec = CharCodec.forChar(codePoint);
                                        int code = codec.toCode(codePoint);
                                        short[] table = ShortTable.keyTable;
                                        pathCodes[pathLength] = codec.fromCode((table[pathLength % table.length] ^ pathKey + pathKey + pathLength) + code);
                                        pathLength++;
                                    }
                                    // Logs the original path; if conversion runs below, the later
                                    // module call receives a different path than the one logged
                                    // here.
                                    AppLog.debug(pathTag,
                                            pathMessage.append(new String(pathCodes, 0, pathLength))
                                                    .append(path)
                                                    .toString());
                                    // Both catalog values are longs narrowed to int, so values
                                    // beyond the int range wrap before use.
                                    host.attempts = (int) ((Long) host.catalog.invoke(297998, index, step)).longValue();
                                    int total = (int) ((Long) host.catalog.invoke(509302, index, step)).longValue();
                                    // Integer division truncates, for example total 1000 and
                                    // attempts 3 give lastUpdate 333; attempts of 0 throws
                                    // ArithmeticException, which the generic catch turns into
                                    // FAILED.
                                    host.lastUpdate = total / host.attempts;
                                    // The size log line shows total followed by lastUpdate, with
                                    // the per-attempt figure computed just above.
                                    String sizeTag = BitUtil.transformString("", (short) (SplitMixRandom.nextInt() ^ 0xffffba22), (short) (SplitMixRandom.nextInt() ^ 0xfffffa1d));
                                    StringBuilder sizeMessage = new StringBuilder().append((String) ArchiveTask.dispatch211(162607, host))
                                            .append(TextCipher.decode("", (short) (RandomSeeds.randomInt() ^ 0x6982)))
                                            .append(total);
                                    AppLog.debug(sizeTag,
                                            sizeMessage.append(MaskCipher.unmask("", (short) (SeedGenerator.seedInt() ^ 0xffff875b), (short) (SeedGenerator.seedInt() ^ 0xfffff84c)))
                                                    .append(host.lastUpdate)
                                                    .toString());
                                    // Only when the catalog reports this flag for the step is the
                                    // file converted before upload; otherwise the original path is
                                    // handed to the module.
                                    boolean exists = ((Boolean) host.catalog.invoke(292601, index, step)).booleanValue();
                                    if (exists) {
                                        // Two paths are derived from host values here before the
                                        // conversion starts.
                                        String parent = (String) ArchiveTask.dispatch211(270971, host, (String) ArchiveTask.dispatch211(119276, host));
                                        String targetFilePath = (String) ArchiveTask.dispatch211(65105, host, (String) ArchiveTask.dispatch211(352240, host) + (String) host.dispatch2(249270, entry.getName()));
                                        try {
                                            // The working directory is prepared first so
                                            // convertFile has somewhere to write its output.
                                            host.fileOps.prepare((String) ArchiveTask.dispatch211(352240, host));
                                            // Converts from the entry's path into the host's
                                            // output path, using a per-step value from the
                                            // catalog.
                                            host.convertFile(path, (String) ArchiveTask.dispatch211(401020, host), (String) host.catalog.invoke(167965, index, step));
                                            // Reassigning path makes the module call below receive
                                            // the converted file instead of the original.
                                            path = (String) ArchiveTask.dispatch211(401020, host);
                                        } catch (IOException e) {
                                            // An IOException from preparation or conversion is
                                            // logged here with its own tag, then rethrown.
                                            String convertTag = ShiftCipher.unshiftSingle("", (short) (SeedGenerator.seedInt() ^ 0xffffc22b));
                                            StringBuilder convertMessage = new StringBuilder().append((String) ArchiveTask.dispatch211(162607, host));
                                            AppLog.error(convertTag,
                                                    convertMessage.append(CodecUtils.decryptSingle("", (short) (ShiftSeed.current() ^ 0xfffffc73))).toString(),
                                                    e);
                                            // Rethrowing ends the whole loop, so one failed
                                            // conversion stops every remaining entry; the outer
                                            // IOException catch then records the result.
                                            throw e;
                                        } catch (WrappedRuntimeException e) {
                                            // Tag for a wrapped runtime failure during conversion,
                                            // built by subtracting key plus position from each
                                            // code.
                                            short convertKey = (short) (TableSeed.current() ^ 0xffff872a);
                                            int[] convertCodes = new int["".length()];
                                            CodePointIterator convertChars = new CodePointIterator("");
                                            int convertLength = 0;
                                            while (convertChars.hasNext()) {
                                                int codePoint = convertChars.next();
                                                CharCodec codec = CharCodec.forChar(codePoint);
                                                convertCodes[convertLength] = codec.fromCode(codec.toCode(codePoint) - (convertKey + convertLength));
                                                convertLength++;
                                            }
                                            String convertTag = new String(convertCodes, 0, convertLength);
                                            StringBuilder convertMessage = new StringBuilder().append((String) ArchiveTask.dispatch211(162607, host));
                                            AppLog.error(convertTag,
                                                    convertMessage.append(XorCipher.unxor("", (short) (TableSeed.current() ^ 0xffff958c))).toString(),
                                                    e);
                                            // Rethrown to the matching outer catch, which takes
                                            // the result code from the exception's cause field.
                                            throw e;
                                        }
                                    }
                                    // The module is fetched again for each accepted step rather
                                    // than once per pass.
                                    Dispatcher9 module = (Dispatcher9) ArchiveTask.dispatch211(54257, host);
                                    // Name and option strings are rebuilt for each step from the
                                    // current HashSeed and ShiftSeed values before being passed
                                    // with the path and mirror id.
                                    String nameString = CryptoUtil2.encryptWithSalt("", (short) (HashSeed.current() ^ 0x83d), (short) (HashSeed.current() ^ 0x1523));
                                    String optionString = BitUtil.transformCharString("", (short) (ShiftSeed.current() ^ 0xfffffea3), (short) (ShiftSeed.current() ^ 0xffff8879));
                                    // A false result counts as a rejection, not an exception.
                                    boolean res = ((Boolean) module.dispatch(236326, path, nameString, optionString, mirrorId)).booleanValue();
                                    // A rejection does not leave the loop: later entries are still
                                    // processed, and errorCode2 stays FAILED because nothing later
                                    // in the loop resets it.
                                    if (!res) {
                                        String rejectTag = ShiftCipher.unshift("", (short) (RandomSeeds.randomInt() ^ 0x4689), (short) (RandomSeeds.randomInt() ^ 0x63a));
                                        StringBuilder rejectMessage = new StringBuilder().append((String) ArchiveTask.dispatch211(162607, host));
                                        AppLog.info(rejectTag,
                                                rejectMessage.append(MaskCipher.unmaskPair("", (short) (RandomSeeds.randomInt() ^ 0x7462), (short) (RandomSeeds.randomInt() ^ 0x72c0)))
                                                        .toString());
                                        // The state is set to FAILED under the shared lock as soon
                                        // as any entry is rejected, even while later entries keep
                                        // running.
                                        synchronized (ArchiveTask.dispatch211(292655)) {
                                            ArchiveTask.dispatch211(471451, OperationType.FAILED);
                                        }
                                        // This is the only place inside the loop that sets
                                        // errorCode2.
                                        errorCode2 = ResultCode3.FAILED;
                                    }
                                }
                            }
                        }
                    } catch (IOException e) {
                        // Every exception path first marks the shared state FAILED under the lock,
                        // then logs, then records the code and the exception.
                        synchronized (ArchiveTask.dispatch211(292655)) {
                            ArchiveTask.dispatch211(471451, OperationType.FAILED);
                        }
                        String ioTag = TextCipher.decodeKeyed("", (short) (SeedGenerator.seedInt() ^ 0xffffdbff));
                        StringBuilder ioMessage = new StringBuilder().append((String) ArchiveTask.dispatch211(162607, host));
                        AppLog.error(ioTag,
                                ioMessage.append(XorCipher.unxor("", (short) (HashSeed.current() ^ 0x60ee))).toString(),
                                e);
                        // The code for an I/O failure comes from the host rather than being fixed;
                        // if it returns null or NONE, the later branch skips both cleanup and
                        // reporting.
                        errorCode2 = (ResultCode3) host.dispatch2(368464, new Object[]{null});
                        failure = e;
                    } catch (WrappedRuntimeException vMEx) {
                        synchronized (ArchiveTask.dispatch211(292655)) {
                            ArchiveTask.dispatch211(471451, OperationType.FAILED);
                        }
                        // Tag for the wrapped-exception log, built with the same position-indexed
                        // table scheme as the path tag.
                        short wrappedTagKey = (short) (StateRegister.loadCachedHash() ^ 0x787);
                        int[] wrappedTagCodes = new int["".length()];
                        CodePointIterator wrappedTagChars = new CodePointIterator("");
                        int wrappedTagLength = 0;
                        while (wrappedTagChars.hasNext()) {
                            int codePoint = wrappedTagChars.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            int code = codec.toCode(codePoint);
                            short[] table = ShortTable.keyTable;
                            wrappedTagCodes[wrappedTagLength] = codec.fromCode((table[wrappedTagLength % table.length] ^ wrappedTagKey + wrappedTagKey + wrappedTagLength) + code);
                            wrappedTagLength++;
                        }
                        String wrappedTag = new String(wrappedTagCodes, 0, wrappedTagLength);
                        StringBuilder wrappedMessage = new StringBuilder().append((String) ArchiveTask.dispatch211(162607, host));
                        // The message text here uses a key and an offset, both subtracted from
                        // each code along with the position.
                        short wrappedKey = (short) (RandomSeeds.randomInt() ^ 0x62ff);
                        short wrappedOffset = (short) (RandomSeeds.randomInt() ^ 0x33eb);
                        int[] wrappedCodes = new int["".length()];
                        CodePointIterator wrappedChars = new CodePointIterator("");
                        int wrappedLength = 0;
                        while (wrappedChars.hasNext()) {
                            int codePoint = wrappedChars.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            wrappedCodes[wrappedLength] = codec.fromCode(codec.toCode(codePoint) - (wrappedKey + wrappedLength) - wrappedOffset);
                            wrappedLength++;
                        }
                        AppLog.error(wrappedTag,
                                wrappedMessage.append(new String(wrappedCodes, 0, wrappedLength)).toString(),
                                vMEx);
                        // The result code is carried by the exception itself, so a wrapped cancel,
                        // stop or interrupt reaches the separate report call below.
                        errorCode2 = vMEx.cause;
                        failure = vMEx;
                    } catch (Exception e2) {
                        // Anything not caught as I/O or wrapped, including runtime errors from the
                        // loop, is handled here with a fixed FAILED code.
                        synchronized (ArchiveTask.dispatch211(292655)) {
                            ArchiveTask.dispatch211(471451, OperationType.FAILED);
                        }
                        String errorTag = TextCipher.decodeMasked("", (short) (SplitMixRandom.nextInt() ^ 0xffffc51e));
                        StringBuilder errorMessage = new StringBuilder().append((String) ArchiveTask.dispatch211(162607, host));
                        AppLog.error(errorTag,
                                errorMessage.append(CodecUtils.decryptString("", (short) (ShiftSeed.current() ^ 0xffff9f4b), (short) (ShiftSeed.current() ^ 0xffffd2c8))).toString(),
                                e2);
                        // A fixed FAILED code means this path never takes the cancel, stop or
                        // interrupt report.
                        errorCode2 = ResultCode3.FAILED;
                        failure = e2;
                    }
                } catch (Throwable e) {
                    // Cleans up and reports the result reached so far before propagating
                    if (errorCode2 != null && errorCode2 != ResultCode3.NONE) {
                        // Cleanup runs only when the host's working path is non-empty, so a pass
                        // that never set one skips deletion.
                        if (!TextUtils.isEmpty((String) ArchiveTask.dispatch211(352240, host))) {
                            try {
                                // A WrappedRuntimeException during cleanup is only logged, so the
                                // report call below still happens.
                                host.fileOps.cleanUp(new File((String) ArchiveTask.dispatch211(352240, host)), host.label);
                            } catch (WrappedRuntimeException cleanupError) {
                                // The tag for this log multiplies the position by a factor before
                                // XORing with the key.
                                short abortTagKey = (short) (SplitMixRandom.nextInt() ^ 0xffff9172);
                                short abortTagFactor = (short) (SplitMixRandom.nextInt() ^ 0xffffc4ab);
                                int[] abortTagCodes = new int["".length()];
                                CodePointIterator abortTagChars = new CodePointIterator("");
                                int abortTagLength = 0;
                                while (abortTagChars.hasNext()) {
                                    int codePoint = abortTagChars.next();
                                    CharCodec codec = CharCodec.forChar(codePoint);
                                    abortTagCodes[abortTagLength] = codec.fromCode(codec.toCode(codePoint) - (abortTagLength * abortTagFactor ^ abortTagKey));
                                    abortTagLength++;
                                }
                                AppLog.error(new String(abortTagCodes, 0, abortTagLength),
                                        (String) ArchiveTask.dispatch211(162607, host)
                                                + MaskCipher.unmaskPair("", (short) (HashSeed.current() ^ 0x1fd4), (short) (HashSeed.current() ^ 0x3a9c)),
                                        cleanupError);
                            }
                        }
                        // Cancel, stop and interrupt go to one host call with 6; all other codes
                        // go to another with 5.
                        if (errorCode2 != ResultCode3.CANCELLED && errorCode2 != ResultCode3.STOPPED && errorCode2 != ResultCode3.INTERRUPTED) {
                            host.dispatch2(536438, 5, errorCode2);
                        } else {
                            host.dispatch2(411824, 6, errorCode2);
                        }
                    }
                    // Rethrown after reporting, so the thread ends with the original throwable.
                    throw e;
                }
                // Only one branch below runs, chosen by the caught exception's type; each repeats
                // the same cleanup and report pattern with its own log text.
                if (failure == null) {
                    // Success with a rejection lands here: failure is null but errorCode2 is
                    // FAILED, so the directory is removed and a failure is reported.
                    if (errorCode2 != null && errorCode2 != ResultCode3.NONE) {
                        if (!TextUtils.isEmpty((String) ArchiveTask.dispatch211(352240, host))) {
                            try {
                                // Deletion is passed the host's label along with the directory.
                                host.fileOps.cleanUp(new File((String) ArchiveTask.dispatch211(352240, host)), host.label);
                            } catch (WrappedRuntimeException e) {
                                // Tag and message for a failed cleanup after a loop that raised no
                                // exception.
                                String cleanupTag = XorCipher.unxorPair("", (short) (SeedGenerator.seedInt() ^ 0xffff84c3), (short) (SeedGenerator.seedInt() ^ 0xfffff3e0));
                                StringBuilder cleanupMessage = new StringBuilder().append((String) ArchiveTask.dispatch211(162607, host));
                                short cleanupKey = (short) (RandomSeeds.randomInt() ^ 0x4701);
                                int[] cleanupCodes = new int["".length()];
                                CodePointIterator cleanupChars = new CodePointIterator("");
                                int cleanupLength = 0;
                                while (cleanupChars.hasNext()) {
                                    int codePoint = cleanupChars.next();
                                    CharCodec codec = CharCodec.forChar(codePoint);
                                    cleanupCodes[cleanupLength] = codec.fromCode(codec.toCode(codePoint) - (cleanupKey + cleanupKey + cleanupLength));
                                    cleanupLength++;
                                }
                                AppLog.error(cleanupTag,
                                        cleanupMessage.append(new String(cleanupCodes, 0, cleanupLength)).toString(),
                                        e);
                            }
                        }
                        // Uses different host call modes from the exception branches, so reports
                        // without a caught exception can be told apart by the host.
                        if (errorCode2 != ResultCode3.CANCELLED && errorCode2 != ResultCode3.STOPPED && errorCode2 != ResultCode3.INTERRUPTED) {
                            host.dispatch2(113834, 5, errorCode2);
                        } else {
                            host.dispatch2(471422, 6, errorCode2);
                        }
                    }
                } else if (failure instanceof IOException) {
                    // Reached after an IOException; cleanup and reporting depend on the code the
                    // host returned for it.
                    if (errorCode2 != null && errorCode2 != ResultCode3.NONE) {
                        if (!TextUtils.isEmpty((String) ArchiveTask.dispatch211(352240, host))) {
                            try {
                                host.fileOps.cleanUp(new File((String) ArchiveTask.dispatch211(352240, host)), host.label);
                            } catch (WrappedRuntimeException e) {
                                AppLog.error(ShiftCipher.unshiftSingle("", (short) (SplitMixRandom.nextInt() ^ 0xffffc608)),
                                        (String) ArchiveTask.dispatch211(162607, host)
                                                + CodecUtils.decryptSingle("", (short) (SplitMixRandom.nextInt() ^ 0xffff9e84)),
                                        e);
                            }
                        }
                        // Same split as the other branches, written with the condition reversed:
                        // the cancel, stop and interrupt group gets 6, everything else 5.
                        if (errorCode2 == ResultCode3.CANCELLED || errorCode2 == ResultCode3.STOPPED || errorCode2 == ResultCode3.INTERRUPTED) {
                            host.dispatch2(357644, 6, errorCode2);
                        } else {
                            host.dispatch2(536438, 5, errorCode2);
                        }
                    }
                } else if (failure instanceof WrappedRuntimeException) {
                    // Reached after a WrappedRuntimeException, where the code is the one the
                    // exception carried.
                    if (errorCode2 != null && errorCode2 != ResultCode3.NONE) {
                        if (!TextUtils.isEmpty((String) ArchiveTask.dispatch211(352240, host))) {
                            try {
                                host.fileOps.cleanUp(new File((String) ArchiveTask.dispatch211(352240, host)), host.label);
                            } catch (WrappedRuntimeException e5) {
                                String cleanupTag = TextCipher.decode("", (short) (HashSeed.current() ^ 0x3653));
                                StringBuilder cleanupMessage = new StringBuilder().append((String) ArchiveTask.dispatch211(162607, host));
                                // The cleanup-failure message here subtracts key plus position and
                                // adds an offset to each code.
                                short cleanupKey = (short) (SplitMixRandom.nextInt() ^ 0xffffbf47);
                                short cleanupOffset = (short) (SplitMixRandom.nextInt() ^ 0xffffd4c2);
                                int[] cleanupCodes = new int["".length()];
                                CodePointIterator cleanupChars = new CodePointIterator("");
                                int cleanupLength = 0;
                                while (cleanupChars.hasNext()) {
                                    int codePoint = cleanupChars.next();
                                    CharCodec codec = CharCodec.forChar(codePoint);
                                    cleanupCodes[cleanupLength] = codec.fromCode(codec.toCode(codePoint) - (cleanupKey + cleanupLength) + cleanupOffset);
                                    cleanupLength++;
                                }
                                AppLog.error(cleanupTag,
                                        cleanupMessage.append(new String(cleanupCodes, 0, cleanupLength)).toString(),
                                        e5);
                            }
                        }
                        if (errorCode2 == ResultCode3.CANCELLED || errorCode2 == ResultCode3.STOPPED || errorCode2 == ResultCode3.INTERRUPTED) {
                            host.dispatch2(357644, 6, errorCode2);
                        } else {
                            host.dispatch2(536438, 5, errorCode2);
                        }
                    }
                } else {
                    // Reached after any other exception, where errorCode2 is FAILED, so the 5
                    // report call is the one taken.
                    if (errorCode2 != null && errorCode2 != ResultCode3.NONE) {
                        if (!TextUtils.isEmpty((String) ArchiveTask.dispatch211(352240, host))) {
                            try {
                                host.fileOps.cleanUp(new File((String) ArchiveTask.dispatch211(352240, host)), host.label);
                            } catch (WrappedRuntimeException e6) {
                                // Tag uses the key XORed with the position, subtracted from each
                                // code.
                                short cleanupTagKey = (short) (SeedGenerator.seedInt() ^ 0xffffff75);
                                int[] cleanupTagCodes = new int["".length()];
                                CodePointIterator cleanupTagChars = new CodePointIterator("");
                                int cleanupTagLength = 0;
                                while (cleanupTagChars.hasNext()) {
                                    int codePoint = cleanupTagChars.next();
                                    CharCodec codec = CharCodec.forChar(codePoint);
                                    cleanupTagCodes[cleanupTagLength] = codec.fromCode(codec.toCode(codePoint) - (cleanupTagKey ^ cleanupTagLength));
                                    cleanupTagLength++;
                                }
                                String cleanupTag = new String(cleanupTagCodes, 0, cleanupTagLength);
                                StringBuilder cleanupMessage = new StringBuilder().append((String) ArchiveTask.dispatch211(162607, host));
                                // Message uses the position-indexed key table, as the path tag
                                // does.
                                short cleanupKey = (short) (ShiftSeed.current() ^ 0xffffb70d);
                                int[] cleanupCodes = new int["".length()];
                                CodePointIterator cleanupChars = new CodePointIterator("");
                                int cleanupLength = 0;
                                while (cleanupChars.hasNext()) {
                                    int codePoint = cleanupChars.next();
                                    CharCodec codec = CharCodec.forChar(codePoint);
                                    int code = codec.toCode(codePoint);
                                    short[] table = ShortTable.keyTable;
                                    cleanupCodes[cleanupLength] = codec.fromCode(code - (table[cleanupLength % table.length] ^ cleanupKey + cleanupLength));
                                    cleanupLength++;
                                }
                                AppLog.error(cleanupTag,
                                        cleanupMessage.append(new String(cleanupCodes, 0, cleanupLength)).toString(),
                                        e6);
                            }
                        }
                        // The condition is false here because this branch's code is FAILED, so
                        // only the 5 call runs.
                        if (errorCode2 == ResultCode3.CANCELLED || errorCode2 == ResultCode3.STOPPED || errorCode2 == ResultCode3.INTERRUPTED) {
                            host.dispatch2(357644, 6, errorCode2);
                        } else {
                            host.dispatch2(536438, 5, errorCode2);
                        }
                    }
                }
                // Runs after every path that did not rethrow, including success with nothing
                // reported.
                AppLog.fine(
                        CryptoUtil2.encryptWithSalt("", (short) (ShiftSeed.current() ^ 0xffffa680), (short) (ShiftSeed.current() ^ 0xfffff738)),
                        (String) ArchiveTask.dispatch211(162607, host)
                                + BitUtil.transformCharString("", (short) (KeySeed.nextSeedInt() ^ 0x60c2), (short) (KeySeed.nextSeedInt() ^ 0x464)));
                // The pass yields no value; callers of invoke get null for this case as for
                // unknown modes.
                return null;
            }
            // Any other remainder does nothing.
            default:
                return null;
        }
    }

    /**
     * Public entry to the same dispatcher; it runs on the caller's thread, not on this worker's
     * thread.
     */
    public Object invoke(int mode, Object... args) {
        return dispatch(mode, args);
    }
}
