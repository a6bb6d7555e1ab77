/*
 * Performs one transfer for an ArchiveTask and then settles the task's shared state. The owner's
 * fields outputPath, appId, lastResult and result are read and written directly, so this runnable
 * and the owner share them. The run logs, rebuilds the output path when the owner's current value
 * differs from startTime, and calls transfer. It records a non-success result on failure and
 * reports the outcome through owner dispatches. It then updates a state under a lock and clears
 * result and appId.
 */
package app.backup;

import java.io.IOException;

public class UploadTask implements Runnable {

    public final ArchiveTask owner;
    /**
     * Compared with the owner's current value to decide whether outputPath must be rebuilt before
     * transferring.
     */
    public final long startTime;

    public UploadTask(ArchiveTask owner, long startTime) {
        this.owner = owner;
        this.startTime = startTime;
    }

    @Override
    public void run() {
        // Fixed id; run ignores the handler's result.
        handle(237542);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    private Object handle(int id, Object... args) {
        // The case is chosen by the remainder of id over a divisor derived from
        // SeedGenerator.seedInt(), so only an id whose remainder is 4568 does the transfer.
        switch (id % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4568: {
                short key = (short) (KeyStream.getCachedInt() ^ 0xffffe0fd);
                short offset = (short) (KeyStream.getCachedInt() ^ 0xffff8f09);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.of(c);
                    codes[n] = codec.encode(codec.decode(c) - (key + n) + offset);
                    n++;
                }
                String TAG = new String(codes, 0, n);

                // Owner string from static dispatch 162607; every log line in this method starts
                // with it.
                StringBuilder builder = new StringBuilder().append((String) ArchiveTask.dispatchStatic(162607, owner));
                short key2 = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb374);
                int[] codes2 = new int[""
                        .length()];
                CharCursor cursor2 = new CharCursor("");
                int n2 = 0;
                while (cursor2.hasNext()) {
                    int c2 = cursor2.next();
                    CharCodec codec2 = CharCodec.of(c2);
                    codes2[n2] = codec2.encode(codec2.decode(c2) - (key2 + n2));
                    n2++;
                }
                AppLog.trace(TAG, builder.append(new String(codes2, 0, n2)).toString());

                // longValue() unboxes, so a null from this dispatch would throw
                // NullPointerException. When the values are equal, the existing outputPath is
                // kept.
                if (((Long) owner.dispatch(326407, EventType.CURRENT)).longValue() != startTime) {
                    // String concatenation turns a null appId into the text "null" at the front of
                    // the new path.
                    owner.outputPath = owner.appId + (String) owner.dispatch(319713, owner.lastResult, startTime);
                }

                // Becomes true only when transfer returns normally. An exception other than the
                // two caught below leaves the method and skips all the bookkeeping after them.
                boolean result = false;
                try {
                    owner.transfer((String) ArchiveTask.dispatchStatic(401020, owner), owner.outputPath);
                    result = true;
                } catch (IOException e) {
                    short key3 = (short) (SaltSource.value() ^ 0x2fea);
                    int[] codes3 = new int["".length()];
                    CharCursor cursor3 = new CharCursor("");
                    int n3 = 0;
                    while (cursor3.hasNext()) {
                        int c3 = cursor3.next();
                        CharCodec codec3 = CharCodec.of(c3);
                        codes3[n3] = codec3.encode(codec3.decode(c3) - (key3 + key3 + key3 + n3));
                        n3++;
                    }
                    String errorTag = new String(codes3, 0, n3);
                    StringBuilder errorBuilder = new StringBuilder().append((String) ArchiveTask.dispatchStatic(162607, owner));
                    short key4 = (short) (KeyStream.getCachedInt() ^ 0xffffac7c);
                    short offset4 = (short) (KeyStream.getCachedInt() ^ 0xffffc043);
                    int[] codes4 = new int[""
                            .length()];
                    CharCursor cursor4 = new CharCursor("");
                    int n4 = 0;
                    while (cursor4.hasNext()) {
                        int c4 = cursor4.next();
                        CharCodec codec4 = CharCodec.of(c4);
                        codes4[n4] = codec4.encode(key4 + n4 + codec4.decode(c4) - offset4);
                        n4++;
                    }
                    AppLog.dispatchLog(297997, errorTag, errorBuilder.append(new String(codes4, 0, n4)).toString(), e);
                    // The null is placed in an Object array, so the varargs parameter gets one
                    // null element instead of a null array.
                    owner.result = (ResultCode3) owner.dispatch(395554, new Object[]{null});
                } catch (WrappedRuntimeException xr) {
                    short key3 = (short) (KeyStream.getCachedInt() ^ 0xffff864f);
                    int[] codes3 = new int["".length()];
                    CharCursor cursor3 = new CharCursor("");
                    int n3 = 0;
                    while (cursor3.hasNext()) {
                        int c3 = cursor3.next();
                        CharCodec codec3 = CharCodec.of(c3);
                        codes3[n3] = codec3.encode(key3 + key3 + n3 + codec3.decode(c3));
                        n3++;
                    }
                    AppLog.dispatchLog(297997, new String(codes3, 0, n3),
                            (String) ArchiveTask.dispatchStatic(162607, owner)
                                    + StringDecoder.decodeKeyed("",
                                    (short) (KeyStream.getCachedInt() ^ 0xffff9eb8)), xr);
                    // The wrapped exception's cause becomes the owner's result and is then checked
                    // below like any other code.
                    owner.result = xr.cause;
                }

                if (result == false) {
                    short key3 = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa920);
                    short step3 = (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff7e5);
                    int[] codes3 = new int["".length()];
                    CharCursor cursor3 = new CharCursor("");
                    int n3 = 0;
                    while (cursor3.hasNext()) {
                        int c3 = cursor3.next();
                        CharCodec codec3 = CharCodec.of(c3);
                        codes3[n3] = codec3.encode((n3 * step3 ^ key3) + codec3.decode(c3));
                        n3++;
                    }
                    AppLog.info(new String(codes3, 0, n3),
                            (String) ArchiveTask.dispatchStatic(162607, owner)
                                    + StringDecoder.decodeShifted("",
                                    (short) (StateRegister.loadCachedHash() ^ 0x56f1), (short) (StateRegister.loadCachedHash() ^ 0x425)));
                    // A missing or SUCCESS result after a failed transfer is forced to FAILURE, so
                    // code 3 is always reported for a caught failure.
                    if (owner.result == null || owner.result == ResultCode3.SUCCESS) {
                        owner.result = ResultCode3.FAILURE;
                    }
                }

                // Non-success results are reported with code 3 and followed by dispatch 330514;
                // the report with code 4 below runs whether or not this block did.
                if (owner.result != null && owner.result != ResultCode3.SUCCESS) {
                    owner.dispatch(498510, 3, owner.result);
                    owner.dispatch(330514);
                }

                owner.dispatch(498510, 4, owner.result);
                ArchiveTask.dispatchStatic(222207, owner);

                // The state dispatch runs while holding the object returned by static dispatch
                // 292655, so it is serialized with any other code that locks that object.
                synchronized ((Object) ArchiveTask.dispatchStatic(292655)) {
                    OperationType state = (OperationType) ArchiveTask.dispatchStatic(471451, OperationType.IDLE);
                }
                // Clearing both fields last leaves the owner with no result or id after each run
                // that gets this far.
                owner.result = null;
                owner.appId = null;
                return null;
            }
            default:
                return null;
        }
    }
}
