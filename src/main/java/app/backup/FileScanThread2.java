/*
 * Runs one backup scan on its own thread, working on the shared ArchiveTask held in state. It
 * first lets a retry stop early if the task already reports a finished status. Otherwise it resets
 * the task's entry lists, lists two directories, and stops if allEntries is empty. With entries,
 * it builds a FileCache catalog and sorts each entry into a trim request by the lists it appears
 * in. Every step reads or writes fields of the same ArchiveTask, so this thread and its other
 * users share that state while the scan runs.
 */
package app.backup;

import android.util.Pair;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 * A Thread whose run() performs the scan once; all results go into the ArchiveTask passed in, not
 * into the thread.
 */
public class FileScanThread2 extends Thread {
    /**
     * Shared task state: this thread resets and fills its entry lists, catalog and loadState, and
     * reads its connected and cancelled flags.
     */
    public final ArchiveTask state;
    /**
     * When true, the scan first asks the task for its load status and may end without rescanning.
     */
    public final boolean retry;

    public FileScanThread2(final ArchiveTask state, final boolean retry) {
        super();
        this.state = state;
        this.retry = retry;
    }

    // Only the scan operation code does any work; every other code is ignored.
    private Object scanFiles(int op, Object... args) {
        // The operation code is reduced modulo a value computed at run time, and only a remainder
        // of 4568 runs the scan.
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4568: {
                // The String from dispatch211(162607, state) starts every log line here; the
                // suffix built below is appended to it, and error logs reuse that suffix.
                StringBuilder titleBuilder = new StringBuilder().append((String) ArchiveTask.dispatch211(162607, state));
                short suffixKey = (short) (JniBridge.nextInt() ^ 0xf7d);
                int[] suffixCodes = new int["".length()];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int codePoint = suffixReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Each input code point is mapped to an index, moved back by twice the key
                    // plus its position, and mapped back to a code point.
                    suffixCodes[suffixLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (suffixKey + suffixKey + suffixLength));
                    suffixLength++;
                }
                String suffix = new String(suffixCodes, 0, suffixLength);
                String title = titleBuilder.append(suffix).toString();
                String tag = TextDecoder.decode("", (short) (JniBridge.nextInt() ^ 0x5c9a));

                AppLog.logStart(tag, title);
                // On a retry the status comes from dispatch2(503937, OperationType.LOAD) and is
                // stored in loadState before the scan continues.
                if (retry) {
                    state.loadState = (ImportStatus) state
                            .dispatch2(503937, OperationType.LOAD);
                    AppLog.debug(tag, (String) ArchiveTask.dispatch211(162607, state)
                            + CodecUtils.decodeText("", (short) (CurrentRandom.nextInt() ^ 0xffffe24f),
                            (short) (CurrentRandom.nextInt() ^ 0xffffc438))
                            + state.loadState);
                    // READY or ABORTED ends the retry here: the task gets the code 2 and the
                    // 140950 call, the end is logged, and the lists are left untouched.
                    if (state.loadState == ImportStatus.READY || state.loadState == ImportStatus.ABORTED) {
                        state.dispatch2(390152,
                                2, null);
                        ArchiveTask.dispatch211(140950, state, null);
                        AppLog.logEnd(tag, (String) ArchiveTask.dispatch211(162607, state)
                                + StringCodec.decodeWithKey("", (short) (Randomizer.randomInt() ^ 0xffffb322)));
                        return null;
                    }
                }
                try {
                    // All five lists are replaced with new empty ones before any directory is
                    // read, so results from an earlier run cannot mix into this one.
                    state.allEntries = new ArrayList<Pair<Long, HashMap<EventType, ArrayList<File>>>>();
                    state.exactEntries = new ArrayList<Pair<Long, HashMap<EventType, ArrayList<File>>>>();
                    state.otherEntries = new ArrayList<Pair<Long, HashMap<EventType, ArrayList<File>>>>();
                    state.sessions = new ArrayList<Pair<Long, HashMap<EventType, ArrayList<File>>>>();
                    state.oldSessions = new ArrayList<Pair<Long, HashMap<EventType, ArrayList<File>>>>();
                    ArrayList<String> folders = new ArrayList<String>();
                    String firstDir = (String) state
                            .dispatch2(205914, true, null);
                    AppLog.debug(tag, (String) ArchiveTask.dispatch211(162607, state)
                            + CharDecoder.decode("",
                            (short) (StateRegister.loadCachedHash() ^ 0xcd7)) + firstDir);
                    folders.add(firstDir);
                    // removeEntries is called when folders holds only the first directory; the
                    // second is added afterwards.
                    state.removeEntries(folders);
                    String secondDir = (String) state.dispatch2(119228, true, null);
                    StringBuilder secondMessage = new StringBuilder().append((String) ArchiveTask.dispatch211(162607, state));
                    final short secondKey = (short) (SeedSource.nextSeed() ^ 0x1e65);
                    int[] secondCodes = new int["".length()];
                    CodePointReader secondReader = new CodePointReader("");
                    int secondLength = 0;
                    while (secondReader.hasNext()) {
                        int codePoint = secondReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int value = mapper.toIndex(codePoint);
                        short[] table = DecodeTables.xorTable;
                        secondCodes[secondLength] = mapper.fromIndex((table[secondLength % table.length] ^ secondKey + secondKey + secondLength) + value);
                        secondLength++;
                    }
                    AppLog.debug(tag, secondMessage.append(new String(secondCodes, 0, secondLength)).append(secondDir).toString());
                    folders.add(secondDir);
                    // Each directory is preceded by dispatch2(460533), then listed with the filter
                    // from dispatch2(287190).
                    for (String dir : folders) {
                        state.dispatch2(460533);
                        AppLog.debug(tag, (String) ArchiveTask.dispatch211(162607, state)
                                + TextCodec.decode("", (short) (SaltSource.nextSalt() ^ 0x16a),
                                (short) (SaltSource.nextSalt() ^ 0x6032)) + dir);
                        // A non-null listing counts as success; only a null result is logged with
                        // the directory path.
                        if (state.listFiles(false, dir, (FilenameFilter) state.dispatch2(287190)) != null) {
                            continue;
                        }
                        StringBuilder missingMessage = new StringBuilder().append((String) ArchiveTask.dispatch211(162607, state));
                        short missingKey = (short) (Randomizer.randomInt() ^ 0xffffa270);
                        int[] missingCodes = new int["".length()];
                        CodePointReader missingReader = new CodePointReader("");
                        int missingLength = 0;
                        while (missingReader.hasNext()) {
                            int codePoint = missingReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            missingCodes[missingLength] = mapper.fromIndex(missingKey + missingKey + missingKey + missingLength + mapper.toIndex(codePoint));
                            missingLength++;
                        }
                        AppLog.info(tag, missingMessage.append(new String(missingCodes, 0, missingLength)).append(dir).toString());
                    }
                    // The first directory is listed a second time with a different filter, from
                    // dispatch2(428059), and a null result there is logged too.
                    if (state.listFiles(false, firstDir, (FilenameFilter) state.dispatch2(428059)) == null) {
                        AppLog.info(tag, (String) ArchiveTask.dispatch211(162607, state)
                                + StringCodec.decodeWithKeys("", (short) (CustomRandom.getCachedSeed() ^ 0xffff8fdc),
                                (short) (CustomRandom.getCachedSeed() ^ 0xffffd345)) + firstDir);
                    }

                    // Only allEntries decides whether work continues; the exact and other counts
                    // below are only logged.
                    boolean hasEntries = state.allEntries.size() > 0;
                    StringBuilder countMessage = new StringBuilder().append((String) ArchiveTask.dispatch211(162607, state));
                    short exactKey = (short) (JniBridge.nextInt() ^ 0xca4);
                    int[] exactCodes = new int["".length()];
                    CodePointReader exactReader = new CodePointReader("");
                    int exactLength = 0;
                    while (exactReader.hasNext()) {
                        int codePoint = exactReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        exactCodes[exactLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (exactKey + exactLength));
                        exactLength++;
                    }
                    countMessage.append(new String(exactCodes, 0, exactLength)).append(state.exactEntries.size());
                    short otherKey = (short) (Randomizer.randomInt() ^ 0xffff9e27);
                    int[] otherCodes = new int["".length()];
                    CodePointReader otherReader = new CodePointReader("");
                    int otherLength = 0;
                    while (otherReader.hasNext()) {
                        int codePoint = otherReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        otherCodes[otherLength] = mapper.fromIndex(otherKey + otherKey + otherLength + mapper.toIndex(codePoint));
                        otherLength++;
                    }
                    AppLog.debug(tag, countMessage.append(new String(otherCodes, 0, otherLength)).append(state.otherEntries.size()).toString());
                    ((AbstractTransferWorker) state)
                            .dispatch2(119252, hasEntries ? 1 : 2, null);
                    // With no entries the scan ends after reporting code 2; this return skips the
                    // completion calls and the closing log further down.
                    if (!hasEntries) {
                        return null;
                    }
                    Set ids = state
                            .getGroupNames().keySet();
                    // The group-name keys are copied into a new ArrayList, so the catalog gets a
                    // list that later changes to the key set do not reach.
                    state.catalog = new FileCache(
                            (ExportItem) state.dispatch2(395552),
                            new ArrayList<>(ids),
                            (Boolean) state.dispatch2(503876));
                    state.deleteBatches(state.allEntries);

                    // One trim plan is shared by every applyTrimPlan call in this scan, so each
                    // call can add to what earlier entries put there.
                    HashMap trimPlan = new HashMap<>();
                    // When not connected, a first pass reports each entry's request type, then a
                    // second, indexed pass applies the trims and posts progress.
                    if (!state.connected) {
                        // The three membership checks are not chained with else, so an entry found
                        // in oldSessions is still checked against exactEntries and sessions and
                        // may be reported more than once; PENDING with false is used only when
                        // none match.
                        for (Pair<Long, HashMap<EventType, ArrayList<File>>> entry : state.allEntries) {
                            boolean found = false;
                            for (Pair<Long, HashMap<EventType, ArrayList<File>>> oldSession : state.oldSessions) {
                                // Pair.equals compares both the Long and the map by equals, so a
                                // match needs the same key and an equal map, not the same object.
                                if (entry.equals(oldSession)) {
                                    state.reportTrim(TransferRequest.EXISTING, entry,
                                            true);
                                    found = true;
                                    break;
                                }
                            }
                            for (Pair<Long, HashMap<EventType, ArrayList<File>>> exactEntry : state.exactEntries) {
                                if (entry.equals(exactEntry)) {
                                    state.reportTrim(TransferRequest.EXISTING, entry,
                                            false);
                                    found = true;
                                    break;
                                }
                            }
                            for (Pair<Long, HashMap<EventType, ArrayList<File>>> session : state.sessions) {
                                if (entry.equals(session)) {
                                    state.reportTrim(TransferRequest.PENDING, entry,
                                            true);
                                    found = true;
                                    break;
                                }
                            }
                            if (!found) {
                                state.reportTrim(TransferRequest.PENDING, entry,
                                        false);
                            }
                        }

                        boolean first = true;
                        boolean trimmed = false;
                        // The loop bound is read from catalog.invoke(379269) on every pass, and
                        // the same index is used both for allEntries and for catalog slots.
                        for (int index = 0; index < ((Integer) state.catalog
                                .invoke(379269)).intValue(); index++) {
                            Pair<Long, HashMap<EventType, ArrayList<File>>> entry = state.allEntries
                                    .get(index);
                            // Null entries are skipped with no trim and no progress update.
                            if (entry == null)
                                continue;
                            boolean found = false;
                            for (Pair<Long, HashMap<EventType, ArrayList<File>>> oldSession : state.oldSessions) {
                                if (entry.equals(oldSession)) {
                                    // When an entry matches more than one list, trimmed keeps the
                                    // result of the last applyTrimPlan call made for it.
                                    trimmed = state.applyTrimPlan(TransferRequest.EXISTING, entry, trimPlan,
                                            true);
                                    found = true;
                                    break;
                                }
                            }
                            for (Pair<Long, HashMap<EventType, ArrayList<File>>> exactEntry : state.exactEntries) {
                                if (entry.equals(exactEntry)) {
                                    trimmed = state.applyTrimPlan(TransferRequest.EXISTING, entry, trimPlan,
                                            false);
                                    found = true;
                                    break;
                                }
                            }
                            for (Pair<Long, HashMap<EventType, ArrayList<File>>> session : state.sessions) {
                                if (entry.equals(session)) {
                                    trimmed = state.applyTrimPlan(TransferRequest.PENDING, entry, trimPlan,
                                            true);
                                    found = true;
                                    break;
                                }
                            }
                            if (!found) {
                                trimmed = state.applyTrimPlan(TransferRequest.PENDING, entry, trimPlan,
                                        false);
                            }

                            // Cancellation is checked only after the current entry has been
                            // trimmed; the loop then ends and falls through to the normal
                            // completion calls.
                            if (state.cancelled) {
                                break;
                            }
                            if (trimmed) {
                                // The first trimmed entry must be accepted by dispatch2(168010,
                                // index) before code 11 is sent. For example, if index 0 is
                                // trimmed but that call returns false, first stays true and the
                                // next trimmed entry, say index 2, tries again.
                                if (first) {
                                    if ((Boolean) state
                                            .dispatch2(168010,
                                                    index)) {
                                        state.dispatch2(
                                                205940, 11, null);
                                        first = false;
                                    }
                                } else {
                                    // Each update gets a copy of the trim plan, so later additions
                                    // to trimPlan do not change updates already posted.
                                    state.postUpdate(
                                            12,
                                            index, new HashMap<>(trimPlan));
                                }
                            } else {
                                // For an untrimmed entry every event type of its catalog slot is
                                // marked SKIPPED; a null or empty type array leaves the slot alone
                                // and posts nothing.
                                EventType[] types = (EventType[]) state.catalog
                                        .invoke(189643, index);
                                if (types != null && types.length > 0) {
                                    for (EventType type : types) {
                                        state.catalog
                                                .invoke(
                                                        216755, index, type,
                                                        SlotState.SKIPPED);
                                    }

                                    if (!first) {
                                        state.postUpdate(12, index, new HashMap<>(trimPlan));
                                    }
                                }
                            }

                        }
                    } else {
                        // When connected, trims are applied with the same classification, but
                        // their results are ignored, and there is no reporting, progress posting
                        // or cancel check.
                        for (Pair<Long, HashMap<EventType, ArrayList<File>>> entry : state.allEntries) {
                            boolean found = false;
                            for (Pair<Long, HashMap<EventType, ArrayList<File>>> oldSession : state.oldSessions) {
                                if (entry.equals(oldSession)) {
                                    state.applyTrimPlan(TransferRequest.EXISTING, entry, trimPlan, true);
                                    found = true;
                                    break;
                                }
                            }
                            for (Pair<Long, HashMap<EventType, ArrayList<File>>> exactEntry : state.exactEntries) {
                                if (entry.equals(exactEntry)) {
                                    state.applyTrimPlan(TransferRequest.EXISTING, entry, trimPlan, false);
                                    found = true;
                                    break;
                                }
                            }
                            for (Pair<Long, HashMap<EventType, ArrayList<File>>> session : state.sessions) {
                                if (entry.equals(session)) {
                                    state.applyTrimPlan(TransferRequest.PENDING, entry, trimPlan, true);
                                    found = true;
                                    break;
                                }
                            }
                            if (!found) {
                                state.applyTrimPlan(TransferRequest.PENDING, entry, trimPlan, false);
                            }
                        }
                    }

                    // Normal completion sends code 3 and then the 140950 call, which the retry
                    // exit and both error paths also make.
                    state.dispatch2(227612, 3, null);
                    ArchiveTask.dispatch211(140950, state, null);
                } catch (WrappedRuntimeException e) {
                    AppLog.error(tag, (String) ArchiveTask.dispatch211(162607, state) + suffix, e);
                    ((AbstractTransferWorker) state).dispatch2(
                            211358, 4, e.cause);
                    ArchiveTask.dispatch211(140950, state, null);
                } catch (Exception e) {
                    AppLog.error(tag, (String) ArchiveTask.dispatch211(162607, state) + suffix, e);
                    ((AbstractTransferWorker) state).dispatch2(
                            417242, 4, ResultCode3.FAILURE);
                    ArchiveTask.dispatch211(140950, state, null);
                }
                // Reached after normal completion or after either handled exception; the retry and
                // no-entries returns end earlier.
                AppLog.logEnd(tag, (String) ArchiveTask.dispatch211(162607, state) + suffix);
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Passes any code straight to the selector, so callers get null whether or not the code runs
     * the scan.
     */
    public Object dispatch(int op, Object... args) {
        return scanFiles(op, args);
    }

    @Override
    public void run() {
        // run hands a fixed code to the selector; the scan runs only if that code reduces to 4568.
        scanFiles(351320);
    }
}
