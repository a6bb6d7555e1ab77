/*
 * Background thread that runs an AbstractTransferWorker's export. It gets an ExportWriter through
 * the task's dispatch, stores it in task.reporter, starts and flushes it, optionally resets a zip
 * file, and then runs the transfer. Labeled blocks route the outcome. A normal finish dispatches
 * 102949 and then code 10 with null. A handled exception dispatches 260071 and then code 11 with a
 * ResultCode3. Any other Throwable dispatches 200473 and code 11 with null before being rethrown.
 */
package app.backup;

import java.io.IOException;

public class SyncThread extends Thread {
    public final AbstractTransferWorker task;

    public SyncThread(AbstractTransferWorker task) {
        super();
        this.task = task;
    }

    private Object syncRun(int opcode, Object... args) {
        switch (opcode % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4568:
                String tag = task.tag;
                String seed = BitStringUtils.shiftString("", (short) (PcgRandom.getSeedInt() ^ 0xfffff37f),
                        (short) (PcgRandom.getSeedInt() ^ 0xffffeb8a));
                String log = tag + seed;
                String seed2 = StringDecoder.decodeShifted("", (short) (SplitMixRandom.nextInt() ^ 0x76d),
                        (short) (SplitMixRandom.nextInt() ^ 0x7686));
                AppLog.trace(seed2, log);
                // The done and failed labels let each catch jump to the failure reporting with
                // resultCode_result set, while the success path skips it.
                done:
                {
                    ResultCode3 resultCode_result;
                    failed:
                    {
                        try {
                            // Inner catches handle expected failures; the outer catch receives
                            // what they let through, such as Errors, and anything thrown by the
                            // catch bodies themselves.
                            try {
                                task.reporter = (ExportWriter) task.dispatch(211312, new Object[]{null});
                                task.reporter.startExport();
                                task.reporter.flush();
                                String zipFile = (String) task.dispatch(531007);
                                // Only a non-null zip path is deleted and then given a header;
                                // null skips both steps.
                                if (null != zipFile) {
                                    task.reporter.deleteFile(zipFile);
                                    task.reporter.writeHeader(zipFile);
                                }
                                AbstractTransferWorker.runOn(task);
                            } catch (WrappedRuntimeException wre) {
                                AppLog.error(seed2, task.tag + seed, wre);
                                // A WrappedRuntimeException carries its own result code in cause.
                                resultCode_result = wre.cause;
                                break failed;
                            } catch (IOException e) {
                                AppLog.error(seed2, task.tag + seed, e);
                                // An IOException takes its result code from the task's
                                // dispatch(65055) rather than the fixed FAILED used for other
                                // exceptions.
                                resultCode_result = (ResultCode3) task.dispatch(65055, new Object[]{null});
                                break failed;
                            } catch (Exception e) {
                                AppLog.error(seed2, task.tag + seed, e);
                                resultCode_result = ResultCode3.FAILED;
                                break failed;
                            }
                        } catch (Throwable e) {
                            task.dispatch(200473);
                            task.dispatch(157176, 11, null);
                            // The Throwable is rethrown after reporting, so the thread's
                            // uncaught-exception handling still sees it.
                            throw e;
                        }
                        // success
                        task.dispatch(102949);
                        task.dispatch(319716, 10, null);
                        break done;
                    }
                    // a handled failure reports its result code
                    task.dispatch(260071);
                    task.dispatch(21726, 11, resultCode_result);
                }
                AppLog.fine(seed2, task.tag + seed);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objects) {
        return syncRun(i, objects);
    }

    @Override
    public void run() {
        // Enters syncRun with opcode 31658.
        syncRun(31658);
    }

}
