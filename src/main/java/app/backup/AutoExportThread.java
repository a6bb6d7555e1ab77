/*
 * Runs one automatic export on its own thread and reports the outcome to the owning ArchiveTask.
 * run() enters handle, which reads the configured mode, asks the owner to process the given steps,
 * derives the output name, then checks the target path and a final condition. Each early exit logs
 * and hands a ResultCode3 to owner.dispatch2 with the argument 3. The path and check failures also
 * pass OperationType.NONE to ArchiveTask under the lock object returned by
 * ArchiveTask.dispatch211(292655). Nearly all work goes through the owner's integer-coded dispatch
 * methods, so this class keeps no state beyond owner and steps.
 */
package app.backup;

import java.io.IOException;

public class AutoExportThread extends Thread
{
    /**
     * Task that supplies the context, file operations and flags, and whose appId, lastResult and
     * outputPath fields this thread overwrites.
     */
    public final ArchiveTask owner;
    /**
     * Event steps handed to the owner in a single dispatch2 call; the array is stored as given and
     * is not copied.
     */
    public final EventType[] steps;
    public AutoExportThread(ArchiveTask owner, EventType[] arr)
    {
        this.owner = owner;
        this.steps = arr;
    }

    private Object handle(int code, Object... args)
    {
        // Only one remainder selects the export body; any other code falls to default and returns
        // null without doing anything. The divisor is read from SeedGenerator on each call, so
        // which incoming codes reach the body depends on that value.
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4568:
            {
                AppLog.trace(TextDecoder.decodeSingle("", (short) (SplitMixRandom.nextInt() ^ 0x3695)),
                        (String) ArchiveTask.dispatch211(162607, this.owner)
                        + CodecUtils.decryptMasked("", (short) (MaskSource.get() ^ 0xffff8e22)));
                // The mode is read from the owner's context before any work. SKIP ends the run at
                // once with ResultCode3.SKIPPED, so no steps are processed and no output name is
                // set.
                final Mode2 eMode = (Mode2) AppCheck.dispatch(21743, this.owner.context, Key2.MODE);
                if (eMode == Mode2.SKIP) {
                    short key = (short) (MersenneTwister.nextSeedInt() ^ 0x7281);
                    short step = (short) (MersenneTwister.nextSeedInt() ^ 0x1e20);
                    // Builds the log text one character at a time: each code point goes through
                    // its CharMapper shifted by a key, its position and a step. The array is sized
                    // to the source length, so count never runs past it.
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasMore()) {
                        int ch = cursor.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        codes[count] = mapper.fromCode(mapper.toCode(ch) - (key + count) - step);
                        count++;
                    }
                    AppLog.fine(new String(codes, 0, count),
                            (String) ArchiveTask.dispatch211(162607, this.owner)
                            + ReflectUtil.decodeOffsetKey("", (short) (SaltSource.get() ^ 0x1775)));
                    ResultCode3 notApplicable = ResultCode3.SKIPPED;
                    owner.dispatch2(346806, 3, notApplicable);
                    return null;
                }
                // Processing the steps is the first owner call that can fail. A
                // WrappedRuntimeException here is logged at error level with its cause and
                // reported as EXPORT_FAILED, and outputPath is left untouched.
                try {
                    this.owner.dispatch2(92110, new Object[] { this.steps });
                }
                catch (WrappedRuntimeException e) {
                    short key = (short) (SaltSource.get() ^ 0x6ac);
                    short step = (short) (SaltSource.get() ^ 0x4e23);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasMore()) {
                        int ch = cursor.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        int value = mapper.toCode(ch);
                        // Unlike the other loops, this one also mixes in an entry of
                        // KeyTable.values, cycling through the table with count modulo its length.
                        short[] table = KeyTable.values;
                        codes[count] = mapper.fromCode((table[count % table.length] ^ key + key + count * step) + value);
                        count++;
                    }
                    AppLog.error(new String(codes, 0, count),
                            (String) ArchiveTask.dispatch211(162607, this.owner)
                            + PairDecoder.decode("", (short) (MaskSource.get() ^ 0xffffcbe4), (short) (MaskSource.get() ^ 0xffffda80)), e);
                    ResultCode3 fail = ResultCode3.EXPORT_FAILED;
                    owner.dispatch2(32562, 3, fail);
                    return null;
                }
                // Passes OperationType.EXPORT to ArchiveTask while holding the shared lock object
                // from dispatch211(292655), the same lock used below when NONE is passed.
                synchronized (ArchiveTask.dispatch211(292655)) {
                    final OperationType exportType = (OperationType) ArchiveTask.dispatch211(471451, OperationType.EXPORT);
                }
                // appId is derived from the owner's flushed state and becomes the stem of
                // outputPath.
                this.owner.appId = (String) this.owner.dispatch2(59628, this.owner.flushed, null);
                String ext = (String) this.owner.dispatch2(10864);
                // For compressed output the plain extension is first saved in lastResult, then
                // replaced by the result of dispatch2(130083) with the event timestamp. Example:
                // with appId "backup" and ext ".zip", uncompressed output is "backup.zip";
                // compressed, lastResult keeps ".zip" and outputPath is "backup" plus the
                // rewritten extension.
                if (this.owner.compressed)
                {
                    this.owner.lastResult = ext;
                    long timeMs = ((Long) this.owner.dispatch2(153031, EventType.TIMESTAMP)).longValue();
                    ext = (String) this.owner.dispatch2(130083, ext, timeMs);
                }
                this.owner.outputPath = this.owner.appId + ext;

