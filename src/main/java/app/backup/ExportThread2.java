/*
 * Runs one export on a background thread, driving an AbstractTransferWorker that holds the shared
 * state: output path, app id, reporter, byte totals and the compressed flag. run enters dispatch
 * with a fixed code. The export body opens the output, picks a writer, exports each event type,
 * flushes and optionally renames the compressed file. It then clears the path fields and reports
 * success. Every caught failure is logged and reported with a result code. The finally block
 * closes the streams, runs a hook when the body did not finish, and may set a directory's
 * modification time.
 */
package app.backup;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ExportThread2 extends Thread {
    public final AbstractTransferWorker controller;
    public final EventType[] items;
    /**
     * Passed to openOutput, and also decides whether the finally block tries to set a modification
     * time.
     */
    public final boolean preserveTime;

    public ExportThread2(final AbstractTransferWorker controller, final EventType[] items, final boolean preserveTime) {
        this.controller = controller;
        this.items = items;
        this.preserveTime = preserveTime;
    }

    @Override
    public void run() {
        // The export body runs only if this code reduces to 4568 under the seed-derived modulus in
        // dispatch; any other result returns null at once.
        dispatch(356738);
    }

    private Object dispatch(final int i, Object... args) {
        int x = i % (0x5404debf ^ SeedGenerator.seedInt());
        switch (x) {
            case 4568:
                OutputStream os = null;
                FileOutputStream fos = null;
                String fileName = null;
                // set once the export body has run to its end
                boolean finished = false;
                final String TAG3 = BackupUtils.decodeShifted("", (short) (SeedGenerator.seedInt() ^ 0xffff958d), (short) (SeedGenerator.seedInt() ^ 0xffffffa8));

                final short messageBase = (short) (KeyStream.getCachedInt() ^ 0xffffee03);
                final short messageStep = (short) (KeyStream.getCachedInt() ^ 0xffffbb9c);
                int[] messageCodes = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int c = messageReader.next();
                    CharCodec codec = CharCodec.of(c);
                    int value = codec.toValue(c);
                    short[] keys = KeyTable.keys;
                    // Each code point is shifted down by a KeyTable entry chosen cyclically by
                    // index, XORed with index times messageStep plus messageBase, since * and +
                    // bind tighter than ^; for index 1 the amount is keys[1 % keys.length] ^
                    // (messageStep + messageBase).
                    messageCodes[messageLength] = codec.fromValue(value - (keys[messageLength % keys.length] ^ messageLength * messageStep + messageBase));
                    messageLength++;
                }
                final String message = new String(messageCodes, 0, messageLength);

                final short tagShift = (short) (StateRegister.loadCachedHash() ^ 0x119f);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int c = tagReader.next();
                    CharCodec codec = CharCodec.of(c);
                    // Here the shift is twice tagShift plus the index.
                    tagCodes[tagLength] = codec.fromValue(codec.toValue(c) - (tagShift + tagShift + tagLength));
                    tagLength++;
                }
                final String TAG = new String(tagCodes, 0, tagLength);

                AppLog.trace(TAG, this.controller.tag + message);
                try {
                    this.controller.dispatch2(54184, new Object[]{this.items});
                    fos = this.controller.openOutput(this.preserveTime);
                    // A null stream becomes a WrappedRuntimeException carrying ERROR, so it is
                    // reported through the same catch as other wrapped failures.
                    if (null == fos) {
                        throw new WrappedRuntimeException(ResultCode3.ERROR);
                    }
                    os = new BufferedOutputStream(fos);
                    // For compressed exports the buffered stream is first wrapped by StreamCrypto
                    // together with the controller checksum before a writer is built; otherwise
                    // the writer wraps the buffered stream directly.
                    this.controller.reporter = this.controller.compressed ?
                            (ExportWriter) this.controller.dispatch2(325091, (OutputStream) StreamCrypto.dispatch(108372, os, this.controller.checksum)) :
                            (ExportWriter) this.controller.dispatch2(335926, os);
                    this.controller.reporter.startExport();

                    // this value can be null
                    final String deletePathname = (String) this.controller.dispatch2(368467);
                    // A non-null path brackets the export: deleteFile is written before the
                    // entries and writeHeader after them.
                    if (null != deletePathname) {
                        this.controller.reporter.deleteFile(deletePathname);
                    }
                    long baseFrom = 0L;
                    this.controller.dispatch2(476787);
                    // totalBytes is reset after dispatch2(476787) and before any exportStep, so
                    // the zero check further down starts from a clean count.
                    this.controller.totalBytes = 0L;
                    // A null or empty items array exports EventType.DEFAULT once instead; baseFrom
                    // sums what each exportStep returns.
                    if (null != this.items && this.items.length > 0) {
                        for (EventType value : this.items) {
                            baseFrom += this.controller.exportStep(value);
                            this.controller.currentStore.invoke(75853);
                        }
                    } else {
                        baseFrom += this.controller.exportStep(EventType.DEFAULT);
                    }
                    if (null != deletePathname) {
                        this.controller.reporter.writeHeader(deletePathname);
                    }
                    this.controller.reporter.flush();
                    if (this.controller.compressed) {
                        // The final name comes from dispatch2 given baseFrom, and the file at
                        // outputPath is moved under the appId directory; a failed rename is only
                        // logged.
                        final String name = (String) this.controller.dispatch2(303437, baseFrom);
                        final File input = new File(this.controller.outputPath);
                        final File output = new File(this.controller.appId + File.separatorChar + name);
                        final boolean renamed = input.renameTo(output);

                        final short renameKey = (short) (KeyStream.getCachedInt() ^ 0xffff949b);
                        int[] renameCodes = new int["".length()];
                        CodePointReader renameReader = new CodePointReader("");
                        int renameLength = 0;
                        while (renameReader.hasNext()) {
                            int c = renameReader.next();
                            CharCodec codec = CharCodec.of(c);
                            renameCodes[renameLength] = codec.fromValue((renameKey ^ renameLength) + codec.toValue(c));
                            renameLength++;
                        }
                        final String renameMessage = new String(renameCodes, 0, renameLength);

                        AppLog.debug(TAG, this.controller.tag + renameMessage + renamed);
                    }
                    if (this.controller.totalBytes == 0L) {
                        this.controller.dispatch2(97540);
                    }
                    // Clearing both fields and only then setting finished means the hook in
                    // finally is skipped only after everything above succeeded.
                    this.controller.outputPath = null;
                    this.controller.appId = null;
                    this.controller.dispatch2(471420, 4, null);
                    finished = true;
                } catch (WrappedRuntimeException e) {
                    AppLog.error(TAG, this.controller.tag + message, e);
                    this.controller.dispatch2(168012, 3, e.cause);
                } catch (FileNotFoundException e) {
                    AppLog.error(TAG, this.controller.tag + message, e);
                    this.controller.dispatch2(536436, 3, ResultCode3.FILE_NOT_FOUND);
                } catch (IOException e) {
                    AppLog.error(TAG, this.controller.tag + message, e);
                    final ResultCode3 code = (ResultCode3) this.controller.dispatch2(357627, new Object[]{null});
                    this.controller.dispatch2(308880, 3, code);
                } catch (Exception e) {
                    AppLog.error(TAG, this.controller.tag + message, e);
                    this.controller.dispatch2(379314, 3, ResultCode3.ERROR);
                } finally {
                    // Runs on every path, before the streams are closed.
                    this.controller.dispatch2(124621);
                    if (null != os) {
                        try {
                            // The buffered stream is closed first so its pending bytes reach fos
                            // before fos itself is closed; close errors are logged, never
                            // rethrown.
                            os.close();
                        } catch (IOException e) {
                            AppLog.error(TAG, this.controller.tag + TAG3, e);
                        }
                    }
                    if (null != fos) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                            AppLog.error(TAG, this.controller.tag + TAG3, e);
                        }
                    }
                    // Reached after any caught failure, since finished is set only as the last
                    // step of the try body.
                    if (!finished) {
                        this.controller.dispatch2(260080);
                    }
                    // WARNING: set last modified time may be fail
                    if (this.preserveTime) {
                        fileName = (String) this.controller.dispatch2(102972, this.preserveTime, null);
                        if (null != fileName) {
                            final File dst = new File(fileName);
                            if (dst.exists() && dst.isDirectory()) {
                                try {
                                    // The timestamp passed is controller.pendingBytes;
                                    // setLastModified reports failure by returning false, which is
                                    // ignored, so the catch only covers thrown errors.
                                    dst.setLastModified(this.controller.pendingBytes);
                                } catch (Exception ignore) {
                                    AppLog.error(TAG, this.controller.tag + TAG3, ignore);
                                }
                            }
                        }
                    }
                }
                // The case has no break, so after this log it falls into default and returns null.
                AppLog.fine(TAG, this.controller.tag + message);
            default:
                return null;
        }
    }

    public Object invoke(final int i, Object... args) {
        return dispatch(i, args);
    }
}
