/*
 * Takes callbacks from an export or import run and turns each one into updates on the ArchiveTask
 * it was built with. Each typed callback passes a fixed constant and its boxed arguments to
 * dispatchEvent. The remainder of that constant by a seeded divisor picks a case, and labels not
 * handled there go on to dispatchCallback. The cases set counters, result codes and paths on the
 * task, report status through manager.dispatch2, and set the task's global operation type back to
 * IDLE under a lock when an operation ends, except where a compressed run breaks out early after
 * scheduling a delay. Log tags and messages are rebuilt at run time around each step.
 */
package app.backup;

import android.content.ComponentName;
import android.text.TextUtils;

import java.io.File;
import java.util.Iterator;

/**
 * Has no state of its own apart from the task reference, so every counter and result these
 * callbacks touch lives on the task. Calls from different threads coordinate only through the lock
 * objects ArchiveTask hands out, never through anything in this class.
 */
public class DocomoTransferListener implements BackupProgressListener {

    /**
     * Target of every state change here. Its fields are read and written with no synchronization
     * of their own, except where a case enters one of ArchiveTask's lock objects.
     */
    public final ArchiveTask manager;

    /**
     * Stores the task as given. A null task is not rejected here; it fails only at the first field
     * or method access a case makes on it.
     */
    public DocomoTransferListener(ArchiveTask manager) {
        this.manager = manager;
    }