                // log the action
                short tagKey = (short) (SaltSource.get() ^ 0x4a95);
                short tagStep = (short) (SaltSource.get() ^ 0x1b52);
                int[] tagCodes = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagCount = 0;
                while (tagCursor.hasMore()) {
                    int ch = tagCursor.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    tagCodes[tagCount] = mapper.fromCode(mapper.toCode(ch) - (tagKey + tagCount) + tagStep);
                    tagCount++;
                }
                AppLog.debug(
                        new String(tagCodes, 0, tagCount),
                        (String) ArchiveTask.dispatch211(162607, this.owner)
                        + ReflectUtil.decodeKey("", (short) (KeyStream.getCachedInt() ^ 0x3f55)) + this.owner.outputPath
                );

                // Both subdirectory strings come from the owner; appSubDir appends the possibly
                // rewritten extension to the base returned by dispatch211(352240).
                final String writableSubDir = (String) ArchiveTask.dispatch211(270971, this.owner, (String) ArchiveTask.dispatch211(438937, this.owner));
                final String appSubDir = (String) ArchiveTask.dispatch211(65105, this.owner, (String) ArchiveTask.dispatch211(352240, this.owner) + ext);
                // The writability check must pass before the final condition is evaluated. On
                // IOException the run logs at info, passes NONE as the operation type and reports
                // PATH_ERROR.
                try {
                    this.owner.fileOps.isWritablePath((String) ArchiveTask.dispatch211(352240, this.owner));
                }
                catch (IOException e) {
                    String tag = BitStringUtils.shiftString("", (short) (SplitMixRandom.nextInt() ^ 0x2e76), (short) (SplitMixRandom.nextInt() ^ 0x3115));
                    StringBuilder builder = new StringBuilder().append((String) ArchiveTask.dispatch211(162607, this.owner));
                    short key = (short) (ShiftSource.get() ^ 0xfffffcbe);
                    short step = (short) (ShiftSource.get() ^ 0xffffc013);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasMore()) {
                        int ch = cursor.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        codes[count] = mapper.fromCode(mapper.toCode(ch) - (count * step ^ key));
                        count++;
                    }
                    AppLog.info(tag, builder.append(new String(codes, 0, count)).toString());
                    synchronized (ArchiveTask.dispatch211(292655)) {
                        final OperationType nullType = (OperationType) ArchiveTask.dispatch211(471451, OperationType.NONE);
                    }
                    ResultCode3 cancel = ResultCode3.PATH_ERROR;
                    owner.dispatch2(113832, 3, cancel);
                    return null;
                }

                // Final gate: the Dispatcher9 from the owner is asked about the string from
                // dispatch211(401020). False passes NONE, reports CHECK_FAILED and then calls
                // dispatch211(222207) on the owner; true only logs.
                if (!(Boolean) ((Dispatcher9) ArchiveTask.dispatch211(54257, this.owner)).dispatch(374281, (String) ArchiveTask.dispatch211(401020, this.owner))) {
                    short key = (short) (MaskSource.get() ^ 0xffffee4f);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasMore()) {
                        int ch = cursor.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        codes[count] = mapper.fromCode(key + key + count + mapper.toCode(ch));
                        count++;
                    }
                    AppLog.info(new String(codes, 0, count),
                            (String) ArchiveTask.dispatch211(162607, this.owner)
                            + StringDecoder.decodeWith("", (short) (SplitMixRandom.nextInt() ^ 0x49f)));
                    synchronized (ArchiveTask.dispatch211(292655)) {
                        final OperationType nullType3 = (OperationType) ArchiveTask.dispatch211(471451, OperationType.NONE);
                    }
                    ResultCode3 cancel3 = ResultCode3.CHECK_FAILED;
                    owner.dispatch2(97578, 3, cancel3);
                    ArchiveTask.dispatch211(222207, this.owner);
                }
                else {
                    String tag = CodecUtils.decryptSimple("", (short) (MersenneTwister.nextSeedInt() ^ 0x2421));
                    StringBuilder builder = new StringBuilder().append((String) ArchiveTask.dispatch211(162607, this.owner));
                    short key = (short) (OffsetSource.get() ^ 0xffffd649);
                    short step = (short) (OffsetSource.get() ^ 0xffffee74);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasMore()) {
                        int ch = cursor.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        codes[count] = mapper.fromCode(key + count + mapper.toCode(ch) - step);
                        count++;
                    }
                    AppLog.fine(tag, builder.append(new String(codes, 0, count)).toString());
                }
                // This path passes no NONE type and reports no ResultCode3.
                return null;
            }
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args)
    {
        return handle(code, args);
    }

    @Override
    public void run()
    {
        // The thread entry point passes no extra arguments, so handle sees an empty args array.
        handle(540950);
    }
}
