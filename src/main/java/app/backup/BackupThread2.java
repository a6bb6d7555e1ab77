/*
 * Runs a transfer worker's start-up on its own thread. run passes a fixed opcode to runBackup,
 * which reduces it modulo a seed-derived value to pick a branch. The handled branch clears the
 * worker's fileSizes and ackTimes, prepares the worker's reporter unless isExt is set, then calls
 * AbstractTransferWorker.setRunning. The outcome goes back to the worker through worker.dispatch2
 * calls: one pair on success, one pair carrying a ResultCode3 on a caught exception, and a third
 * pair before rethrowing anything else. All shared state lives in the worker; this class only
 * holds the worker and the isExt flag.
 */
package app.backup;

import java.io.IOException;

/**
 * ワーカーの処理を別スレッドで実行します。
 */
public class BackupThread2 extends Thread {

    public final AbstractTransferWorker worker;
    /**
     * When true, the whole reporter set-up is skipped, and the flag is handed on to setRunning.
     */
    public final boolean isExt;

    public BackupThread2(final AbstractTransferWorker worker, final boolean isExt) {
        this.worker = worker;
        this.isExt = isExt;
    }

    /**
     * Any opcode that does not reduce to the handled case does nothing and returns null.
     */
    private Object runBackup(int opCode, Object... args) {
        switch (opCode % (SeedUtil.seedInt() ^ 0x5404debf)) {
            case 4568:
                // The log text is the worker's tag plus a suffix built character by character with
                // a position-dependent shift; the same suffix is reused in every log call below.
                StringBuilder builder = new StringBuilder().append(this.worker.tag);
                short shift = (short) (StateRegister.loadCachedHash() ^ 0x6609);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.more()) {
                    int code = reader.next();
                    CodeTable table = CodeTable.forCode(code);
                    codes[index] = table.mapOut(table.mapIn(code) - (shift + shift + shift + index));
                    index++;
                }
                String suffix = new String(codes, 0, index);
                String logText = builder.append(suffix).toString();
                // The log tag is built the same way, with its own base and offset values.
                short base = (short) (SplitMixRandom.nextInt() ^ 0x61);
                short offset = (short) (SplitMixRandom.nextInt() ^ 0x4bf3);
                int[] tagCodes = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagIndex = 0;
                while (tagReader.more()) {
                    int code = tagReader.next();
                    CodeTable table = CodeTable.forCode(code);
                    tagCodes[tagIndex] = table.mapOut(base + tagIndex + table.mapIn(code) - offset);
                    tagIndex++;
                }
                String tag = new String(tagCodes, 0, tagIndex);
                AppLog.trace(tag, logText);
                // Both collections are emptied before the worker is started, so this run begins
                // with no recorded file sizes or acknowledgement times.
                this.worker.fileSizes.clear();
                this.worker.ackTimes.clear();
                // Labelled blocks choose the ending: a normal finish breaks out of done and skips
                // the failure calls, while each catch breaks out of failed after setting
                // errorCode, so the failure calls run with it.
                done: {
                    ResultCode3 errorCode;
                    failed: {
                        try {
                            try {
                                if (!this.isExt) {
                                    // The reporter comes from the worker and must be started and
                                    // flushed before any file work. If the worker reports a
                                    // current target path, that file is deleted and then given a
                                    // header, in that order.
                                    this.worker.reporter = (ExportWriter) this.worker.dispatch2(319672, new Object[]{null});
                                    this.worker.reporter.startExport();
                                    this.worker.reporter.flush();
                                    String curTargetPath = (String) this.worker.dispatch2(417229);
                                    if (curTargetPath != null) {
                                        this.worker.reporter.deleteFile(curTargetPath);
                                        this.worker.reporter.writeHeader(curTargetPath);
                                    }
                                }
                                AbstractTransferWorker.setRunning(this.worker, this.isExt);
                            } catch (WrappedRuntimeException e) {
                                AppLog.error(tag, this.worker.tag + suffix, e);
                                errorCode = e.cause;
                                break failed;
                            } catch (IOException e) {
                                AppLog.error(tag, this.worker.tag + suffix, e);
                                // An IOException's result code comes from the worker rather than a
                                // fixed constant.
                                errorCode = (ResultCode3) this.worker.dispatch2(411807, new Object[]{null});
                                break failed;
                            } catch (Exception e) {
                                AppLog.error(tag, this.worker.tag + suffix, e);
                                // Any other Exception is reported as GENERAL_ERROR.
                                errorCode = ResultCode3.GENERAL_ERROR;
                                break failed;
                            }
                        } catch (Throwable th) {
                            this.worker.dispatch2(184219);
                            this.worker.dispatch2(335970, 2, null);
                            throw th;
                        }
                        // Success path: reached only when the try finished without a catch firing.
                        this.worker.dispatch2(54187);
                        this.worker.dispatch2(509346, 1, null);
                        break done;
                    }
                    // Failure path, reached only through break failed, so errorCode is always
                    // assigned here.
                    this.worker.dispatch2(341341);
                    this.worker.dispatch2(54, 2, errorCode);
                }
                // The exit log runs after success or a handled failure, but not when a Throwable
                // is rethrown.
                AppLog.fine(tag, this.worker.tag + suffix);
                return null;
            default:
                return null;
        }
    }

    /**
     * Public entry that forwards any opcode and arguments unchanged to runBackup.
     */
    public Object dispatch(int opCode, Object... args) {
        return runBackup(opCode, args);
    }

    @Override
    public void run() {
        // The thread body always runs the same fixed opcode with no arguments.
        runBackup(286304);
    }
}
