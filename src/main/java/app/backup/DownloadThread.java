/*
 * Runs a backup export on a worker thread for one transfer session. Once a handler is selected, it
 * opens an output stream (resuming or fresh), installs a logging writer as the session's reporter,
 * exports the primary step and compares the exported count with a recount. After that it reports a
 * status code through the session and clears the session's path fields. Each exit path records its
 * own release call, which runs after the try blocks. An error or an exception thrown inside a
 * handler instead runs a fixed cleanup sequence and is rethrown.
 */
package app.backup;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;

public class DownloadThread extends Thread {

    /**
     * Shared with the caller. This thread writes its reporter, counters, paths and result fields
     * while it runs.
     */
    public final AbstractTransferWorker session;
    public final EventType[] steps;
    public final boolean resume;

    public DownloadThread(AbstractTransferWorker s, EventType[] cfg, boolean rs) {
        session = s;
        steps = cfg;
        resume = rs;
    }

    // Routes an operation id to its handler; the divisor is derived at runtime.
    private Object invoke(int id, Object... args) {
        // The divisor is a constant XORed with a runtime salt, so whether a given id reaches the
        // export case depends on that salt.
        switch (id % (0x5404debf ^ DispatchSalt.current())) {
            case 4568: {
                short suffixKey = (short) (SaltSource.current() ^ 0x7745);
                int[] suffixChars = new int["".length()];
                CodePointIterator suffixInput = new CodePointIterator("");
                int suffixLength = 0;
                while (suffixInput.hasNext()) {
                    int c = suffixInput.next();
                    CodePointMapper mapper = CodePointMapper.of(c);
                    // Each code point is shifted down by the key plus its position, so the first
                    // is shifted by key and the second by key + 1.
                    suffixChars[suffixLength] = mapper.fromIndex(mapper.toIndex(c) - (suffixKey + suffixLength));
                    suffixLength++;
                }
                String suffix = new String(suffixChars, 0, suffixLength);
                String startMessage = session.tag + suffix;

                short tagKey = (short) (MaskSource.current() ^ 0xffff8c75);
                int[] tagChars = new int["".length()];
                CodePointIterator tagInput = new CodePointIterator("");
                int tagLength = 0;
                while (tagInput.hasNext()) {
                    int c = tagInput.next();
                    CodePointMapper mapper = CodePointMapper.of(c);
                    // Unlike the suffix loop, this one shifts up, by twice the key plus the
                    // position.
                    tagChars[tagLength] = mapper.fromIndex(tagKey + tagKey + tagLength + mapper.toIndex(c));
                    tagLength++;
                }
                String logTag = new String(tagChars, 0, tagLength);
                AppLog.enter(logTag, startMessage);

                MultiLogWriter logger = new MultiLogWriter();
                boolean completed = false;
                // dispatch id of the release call for the path taken
                int releaseId;
                // The inner Exception handler takes every Exception raised in the body. This outer
                // handler is reached only by Errors or by failures inside the handlers themselves.
                // It skips the release call and the exit log.
                try {
                    try {
                        session.dispatch2(525550, new Object[] {steps});
                        session.flushed = resume;
                        OutputStream out = AbstractTransferWorker.openStreamFor(session, resume);
                        // A null stream becomes a wrapped FAILED code, and the first handler
                        // passes it on as the reported cause.
                        if (out == null) throw new WrappedRuntimeException(ResultCode3.FAILED);
                        String writerArg = StringCodec.decode("", (short) (SaltSource.current() ^ 0x4548));
                        logger.dispatch(330508, out, writerArg);
                        session.reporter = logger;
                        session.reporter.startExport();
                        session.reporter.finishExport();
                        session.dispatch2(238395);
                        // Reset here so that the zero check after the export reflects only this
                        // run.
                        session.totalBytes = 0L;
                        long expected = session.exportStep(EventType.PRIMARY);
                        session.reporter.flush();
                        long l = ((Long) session.dispatch2(521455, EventType.PRIMARY)).longValue();
                        // On a count mismatch, the result suffix is recomputed and the file is
                        // renamed. renameTo reports failure only through its boolean, which is
                        // logged rather than thrown.
                        if (l != expected) {
                            session.lastResult = (String) session.dispatch2(400983, session.lastResult, expected);
                            boolean b = new File(session.outputPath).renameTo(new File(session.appId + session.lastResult));
                            String renameLabel = StringUnscrambler.decode("", (short) (MaskSource.current() ^ 0xffffeec3));
                            AppLog.debug(logTag, session.tag + renameLabel + b);
                        }

                        if (session.totalBytes == 0L) session.dispatch2(27152);
                        String ignored = (String) AbstractTransferWorker.dispatchStatic(390218, session, null);
                        // Cleared only on success, so the failure paths keep the path, id and
                        // result for their release calls.
                        session.outputPath = null;
                        session.appId = null;
                        session.lastResult = null;
                        // Success reports status 4, and every failure handler reports status 3
                        // with a result code.
                        session.dispatch2(428076, 4, null);
                        releaseId = 417193;
                        completed = true;
                    } catch (WrappedRuntimeException e) {
                        AppLog.error(logTag, session.tag + suffix, e);
                        session.dispatch2(341388, 3, e.cause);
                        releaseId = 260071;
                    } catch (FileNotFoundException e) {
                        AppLog.error(logTag, session.tag + suffix, e);
                        session.dispatch2(233028, 3, ResultCode3.FILE_NOT_FOUND);
                        releaseId = 254653;
                    } catch (IOException e) {
                        AppLog.error(logTag, session.tag + suffix, e);
                        ResultCode3 code = (ResultCode3) session.dispatch2(86727, new Object[] {null});
                        session.dispatch2(390150, 3, code);
                        releaseId = 113785;
                    } catch (Exception e) {
                        AppLog.error(logTag, session.tag + suffix, e);
                        session.dispatch2(476838, 3, ResultCode3.FAILED);
                        releaseId = 384685;
                    }
                } catch (Throwable t) {
                    session.dispatch2(276325);
                    logger.dispatch(200481);
                    session.dispatch2(238454);
                    throw t;
                }
                session.dispatch2(releaseId);
                // Success closes the logger through one call. Failure uses another call and adds
                // an extra session cleanup.
                if (completed) {
                    logger.dispatch(130047);
                } else {
                    logger.dispatch(135465);
                    session.dispatch2(178856);
                }
                AppLog.exit(logTag, session.tag + suffix);
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Public entry point that forwards the id and arguments unchanged to the private router.
     */
    public Object dispatch(int id, Object... args) {
        return invoke(id, args);
    }

    @Override
    public void run() {
        // Passes a fixed id. Which case it reaches depends on the runtime divisor.
        invoke(140018);
    }
}
