/*
 * Runs a transfer over an array of EventType targets on a background thread, driving an
 * AbstractTransferWorker through its dispatch2 calls and fields. For each target it loads a record
 * set, resolves a path, optionally verifies the file, transfers it and finishes the target. A
 * verify or transfer failure ends the loop, and the error's result code is reported back to the
 * worker. After either outcome it may stamp a directory's modification time, and it always makes a
 * closing worker call.
 */
package app.backup;

import java.io.File;
import java.io.IOException;

public class FileInstallThread extends Thread {
    public FileInstallThread(AbstractTransferWorker worker, boolean isImport, EventType[] events) {
        super();
        installer = worker;
        // The isImport flag is stored as verifyFiles, which both adds a per-file check and enables
        // the directory timestamp step.
        verifyFiles = isImport;
        targets = events;
    }
    public final AbstractTransferWorker installer;
    public boolean verifyFiles;
    public EventType[] targets;
    private Object runInstall(int id, Object...params) {
        switch (id % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4568: { //RUN
                short key = (short) (KeyProvider.key() ^ 0x7009);
                int[] codes = new int["".length()];
                CharReader scanner = new CharReader("");
                int n = 0;
                while (scanner.hasMore()) {
                    int c = scanner.nextChar();
                    CharMapper mapper = CharMapper.forChar(c);
                    codes[n] = mapper.fromCode(mapper.toCode(c) - (key + key + n));
                    n++;
                }
                String s = new String(codes, 0, n);
                String s2 = CharCodec.decode("", (short) (BiasProvider.bias() ^ 0x6b68));
                AppLog.trace(s2, installer.tag + s);
                boolean success = false;
                try {

                    // targets is wrapped in an Object[] so the whole array arrives as params[0]
                    // rather than being spread across the varargs.
                    installer.dispatch2(140872, new Object[]{targets});
                    for (EventType target : targets) {
                        // currentStore and appId are reset for each target, and appId is cleared
                        // again after the target finishes.
                        installer.currentStore = (ContentRecordSet) installer.dispatch2(227576, target);
                        installer.appId = (String) installer.dispatch2(520158, verifyFiles, target);
                        if (verifyFiles) {
                            File file = new File(installer.appId);
                            // When verifying, a file that fails the check throws VERIFY_FAILED
                            // before any transfer, and the remaining targets are skipped.
                            if (!installer.fileOps.verifyFile(file, installer.label)) {
                                throw new WrappedRuntimeException(ResultCode3.VERIFY_FAILED);
                            }
                        }
                        if (!installer.fileOps.transfer(installer.appId, installer.label)) {
                            throw new WrappedRuntimeException(ResultCode3.TRANSFER_FAILED);
                        }
                        installer.dispatch2(514713);

                        installer.finishTarget(target);
                        installer.appId = null;
                        installer.currentStore.invoke(211303);
                    }
                    // Reached only when every target has transferred, so only this path sets
                    // success.
                    installer.dispatch2(97578, 4, null);
                    success = true;
                } catch (WrappedRuntimeException ex) {
                    AppLog.error(s2, installer.tag + s, ex);
                    // The result code carried by the wrapped exception is passed on to the worker.
                    installer.dispatch2(384732, 3, ex.cause);
                } catch (IOException e) {
                    AppLog.error(s2, installer.tag + s, e);
                    // new Object[]{null} passes one null argument; a bare null would make the
                    // whole varargs array null.
                    final ResultCode3 code = (ResultCode3) installer.dispatch2(536421, new Object[]{null});
                    installer.dispatch2(460584, 3, code);
                } catch (Exception e) {
                    short base = (short) (KeyProvider.key() ^ 0x7b57);
                    short offset = (short) (KeyProvider.key() ^ 0x6311);
                    int[] errorCodes = new int["".length()];
                    CharReader errorScanner = new CharReader("");
                    int m = 0;
                    while (errorScanner.hasMore()) {
                        int c = errorScanner.nextChar();
                        CharMapper mapper = CharMapper.forChar(c);
                        errorCodes[m] = mapper.fromCode(base + m + mapper.toCode(c) + offset);
                        m++;
                    }
                    AppLog.error(s2, installer.tag + new String(errorCodes, 0, m), e);
                    // Any other exception is reported as TRANSFER_FAILED.
                    installer.dispatch2(460584, 3, ResultCode3.TRANSFER_FAILED);
                }
                if (!success) {
                    // This worker call is made only after a failure path.
                    installer.dispatch2(428038);
                }
                if (verifyFiles) {
                    String path = (String) installer.dispatch2(270930, verifyFiles, null);
                    if (path != null) {
                        File file = new File(path);
                        if (file.exists() && file.isDirectory()) {
                            try {
                                // setLastModified takes a time in milliseconds, and pendingBytes
                                // is passed as that time. Its failure is logged but does not stop
                                // the closing call below.
                                file.setLastModified(installer.pendingBytes);
                            } catch (Exception e) {
                                AppLog.error(s2, installer.tag + s, e);
                            }
                        }
                    }
                }
                // This call runs after both the success and the failure paths.
                installer.dispatch2(281743);
                AppLog.fine(s2, installer.tag + s);
            }
        }
        return null;
    }
    public Object dispatch(int id, Object...params) {
        return runInstall(id, params);
    }
    @Override
    public void run() {
        runInstall(270050);
    }
}
