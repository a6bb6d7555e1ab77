/*
 * Runs one export on its own thread. It opens a FileOutputStream for each entry name the worker
 * returns and registers each stream with a MultiLogWriter. That writer then becomes the exporter's
 * reporter, and exportStep is run over EventType.ALL. Failures are logged and reported to the
 * exporter with status 3 and a ResultCode3, while success reports status 4. Each outcome then ends
 * with its own sequence of cleanup calls. Progress and results pass through public fields of the
 * exporter (flushed, reporter, totalBytes, outputPath, appId), which this thread sets and clears.
 */
package app.backup;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 导出线程
 */
public class ExportThread extends Thread {

    /**
     * Worker that does the writing; this thread reads and resets several of its public fields.
     */
    public final AbstractTransferWorker exporter;
    public final ExportTypeClass[] items;
    /**
     * Copied into exporter.flushed before each stream is opened, and passed on to
     * openFileStreamFor.
     */
    public final boolean append;

    public ExportThread(AbstractTransferWorker exporter, ExportTypeClass[] items, boolean append) {
        this.exporter = exporter;
        this.items = items;
        this.append = append;
    }

    @Override
    public void run() {
        dispatch(470516);
    }

    public Object dispatch(int code, Object... args) {
        // The divisor comes from SeedGenerator.seedInt() at call time. If no case matches, the
        // thread finishes without exporting.
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4568 -> {
                StringBuilder builder = new StringBuilder().append(exporter.tag);
                short key = (short) (WeakEntropy.fetchSeedInt() ^ 0x2ad8);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.forChar(c);
                    codes[length] = codec.fromCode(key + key + key + length + codec.toCode(c));
                    length++;
                }
                String suffix = new String(codes, 0, length);
                String message = builder.append(suffix).toString();
                String TAG = StringDecoder.decodeRange("", (short) (PcgRandom.getSeedInt() ^ 0xffff830d),
                        (short) (PcgRandom.getSeedInt() ^ 0xffffdf0b));
                AppLog.trace(TAG, message);
                MultiLogWriter writerWrapper = new MultiLogWriter();
                // 0 表示正常完成，否则为对应异常路径的收尾调用
                int cleanupCode = 0;

                // The inner catches map each failure to a status report and a cleanup code. The
                // outer catch sees only what those let through, such as an Error or an exception
                // thrown inside a catch block; it runs a separate cleanup and rethrows.
                try {
                    try {
                        exporter.dispatch2(417190, new Object[]{items});
                        String[] entries = (String[]) AbstractTransferWorker.dispatchStatic(319782);

                        for (String itemName : entries) {
                            exporter.flushed = append;
                            FileOutputStream out = AbstractTransferWorker.openFileStreamFor(exporter, append, itemName);

                            // A null stream aborts the whole export through the
                            // WrappedRuntimeException handler with GENERAL_ERROR. Streams already
                            // added are left to the writer's cleanup call.
                            if (out == null) {
                                throw new WrappedRuntimeException(ResultCode3.GENERAL_ERROR);
                            }

                            writerWrapper.dispatch(238402, out, itemName);
                        }

                        // The reporter is installed only after every stream has opened, so a
                        // failed open never leaves it on the exporter.
                        exporter.reporter = writerWrapper;
                        exporter.reporter.startExport();
                        exporter.dispatch2(37929);
                        // Reset just before the step, so the zero check after flush counts only
                        // bytes from this run; a zero count triggers an extra exporter call.
                        exporter.totalBytes = 0L;
                        exporter.exportStep(EventType.ALL);
                        exporter.reporter.flush();

                        if (exporter.totalBytes == 0L) {
                            exporter.dispatch2(184228);
                        }

                        String outputPath = (String) AbstractTransferWorker.dispatchStatic(390218, exporter, null);
                        // Both fields are cleared after the lookup above, so a later run does not
                        // start with them set.
                        exporter.outputPath = null;
                        exporter.appId = null;

                        // Success reports status 4 with a null result code; every catch reports
                        // status 3.
                        exporter.dispatch2(162594, 4, null);

                    } catch (WrappedRuntimeException e) {
                        AppLog.error(TAG, exporter.tag + suffix, e);
                        exporter.dispatch2(466002, 3, e.cause);
                        cleanupCode = 140875;
                    } catch (FileNotFoundException e) {
                        AppLog.error(TAG, exporter.tag + suffix, e);
                        exporter.dispatch2(428076, 3, ResultCode3.FILE_NOT_FOUND);
                        cleanupCode = 232981;
                    } catch (IOException e) {
                        AppLog.error(TAG, exporter.tag + suffix, e);
                        // For a general I/O failure, the ResultCode3 comes from the exporter
                        // instead of a fixed constant.
                        ResultCode3 result = (ResultCode3) exporter.dispatch2(384717, new Object[]{null});
                        exporter.dispatch2(498510, 3, result);
                        cleanupCode = 520135;
                    } catch (Exception e) {
                        AppLog.error(TAG, exporter.tag + suffix, e);
                        exporter.dispatch2(211356, 3, ResultCode3.GENERAL_ERROR);
                        cleanupCode = 433447;
                    }
                } catch (Throwable e) {
                    exporter.dispatch2(232981);
                    writerWrapper.dispatch(270917);
                    exporter.dispatch2(140884);
                    throw e;
                }

                // Exactly one cleanup sequence runs. On success it is one exporter call and one
                // writer call; after a caught failure it is the exporter call chosen in that
                // catch, then the writer, then a shared exporter call.
                if (cleanupCode == 0) {
                    exporter.dispatch2(357595);
                    writerWrapper.dispatch(200483);
                } else {
                    exporter.dispatch2(cleanupCode);
                    writerWrapper.dispatch(406367);
                    exporter.dispatch2(292588);
                }

                // The closing log reuses the suffix built at the start.
                AppLog.fine(TAG, exporter.tag + suffix);
            }
        }

        return null;
    }
}