    // Each loop of the form "while (reader.hasNext())" rebuilds an embedded string from its encoded code points.
    private Object dispatchEvent(int method, Object... args) {
        // Each public callback passes one fixed constant. Reducing it by the divisor built from
        // SeedSource.seed() gives the case label, so changing a callback's constant or the
        // constant in this divisor sends that callback to a different handler. The divisor is
        // recomputed on every call. Only label 3975, which reads a ComponentName from args[0], is
        // handled in this method.
        int code = method % (0x5404debf ^ SeedSource.seed());
        switch (code) {
            case 3975: {
                ComponentName name = (ComponentName) args[0];
                String tag = TextDecoder.unmask("", (short) (MaskSource.mask() ^ 0xfffff6ff), (short) (MaskSource.mask() ^ 0xffffa77e));
                // Messages in this case start with the string callStatic(162607, manager) returns
                // for the task, whereas the handlers in dispatchCallback start theirs with
                // getCacheDir(manager).
                StringBuilder message = new StringBuilder().append((String) ArchiveTask.callStatic(162607, manager));
                // In the loop below, + binds tighter than ^ and * tighter than +, so each shift is
                // keys[i % keys.length] ^ ((i * suffixStep) + suffixKey). The table index wraps
                // with i, so text longer than the table reuses its entries from the start. Each
                // short key is a runtime value XOR a constant, truncated to 16 bits and
                // sign-extended again when used in int arithmetic.
                short suffixKey = (short) (SaltSource.salt() ^ 0x67bf);
                short suffixStep = (short) (SaltSource.salt() ^ 0x7905);
                // The buffer is sized by the literal's char count, which is never smaller than its
                // code-point count. So the index stays in range as long as the reader yields one
                // value per code point, and new String(chars, 0, length) then takes only the
                // filled prefix.
                int[] suffixChars = new int["".length()];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int codePoint = suffixReader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int offset = codec.toOffset(codePoint);
                    short[] keys = KeyTable.keys;
                    // Example with made-up inputs: at i = 2, with suffixStep 5 and suffixKey 7,
                    // the right operand is 2*5+7 = 17. That is XORed with the table entry, the
                    // result is subtracted from the code point's offset, and fromOffset maps the
                    // difference back to a character.
                    suffixChars[suffixLength] = codec.fromOffset(offset - (keys[suffixLength % keys.length] ^ suffixLength * suffixStep + suffixKey));
                    suffixLength++;
                }
                AppLog.trace(tag, message.append(new String(suffixChars, 0, suffixLength)).toString());
                // The whole state switch runs while holding the object callStatic(292655) returns.
                // Any other code that changes the operation type under that same object waits
                // until the reset at the end of this block.
                synchronized ((Object) ArchiveTask.callStatic(292655)) {
                    short stateTagKey = (short) (MaskSource.mask() ^ 0xffff8e2f);
                    int[] stateTagChars = new int["".length()];
                    CodePointReader stateTagReader = new CodePointReader("");
                    int stateTagLength = 0;
                    while (stateTagReader.hasNext()) {
                        int codePoint = stateTagReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        // Here the shift is key + key + i, so with a key of 10 the first three
                        // characters move down by 20, 21 and 22.
                        stateTagChars[stateTagLength] = codec.fromOffset(codec.toOffset(codePoint) - (stateTagKey + stateTagKey + stateTagLength));
                        stateTagLength++;
                    }
                    // Logs the task name and the operation type that is active when this callback
                    // arrives. The switch below branches on a fresh read of that type.
                    AppLog.debug(new String(stateTagChars, 0, stateTagLength),
                            (String) ArchiveTask.callStatic(162607, manager)
                                    + LabelDecoder.decode("", (short) (NoiseSource.noise() ^ 0xffff9118)) + (OperationType) ArchiveTask.callStatic(103026));
                    // Every in-progress branch reports this same ERROR result. Between branches,
                    // only the dispatch constant and the small integer passed as the second
                    // argument to dispatch2 change, and that integer is interpreted by the
                    // receiving method.
                    ResultCode3 error = ResultCode3.ERROR;
                    switch ((OperationType) ArchiveTask.callStatic(103026)) {
                        case EXPORT: {
                            manager.dispatch2(195102, 3, error);
                            break;
                        }
                        case BEGIN: {
                            manager.dispatch2(146340, 2, error);
                            break;
                        }
                        // If the flag queried through callStatic(254732) is set,
                        // callStatic(363093, manager, false) clears it and the run is marked
                        // cancelled before ERROR is reported. So the receiver of dispatch2 already
                        // sees cancelled == true. The boolean the clearing call returns is unboxed
                        // and dropped.
                        case STARTED: {
                            if ((Boolean) ArchiveTask.callStatic(254732, manager)) {
                                ((Boolean) ArchiveTask.callStatic(363093, manager, false)).booleanValue();
                                manager.cancelled = true;
                            }
                            manager.dispatch2(227610, 11, error);
                            break;
                        }
                        case RUNNING: {
                            manager.dispatch2(444332, 5, error);
                            break;
                        }
                        // Resets the per-item counters. attempts goes to 0 and is stored as 0L
                        // under DOCOMO_ACCOUNT in fileSizes; the (long) cast widens the int so the
                        // map receives a Long. Unlike the running branches, dispatch2 gets a null
                        // result here instead of ERROR.
                        case LOCK: {
                            manager.loadState = ImportStatus.DISCONNECTED;
                            manager.lastUpdate = 0L;
                            manager.attempts = 0;
                            manager.fileSizes.put(EventType.DOCOMO_ACCOUNT, (long) manager.attempts);
                            manager.dispatch2(254700, 1, null);
                            break;
                        }
                        // Only the load state changes here. attempts, lastUpdate and the stored
                        // sizes keep their values.
                        case LOAD: {
                            manager.loadState = ImportStatus.DISCONNECTED;
                            manager.dispatch2(173432, 2, null);
                            break;
                        }
                        // Marks the load state disconnected and hands the task to
                        // callStatic(195124). This branch makes no status dispatch of its own.
                        case DEFAULT: {
                            manager.loadState = ImportStatus.DISCONNECTED;
                            ArchiveTask.callStatic(195124, manager);
                            break;
                        }
                        // Any other operation type, IDLE included, changes nothing in the switch.
                        // The two calls after it still run for every type.
                        default:
                            break;
                    }
                    // Both calls run inside the lock for every operation type, so another holder
                    // of that lock sees the branch's state change and the IDLE assignment through
                    // callStatic(471451) together.
                    ArchiveTask.callStatic(216788, manager, null);
                    OperationType previous = (OperationType) ArchiveTask.callStatic(471451, OperationType.IDLE);
                }
                // Runs after the lock is released, by which point the operation type has already
                // been set back to IDLE.
                Thread thread = (Thread) ArchiveTask.callStatic(140950, manager, null);
                short endTagKey = (short) (TweakSource.tweak() ^ 0x279d);
                short endTagStep = (short) (TweakSource.tweak() ^ 0x4d59);
                int[] endTagChars = new int["".length()];
                CodePointReader endTagReader = new CodePointReader("");
                int endTagLength = 0;
                while (endTagReader.hasNext()) {
                    int codePoint = endTagReader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    // Here the key, the step and the index are all added to the offset, so each
                    // character shifts one further than the one before it.
                    endTagChars[endTagLength] = codec.fromOffset(endTagKey + endTagLength + codec.toOffset(codePoint) + endTagStep);
                    endTagLength++;
                }
                String endTag = new String(endTagChars, 0, endTagLength);
                StringBuilder endMessage = new StringBuilder().append((String) ArchiveTask.callStatic(162607, manager));
                short endSuffixKey = (short) (NoiseSource.noise() ^ 0xfffff9a4);
                int[] endSuffixChars = new int["".length()];
                CodePointReader endSuffixReader = new CodePointReader("");
                int endSuffixLength = 0;
                while (endSuffixReader.hasNext()) {
                    int codePoint = endSuffixReader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    endSuffixChars[endSuffixLength] = codec.fromOffset(codec.toOffset(codePoint) - (endSuffixKey ^ endSuffixLength));
                    endSuffixLength++;
                }
                AppLog.fine(endTag, endMessage.append(new String(endSuffixChars, 0, endSuffixLength)).toString());
                // This case always returns null, so a caller of dispatch gets no value from it.
                return null;
            }
            default:
                // Passes the already reduced label, not the original constant. dispatchCallback
                // reduces it again with the same divisor, and that second reduction leaves the
                // label unchanged.
                return dispatchCallback(code, args);
        }
    }

    /**
     * Holds the remaining handlers, chosen by the same remainder. A catch-all around the whole
     * switch rethrows any Throwable unchanged through sneakyThrow, so checked exceptions from the
     * file operations escape even though the method declares none. Only failures caught by a
     * case's own try block are turned into result codes.
     */
    private Object dispatchCallback(int code, Object... args) {
        try {
            // Java's % keeps the dividend's sign and returns a value smaller in magnitude than the
            // divisor, so reducing an already reduced label gives the same label back. For
            // example, 3776 % d is 3776 for any d larger than 3776 in magnitude.
            switch (code % (0x5404debf ^ SeedSource.seed())) {
                case 3776: {
                    // The int argument arrives boxed. A non-Integer first argument fails with
                    // ClassCastException and a null one with NullPointerException on unboxing; the
                    // outer catch rethrows either one.
                    int errorCode = (Integer) args[0];
                    String tag = NameDecoder.decode("", (short) (MaskSource.mask() ^ 0xffffa4c8));
                    StringBuilder message = new StringBuilder().append((String) ArchiveTask.callStatic(162607, this.manager));
                    short suffixKey = (short) (MaskSource.mask() ^ 0xfffffbde);
                    int[] suffixChars = new int["".length()];
                    CodePointReader suffixReader = new CodePointReader("");
                    int suffixLength = 0;
                    while (suffixReader.hasNext()) {
                        int codePoint = suffixReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        // Here the shift is key ^ i added to the offset, so the index toggles low
                        // bits of the key instead of stepping by one. With a key of 8, positions 0
                        // to 3 shift by 8, 9, 10 and 11, while position 8 shifts by 0.
                        suffixChars[suffixLength] = codec.fromOffset((suffixKey ^ suffixLength) + codec.toOffset(codePoint));
                        suffixLength++;
                    }
                    AppLog.trace(tag, message.append(new String(suffixChars, 0, suffixLength)).toString());
                    // Result mapping, directory handling and status dispatch all happen while
                    // holding the object from callStatic(292655). File registration further down
                    // runs without it.
                    synchronized ((Object) ArchiveTask.callStatic(292655)) {
                        // Only an EXPORT or RUNNING operation gets a mapped result. For any other
                        // type, the block just sets the operation type back to IDLE.
                        if ((OperationType) ArchiveTask.callStatic(103026) == OperationType.EXPORT) {
                            // For an export, 1 becomes INTERRUPTED, 2 REJECTED, 3 UNAVAILABLE and
                            // 4 IO_ERROR. 0 and any other value, negative ones included, become
                            // ERROR. For example, errorCode 3 passes the first three tests and
                            // lands on UNAVAILABLE.
                            if (errorCode != 0) {
                                if (errorCode != 1) {
                                    if (errorCode != 2) {
                                        if (errorCode != 3) {
                                            if (errorCode != 4) {
                                                this.manager.result = ResultCode3.ERROR;
                                            } else {
                                                this.manager.result = ResultCode3.IO_ERROR;
                                            }
                                        } else {
                                            this.manager.result = ResultCode3.UNAVAILABLE;
                                        }
                                    } else {
                                        this.manager.result = ResultCode3.REJECTED;
                                    }
                                } else {
                                    this.manager.result = ResultCode3.INTERRUPTED;
                                }
                            } else {
                                this.manager.result = ResultCode3.ERROR;
                            }
                            // Only an interrupted export enters this recovery block; every other
                            // mapped result goes straight to the dispatch after it. A null appId
                            // makes the File constructor throw NullPointerException, which the
                            // catch below turns into IO_ERROR.
                            if (this.manager.result == ResultCode3.INTERRUPTED) {
                                File file = new File(this.manager.appId);
                                try {
                                    // The appId path is handled in one of three ways. If it is
                                    // missing, it is created as a directory. If it exists but is
                                    // not a directory, it is first passed to matchesName and then
                                    // created as a directory. If it is already a directory,
                                    // nothing is created and only a log line is written.
                                    if (!file.exists()) {
                                        this.manager.fileOps.createDirectory(file.getAbsolutePath());
                                    } else if (!file.isDirectory()) {
                                        ArchiveTask.matchesName(this.manager, file.getAbsolutePath());
                                        this.manager.fileOps.createDirectory(file.getAbsolutePath());
                                    } else {
                                        AppLog.debug(MessageDecoder.unmask("", (short) (ShiftSource.shift() ^ 0x52b8), (short) (ShiftSource.shift() ^ 0x22f7)),
                                                ArchiveTask.getCacheDir(this.manager)
                                                        + TextDecoder.unpad("", (short) (OffsetSource.offset() ^ 0xfffff13c)));
                                    }
                                    // When flushed is set, every entry listFiles returns for appId
                                    // is passed to matchesName. outputPath is passed to it
                                    // afterwards either way.
                                    if (this.manager.flushed) {
                                        for (File child : this.manager.listFiles(this.manager.appId)) {
                                            ArchiveTask.matchesName(this.manager, child.getPath());
                                        }
                                    }
                                    ArchiveTask.matchesName(this.manager, this.manager.outputPath);
                                    AppLog.debug(TagDecoder.decode("", (short) (SeedSource.seed() ^ 0xffffef5b)),
                                            ArchiveTask.getCacheDir(this.manager) + MessageDecoder.decode("", (short) (PadSource.pad() ^ 0x7353)));
                                    // completed is assigned on the non-compressed path and in the
                                    // catch below. The successful compressed path never reaches
                                    // the check that reads it, because it breaks out first.
                                    boolean completed;
                                    if (this.manager.compressed) {
                                        // For compressed output, outputPath is rebuilt as appId
                                        // plus the suffix dispatch2(406401) derives from
                                        // lastResult and retryCount when the Long returned for
                                        // DOCOMO_ACCOUNT differs from retryCount. Example: a
                                        // stored 12 against a retryCount of 9 rebuilds the path,
                                        // while 12 against 12 keeps the old one.
                                        if (((Long) this.manager.dispatch2(196375, EventType.DOCOMO_ACCOUNT)).longValue() != this.manager.retryCount) {
                                            this.manager.outputPath = this.manager.appId + (String) this.manager.dispatch2(406401, this.manager.lastResult, (long) this.manager.retryCount);
                                        }
                                        try {
                                            // If scheduleDelay returns normally, the break after
                                            // the log leaves the whole case at once and releases
                                            // the lock on the way out. The result dispatch, the
                                            // counter copies, the start call, the IDLE reset, file
                                            // registration and the final result = null are all
                                            // skipped on this path.
                                            ArchiveTask.scheduleDelay(this.manager, this.manager.retryCount);
                                            short doneTagKey = (short) (TweakSource.tweak() ^ 0x5fd9);
                                            short doneTagStep = (short) (TweakSource.tweak() ^ 0x1576);
                                            int[] doneTagChars = new int["".length()];
                                            CodePointReader doneTagReader = new CodePointReader("");
                                            int doneTagLength = 0;
                                            while (doneTagReader.hasNext()) {
                                                int codePoint = doneTagReader.next();
                                                GlyphCodec codec = GlyphCodec.of(codePoint);
                                                doneTagChars[doneTagLength] = codec.fromOffset(codec.toOffset(codePoint) - (doneTagKey + doneTagLength) - doneTagStep);
                                                doneTagLength++;
                                            }
                                            String doneTag = new String(doneTagChars, 0, doneTagLength);
                                            StringBuilder doneMessage = new StringBuilder().append(ArchiveTask.getCacheDir(this.manager));
                                            short doneSuffixKey = (short) (SaltSource.salt() ^ 0x2da7);
                                            int[] doneSuffixChars = new int["".length()];
                                            CodePointReader doneSuffixReader = new CodePointReader("");
                                            int doneSuffixLength = 0;
                                            while (doneSuffixReader.hasNext()) {
                                                int codePoint = doneSuffixReader.next();
                                                GlyphCodec codec = GlyphCodec.of(codePoint);
                                                doneSuffixChars[doneSuffixLength] = codec.fromOffset(doneSuffixKey + doneSuffixKey + doneSuffixKey + doneSuffixLength + codec.toOffset(codePoint));
                                                doneSuffixLength++;
                                            }
                                            AppLog.fine(doneTag, doneMessage.append(new String(doneSuffixChars, 0, doneSuffixLength)).toString());
                                            break;
                                        } catch (WrappedRuntimeException wrapped) {
                                            AppLog.warnWithThrowable(TextDecoder.unshift("", (short) (MaskSource.mask() ^ 0xffff88b5),
                                                            (short) (MaskSource.mask() ^ 0xffff9997)),
                                                    ArchiveTask.getCacheDir(this.manager)
                                                            + LabelDecoder.restore("", (short) (NoiseSource.noise() ^ 0xffffc6ee)), wrapped);
                                            this.manager.result = wrapped.cause;
                                            completed = false;
                                        }
                                    } else {
                                        // Without compression, completion is a Boolean from
                                        // fileOps.dispatch(65026) with the task's tag and
                                        // outputPath. A null return fails on unboxing with
                                        // NullPointerException, which the enclosing catch records
                                        // as IO_ERROR.
                                        completed = (Boolean) this.manager.fileOps.dispatch(65026, ArchiveTask.getTag(this.manager), this.manager.outputPath);
                                    }
                                    // On the non-compressed path result is still INTERRUPTED at
                                    // this point, so a false return only logs and leaves it
                                    // INTERRUPTED. IO_ERROR is filled in only when the wrapped
                                    // cause left no decided result.
                                    if (!completed) {
                                        short failTagKey = (short) (OffsetSource.offset() ^ 0xffffd7a7);
                                        int[] failTagChars = new int["".length()];
                                        CodePointReader failTagReader = new CodePointReader("");
                                        int failTagLength = 0;
                                        while (failTagReader.hasNext()) {
                                            int codePoint = failTagReader.next();
                                            GlyphCodec codec = GlyphCodec.of(codePoint);
                                            failTagChars[failTagLength] = codec.fromOffset(failTagKey + failTagKey + failTagLength + codec.toOffset(codePoint));
                                            failTagLength++;
                                        }
                                        String failTag = new String(failTagChars, 0, failTagLength);
                                        StringBuilder failMessage = new StringBuilder().append(ArchiveTask.getCacheDir(this.manager));
                                        short failSuffixKey = (short) (NoiseSource.noise() ^ 0xffffcbc4);
                                        int[] failSuffixChars = new int["".length()];
                                        CodePointReader failSuffixReader = new CodePointReader("");
                                        int failSuffixLength = 0;
                                        while (failSuffixReader.hasNext()) {
                                            int codePoint = failSuffixReader.next();
                                            GlyphCodec codec = GlyphCodec.of(codePoint);
                                            failSuffixChars[failSuffixLength] = codec.fromOffset(failSuffixKey + failSuffixLength + codec.toOffset(codePoint));
                                            failSuffixLength++;
                                        }
                                        AppLog.info(failTag, failMessage.append(new String(failSuffixChars, 0, failSuffixLength)).toString());
                                        if (this.manager.result == null || this.manager.result == ResultCode3.PENDING) {
                                            this.manager.result = ResultCode3.IO_ERROR;
                                        }
                                    }
                                } catch (Exception e) {
                                    String errorTag = MessageDecoder.restore("", (short) (SeedSource.seed() ^ 0xffffff44));
                                    StringBuilder errorMessage = new StringBuilder().append(ArchiveTask.getCacheDir(this.manager));
                                    short errorSuffixKey = (short) (NoiseSource.noise() ^ 0xffffb8a1);
                                    short errorSuffixStep = (short) (NoiseSource.noise() ^ 0xffffcb98);
                                    int[] errorSuffixChars = new int["".length()];
                                    CodePointReader errorSuffixReader = new CodePointReader("");
                                    int errorSuffixLength = 0;
                                    while (errorSuffixReader.hasNext()) {
                                        int codePoint = errorSuffixReader.next();
                                        GlyphCodec codec = GlyphCodec.of(codePoint);
                                        errorSuffixChars[errorSuffixLength] = codec.fromOffset(errorSuffixKey + errorSuffixLength + codec.toOffset(codePoint) - errorSuffixStep);
                                        errorSuffixLength++;
                                    }
                                    AppLog.error(errorTag, errorMessage.append(new String(errorSuffixChars, 0, errorSuffixLength)).toString(), e);
                                    this.manager.result = ResultCode3.IO_ERROR;
                                }
                            }
                            // Reports the final export result, then copies attempts into
                            // retryCount and lastUpdate into fileLength. Example: errorCode 2
                            // gives REJECTED, skips recovery, is dispatched here, and, because it
                            // is not INTERRUPTED, is followed by dispatch2(178810) and then
                            // ArchiveTask.start.
                            this.manager.dispatch2(124668, 3, this.manager.result);
                            this.manager.retryCount = this.manager.attempts;
                            this.manager.fileLength = this.manager.lastUpdate;
                            short resultTagKey = (short) (ShiftSource.shift() ^ 0x710d);
                            short resultTagStep = (short) (ShiftSource.shift() ^ 0x679c);
                            int[] resultTagChars = new int["".length()];
                            CodePointReader resultTagReader = new CodePointReader("");
                            int resultTagLength = 0;
                            while (resultTagReader.hasNext()) {
                                int codePoint = resultTagReader.next();
                                GlyphCodec codec = GlyphCodec.of(codePoint);
                                // * binds tighter than ^, so (i * step) ^ key is taken first and
                                // the offset is added to that result.
                                resultTagChars[resultTagLength] = codec.fromOffset((resultTagLength * resultTagStep ^ resultTagKey) + codec.toOffset(codePoint));
                                resultTagLength++;
                            }
                            String resultTag = new String(resultTagChars, 0, resultTagLength);
                            StringBuilder resultMessage = new StringBuilder().append(ArchiveTask.getCacheDir(this.manager));
                            short resultSuffixKey = (short) (PadSource.pad() ^ 0x6f1e);
                            short resultSuffixStep = (short) (PadSource.pad() ^ 0x600a);
                            int[] resultSuffixChars = new int["".length()];
                            CodePointReader resultSuffixReader = new CodePointReader("");
                            int resultSuffixLength = 0;
                            while (resultSuffixReader.hasNext()) {
                                int codePoint = resultSuffixReader.next();
                                GlyphCodec codec = GlyphCodec.of(codePoint);
                                resultSuffixChars[resultSuffixLength] = codec.fromOffset(codec.toOffset(codePoint) - (resultSuffixLength * resultSuffixStep ^ resultSuffixKey));
                                resultSuffixLength++;
                            }
                            AppLog.notice(resultTag, resultMessage.append(new String(resultSuffixChars, 0, resultSuffixLength)).toString());
                            // An interrupted export is reported a second time through
                            // dispatch2(108414). Every other result is followed by the no-argument
                            // dispatch2(178810).
                            if (this.manager.result == ResultCode3.INTERRUPTED) {
                                this.manager.dispatch2(108414, 4, this.manager.result);
                            } else {
                                this.manager.dispatch2(178810);
                            }
                            ArchiveTask.start(this.manager);
                        } else if (ArchiveTask.getOperationType() == OperationType.RUNNING) {
                            if (errorCode != 0) {
                                if (errorCode != 1) {
                                    if (errorCode != 5) {
                                        if (errorCode != 6) {
                                            this.manager.result = ResultCode3.ERROR;
                                        } else {
                                            this.manager.result = ResultCode3.REJECTED;
                                        }
                                    } else {
                                        this.manager.result = ResultCode3.IO_ERROR;
                                    }
                                } else {
                                    this.manager.result = ResultCode3.INTERRUPTED;
                                }
                            } else {
                                this.manager.result = ResultCode3.ERROR;
                            }
                            // Unlike the export branch, there is no file recovery and no start
                            // call. The result is dispatched and the counters copied, and a
                            // further dispatch through dispatch2(314300) follows only for
                            // INTERRUPTED or PARTIAL.
                            this.manager.dispatch2(357644, 5, this.manager.result);
                            this.manager.retryCount = this.manager.attempts;
                            this.manager.fileLength = this.manager.lastUpdate;
                            if (this.manager.result == ResultCode3.INTERRUPTED || this.manager.result == ResultCode3.PARTIAL) {
                                this.manager.dispatch2(314300, 6, this.manager.result);
                            }
                        }
                        // Reached for every operation type unless the compressed export path has
                        // already broken out. This is what sets the task back to IDLE after an
                        // error.
                        ArchiveTask.wrapInstance(OperationType.IDLE);
                    }
                    // Registration runs outside the lock and only when fetchName gives a non-empty
                    // name; TextUtils.isEmpty skips a null name too. A failure here is logged and
                    // not rethrown, so it never changes the result already dispatched.
                    if (!TextUtils.isEmpty(ArchiveTask.fetchName(this.manager))) {
                        try {
                            this.manager.fileOps.registerFile(new File(ArchiveTask.fetchName(this.manager)), this.manager.label);
                        } catch (Exception e) {
                            short scanTagKey = (short) (NoiseSource.noise() ^ 0xffffd6c2);
                            short scanTagStep = (short) (NoiseSource.noise() ^ 0xfffffe91);
                            int[] scanTagChars = new int["".length()];
                            CodePointReader scanTagReader = new CodePointReader("");
                            int scanTagLength = 0;
                            while (scanTagReader.hasNext()) {
                                int codePoint = scanTagReader.next();
                                GlyphCodec codec = GlyphCodec.of(codePoint);
                                int offset = codec.toOffset(codePoint);
                                short[] keys = KeyTable.keys;
                                // With the precedence rules, the shift added here is keys[i %
                                // keys.length] ^ (key + key + i * step).
                                scanTagChars[scanTagLength] = codec.fromOffset((keys[scanTagLength % keys.length] ^ scanTagKey + scanTagKey + scanTagLength * scanTagStep) + offset);
                                scanTagLength++;
                            }
                            AppLog.error(new String(scanTagChars, 0, scanTagLength),
                                    ArchiveTask.getCacheDir(this.manager)
                                            + PhraseDecoder.unmask("", (short) (PadSource.pad() ^ 0x7f1e), (short) (PadSource.pad() ^ 0x6d00)), e);
                        }
                    }
                    // Clearing result after the dispatches means the next run's null and PENDING
                    // checks do not see this run's outcome.
                    this.manager.result = null;
                    short endTagKey = (short) (MaskSource.mask() ^ 0xfffffc68);
                    int[] endTagChars = new int["".length()];
                    CodePointReader endTagReader = new CodePointReader("");
                    int endTagLength = 0;
                    while (endTagReader.hasNext()) {
                        int codePoint = endTagReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        endTagChars[endTagLength] = codec.fromOffset(codec.toOffset(codePoint) - (endTagKey + endTagKey + endTagLength));
                        endTagLength++;
                    }
                    AppLog.fine(new String(endTagChars, 0, endTagLength),
                            ArchiveTask.getCacheDir(this.manager) + LabelDecoder.decode("", (short) (OffsetSource.offset() ^ 0xfffffd6a)));
                    break;
                }
                case 3784: {
                    // The int argument becomes retryCount directly, whereas the error case copies
                    // attempts into it. lastUpdate is copied into fileLength as in the other
                    // cases.
                    int resultCode = (Integer) args[0];
                    short tagKey = (short) (ShiftSource.shift() ^ 0x1eb2);
                    short tagStep = (short) (ShiftSource.shift() ^ 0x334);
                    int[] tagChars = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        tagChars[tagLength] = codec.fromOffset(tagKey + tagLength + codec.toOffset(codePoint) + tagStep);
                        tagLength++;
                    }
                    AppLog.trace(new String(tagChars, 0, tagLength),
                            ArchiveTask.getCacheDir(this.manager)
                                    + TextDecoder.unpad("", (short) (SeedSource.seed() ^ 0xffffb6cd)));
                    this.manager.retryCount = resultCode;
                    this.manager.fileLength = this.manager.lastUpdate;
                    // If the flag tested by isEnabled is set, the run counts as cancelled. The
                    // flag is cleared, CANCELLED is dispatched and dispatch2(178810) follows, and
                    // none of the output handling in the else runs. The IDLE reset after this if
                    // still does.
                    if (ArchiveTask.isEnabled(this.manager)) {
                        this.manager.cancelled = true;
                        ArchiveTask.applyFlag(this.manager, false);
                        this.manager.dispatch2(281790, 3, ResultCode3.CANCELLED);
                        this.manager.dispatch2(178810);
                    } else {
                        String stateTag = TagDecoder.decode("", (short) (NoiseSource.noise() ^ 0xfffffd9b));
                        StringBuilder stateMessage = new StringBuilder().append(ArchiveTask.getCacheDir(this.manager));
                        short stateKey = (short) (TweakSource.tweak() ^ 0x2f83);
                        int[] stateChars = new int["".length()];
                        CodePointReader stateReader = new CodePointReader("");
                        int stateLength = 0;
                        while (stateReader.hasNext()) {
                            int codePoint = stateReader.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            int offset = codec.toOffset(codePoint);
                            short[] keys = KeyTable.keys;
                            // Same shape as the table-based loops above: the table entry is XORed
                            // with key + key + i before the offset is added.
                            stateChars[stateLength] = codec.fromOffset((keys[stateLength % keys.length] ^ stateKey + stateKey + stateLength) + offset);
                            stateLength++;
                        }
                        AppLog.debug(stateTag, stateMessage.append(new String(stateChars, 0, stateLength)).append(this.manager.result).toString());
                        // Output handling goes ahead only while no result has been decided. A
                        // result that is already set skips both directory preparation and
                        // completion and goes straight to the dispatches below.
                        if (this.manager.result == null || this.manager.result == ResultCode3.PENDING) {
                            File file = new File(this.manager.appId);
                            // Directory preparation mirrors the interrupted-export recovery, minus
                            // the compressed-path rebuild of outputPath. Any Exception here,
                            // including a NullPointerException from a null appId, sets IO_ERROR,
                            // and that also makes the completion block below skip.
                            try {
                                if (!file.exists()) {
                                    this.manager.fileOps.createDirectory(file.getAbsolutePath());
                                } else if (!file.isDirectory()) {
                                    ArchiveTask.matchesName(this.manager, file.getAbsolutePath());
                                    this.manager.fileOps.createDirectory(file.getAbsolutePath());
                                } else {
                                    short dirTagKey = (short) (NoiseSource.noise() ^ 0xffffbffa);
                                    short dirTagStep = (short) (NoiseSource.noise() ^ 0xffff877b);
                                    int[] dirTagChars = new int["".length()];
                                    CodePointReader dirTagReader = new CodePointReader("");
                                    int dirTagLength = 0;
                                    while (dirTagReader.hasNext()) {
                                        int codePoint = dirTagReader.next();
                                        GlyphCodec codec = GlyphCodec.of(codePoint);
                                        dirTagChars[dirTagLength] = codec.fromOffset(codec.toOffset(codePoint) - (dirTagKey + dirTagLength) - dirTagStep);
                                        dirTagLength++;
                                    }
                                    String dirTag = new String(dirTagChars, 0, dirTagLength);
                                    StringBuilder dirMessage = new StringBuilder().append(ArchiveTask.getCacheDir(this.manager));
                                    String dirSuffix = LabelDecoder.reveal("", (short) (SaltSource.salt() ^ 0x2496));
                                    AppLog.debug(dirTag, dirMessage.append(dirSuffix).toString());
                                }
                                if (this.manager.flushed) {
                                    Iterator<File> iterator = this.manager.listFiles(this.manager.appId).iterator();
                                    while (iterator.hasNext()) {
                                        File child = iterator.next();
                                        ArchiveTask.matchesName(this.manager, child.getPath());
                                    }
                                }
                                ArchiveTask.matchesName(this.manager, this.manager.outputPath);
                            } catch (Exception e) {
                                String cleanupTag = TextDecoder.unshift("", (short) (TweakSource.tweak() ^ 0x7276),
                                        (short) (TweakSource.tweak() ^ 0x1c48));
                                StringBuilder cleanupMessage = new StringBuilder().append(ArchiveTask.getCacheDir(this.manager));
                                short cleanupKey = (short) (TweakSource.tweak() ^ 0xaff);
                                int[] cleanupChars = new int["".length()];
                                CodePointReader cleanupReader = new CodePointReader("");
                                int cleanupLength = 0;
                                while (cleanupReader.hasNext()) {
                                    int codePoint = cleanupReader.next();
                                    GlyphCodec codec = GlyphCodec.of(codePoint);
                                    cleanupChars[cleanupLength] = codec.fromOffset(codec.toOffset(codePoint) - (cleanupKey + cleanupLength));
                                    cleanupLength++;
                                }
                                AppLog.error(cleanupTag, cleanupMessage.append(new String(cleanupChars, 0, cleanupLength)).toString(), e);
                                this.manager.result = ResultCode3.IO_ERROR;
                            }
                        }
                        // This test is made again after preparation, so an IO_ERROR set there
                        // skips the completion step.
                        if (this.manager.result == null || this.manager.result == ResultCode3.PENDING) {
                            String copyTag = PhraseDecoder.decode("", (short) (NoiseSource.noise() ^ 0xffffc522));
                            StringBuilder copyMessage = new StringBuilder().append(ArchiveTask.getCacheDir(this.manager));
                            short copyKey = (short) (OffsetSource.offset() ^ 0xffffbb32);
                            int[] copyChars = new int["".length()];
                            CodePointReader copyReader = new CodePointReader("");
                            int copyLength = 0;
                            while (copyReader.hasNext()) {
                                int codePoint = copyReader.next();
                                GlyphCodec codec = GlyphCodec.of(codePoint);
                                copyChars[copyLength] = codec.fromOffset(copyKey + copyLength + codec.toOffset(codePoint));
                                copyLength++;
                            }
                            AppLog.debug(copyTag, copyMessage.append(new String(copyChars, 0, copyLength)).toString());
                            // For compressed output, the callback's result code is used as the
                            // delay argument, and the break leaves the case at once. On that path
                            // there is no result dispatch, no start call and no IDLE reset, and
                            // result and appId are not cleared.
                            if (this.manager.compressed) {
                                ArchiveTask.scheduleDelay(this.manager, resultCode);
                                short delayKey = (short) (OffsetSource.offset() ^ 0xfffffda1);
                                int[] delayChars = new int["".length()];
                                CodePointReader delayReader = new CodePointReader("");
                                int delayLength = 0;
                                while (delayReader.hasNext()) {
                                    int codePoint = delayReader.next();
                                    GlyphCodec codec = GlyphCodec.of(codePoint);
                                    delayChars[delayLength] = codec.fromOffset(codec.toOffset(codePoint) - (delayKey + delayKey + delayKey + delayLength));
                                    delayLength++;
                                }
                                AppLog.fine(new String(delayChars, 0, delayLength),
                                        ArchiveTask.getCacheDir(this.manager) + TagDecoder.unmask("", (short) (ShiftSource.shift() ^ 0x5ffa),
                                                (short) (ShiftSource.shift() ^ 0x4151)));
                                break;
                            }
                            // Otherwise completion is handed to fileOps.dispatch(406360) with the
                            // tag and outputPath. A false return sets IO_ERROR only if no result
                            // has been decided; a true return leaves result as it is.
                            if (!(Boolean) this.manager.fileOps.dispatch(406360, ArchiveTask.getTag(this.manager), this.manager.outputPath)) {
                                short failKey = (short) (ShiftSource.shift() ^ 0x4b3b);
                                short failStep = (short) (ShiftSource.shift() ^ 0x4a6);
                                int[] failChars = new int["".length()];
                                CodePointReader failReader = new CodePointReader("");
                                int failLength = 0;
                                while (failReader.hasNext()) {
                                    int codePoint = failReader.next();
                                    GlyphCodec codec = GlyphCodec.of(codePoint);
                                    failChars[failLength] = codec.fromOffset((failLength * failStep ^ failKey) + codec.toOffset(codePoint));
                                    failLength++;
                                }
                                AppLog.info(new String(failChars, 0, failLength),
                                        ArchiveTask.getCacheDir(this.manager)
                                                + SuffixDecoder.unmask("", (short) (PadSource.pad() ^ 0x3467), (short) (PadSource.pad() ^ 0x68fc)));
                                if (this.manager.result == null || this.manager.result == ResultCode3.PENDING) {
                                    this.manager.result = ResultCode3.IO_ERROR;
                                }
                            }
                        }
                        // A decided result is reported with dispatch2(411822) and then
                        // dispatch2(243826), and dispatch2(384732) follows in every case. Example:
                        // a failed completion gives IO_ERROR and all three run, while a successful
                        // one starting from a null result passes null to the 384732 dispatch only.
                        if (this.manager.result != null && this.manager.result != ResultCode3.PENDING) {
                            this.manager.dispatch2(411822, 3, this.manager.result);
                            this.manager.dispatch2(243826);
                        }
                        this.manager.dispatch2(384732, 4, this.manager.result);
                        // start is called only on this non-cancelled path; the cancelled branch
                        // above ends without it.
                        ArchiveTask.start(this.manager);
                    }
                    // This case holds ArchiveTask.getLock() only around the IDLE reset, whereas
                    // the error case holds a lock for its whole state update.
                    synchronized (ArchiveTask.getLock()) {
                        ArchiveTask.wrapInstance(OperationType.IDLE);
                    }
                    this.manager.result = null;
                    // appId is cleared along with result on every path of this case that does not
                    // break early, so it has to be set again before a later run reaches directory
                    // preparation.
                    this.manager.appId = null;
                    short endTagKey = (short) (ShiftSource.shift() ^ 0x5ddb);
                    short endTagStep = (short) (ShiftSource.shift() ^ 0x4da3);
                    int[] endTagChars = new int["".length()];
                    CodePointReader endTagReader = new CodePointReader("");
                    int endTagLength = 0;
                    while (endTagReader.hasNext()) {
                        int codePoint = endTagReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        int offset = codec.toOffset(codePoint);
                        short[] keys = KeyTable.keys;
                        // As in the other table-based loops, + and * bind tighter than ^, giving
                        // keys[i % keys.length] ^ (key + key + i * step).
                        endTagChars[endTagLength] = codec.fromOffset((keys[endTagLength % keys.length] ^ endTagKey + endTagKey + endTagLength * endTagStep) + offset);
                        endTagLength++;
                    }
                    String endTag = new String(endTagChars, 0, endTagLength);
                    StringBuilder endMessage = new StringBuilder().append(ArchiveTask.getCacheDir(this.manager));
                    short endSuffixKey = (short) (SaltSource.salt() ^ 0x3fe2);
                    short endSuffixStep = (short) (SaltSource.salt() ^ 0x3840);
                    int[] endSuffixChars = new int["".length()];
                    CodePointReader endSuffixReader = new CodePointReader("");
                    int endSuffixLength = 0;
                    while (endSuffixReader.hasNext()) {
                        int codePoint = endSuffixReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        int offset = codec.toOffset(codePoint);
                        short[] keys = KeyTable.keys;
                        endSuffixChars[endSuffixLength] = codec.fromOffset(offset - (keys[endSuffixLength % keys.length] ^ endSuffixLength * endSuffixStep + endSuffixKey));
                        endSuffixLength++;
                    }
                    AppLog.fine(endTag, endMessage.append(new String(endSuffixChars, 0, endSuffixLength)).toString());
                    break;
                }
                case 3817: {
                    // The int argument only appears in the log. The counters come from attempts
                    // and lastUpdate instead.
                    int resultCode = (Integer) args[0];
                    AppLog.trace(NameDecoder.decode("", (short) (NoiseSource.noise() ^ 0xffff9f93)),
                            ArchiveTask.getCacheDir(this.manager)
                                    + LabelDecoder.decode("", (short) (OffsetSource.offset() ^ 0xffffc77c)));
                    short tagKey = (short) (ShiftSource.shift() ^ 0x6dd6);
                    short tagStep = (short) (ShiftSource.shift() ^ 0x814);
                    int[] tagChars = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        tagChars[tagLength] = codec.fromOffset(tagKey + tagLength + codec.toOffset(codePoint) + tagStep);
                        tagLength++;
                    }
                    String tag = new String(tagChars, 0, tagLength);
                    StringBuilder message = new StringBuilder().append(ArchiveTask.getCacheDir(this.manager));
                    short suffixKey = (short) (NoiseSource.noise() ^ 0xffffc172);
                    int[] suffixChars = new int["".length()];
                    CodePointReader suffixReader = new CodePointReader("");
                    int suffixLength = 0;
                    while (suffixReader.hasNext()) {
                        int codePoint = suffixReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        suffixChars[suffixLength] = codec.fromOffset(codec.toOffset(codePoint) - (suffixKey ^ suffixLength));
                        suffixLength++;
                    }
                    AppLog.debug(tag, message.append(new String(suffixChars, 0, suffixLength)).append(resultCode).toString());
                    this.manager.retryCount = this.manager.attempts;
                    this.manager.fileLength = this.manager.lastUpdate;
                    // With the import flag set, the run ends as cancelled and the flag is cleared.
                    // Otherwise the current result, possibly null, is dispatched through
                    // dispatch2(5474). No file recovery or start call happens on either branch.
                    if (ArchiveTask.isImportEnabled(this.manager)) {
                        this.manager.cancelled = true;
                        ArchiveTask.applyImportFlag(this.manager, false);
                        this.manager.dispatch2(140924, 5, ResultCode3.CANCELLED);
                    } else {
                        this.manager.dispatch2(5474, 6, this.manager.result);
                    }
                    // Same registration step as in the error case: it runs only for a non-empty
                    // name, and a failure is logged and not rethrown.
                    if (!TextUtils.isEmpty(ArchiveTask.fetchName(this.manager))) {
                        try {
                            this.manager.fileOps.registerFile(new File(ArchiveTask.fetchName(this.manager)), this.manager.label);
                        } catch (Exception e) {
                            String scanTag = TagDecoder.decode("", (short) (OffsetSource.offset() ^ 0xffffb54c));
                            StringBuilder scanMessage = new StringBuilder().append(ArchiveTask.getCacheDir(this.manager));
                            short scanKey = (short) (MaskSource.mask() ^ 0xffffb820);
                            int[] scanChars = new int["".length()];
                            CodePointReader scanReader = new CodePointReader("");
                            int scanLength = 0;
                            while (scanReader.hasNext()) {
                                int codePoint = scanReader.next();
                                GlyphCodec codec = GlyphCodec.of(codePoint);
                                int offset = codec.toOffset(codePoint);
                                short[] keys = KeyTable.keys;
                                scanChars[scanLength] = codec.fromOffset((keys[scanLength % keys.length] ^ scanKey + scanKey + scanLength) + offset);
                                scanLength++;
                            }
                            AppLog.error(scanTag, scanMessage.append(new String(scanChars, 0, scanLength)).toString(), e);
                        }
                    }
                    // Sets the task back to IDLE and clears result, so the next callback starts
                    // from null. appId is left as it is.
                    synchronized (ArchiveTask.getLock()) {
                        ArchiveTask.wrapInstance(OperationType.IDLE);
                    }
                    this.manager.result = null;
                    short endTagKey = (short) (MaskSource.mask() ^ 0xffffffc2);
                    short endTagStep = (short) (MaskSource.mask() ^ 0xffffe67a);
                    int[] endTagChars = new int["".length()];
                    CodePointReader endTagReader = new CodePointReader("");
                    int endTagLength = 0;
                    while (endTagReader.hasNext()) {
                        int codePoint = endTagReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        endTagChars[endTagLength] = codec.fromOffset(codec.toOffset(codePoint) - (endTagKey + endTagLength) - endTagStep);
                        endTagLength++;
                    }
                    AppLog.fine(new String(endTagChars, 0, endTagLength),
                            ArchiveTask.getCacheDir(this.manager) + LabelDecoder.reveal("", (short) (OffsetSource.offset() ^ 0xffffd7ac)));
                    break;
                }
                case 3884: {
                    // The count may be negative, in which case attempts is set to 0. Example:
                    // count 7 sets attempts to 7 and stores 7L in fileSizes, while count -1 stores
                    // 0 and 0L.
                    int count = (Integer) args[0];
                    String tag = TextDecoder.unshift("", (short) (PadSource.pad() ^ 0x1615),
                            (short) (PadSource.pad() ^ 0x4467));
                    StringBuilder message = new StringBuilder().append(ArchiveTask.getCacheDir(this.manager));
                    short labelKey = (short) (ShiftSource.shift() ^ 0x2397);
                    int[] labelChars = new int["".length()];
                    CodePointReader labelReader = new CodePointReader("");
                    int labelLength = 0;
                    while (labelReader.hasNext()) {
                        int codePoint = labelReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        labelChars[labelLength] = codec.fromOffset(codec.toOffset(codePoint) - (labelKey + labelLength));
                        labelLength++;
                    }
                    StringBuilder withCount = message.append(new String(labelChars, 0, labelLength)).append(String.valueOf(count));
                    short suffixKey = (short) (NoiseSource.noise() ^ 0xffffb6b0);
                    int[] suffixChars = new int["".length()];
                    CodePointReader suffixReader = new CodePointReader("");
                    int suffixLength = 0;
                    while (suffixReader.hasNext()) {
                        int codePoint = suffixReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        suffixChars[suffixLength] = codec.fromOffset(suffixKey + suffixKey + suffixLength + codec.toOffset(codePoint));
                        suffixLength++;
                    }
                    AppLog.trace(tag, withCount.append(new String(suffixChars, 0, suffixLength)).toString());
                    // Unless keepCache is set, the cache reference is dropped through
                    // setCache(null) before the counters reset.
                    if (!this.manager.keepCache) {
                        ArchiveTask.setCache(this.manager, null);
                    }
                    // lastUpdate goes back to 0 here. Only the size case sets it again, by
                    // dividing the total size by the attempts value stored below.
                    this.manager.lastUpdate = 0L;
                    if (count >= 0) {
                        this.manager.attempts = count;
                    } else {
                        this.manager.attempts = 0;
                    }
                    this.manager.fileSizes.put(EventType.DOCOMO_ACCOUNT, (long) this.manager.attempts);
                    // After a dispatch with a null result, the worker reference is cleared and the
                    // operation type goes back to IDLE under getLock().
                    this.manager.dispatch2(75906, 1, null);
                    ArchiveTask.assignWorker(this.manager, null);
                    synchronized (ArchiveTask.getLock()) {
                        ArchiveTask.wrapInstance(OperationType.IDLE);
                    }
                    short endTagKey = (short) (TweakSource.tweak() ^ 0x12f0);
                    int[] endTagChars = new int["".length()];
                    CodePointReader endTagReader = new CodePointReader("");
                    int endTagLength = 0;
                    while (endTagReader.hasNext()) {
                        int codePoint = endTagReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        endTagChars[endTagLength] = codec.fromOffset(endTagKey + endTagLength + codec.toOffset(codePoint));
                        endTagLength++;
                    }
                    AppLog.fine(new String(endTagChars, 0, endTagLength),
                            ArchiveTask.getCacheDir(this.manager)
                                    + MessageDecoder.restore("", (short) (TweakSource.tweak() ^ 0x3cc3)));
                    break;
                }
                case 3885: {
                    // The argument must be a boxed Long; an Integer here fails the cast with
                    // ClassCastException.
                    long dataSize = (Long) args[0];
                    short tagKey = (short) (MaskSource.mask() ^ 0xffffce62);
                    short tagStep = (short) (MaskSource.mask() ^ 0xffff8551);
                    int[] tagChars = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        tagChars[tagLength] = codec.fromOffset(tagKey + tagLength + codec.toOffset(codePoint) - tagStep);
                        tagLength++;
                    }
                    String tag = new String(tagChars, 0, tagLength);
                    StringBuilder message = new StringBuilder().append(ArchiveTask.getCacheDir(this.manager));
                    short labelKey = (short) (MaskSource.mask() ^ 0xffffc8f2);
                    short labelStep = (short) (MaskSource.mask() ^ 0xfffff928);
                    int[] labelChars = new int["".length()];
                    CodePointReader labelReader = new CodePointReader("");
                    int labelLength = 0;
                    while (labelReader.hasNext()) {
                        int codePoint = labelReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        labelChars[labelLength] = codec.fromOffset((labelLength * labelStep ^ labelKey) + codec.toOffset(codePoint));
                        labelLength++;
                    }
                    StringBuilder withSize = message.append(new String(labelChars, 0, labelLength))
                            .append(String.valueOf(dataSize));
                    short suffixKey = (short) (SaltSource.salt() ^ 0x21f6);
                    short suffixStep = (short) (SaltSource.salt() ^ 0x3b82);
                    int[] suffixChars = new int["".length()];
                    CodePointReader suffixReader = new CodePointReader("");
                    int suffixLength = 0;
                    while (suffixReader.hasNext()) {
                        int codePoint = suffixReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        suffixChars[suffixLength] = codec.fromOffset(codec.toOffset(codePoint) - (suffixLength * suffixStep ^ suffixKey));
                        suffixLength++;
                    }
                    AppLog.trace(tag, withSize.append(new String(suffixChars, 0, suffixLength)).toString());
                    boolean sizeCancelled;
                    try {
                        // isSizeEnabled decides between recording the size and cancelling. It is
                        // called inside the try, so a failure there still runs the cleanup in the
                        // catch.
                        sizeCancelled = ArchiveTask.isSizeEnabled(this.manager);
                        if (!sizeCancelled) {
                            // The per-item value is the total divided by attempts, using long
                            // division that drops the remainder. A non-positive size or a
                            // non-positive attempts value stores 0 instead, so this division never
                            // divides by zero. Example: dataSize 10000 with attempts 3 gives
                            // lastUpdate 3333 and stores 10000 under DOCOMO_ACCOUNT.
                            if (0L < dataSize && this.manager.attempts > 0) {
                                this.manager.lastUpdate = dataSize / this.manager.attempts;
                                this.manager.dataSizes.put(EventType.DOCOMO_ACCOUNT, dataSize);
                            } else {
                                this.manager.lastUpdate = 0L;
                                this.manager.dataSizes.put(EventType.DOCOMO_ACCOUNT, 0L);
                            }
                            short sizeTagKey = (short) (MaskSource.mask() ^ 0xffff8759);
                            short sizeTagStep = (short) (MaskSource.mask() ^ 0xffff925f);
                            int[] sizeTagChars = new int["".length()];
                            CodePointReader sizeTagReader = new CodePointReader("");
                            int sizeTagLength = 0;
                            while (sizeTagReader.hasNext()) {
                                int codePoint = sizeTagReader.next();
                                GlyphCodec codec = GlyphCodec.of(codePoint);
                                sizeTagChars[sizeTagLength] = codec.fromOffset(sizeTagKey + sizeTagLength + codec.toOffset(codePoint) + sizeTagStep);
                                sizeTagLength++;
                            }
                            String sizeTag = new String(sizeTagChars, 0, sizeTagLength);
                            StringBuilder sizeMessage = new StringBuilder().append(ArchiveTask.getCacheDir(this.manager));
                            String sizeSuffix = TextDecoder.unpad("", (short) (TweakSource.tweak() ^ 0x7cf7));
                            AppLog.debug(sizeTag, sizeMessage.append(sizeSuffix).append(this.manager.lastUpdate).toString());
                            // The new per-item value is reported with a null result, using the
                            // same dispatch constant as export progress.
                            this.manager.dispatch2(363060, 10, null);
                        } else {
                            String cancelTag = TextDecoder.unmask("", (short) (PadSource.pad() ^ 0x1807),
                                    (short) (PadSource.pad() ^ 0x2753));
                            StringBuilder cancelMessage = new StringBuilder().append(ArchiveTask.getCacheDir(this.manager));
                            short cancelKey = (short) (NoiseSource.noise() ^ 0xffff8d58);
                            short cancelStep = (short) (NoiseSource.noise() ^ 0xffff9a57);
                            int[] cancelChars = new int["".length()];
                            CodePointReader cancelReader = new CodePointReader("");
                            int cancelLength = 0;
                            while (cancelReader.hasNext()) {
                                int codePoint = cancelReader.next();
                                GlyphCodec codec = GlyphCodec.of(codePoint);
                                int offset = codec.toOffset(codePoint);
                                short[] keys = KeyTable.keys;
                                cancelChars[cancelLength] = codec.fromOffset(offset - (keys[cancelLength % keys.length] ^ cancelLength * cancelStep + cancelKey));
                                cancelLength++;
                            }
                            String cancelSuffix = new String(cancelChars, 0, cancelLength);
                            AppLog.debug(cancelTag, cancelMessage.append(cancelSuffix).toString());
                            // On cancellation the size flag is cleared, cancelled is set and
                            // CANCELLED is dispatched. Nothing is stored in dataSizes on this
                            // path.
                            ArchiveTask.applySizeFlag(this.manager, false);
                            this.manager.cancelled = true;
                            this.manager.dispatch2(520182, 11, ResultCode3.CANCELLED);
                        }
                    } catch (Throwable e) {
                        ArchiveTask.setCache(this.manager, null);
                        ArchiveTask.assignWorker(this.manager, null);
                        synchronized (ArchiveTask.getLock()) {
                            ArchiveTask.wrapInstance(OperationType.IDLE);
                        }
                        short failTagKey = (short) (SeedSource.seed() ^ 0xffffbb14);
                        short failTagStep = (short) (SeedSource.seed() ^ 0xffffc7e4);
                        int[] failTagChars = new int["".length()];
                        CodePointReader failTagReader = new CodePointReader("");
                        int failTagLength = 0;
                        while (failTagReader.hasNext()) {
                            int codePoint = failTagReader.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            failTagChars[failTagLength] = codec.fromOffset(codec.toOffset(codePoint) - (failTagKey + failTagLength) - failTagStep);
                            failTagLength++;
                        }
                        String failTag = new String(failTagChars, 0, failTagLength);
                        StringBuilder failMessage = new StringBuilder().append(ArchiveTask.getCacheDir(this.manager));
                        short failSuffixKey = (short) (NoiseSource.noise() ^ 0xffffa652);
                        int[] failSuffixChars = new int["".length()];
                        CodePointReader failSuffixReader = new CodePointReader("");
                        int failSuffixLength = 0;
                        while (failSuffixReader.hasNext()) {
                            int codePoint = failSuffixReader.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            failSuffixChars[failSuffixLength] = codec.fromOffset(failSuffixKey + failSuffixKey + failSuffixKey + failSuffixLength + codec.toOffset(codePoint));
                            failSuffixLength++;
                        }
                        AppLog.fine(failTag, failMessage.append(new String(failSuffixChars, 0, failSuffixLength)).toString());
                        throw e;
                    }
                    // Both outcomes run the same cleanup, setCache(null), assignWorker(null) and
                    // the IDLE reset, and differ only in the closing log line. Together with the
                    // catch above, this cleanup runs on every exit from the size handling.
                    if (!sizeCancelled) {
                        ArchiveTask.setCache(this.manager, null);
                        ArchiveTask.assignWorker(this.manager, null);
                        synchronized (ArchiveTask.getLock()) {
                            ArchiveTask.wrapInstance(OperationType.IDLE);
                        }
                        short doneTagKey = (short) (OffsetSource.offset() ^ 0xffffde17);
                        int[] doneTagChars = new int["".length()];
                        CodePointReader doneTagReader = new CodePointReader("");
                        int doneTagLength = 0;
                        while (doneTagReader.hasNext()) {
                            int codePoint = doneTagReader.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            int offset = codec.toOffset(codePoint);
                            short[] keys = KeyTable.keys;
                            doneTagChars[doneTagLength] = codec.fromOffset(offset - (keys[doneTagLength % keys.length] ^ doneTagKey + doneTagLength));
                            doneTagLength++;
                        }
                        AppLog.fine(new String(doneTagChars, 0, doneTagLength),
                                ArchiveTask.getCacheDir(this.manager)
                                        + MessageDecoder.decode("", (short) (NoiseSource.noise() ^ 0xffffa8a4)));
                    } else {
                        ArchiveTask.setCache(this.manager, null);
                        ArchiveTask.assignWorker(this.manager, null);
                        synchronized (ArchiveTask.getLock()) {
                            ArchiveTask.wrapInstance(OperationType.IDLE);
                        }
                        short cancelEndKey = (short) (TweakSource.tweak() ^ 0x313a);
                        int[] cancelEndChars = new int["".length()];
                        CodePointReader cancelEndReader = new CodePointReader("");
                        int cancelEndLength = 0;
                        while (cancelEndReader.hasNext()) {
                            int codePoint = cancelEndReader.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            cancelEndChars[cancelEndLength] = codec.fromOffset(codec.toOffset(codePoint) - (cancelEndKey + cancelEndKey + cancelEndLength));
                            cancelEndLength++;
                        }
                        AppLog.fine(new String(cancelEndChars, 0, cancelEndLength),
                                ArchiveTask.getCacheDir(this.manager)
                                        + LabelDecoder.decode("", (short) (PadSource.pad() ^ 0x20e5)));
                    }
                    break;
                }
                case 3886: {
                    // Two Integers are read: args[0] is the maximum and args[1] the current value.
                    // They are only compared, never range-checked.
                    int maxProgress = (Integer) args[0];
                    int currentProgress = (Integer) args[1];
                    // The suffix built here is logged once on entry and again, on its own, at the
                    // end of the case.
                    StringBuilder message = new StringBuilder().append(ArchiveTask.getCacheDir(this.manager));
                    short suffixKey = (short) (MaskSource.mask() ^ 0xffffbe86);
                    short suffixStep = (short) (MaskSource.mask() ^ 0xffffe8f0);
                    int[] suffixChars = new int["".length()];
                    CodePointReader suffixReader = new CodePointReader("");
                    int suffixLength = 0;
                    while (suffixReader.hasNext()) {
                        int codePoint = suffixReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        suffixChars[suffixLength] = codec.fromOffset(codec.toOffset(codePoint) - (suffixKey + suffixLength) + suffixStep);
                        suffixLength++;
                    }
                    String suffix = new String(suffixChars, 0, suffixLength);
                    String entry = message.append(suffix).toString();
                    String tag = LabelDecoder.restore("", (short) (SaltSource.salt() ^ 0x546b));
                    AppLog.trace(tag, entry);
                    StringBuilder progressMessage = new StringBuilder().append(ArchiveTask.getCacheDir(this.manager));
                    short maxLabelKey = (short) (PadSource.pad() ^ 0xf05);
                    int[] maxLabelChars = new int["".length()];
                    CodePointReader maxLabelReader = new CodePointReader("");
                    int maxLabelLength = 0;
                    while (maxLabelReader.hasNext()) {
                        int codePoint = maxLabelReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        maxLabelChars[maxLabelLength] = codec.fromOffset(maxLabelKey + maxLabelKey + maxLabelLength + codec.toOffset(codePoint));
                        maxLabelLength++;
                    }
                    StringBuilder withMax = progressMessage.append(new String(maxLabelChars, 0, maxLabelLength)).append(maxProgress);
                    short currentLabelKey = (short) (PadSource.pad() ^ 0x1f18);
                    int[] currentLabelChars = new int["".length()];
                    CodePointReader currentLabelReader = new CodePointReader("");
                    int currentLabelLength = 0;
                    while (currentLabelReader.hasNext()) {
                        int codePoint = currentLabelReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        currentLabelChars[currentLabelLength] = codec.fromOffset(currentLabelKey + currentLabelLength + codec.toOffset(codePoint));
                        currentLabelLength++;
                    }
                    AppLog.debug(tag, withMax.append(new String(currentLabelChars, 0, currentLabelLength)).append(currentProgress).toString());
                    // A current value of 0 counts as no progress and only logs. Otherwise
                    // retryCount goes up by one per call rather than being set to currentProgress.
                    // For example, three calls with 1, 2 and 3 raise it by three whatever the
                    // values are.
                    if (currentProgress != 0) {
                        this.manager.retryCount++;
                        this.manager.fileLength = this.manager.lastUpdate;
                        // When flushed is set and current equals the maximum, lastUpdate is
                        // replaced by getLastModified for the task's tag and copied into
                        // fileLength. With max 5 this happens at current 5 but not at 4. The
                        // dispatch after it runs for every non-zero value.
                        if (this.manager.flushed && maxProgress == currentProgress) {
                            this.manager.lastUpdate = ArchiveTask.getLastModified(this.manager, ArchiveTask.getTag(this.manager));
                            this.manager.fileLength = this.manager.lastUpdate;
                        }
                        this.manager.dispatch2(363060, 3, null);
                    }
                    AppLog.fine(tag, ArchiveTask.getCacheDir(this.manager) + suffix);
                    break;
                }
                case 3887: {
                    int maxProgress = (Integer) args[0];
                    int currentProgress = (Integer) args[1];
                    StringBuilder message = new StringBuilder().append(ArchiveTask.getCacheDir(this.manager));
                    short suffixKey = (short) (TweakSource.tweak() ^ 0x2418);
                    int[] suffixChars = new int["".length()];
                    CodePointReader suffixReader = new CodePointReader("");
                    int suffixLength = 0;
                    while (suffixReader.hasNext()) {
                        int codePoint = suffixReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        suffixChars[suffixLength] = codec.fromOffset(codec.toOffset(codePoint) - (suffixKey + suffixKey + suffixKey + suffixLength));
                        suffixLength++;
                    }
                    String suffix = new String(suffixChars, 0, suffixLength);
                    String entry = message.append(suffix).toString();
                    String tag = TagDecoder.unmask("", (short) (ShiftSource.shift() ^ 0x33d2),
                            (short) (ShiftSource.shift() ^ 0x211c));
                    AppLog.trace(tag, entry);
                    StringBuilder progressMessage = new StringBuilder().append(ArchiveTask.getCacheDir(this.manager));
                    short labelKey = (short) (SaltSource.salt() ^ 0x3f7e);
                    short labelStep = (short) (SaltSource.salt() ^ 0x31dd);
                    int[] labelChars = new int["".length()];
                    CodePointReader labelReader = new CodePointReader("");
                    int labelLength = 0;
                    while (labelReader.hasNext()) {
                        int codePoint = labelReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        labelChars[labelLength] = codec.fromOffset((labelLength * labelStep ^ labelKey) + codec.toOffset(codePoint));
                        labelLength++;
                    }
                    AppLog.debug(tag,
                            progressMessage.append(new String(labelChars, 0, labelLength)).append(maxProgress)
                                    .append(SuffixDecoder.unmask("", (short) (SeedSource.seed() ^ 0xffff9b47), (short) (SeedSource.seed() ^ 0xfffff050))).append(currentProgress)
                                    .toString());
                    // Import progress counts calls in the long importedCount instead of retryCount
                    // and leaves lastUpdate unchanged. As with export progress, a current value of
                    // 0 changes nothing.
                    if (currentProgress != 0) {
                        this.manager.fileLength = this.manager.lastUpdate;
                        this.manager.importedCount += 1L;
                        this.manager.dispatch2(97580, 5, null);
                    }
                    AppLog.fine(tag, ArchiveTask.getCacheDir(this.manager) + suffix);
                    break;
                }
                // A label with no case returns null without logging or touching the task.
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // Rethrows the caught object itself. The throw keyword is there only for the compiler,
            // because sneakyThrow always throws and never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Forwards the caller's flag unchanged, so a caller reaches whichever case matches the
     * remainder of the constant it passes.
     */
    @Override
    public Object dispatch(int flag, Object... args) {
        return dispatchEvent(flag, args);
    }

    /**
     * Each typed callback boxes its arguments and passes a fixed constant, and the case it reaches
     * casts them back. A constant landing on a case that expects other argument types fails at
     * that cast with ClassCastException.
     */
    @Override
    public void onError(int errorCode) {
        dispatchEvent(350528, errorCode);
    }

    @Override
    public void onExportCompleted(int result) {
        dispatchEvent(160906, result);
    }

    @Override
    public void onImportCompleted(int result) {
        dispatchEvent(139267, result);
    }

    @Override
    public void onNotifyExportDocomoAccountDataCount(int currentProgress) {
        dispatchEvent(496922, currentProgress);
    }

    @Override
    public void onNotifyExportDocomoAccountDataSize(long dataSize) {
        // The long is boxed as a Long, which only the size case's cast to Long accepts.
        dispatchEvent(540267, dataSize);
    }

    @Override
    public void onNotifyExportProgress(int maxMediumProgress, int currentProgress) {
        // The two ints are passed as maximum then current, the order in which both two-argument
        // cases read them.
        dispatchEvent(25558, maxMediumProgress, currentProgress);
    }

    @Override
    public void onNotifyImportProgress(int maxMediumProgress, int currentProgress) {
        dispatchEvent(139337, maxMediumProgress, currentProgress);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // ComponentName is the only argument any callback here passes that is not a number. It
        // goes into args[0] for the case that casts it back.
        dispatchEvent(280293, name);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at run time and the original object is
        // thrown as it is. The RuntimeException return type lets callers write throw
        // sneakyThrow(x), which the compiler treats as ending the path.
        throw (T) thrown;
    }
}
