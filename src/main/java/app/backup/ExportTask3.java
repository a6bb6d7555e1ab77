/*
 * Runs the phases of a manual export for one bound ExportItem on behalf of a PageManager
 * controller, and reports each phase to logs, per-item StateHolder objects, the controller's store
 * and analytics entries. Every call enters through dispatch, which forwards to handle. handle
 * reduces the action code by a modulus computed at runtime and picks a branch: hand back the bound
 * item, start an item, record one step's result, end an item, finish the current item, or finish
 * the whole export. Apart from the bound item, all state is read and written through the
 * controller, mostly via PageManager.dispatch38 with the controller as first argument. The two
 * finishing branches call buildResultBundle, which turns per-item and per-kind results into a
 * Bundle, stops the export service and may post a notification that opens ExportResultActivity.
 */
package app.backup;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.ExportResultActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

// 백업 실행 컨트롤러
public class ExportTask3 implements Dispatchable4 {
    /**
     * Holder of every shared value this class touches: current item and kind, session, timestamps,
     * store, handler, config and Android context. Nothing is cached here, so each read goes back
     * to the controller and sees its latest value.
     */
    public final PageManager controller;
    /**
     * The item this task is bound to. Case 1 returns it. Cases 595, 586 and 3419 look up its
     * StateHolder, and case 2856 passes it next to the controller's current item, which may be a
     * different item.
     */
    public final ExportItem storage;

    /**
     * Both references are stored as given, without checks. A null controller only fails later, at
     * the first dispatch38 call or context access that uses it.
     */
    public ExportTask3(PageManager controller, ExportItem storage) {
        this.controller = controller;
        this.storage = storage;
    }

    // The action code is reduced by a runtime-derived modulus before it selects a branch.
    private Object handle(int i, Object... args) {
        // Only case 1 assigns this. Every other branch breaks out and returns null, and so does an
        // unknown code through default, so callers get a non-null result from dispatch only for
        // that one code.
        ExportItem boundItem = null;
        // Java's % keeps the sign of the dividend, so a negative action code gives a negative
        // remainder. No case matches that, and it falls to default, which returns null without
        // side effects.
        switch (i % (0x5404debf ^ SeedGenerator.seedInt())) {
            // Returns the bound item through boundItem and touches nothing else.
            case 1:
                boundItem = storage;
                break;
            // Finishes the controller's current item. The order is: log, stop if there is no
            // current item, forward item and kind, stop unless the mode is MANUAL_EXPORT, update
            // state and ledger, take timings, log a summary line, fill analytics, then either move
            // to a next state holder or finish the export.
            case 2856: {
                // The tag is built one code point at a time. Each point is mapped to its
                // GlyphCodec offset, moved by the key plus its index and then by the shift, and
                // mapped back. Every label in this class is built with this pattern, differing
                // only in the key arithmetic.
                short tagKey = (short) (KeyStream.getCachedInt() ^ 0xffffac60);
                short tagShift = (short) (KeyStream.getCachedInt() ^ 0xffffdbb8);
                // The array is sized by the source's char count. A string never has more code
                // points than chars, so the loop cannot write past the end, and new String(codes,
                // 0, length) uses only the filled prefix.
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasMore()) {
                    int codePoint = tagReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    tagCodes[tagLength] = codec.fromOffset(codec.toOffset(codePoint) - (tagKey + tagLength) + tagShift);
                    tagLength++;
                }
                // The tag is reused for every log call in this branch, so all of its output groups
                // under one tag.
                String tag = new String(tagCodes, 0, tagLength);
                // This label uses a single key with no shift. Each point moves back by key +
                // index, so two equal source characters at different positions give different
                // results.
                short markerKey = (short) (RandomSeeds.randomInt() ^ 0x6b3e);
                int[] markerCodes = new int["".length()];
                CodePointReader markerReader = new CodePointReader("");
                int markerLength = 0;
                while (markerReader.hasMore()) {
                    int codePoint = markerReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    markerCodes[markerLength] = codec.fromOffset(codec.toOffset(codePoint) - (markerKey + markerLength));
                    markerLength++;
                }
                String marker = new String(markerCodes, 0, markerLength);
                // The marker is logged at trace on entry and again at fine at the end. Any early
                // break skips the closing fine call, so a missing exit marker shows that the
                // branch stopped early.
                AppLog.trace(tag, marker);
                // Logs the current item and kind as the controller reports them. Later lines read
                // these same values again through fresh dispatch38 calls instead of storing them
                // in locals.
                AppLog.debug(tag, Substitution.decode("", (short) (SeedGenerator.seedInt() ^ 0xffffe9be)) + ((ExportItem) PageManager.dispatch38(520205, controller)));
                AppLog.debug(tag, StorageSync.decode("", (short) (KeyStream.getCachedInt() ^ 0xffffb112)) + ((EventType) PageManager.dispatch38(119253, controller)));
                // With no current item, the branch logs and stops. No state, timing, analytics or
                // advance to a next item happens in that case.
                if (((ExportItem) PageManager.dispatch38(520205, controller)) == null) {
                    AppLog.info(tag, CreditCard.decode("", (short) (MersenneTwister.nextSeedInt() ^ 0x56c5)));
                    break;
                }
                // This forward runs before the mode check below, so it still happens when the
                // branch then stops because the mode is not MANUAL_EXPORT.
                PageManager.dispatch38(113840, controller, ((ExportItem) PageManager.dispatch38(520205, controller)), ((EventType) PageManager.dispatch38(119253, controller)), FileKind2.DEFAULT_KIND);
                // The mode comes from the StackHolder singleton and decides whether any of the
                // bookkeeping below runs.
                SyncMode mode = (SyncMode) StackHolder.getInstance().invoke(232978);
                // Only MANUAL_EXPORT continues. A null mode also stops here, because
                // MANUAL_EXPORT.equals(null) is false and the negation is true.
                if (!SyncMode.MANUAL_EXPORT.equals(mode)) {
                    // A different key arithmetic from the tag: key + index + offset − shift, with
                    // the key added instead of subtracted.
                    short skipKey = (short) (SeedGenerator.seedInt() ^ 0xfffffca8);
                    short skipShift = (short) (SeedGenerator.seedInt() ^ 0xfffff46e);
                    int[] skipCodes = new int["".length()];
                    CodePointReader skipReader = new CodePointReader("");
                    int skipLength = 0;
                    while (skipReader.hasMore()) {
                        int codePoint = skipReader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        skipCodes[skipLength] = codec.fromOffset(skipKey + skipLength + codec.toOffset(codePoint) - skipShift);
                        skipLength++;
                    }
                    AppLog.info(tag, new String(skipCodes, 0, skipLength));
                    break;
                }
                // The state holder for the current item has no null check here. For any item that
                // passes the checks above, the controller must return one, or the next line throws
                // NullPointerException.
                StateHolder state = (StateHolder) PageManager.dispatch38(43424, controller, ((ExportItem) PageManager.dispatch38(520205, controller)));
                // Sets a true flag in the item's state for the current kind, before the ledger and
                // controller updates that follow.
                state.dispatch(92144, ((EventType) PageManager.dispatch38(119253, controller)), true);
                ((Ledger) PageManager.dispatch38(103001, controller)).dispatch(455117, ((ExportItem) PageManager.dispatch38(520205, controller)), ((EventType) PageManager.dispatch38(119253, controller)));
                // Passes the bound storage item with the current item's state and kind, so the
                // controller receives both the bound item and the current one.
                PageManager.dispatch38(531027, controller, storage, state, ((EventType) PageManager.dispatch38(119253, controller)));
                // Hands the current item to the controller together with AppConfig.DEFAULT_CONFIG.
                PageManager.dispatch38(487684, controller, ((ExportItem) PageManager.dispatch38(520205, controller)), AppConfig.DEFAULT_CONFIG);
                // Here the key is XORed with index × step. Java binds * tighter than ^, so at
                // index 3 the term is (3 × step) ^ key.
                short startKey = (short) (PcgRandom.getSeedInt() ^ 0xffffa5e7);
                short startStep = (short) (PcgRandom.getSeedInt() ^ 0xffffd78c);
                int[] startCodes = new int["".length()];
                CodePointReader startReader = new CodePointReader("");
                int startLength = 0;
                while (startReader.hasMore()) {
                    int codePoint = startReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    startCodes[startLength] = codec.fromOffset((startLength * startStep ^ startKey) + codec.toOffset(codePoint));
                    startLength++;
                }
                String startLabel = new String(startCodes, 0, startLength);
                // Logged at wtf level together with the current item, marking the point where
                // timing begins.
                AppLog.wtf(tag, startLabel + ((ExportItem) PageManager.dispatch38(520205, controller)));
                // Stores the current wall-clock time in the controller before the two durations
                // below are derived from controller values.
                PageManager.dispatch38(455178, controller, System.currentTimeMillis());
                // Each operand is divided by 1000 before the subtraction, so the truncation
                // happens per value. For 5 999 ms and 2 001 ms this gives 5 − 2 = 3 seconds, while
                // the line below gives 3 998 ms.
                PageManager.dispatch38(487689, controller, (Long) PageManager.dispatch38(422669, controller) / 1000L - (Long) PageManager.dispatch38(384748, controller) / 1000L);
                // The same two controller values, subtracted in milliseconds without truncation.
                PageManager.dispatch38(151776, controller, (Long) PageManager.dispatch38(422669, controller) - (Long) PageManager.dispatch38(384748, controller));
                // Four long counters are read from the item's state for the current kind. All four
                // go into the summary line, and the last two also go into analytics when the
                // session result is FAILURE.
                long itemTotal = (Long) state.dispatch(520141, ((EventType) PageManager.dispatch38(119253, controller)));
                long itemDone = (Long) state.dispatch(32524, ((EventType) PageManager.dispatch38(119253, controller)));
                long byteTotal = (Long) state.dispatch(373852, ((EventType) PageManager.dispatch38(119253, controller)));
                long byteDone = (Long) state.dispatch(232986, ((EventType) PageManager.dispatch38(119253, controller)));
                // The resolver is built for Priority.TIME. Its computeLong result here is only
                // written to the log line.
                Dispatcher2 resolver = (Dispatcher2) new ActionResolver().invoke(119197, Priority.TIME);
                // The boolean comes from a StreamCrypto dispatch on the controller's context and
                // is unboxed. A null result would throw NullPointerException before elapsed is
                // computed.
                long elapsed = resolver.computeLong(((ExportItem) PageManager.dispatch38(520205, controller)), ((EventType) PageManager.dispatch38(119253, controller)), itemTotal, (Boolean) StreamCrypto.dispatch(48780, controller.context));
                // Collects one summary line: label and item, label and kind, label and elapsed,
                // label and total bytes, then the four counters, each after its own label. It is
                // written once, at wtf level.
                StringBuilder builder = new StringBuilder(StorageSync.decodePair("", (short) (KeyStream.getCachedInt() ^ 0xfffff33f), (short) (KeyStream.getCachedInt() ^ 0xffffae90)));
                builder.append(((ExportItem) PageManager.dispatch38(520205, controller)));
                short kindKey = (short) (KeyStream.getCachedInt() ^ 0xffffe7a3);
                short kindStep = (short) (KeyStream.getCachedInt() ^ 0xffff9734);
                int[] kindCodes = new int["".length()];
                CodePointReader kindReader = new CodePointReader("");
                int kindLength = 0;
                while (kindReader.hasMore()) {
                    int codePoint = kindReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int offset = codec.toOffset(codePoint);
                    short[] table = KeyTable.VALUES;
                    // Java gives + and * precedence over ^, so the table entry is XORed with the
                    // whole sum key + key + index × step. Indexing by index modulo table length
                    // makes the table repeat for labels longer than it.
                    kindCodes[kindLength] = codec.fromOffset((table[kindLength % table.length] ^ kindKey + kindKey + kindLength * kindStep) + offset);
                    kindLength++;
                }
                builder.append(new String(kindCodes, 0, kindLength)).append(((EventType) PageManager.dispatch38(119253, controller)))
                        .append(Substitution.decodePair("", (short) (RandomSeeds.randomInt() ^ 0x5d5c), (short) (RandomSeeds.randomInt() ^ 0x6316))).append(elapsed);
                short totalKey = (short) (KeyStream.getCachedInt() ^ 0xffff92f2);
                int[] totalCodes = new int["".length()];
                CodePointReader totalReader = new CodePointReader("");
                int totalLength = 0;
                while (totalReader.hasMore()) {
                    int codePoint = totalReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    // Moves each point back by twice the key plus its index, for example key + key
                    // + 2 at the third position.
                    totalCodes[totalLength] = codec.fromOffset(codec.toOffset(codePoint) - (totalKey + totalKey + totalLength));
                    totalLength++;
                }
                builder.append(new String(totalCodes, 0, totalLength)).append(PageManager.getTotalBytes(controller));
                // This key comes from StateRegister's cached hash, unlike the KeyStream keys
                // above. The position then enters through XOR, not addition.
                short itemKey = (short) (StateRegister.loadCachedHash() ^ 0x98d);
                int[] itemCodes = new int["".length()];
                CodePointReader itemReader = new CodePointReader("");
                int itemLength = 0;
                while (itemReader.hasMore()) {
                    int codePoint = itemReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    itemCodes[itemLength] = codec.fromOffset((itemKey ^ itemLength) + codec.toOffset(codePoint));
                    itemLength++;
                }
                builder.append(new String(itemCodes, 0, itemLength)).append(itemTotal)
                        .append(CreditCard.decodePair("", (short) (RandomSeeds.randomInt() ^ 0x5c36), (short) (RandomSeeds.randomInt() ^ 0x4bd6))).append(itemDone);
                // Same XOR pattern as the item label, but subtracted from the offset instead of
                // added.
                short byteKey = (short) (StateRegister.loadCachedHash() ^ 0x5299);
                int[] byteCodes = new int["".length()];
                CodePointReader byteReader = new CodePointReader("");
                int byteLength = 0;
                while (byteReader.hasMore()) {
                    int codePoint = byteReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    byteCodes[byteLength] = codec.fromOffset(codec.toOffset(codePoint) - (byteKey ^ byteLength));
                    byteLength++;
                }
                builder.append(new String(byteCodes, 0, byteLength)).append(byteTotal)
                        .append(TextCodec.decode("", (short) (SeedGenerator.seedInt() ^ 0xfffffd0b))).append(byteDone);
                AppLog.wtf(tag, builder.toString());
                // The analytics entry and its key come from one source. When the controller has no
                // session, both come from the task that peekTask returns; otherwise both come from
                // the session.
                AttributionData userEntry;
                Enum<?> entryKey;
                if (PageManager.getSession(controller) == null) {
                    userEntry = AnalyticsApplication.getUserEntry(PageManager.peekTask(controller));
                    entryKey = PageManager.peekTask(controller);
                } else {
                    userEntry = AnalyticsApplication.getUserEntry(PageManager.getSession(controller));
                    entryKey = PageManager.getSession(controller);
                }
                // Without an analytics entry, all analytics and action logging is skipped. The
                // advance to a next item below still runs.
                if (userEntry != null) {
                    String modeLabel;
                    // The context flag picks one of two labels, built with different key
                    // arithmetic. The chosen label is written into the entry next to the config
                    // value, the key and the tracking user id.
                    if (StreamCrypto.readFlag(controller.context)) {
                        short labelKey = (short) (StateRegister.loadCachedHash() ^ 0x830);
                        int[] labelCodes = new int["".length()];
                        CodePointReader labelReader = new CodePointReader("");
                        int labelLength = 0;
                        while (labelReader.hasMore()) {
                            int codePoint = labelReader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            int offset = codec.toOffset(codePoint);
                            short[] table = KeyTable.VALUES;
                            labelCodes[labelLength] = codec.fromOffset((table[labelLength % table.length] ^ labelKey + labelKey + labelLength) + offset);
                            labelLength++;
                        }
                        modeLabel = new String(labelCodes, 0, labelLength);
                    } else {
                        short labelKey = (short) (SeedGenerator.seedInt() ^ 0xffff83ec);
                        short labelShift = (short) (SeedGenerator.seedInt() ^ 0xffffbdb3);
                        int[] labelCodes = new int["".length()];
                        CodePointReader labelReader = new CodePointReader("");
                        int labelLength = 0;
                        while (labelReader.hasMore()) {
                            int codePoint = labelReader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            labelCodes[labelLength] = codec.fromOffset(codec.toOffset(codePoint) - (labelKey + labelLength) - labelShift);
                            labelLength++;
                        }
                        modeLabel = new String(labelCodes, 0, labelLength);
                    }
                    ((AttributionData) ((AttributionData) ((AttributionData) userEntry.dispatch(449708, AppCheck.getConfigValue())).dispatch(92121, modeLabel)).dispatch(335928, entryKey))
                            .dispatch(395540, AnalyticsApplication.getInstance().getTrackingUserId());
                    // The session's result decides what the entry receives. FAILURE adds timing,
                    // progress and byte counts; any other code is stored as it is.
                    ResultCode3 sessionResult = (ResultCode3) state.dispatch(335930, PageManager.getSession(controller));
                    if (sessionResult == ResultCode3.FAILURE) {
                        // Unlike the summary line, this uses the bound storage item, the session
                        // and byteTotal. The result is multiplied by 1000 when stored, so 12
                        // becomes 12 000.
                        long sessionElapsed = resolver.computeLong(storage, PageManager.getSession(controller), byteTotal, StreamCrypto.readFlag(controller.context));
                        short resultKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff883a);
                        int[] resultCodes = new int["".length()];
                        CodePointReader resultReader = new CodePointReader("");
                        int resultLength = 0;
                        while (resultReader.hasMore()) {
                            int codePoint = resultReader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            resultCodes[resultLength] = codec.fromOffset(resultKey + resultKey + resultKey + resultLength + codec.toOffset(codePoint));
                            resultLength++;
                        }
                        ((AttributionData) userEntry.dispatch(59618, new String(resultCodes, 0, resultLength))).dispatch(346768, sessionElapsed * 1000L);
                        // The entry derives a progress value from the controller's progress. The
                        // raw value and the derived one are then written along with byteTotal and
                        // byteDone.
                        long progress = (Long) userEntry.dispatch(395516, PageManager.getProgressValue(controller));
                        ((AttributionData) ((AttributionData) ((AttributionData) userEntry.dispatch(428046, PageManager.getProgressValue(controller))).dispatch(113786, progress))
                                .dispatch(384688, byteTotal)).dispatch(314255, byteDone);
                    } else {
                        userEntry.dispatch(16276, sessionResult);
                    }
                    // The entry is recorded before the action log, so the recorded entry already
                    // holds every field set above.
                    AnalyticsLogger.record(userEntry);
                    ButtonKind buttonKind = ButtonKind.DEFAULT;
                    // Three cases. With no session, the action is logged against the task. With a
                    // session and a task other than NONE, it is logged against the session only if
                    // the state's flag for it is true. With task NONE, it is logged against the
                    // task only if the controller's check accepts it.
                    if (PageManager.getSession(controller) == null) {
                        AnalyticsLogger.logAction(buttonKind, PageManager.peekTask(controller));
                    } else if (PageManager.peekTask(controller) != ExportItem.NONE) {
                        if ((Boolean) state.dispatch(406367, PageManager.getSession(controller))) {
                            AnalyticsLogger.logAction(buttonKind, PageManager.getSession(controller));
                        }
                    } else if ((Boolean) controller.dispatch(38334, PageManager.peekTask(controller))) {
                        AnalyticsLogger.logAction(buttonKind, PageManager.peekTask(controller));
                    }
                }
                // A non-null state holder means the export goes on to that holder's item. Null
                // means nothing remains, so the branch builds the result bundle and hands it to
                // the config.
                StateHolder nextState = PageManager.entryFor(controller);
                if (nextState != null) {
                    short nextKey = (short) (RandomSeeds.randomInt() ^ 0x5b71);
                    short nextShift = (short) (RandomSeeds.randomInt() ^ 0x1d75);
                    int[] nextCodes = new int["".length()];
                    CodePointReader nextReader = new CodePointReader("");
                    int nextLength = 0;
                    while (nextReader.hasMore()) {
                        int codePoint = nextReader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        nextCodes[nextLength] = codec.fromOffset(codec.toOffset(codePoint) - (nextKey + nextLength) + nextShift);
                        nextLength++;
                    }
                    AppLog.warn(tag, new String(nextCodes, 0, nextLength));
                    // The store entry is marked PENDING only when the controller can map the
                    // holder to a kind. The transition below runs either way.
                    EventType nextKind = PageManager.getKeyOf(controller, nextState);
                    if (nextKind != null) {
                        PageManager.getStore(controller).dispatch(357625, (ExportItem) nextState.dispatch(102950), nextKind, Status2.PENDING);
                    }
                    // The config's transition callback receives the bound storage item plus an
                    // item and two long values read from the next holder.
                    PageManager.getConfig(controller).onTransition(storage, (ExportItem) nextState.dispatch(455120), (Long) nextState.dispatch(243830), (Long) nextState.dispatch(384697));
                    // obtainMessage(1) sets what to 1. sendMessage only queues it, so the handler
                    // acts on it later on its own looper, not during this call.
                    Message message = PageManager.getHandler(controller).obtainMessage(1);
                    PageManager.getHandler(controller).sendMessage(message);
                    // Sets the controller's current item from the next holder. This happens after
                    // the message is queued and before this branch returns.
                    PageManager.kindFor(controller, (ExportItem) nextState.dispatch(124622));
                } else {
                    short doneKey = (short) (StateRegister.loadCachedHash() ^ 0x267f);
                    int[] doneCodes = new int["".length()];
                    CodePointReader doneReader = new CodePointReader("");
                    int doneLength = 0;
                    while (doneReader.hasMore()) {
                        int codePoint = doneReader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        doneCodes[doneLength] = codec.fromOffset(codec.toOffset(codePoint) - (doneKey + doneLength));
                        doneLength++;
                    }
                    AppLog.warn(tag, new String(doneCodes, 0, doneLength));
                    short finishKey = (short) (SeedGenerator.seedInt() ^ 0xffff8454);
                    int[] finishCodes = new int["".length()];
                    CodePointReader finishReader = new CodePointReader("");
                    int finishLength = 0;
                    while (finishReader.hasMore()) {
                        int codePoint = finishReader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        finishCodes[finishLength] = codec.fromOffset(finishKey + finishKey + finishLength + codec.toOffset(codePoint));
                        finishLength++;
                    }
                    AppLog.wtf(tag, new String(finishCodes, 0, finishLength));
                    // The bundle is built from the controller's last sync time and then given to
                    // onRestoreState. Case 3515 instead passes 0 and uses onSaveState.
                    Bundle resultBundle = buildResultBundle(PageManager.getLastSyncTime(controller));
                    PageManager.getConfig(controller).onRestoreState(resultBundle);
                }
                // Reached only when no early break happened, so it closes the trace marker from
                // the start of the branch.
                AppLog.fine(tag, marker);
                break;
            }
            // Records the outcome of one step for the session kind of the bound item. The four
            // arguments must be a ResultCode3 and three Longs, in this order. A missing, null or
            // wrongly typed argument fails at the cast or unboxing.
            case 3419: {
                ResultCode3 resultCode = (ResultCode3) args[0];
                long byteCount = (Long) args[1];
                long fileCount = (Long) args[2];
                long resumeOffset = (Long) args[3];
                // The tag here adds key + index, with no shift.
                short tagKey = (short) (SplitMixRandom.nextInt() ^ 0x46c8);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasMore()) {
                    int codePoint = tagReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    tagCodes[tagLength] = codec.fromOffset(tagKey + tagLength + codec.toOffset(codePoint));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                String marker = CreditCard.decode("", (short) (RandomSeeds.randomInt() ^ 0x10c4));
                AppLog.trace(tag, marker);
                // Logs the task, session, byte count, file count, resume offset and result code
                // before any check, so they are logged even when the branch stops early.
                AppLog.debug(tag, TextCodec.decodePair("", (short) (RandomSeeds.randomInt() ^ 0x6696), (short) (RandomSeeds.randomInt() ^ 0x5522)) + PageManager.peekTask(controller));
                // Same step-and-XOR arithmetic as the start label of case 2856, with keys from
                // PcgRandom.
                short sessionKey = (short) (PcgRandom.getSeedInt() ^ 0xffffcfaf);
                short sessionStep = (short) (PcgRandom.getSeedInt() ^ 0xfffff8f3);
                int[] sessionCodes = new int["".length()];
                CodePointReader sessionReader = new CodePointReader("");
                int sessionLength = 0;
                while (sessionReader.hasMore()) {
                    int codePoint = sessionReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    sessionCodes[sessionLength] = codec.fromOffset((sessionLength * sessionStep ^ sessionKey) + codec.toOffset(codePoint));
                    sessionLength++;
                }
                String sessionLabel = new String(sessionCodes, 0, sessionLength);
                AppLog.debug(tag, sessionLabel + PageManager.getSession(controller));
                short bytesKey = (short) (RandomSeeds.randomInt() ^ 0x5e46);
                short bytesStep = (short) (RandomSeeds.randomInt() ^ 0x6fb7);
                int[] bytesCodes = new int["".length()];
                CodePointReader bytesReader = new CodePointReader("");
                int bytesLength = 0;
                while (bytesReader.hasMore()) {
                    int codePoint = bytesReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    // The offset here has (index × step) ^ key subtracted, the opposite direction
                    // to the session label above.
                    bytesCodes[bytesLength] = codec.fromOffset(codec.toOffset(codePoint) - (bytesLength * bytesStep ^ bytesKey));
                    bytesLength++;
                }
                String bytesLabel = new String(bytesCodes, 0, bytesLength);
                AppLog.debug(tag, bytesLabel + byteCount);
                AppLog.debug(tag, BackupUtils.decodePair("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffd542), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc8a7)) + fileCount);
                AppLog.debug(tag, Substitution.decodePair("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffff18), (short) (SeedGenerator2.nextRandomInt() ^ 0xffff875b)) + resumeOffset);
                short codeKey = (short) (StateRegister.loadCachedHash() ^ 0x1095);
                int[] codeCodes = new int["".length()];
                CodePointReader codeReader = new CodePointReader("");
                int codeLength = 0;
                while (codeReader.hasMore()) {
                    int codePoint = codeReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    codeCodes[codeLength] = codec.fromOffset(codec.toOffset(codePoint) - (codeKey + codeKey + codeLength));
                    codeLength++;
                }
                String codeLabel = new String(codeCodes, 0, codeLength);
                AppLog.debug(tag, codeLabel + resultCode);
                // Without a current task, the branch logs and stops, so no counters, store entries
                // or offset change.
                if (PageManager.peekTask(controller) == null) {
                    short missingKey = (short) (KeyStream.getCachedInt() ^ 0xffffd447);
                    int[] missingCodes = new int["".length()];
                    CodePointReader missingReader = new CodePointReader("");
                    int missingLength = 0;
                    while (missingReader.hasMore()) {
                        int codePoint = missingReader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        missingCodes[missingLength] = codec.fromOffset((missingKey ^ missingLength) + codec.toOffset(codePoint));
                        missingLength++;
                    }
                    AppLog.info(tag, new String(missingCodes, 0, missingLength));
                    break;
                }
                // As in case 2856, only MANUAL_EXPORT continues, and a null mode stops.
                SyncMode mode = (SyncMode) StackHolder.getInstance().invoke(314248);
                if (!SyncMode.MANUAL_EXPORT.equals(mode)) {
                    short skipKey = (short) (StateRegister.loadCachedHash() ^ 0x5837);
                    short skipShift = (short) (StateRegister.loadCachedHash() ^ 0x1d2d);
                    int[] skipCodes = new int["".length()];
                    CodePointReader skipReader = new CodePointReader("");
                    int skipLength = 0;
                    while (skipReader.hasMore()) {
                        int codePoint = skipReader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        skipCodes[skipLength] = codec.fromOffset(skipKey + skipLength + codec.toOffset(codePoint) + skipShift);
                        skipLength++;
                    }
                    AppLog.info(tag, new String(skipCodes, 0, skipLength));
                    break;
                }
                // The bound item's state holder is used without a null check for every update
                // below.
                StateHolder state = PageManager.getController(controller, storage);
                // Only a FAILURE with a resume offset of exactly −1 adds the step's counts to the
                // session totals in state and store. For example, a stored count of 10 and
                // fileCount 3 write back 13.
                if (resultCode == ResultCode3.FAILURE && resumeOffset == -1L) {
                    long files = (Long) state.dispatch(357598, PageManager.getSession(controller)) + fileCount;
                    state.dispatch(113815, PageManager.getSession(controller), files);
                    long bytes = (Long) state.dispatch(130044, PageManager.getSession(controller)) + byteCount;
                    state.dispatch(140907, PageManager.getSession(controller), bytes);
                    PageManager.getStore(controller).dispatch(222141, PageManager.peekTask(controller), PageManager.getSession(controller), fileCount);
                    PageManager.getStore(controller).dispatch(444280, PageManager.peekTask(controller), PageManager.getSession(controller), byteCount);
                }
                // RETRY, FAILURE and SKIPPED are folded into FAILURE before they are stored; other
                // codes pass through. The check above used the original code, so a RETRY with
                // offset −1 is stored as FAILURE but adds no counts.
                if (resultCode == ResultCode3.RETRY || resultCode == ResultCode3.FAILURE || resultCode == ResultCode3.SKIPPED) {
                    resultCode = ResultCode3.FAILURE;
                }
                // The folded code goes to both the state and the store for the task and session.
                state.dispatch(157162, PageManager.getSession(controller), resultCode);
                PageManager.getStore(controller).dispatch(54215, PageManager.peekTask(controller), PageManager.getSession(controller), resultCode);
                // totalFiles is the state's running total plus this step's files. It is not
                // written back here; it only goes to reportStepTimes.
                long totalFiles = (Long) state.dispatch(276343) + fileCount;
                // The per-session file counter is read, increased by fileCount and stored again,
                // so 7 stored and 2 new give 9.
                long kindFiles = (Long) state.dispatch(81285, PageManager.getSession(controller));
                state.dispatch(189672, PageManager.getSession(controller), kindFiles + fileCount);
                long totalDone = 0L;
                // A positive resume offset records the byte count, and only when it is positive,
                // then the offset. An offset of 0 or below records file and byte counts through
                // other store entries.
                if (resumeOffset > 0L) {
                    if (byteCount > 0L) {
                        PageManager.getStore(controller).dispatch(406388, PageManager.peekTask(controller), PageManager.getSession(controller), byteCount);
                    }
                    PageManager.getStore(controller).dispatch(124648, PageManager.peekTask(controller), PageManager.getSession(controller), resumeOffset);
                } else {
                    PageManager.getStore(controller).dispatch(270901, PageManager.peekTask(controller), PageManager.getSession(controller), fileCount);
                    PageManager.getStore(controller).dispatch(21674, PageManager.peekTask(controller), PageManager.getSession(controller), byteCount);
                }
                // Walks every kind the controller lists. Items without a state holder are skipped,
                // and both totals cover only items that have one.
                long totalSize = 0L;
                for (ExportItem exportItem : (ArrayList<ExportItem>) PageManager.listKinds(controller)) {
                    StateHolder itemState = PageManager.getController(controller, exportItem);
                    if (itemState != null) {
                        totalDone += (Long) itemState.dispatch(48787);
                        // sized items report their amount in bytes, converted here to kilobytes
                        if (exportItem == ExportItem.SIZED) {
                            // Integer division truncates, so 3 000 becomes 2 and any value under 1
                            // 024 adds nothing.
                            totalSize += (Long) itemState.dispatch(438880) / 1024L;
                            continue;
                        }
                        // Other items add their own amount unchanged.
                        totalSize += (Long) itemState.dispatch(151726);
                    }
                }
                // The step's own byte count is converted the same way when the bound item is
                // SIZED, so 2 048 becomes 2 and matches the units of totalSize.
                if (storage == ExportItem.SIZED) {
                    byteCount /= 1024L;
                }
                // The controller's offset moves by the count after that conversion.
                PageManager.advanceOffset(controller, byteCount);
                // Reports the bound item with the file total, the converted step count and the two
                // sums gathered above.
                PageManager.getConfig(controller).reportStepTimes(storage, totalFiles, byteCount, totalDone, totalSize);
                AppLog.fine(tag, marker);
                break;
            }
            // Finishes the whole export. It clears the controller's item, records analytics for
            // enabled flag keys and the session, then, only in MANUAL_EXPORT mode, builds the
            // result bundle and hands it to onSaveState. Unlike cases 2856 and 3419, the mode
            // check comes after the analytics.
            case 3515: {
                short tagKey = (short) (MersenneTwister.nextSeedInt() ^ 0x2386);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasMore()) {
                    int codePoint = tagReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    tagCodes[tagLength] = codec.fromOffset(tagKey + tagLength + codec.toOffset(codePoint));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                short markerKey = (short) (KeyStream.getCachedInt() ^ 0xffffb2df);
                int[] markerCodes = new int["".length()];
                CodePointReader markerReader = new CodePointReader("");
                int markerLength = 0;
                while (markerReader.hasMore()) {
                    int codePoint = markerReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    // Moves each point back by three times the key plus its index.
                    markerCodes[markerLength] = codec.fromOffset(codec.toOffset(codePoint) - (markerKey + markerKey + markerKey + markerLength));
                    markerLength++;
                }
                String marker = new String(markerCodes, 0, markerLength);
                AppLog.trace(tag, marker);
                // Called only for its effect on the controller; the returned value is not used.
                PageManager.getItemOf(controller, null);
                // Walks the flag map of BackupMode.DEFAULT_MODE. Only entries whose value is true
                // are processed.
                Iterator<Map.Entry<Object, Boolean>> iterator = AppCheck.getFlagMap(BackupMode.DEFAULT_MODE).entrySet().iterator();
                boolean hasNoneKind = false;
                String flagLabel;
                String plainLabel;
                // Both labels are rebuilt at the top of every pass, before the hasNext check. This
                // way both are assigned when the loop exits, even for an empty map, and the
                // session entry below can use them.
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    short labelKey = (short) (SeedGenerator.seedInt() ^ 0xfffff5dd);
                    short labelShift = (short) (SeedGenerator.seedInt() ^ 0xffffa0da);
                    int[] labelCodes = new int["".length()];
                    CodePointReader labelReader = new CodePointReader("");
                    int labelLength = 0;
                    while (labelReader.hasMore()) {
                        int codePoint = labelReader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        labelCodes[labelLength] = codec.fromOffset(labelKey + labelLength + codec.toOffset(codePoint) - labelShift);
                        labelLength++;
                    }
                    flagLabel = new String(labelCodes, 0, labelLength);
                    plainLabel = KeyLoader.decodeMixed("", (short) (RandomSeeds.randomInt() ^ 0x15ef), (short) (RandomSeeds.randomInt() ^ 0x4fb5));
                    // The loop ends here, after the labels for the final pass are built.
                    if (!hasNext) {
                        break;
                    }
                    Map.Entry<Object, Boolean> entry = iterator.next();
                    if (entry.getValue().booleanValue()) {
                        Object flagKey = entry.getKey();
                        AttributionData userEntry = AnalyticsApplication.getUserEntry(flagKey);
                        // Only keys with an analytics entry whose check returns true are filled
                        // and recorded. Other enabled keys are passed over silently.
                        if (userEntry != null && (Boolean) userEntry.dispatch(276325) && userEntry != null) {
                            // Swapping in the plain label only changes flagLabel for this pass. It
                            // is rebuilt at the top of the next pass, so the choice after the loop
                            // is made again.
                            if (!StreamCrypto.readFlag(controller.context)) {
                                flagLabel = plainLabel;
                            }
                            ((AttributionData) ((AttributionData) ((AttributionData) ((AttributionData) userEntry.dispatch(368438, AppCheck.getConfigValue())).dispatch(70449, flagLabel))
                                    .dispatch(530976, flagKey)).dispatch(325102, ResultCode3.SUCCESS)).dispatch(373868, AnalyticsApplication.getInstance().getTrackingUserId());
                            AnalyticsLogger.record(userEntry);
                            // Keys that map to an item other than NONE get their own action log.
                            // Keys that map to NONE only set a flag, so three such keys still give
                            // a single NONE action after the loop.
                            if (AppCheck.lookupRecord(flagKey.toString()) != ExportItem.NONE) {
                                AnalyticsLogger.logAction(ButtonKind.DEFAULT, flagKey);
                                continue;
                            }
                            hasNoneKind = true;
                        }
                    }
                }
                if (hasNoneKind) {
                    AnalyticsLogger.logAction(ButtonKind.DEFAULT, ExportItem.NONE);
                }
                // The session entry is filled and stored only if one exists. Its label is picked
                // by the same context flag used for each key.
                AttributionData sessionEntry = AnalyticsApplication.getSessionEntry();
                if (sessionEntry != null) {
                    String sessionLabel = !StreamCrypto.readFlag(controller.context) ? plainLabel : flagLabel;
                    ((AttributionData) ((AttributionData) ((AttributionData) sessionEntry.dispatch(335936,
                            StorageSync.decodePair("", (short) (SeedGenerator.seedInt() ^ 0xffffe6ed),
                            (short) (SeedGenerator.seedInt() ^ 0xffffca06)))).dispatch(173390, AppCheck.getConfigValue())).dispatch(514736, AnalyticsApplication.getInstance().getTrackingUserId()))
                            .dispatch(444291, sessionLabel);
                    AnalyticsApplication.storeEntryA(sessionEntry);
                }
                // Only MANUAL_EXPORT goes on to build the bundle. Other modes stop after the
                // analytics above.
                SyncMode mode = (SyncMode) StackHolder.getInstance().invoke(173380);
                if (!SyncMode.MANUAL_EXPORT.equals(mode)) {
                    AppLog.info(tag, BackupUtils.decodePair("", (short) (PcgRandom.getSeedInt() ^ 0xffffc1b3), (short) (PcgRandom.getSeedInt() ^ 0xffffd4c2)));
                    break;
                }
                // Builds the bundle with a last sync time of 0, logs, and passes it to the
                // config's save callback.
                Bundle resultBundle = buildResultBundle(0L);
                AppLog.wtf(tag, Substitution.decodePair("", (short) (SeedGenerator.seedInt() ^ 0xffffaf89), (short) (SeedGenerator.seedInt() ^ 0xfffffaa0)));
                PageManager.getConfig(controller).onSaveState(resultBundle);
                AppLog.fine(tag, marker);
                break;
            }
            // Starts an item. The four arguments must be a Boolean, a Long, an ImportStatus and a
            // ConnectionState, in this order; all four are first written into one trace message.
            case 595: {
                boolean resetProgress = (Boolean) args[0];
                long elapsed = (Long) args[1];
                ImportStatus importStatus = (ImportStatus) args[2];
                ConnectionState connectionState = (ConnectionState) args[3];
                short prefixKey = (short) (MersenneTwister.nextSeedInt() ^ 0x22dd);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasMore()) {
                    int codePoint = prefixReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    prefixCodes[prefixLength] = codec.fromOffset(codec.toOffset(codePoint) - (prefixKey + prefixKey + prefixLength));
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                StringBuilder builder = new StringBuilder(prefix).append(resetProgress)
                        .append(WebDAV.decodeMasked("", (short) (PcgRandom.getSeedInt() ^ 0xffff8e3e))).append(elapsed)
                        .append(CreditCard.decodePair("", (short) (SeedGenerator.seedInt() ^ 0xfffffb5a), (short) (SeedGenerator.seedInt() ^ 0xffffbb15))).append(importStatus);
                short connectionKey = (short) (KeyStream.getCachedInt() ^ 0xffff8391);
                int[] connectionCodes = new int["".length()];
                CodePointReader connectionReader = new CodePointReader("");
                int connectionLength = 0;
                while (connectionReader.hasMore()) {
                    int codePoint = connectionReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    connectionCodes[connectionLength] = codec.fromOffset(codec.toOffset(codePoint) - (connectionKey ^ connectionLength));
                    connectionLength++;
                }
                String message = builder.append(new String(connectionCodes, 0, connectionLength)).append(connectionState).toString();
                // The tag is built after the message; both are needed only for the log call that
                // follows.
                String tag = TextCodec.decode("", (short) (MersenneTwister.nextSeedInt() ^ 0x4d0d));
                AppLog.trace(tag, message);
                SyncMode mode = (SyncMode) StackHolder.getInstance().invoke(303412);
                // This branch accepts three modes: EXPORT_CONFIRM, MANUAL_EXPORT and SYNCHRONIZE.
                // Any other mode, or null, stops here.
                if (!SyncMode.EXPORT_CONFIRM.equals(mode) && !SyncMode.MANUAL_EXPORT.equals(mode) && !SyncMode.SYNCHRONIZE.equals(mode)) {
                    short skipKey = (short) (SeedGenerator.seedInt() ^ 0xffff94d1);
                    int[] skipCodes = new int["".length()];
                    CodePointReader skipReader = new CodePointReader("");
                    int skipLength = 0;
                    while (skipReader.hasMore()) {
                        int codePoint = skipReader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int offset = codec.toOffset(codePoint);
                        short[] table = KeyTable.VALUES;
                        skipCodes[skipLength] = codec.fromOffset((table[skipLength % table.length] ^ skipKey + skipKey + skipLength) + offset);
                        skipLength++;
                    }
                    AppLog.info(tag, new String(skipCodes, 0, skipLength));
                    break;
                }
                // A missing state holder skips every state update. The log, the controller call
                // with the bound item and the step-visibility update below still run.
                StateHolder state = (StateHolder) PageManager.dispatch38(43424, controller, storage);
                if (state != null) {
                    // A reset clears the whole item when no kinds are registered for it. Otherwise
                    // it clears each kind that the controller's check accepts.
                    if (resetProgress) {
                        ArrayList<EventType> resetKinds = ItemRegistry.getEntries(storage);
                        if (resetKinds.size() == 0) {
                            // new Object[]{null} passes one null argument. Passing a bare null to
                            // a varargs method would make args itself null.
                            state.dispatch(238422, new Object[]{null});
                            state.dispatch(487651, new Object[]{null});
                        } else {
                            for (EventType kind : resetKinds) {
                                if ((Boolean) controller.dispatch(509312, kind)) {
                                    state.dispatch(173406, kind);
                                    state.dispatch(411799, kind);
                                }
                            }
                        }
                    }
                    // Import and connection status are stored whether or not a reset happened.
                    state.dispatch(249272, importStatus);
                    state.dispatch(173408, connectionState);
                    // The same split again: a single item-wide call with a null kind when none are
                    // registered, or one call per accepted kind.
                    ArrayList<EventType> kinds = ItemRegistry.getEntries(storage);
                    if (kinds.size() == 0) {
                        state.dispatch(444310, null, true);
                    } else {
                        for (EventType kind : kinds) {
                            if ((Boolean) controller.dispatch(70454, kind)) {
                                state.dispatch(384712, kind, true);
                            }
                        }
                    }
                }
                AppLog.wtf(tag, KeyLoader.decodePair("", (short) (StateRegister.loadCachedHash() ^ 0x2ad3), (short) (StateRegister.loadCachedHash() ^ 0x1f4a)) + storage);
                PageManager.dispatch38(325161, controller, storage);
                ((EventSink) PageManager.dispatch38(162622, controller)).setStepVisible(storage, resetProgress);
                short endKey = (short) (PcgRandom.getSeedInt() ^ 0xfffff748);
                int[] endCodes = new int["".length()];
                CodePointReader endReader = new CodePointReader("");
                int endLength = 0;
                while (endReader.hasMore()) {
                    int codePoint = endReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    // Adds three times the key plus the index, the mirror of the marker arithmetic
                    // in case 3515.
                    endCodes[endLength] = codec.fromOffset(endKey + endKey + endKey + endLength + codec.toOffset(codePoint));
                    endLength++;
                }
                AppLog.fine(tag, new String(endCodes, 0, endLength));
                break;
            }
            // Ends an item with a ResultCode3 argument. It updates the bound item's state, enables
            // or disables its step in the UI, and may send a message through the controller.
            case 586: {
                ResultCode3 resultCode = (ResultCode3) args[0];
                String tag = BackupUtils.decode("", (short) (PcgRandom.getSeedInt() ^ 0xffffa39f));
                String marker = TextCodec.decode("", (short) (StateRegister.loadCachedHash() ^ 0x4fd6));
                AppLog.trace(tag, marker);
                short prefixKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffe13b);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasMore()) {
                    int codePoint = prefixReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int offset = codec.toOffset(codePoint);
                    short[] table = KeyTable.VALUES;
                    prefixCodes[prefixLength] = codec.fromOffset((table[prefixLength % table.length] ^ prefixKey + prefixKey + prefixLength) + offset);
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                AppLog.debug(tag, prefix + storage);
                AppLog.wtf(tag, KeyLoader.decodePair("", (short) (MersenneTwister.nextSeedInt() ^ 0x5280), (short) (MersenneTwister.nextSeedInt() ^ 0x4469)) + storage);
                StateHolder state = (StateHolder) PageManager.dispatch38(43424, controller, storage);
                // Without state, the branch logs and stops, so no flags, step updates or message
                // follow.
                if (state == null) {
                    AppLog.fine(tag, WebDAV.decode("", (short) (MersenneTwister.nextSeedInt() ^ 0x705)));
                    break;
                }
                // One flag is always cleared. The other is set to true only on SUCCESS; any other
                // result leaves it as it was.
                state.dispatch(487666, false);
                if (ResultCode3.SUCCESS == resultCode) {
                    state.dispatch(86733, true);
                }
                // Same item-wide or per-kind split as in case 595, with its own controller check
                // and state entries.
                ArrayList<EventType> kinds = ItemRegistry.getEntries(storage);
                if (kinds.size() == 0) {
                    state.dispatch(368459, null, true);
                } else {
                    for (EventType kind : kinds) {
                        if ((Boolean) controller.dispatch(254666, kind)) {
                            state.dispatch(178829, kind, true);
                        }
                    }
                }
                // When the controller's check is false, a note is logged and a true flag is set.
                // The check is read again at the second if, so that call sees the value as it
                // stands after these steps.
                if (!(Boolean) PageManager.dispatch38(525629, controller)) {
                    short noteKey = (short) (RandomSeeds.randomInt() ^ 0x7d03);
                    short noteShift = (short) (RandomSeeds.randomInt() ^ 0x33e5);
                    int[] noteCodes = new int["".length()];
                    CodePointReader noteReader = new CodePointReader("");
                    int noteLength = 0;
                    while (noteReader.hasMore()) {
                        int codePoint = noteReader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        noteCodes[noteLength] = codec.fromOffset(codec.toOffset(codePoint) - (noteKey + noteLength) + noteShift);
                        noteLength++;
                    }
                    AppLog.wtf(tag, new String(noteCodes, 0, noteLength));
                    PageManager.dispatch38(417270, controller, true);
                }
                // The EventSink may be null, and then no step is enabled or disabled. Otherwise
                // the sink enables the step, or the controller refreshes and the config disables
                // it.
                if (((EventSink) PageManager.dispatch38(162622, controller)) != null) {
                    if ((Boolean) PageManager.dispatch38(16280, controller)) {
                        ((EventSink) PageManager.dispatch38(162622, controller)).setStepEnabled(storage, true);
                    } else {
                        PageManager.refresh(controller);
                        PageManager.getConfig(controller).setStepEnabled(storage, false);
                    }
                }
                if (!(Boolean) PageManager.dispatch38(525629, controller)) {
                    // Sends a built label to the controller, under the same condition as above,
                    // read again.
                    controller.dispatch(146300, WebDAV.decodeShifted("", (short) (KeyStream.getCachedInt() ^ 0xfffffce4)));
                }
                AppLog.fine(tag, marker);
                break;
            }
            // Unknown remainders, including negative ones, return null and change nothing.
            default:
                return null;
        }
        return boundItem;
    }

    /**
     * Builds one row per selected item and one per qualifying kind, each a seven-slot String array
     * stored in a Bundle under the key AppCheck gives for that item or kind. A later row with an
     * equal key replaces the earlier one. The method also fills session analytics, stops
     * ManualExportService, and posts a notification with the bundle when showResult holds. It
     * clears two controller fields first, so it must only run once the export has finished.
     */
    private Bundle buildResultBundle(long lastSyncTime) {
        PageManager.kindFor(controller, null);
        PageManager.dispatch38(59656, controller, null);
        long lastExportTime = (Long) PageManager.getStore(controller).dispatch(525552);
        // Records the store's last export time as an attribute, under the export path that
        // Registry gives for the context flag.
        PerfTracker.putAttribute((String) Registry.instance.invoke(10837, Config.EXPORT_PATH, StreamCrypto.readFlag(controller.context)), lastExportTime, null);
        // The result screen is shown when analytics collection is off or the controller has no
        // config. The cast requires the application context to be an AnalyticsApplication.
        boolean showResult = !((AnalyticsApplication) controller.context.getApplicationContext()).isCollectionEnabled() || PageManager.getConfig(controller) == null;
        // Ticker and text start as the success strings and are changed at most once in the loop
        // below.
        String string = controller.context.getResources().getString(R.string.notification_manual_export_success_ticker);
        String string2 = controller.context.getResources().getString(R.string.notification_manual_export_success);
        Bundle bundle = new Bundle();
        // Every selected item must have a state holder, because the result is read from it without
        // a null check.
        Iterator<ExportItem> iterator = controller.getSelectedItems().iterator();
        String summaryDefault = KeyLoader.decode("", (short) (KeyStream.getCachedInt() ^ 0xffffe5e6));
        boolean failureTicker = false;
        // The summary starts at its default and switches to the alternative at the first result
        // that is not FAILURE, for an item or a kind; it never switches back. The timing fields
        // near the end are written only while it is still the default.
        String summary = summaryDefault;
        while (iterator.hasNext()) {
            ExportItem exportItem = iterator.next();
            StateHolder state = PageManager.getController(controller, exportItem);
            // Slots 0 to 5 are filled; slot 6 stays null. Slot 1 holds the result name, or null
            // for FAILURE.
            String[] row = new String[7];
            String itemKey = (String) AppCheck.invoke2(411817, exportItem);
            ResultCode3 result = (ResultCode3) state.dispatch(113784);
            // A FAILURE whose first count is at most 0 and whose second is above 0 is shown as
            // PARTIAL. For example, 0 and 5 give PARTIAL, while 2 and 5 stay FAILURE.
            if (result == ResultCode3.FAILURE && (Long) state.dispatch(503895) <= 0L && (Long) state.dispatch(167977) > 0L) {
                result = ResultCode3.PARTIAL;
            }
            short altKey = (short) (MersenneTwister.nextSeedInt() ^ 0x2d8e);
            int[] altCodes = new int["".length()];
            CodePointReader altReader = new CodePointReader("");
            int altLength = 0;
            while (altReader.hasMore()) {
                int codePoint = altReader.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                altCodes[altLength] = codec.fromOffset((altKey ^ altLength) + codec.toOffset(codePoint));
                altLength++;
            }
            String summaryAlt = new String(altCodes, 0, altLength);
            String matchLabel = CreditCard.decodePair("", (short) (PcgRandom.getSeedInt() ^ 0xffff96be), (short) (PcgRandom.getSeedInt() ^ 0xffff9649));
            String statusLabel = BackupUtils.decode("", (short) (StateRegister.loadCachedHash() ^ 0x64c0));
            // FAILURE rows carry one label and no result name. Every other row carries the status
            // label and the result's toString.
            if (result == ResultCode3.FAILURE) {
                row[0] = matchLabel;
                row[1] = null;
            } else {
                row[0] = statusLabel;
                row[1] = result.toString();
                if (summaryDefault.equals(summary)) {
                    summary = summaryAlt;
                }
            }
            // Slots 2 and 3 are long values formatted by AppCheck with the context; slots 4 and 5
            // are plain decimal strings.
            row[2] = (String) AppCheck.invoke2(482241, controller.context, ((Long) state.dispatch(390118)).longValue());
            row[3] = (String) AppCheck.invoke2(482241, controller.context, ((Long) state.dispatch(178813)).longValue());
            row[4] = Long.toString(((Long) state.dispatch(151725)).longValue());
            row[5] = Long.toString(((Long) state.dispatch(498475)).longValue());
            bundle.putStringArray(itemKey, row);
            // While showResult holds, the first item whose result is not FAILURE replaces ticker
            // and text with the failure_ticker and failure strings, the latter built with a
            // storage report for that result. failureTicker stops later items from changing them
            // again.
            if (showResult && !failureTicker && result != ResultCode3.FAILURE) {
                string = controller.context.getResources().getString(R.string.notification_manual_export_failure_ticker);
                string2 = controller.context.getResources().getString(R.string.notification_manual_export_failure, AppCheck.buildStorageReport(controller.context, true, result));
                failureTicker = true;
            }
            // A kind gets a row only if its item set exists and its flag is true. Kinds that fail
            // either test are left out of the bundle.
            for (EventType eventType : ItemRegistry.getEntries(exportItem)) {
                String[] kindRow = new String[7];
                String kindKey = (String) AppCheck.invoke2(81318, eventType);
                if ((ItemSet) state.dispatch(357597, eventType) != null && (Boolean) state.dispatch(471383, eventType)) {
                    ResultCode3 kindResult = (ResultCode3) state.dispatch(108374, eventType);
                    // The kind-level PARTIAL rule checks a single count: a FAILURE whose count is
                    // at most 0 becomes PARTIAL.
                    if (kindResult == ResultCode3.FAILURE && (Long) state.dispatch(428032, eventType) <= 0L) {
                        kindResult = ResultCode3.PARTIAL;
                    }
                    if (kindResult == ResultCode3.FAILURE) {
                        kindRow[0] = matchLabel;
                        kindRow[1] = null;
                    } else {
                        kindRow[0] = statusLabel;
                        kindRow[1] = kindResult.toString();
                        if (summaryDefault.equals(summary)) {
                            summary = summaryAlt;
                        }
                    }
                    kindRow[2] = (String) AppCheck.invoke2(482241, controller.context, ((Long) state.dispatch(270912, eventType)).longValue());
                    kindRow[3] = (String) AppCheck.invoke2(482241, controller.context, ((Long) state.dispatch(308842, eventType)).longValue());
                    kindRow[4] = Long.toString(((Long) state.dispatch(482212, eventType)).longValue());
                    kindRow[5] = Long.toString(((Long) state.dispatch(530977, eventType)).longValue());
                    bundle.putStringArray(kindKey, kindRow);
                }
            }
        }
        // The session entry receives the summary, config value, user id and a label chosen by the
        // context flag, and is stored only when it exists.
        AttributionData sessionEntry = AnalyticsApplication.getSessionEntry();
        if (sessionEntry != null) {
            String modeLabel;
            if (StreamCrypto.readFlag(controller.context)) {
                short labelKey = (short) (SeedGenerator.seedInt() ^ 0xffffda59);
                int[] labelCodes = new int["".length()];
                CodePointReader labelReader = new CodePointReader("");
                int labelLength = 0;
                while (labelReader.hasMore()) {
                    int codePoint = labelReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int offset = codec.toOffset(codePoint);
                    short[] table = KeyTable.VALUES;
                    // This label subtracts table ^ (key + index) from the offset, while the other
                    // branch adds table ^ (key + key + index).
                    labelCodes[labelLength] = codec.fromOffset(offset - (table[labelLength % table.length] ^ labelKey + labelLength));
                    labelLength++;
                }
                modeLabel = new String(labelCodes, 0, labelLength);
            } else {
                short labelKey = (short) (KeyStream.getCachedInt() ^ 0xffff8470);
                int[] labelCodes = new int["".length()];
                CodePointReader labelReader = new CodePointReader("");
                int labelLength = 0;
                while (labelReader.hasMore()) {
                    int codePoint = labelReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int offset = codec.toOffset(codePoint);
                    short[] table = KeyTable.VALUES;
                    labelCodes[labelLength] = codec.fromOffset((table[labelLength % table.length] ^ labelKey + labelKey + labelLength) + offset);
                    labelLength++;
                }
                modeLabel = new String(labelCodes, 0, labelLength);
            }
            ((AttributionData) ((AttributionData) ((AttributionData) sessionEntry.dispatch(346772, summary)).dispatch(37940, AppCheck.getConfigValue())).dispatch(75878, AnalyticsApplication.getInstance().getTrackingUserId()))
                    .dispatch(140883, modeLabel);
            // Timing is added only while the summary is still the default. Seconds are multiplied
            // by 1000, so 42 becomes 42 000 ms, and the controller's millisecond span is written
            // both raw and as the value the entry derives from it.
            if (summaryDefault.equals(summary)) {
                sessionEntry.dispatch(493054, controller.getDurationSeconds() * 1000L);
                long duration = (Long) sessionEntry.dispatch(368426, (Long) PageManager.dispatch38(422669, controller) - (Long) PageManager.dispatch38(260140, controller));
                ((AttributionData) sessionEntry.dispatch(346776, (Long) PageManager.dispatch38(422669, controller) - (Long) PageManager.dispatch38(260140, controller)))
                        .dispatch(167966, duration);
            }
            AnalyticsApplication.storeEntryA(sessionEntry);
        }
        // The export service is stopped whether or not a notification follows.
        controller.stopServiceOf(ManualExportService.class);
        short stateKey = (short) (SplitMixRandom.nextInt() ^ 0x18e6);
        short stateShift = (short) (SplitMixRandom.nextInt() ^ 0x3c53);
        int[] stateCodes = new int["".length()];
        CodePointReader stateReader = new CodePointReader("");
        int stateLength = 0;
        while (stateReader.hasMore()) {
            int codePoint = stateReader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            stateCodes[stateLength] = codec.fromOffset(codec.toOffset(codePoint) - (stateKey + stateLength) - stateShift);
            stateLength++;
        }
        // Sends a built label to the controller once the service stop has been requested.
        controller.dispatch(514724, new String(stateCodes, 0, stateLength));
        // The intent and notification are built only when showResult holds. Otherwise the bundle
        // is just returned to the caller.
        if (showResult) {
            Intent intent = new Intent(controller.context.getApplicationContext(), ExportResultActivity.class);
            intent.setFlags(335544320);
            short bundleKey = (short) (MersenneTwister.nextSeedInt() ^ 0x2724);
            int[] bundleCodes = new int["".length()];
            CodePointReader bundleReader = new CodePointReader("");
            int bundleLength = 0;
            while (bundleReader.hasMore()) {
                int codePoint = bundleReader.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                bundleCodes[bundleLength] = codec.fromOffset(bundleKey + bundleKey + bundleKey + bundleLength + codec.toOffset(codePoint));
                bundleLength++;
            }
            // The result bundle travels as an extra under a built key, with a boolean true extra,
            // an action and a category also set on the intent.
            intent.putExtra(new String(bundleCodes, 0, bundleLength), bundle);
            short flagKey = (short) (SplitMixRandom.nextInt() ^ 0x5f49);
            short flagShift = (short) (SplitMixRandom.nextInt() ^ 0x2c4e);
            int[] flagCodes = new int["".length()];
            CodePointReader flagReader = new CodePointReader("");
            int flagLength = 0;
            while (flagReader.hasMore()) {
                int codePoint = flagReader.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                flagCodes[flagLength] = codec.fromOffset(codec.toOffset(codePoint) - (flagKey + flagLength) + flagShift);
                flagLength++;
            }
            intent.putExtra(new String(flagCodes, 0, flagLength), true);
            short actionKey = (short) (KeyStream.getCachedInt() ^ 0xffffde9f);
            int[] actionCodes = new int["".length()];
            CodePointReader actionReader = new CodePointReader("");
            int actionLength = 0;
            while (actionReader.hasMore()) {
                int codePoint = actionReader.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                actionCodes[actionLength] = codec.fromOffset(codec.toOffset(codePoint) - (actionKey + actionLength));
                actionLength++;
            }
            intent.setAction(new String(actionCodes, 0, actionLength));
            intent.addCategory(Substitution.decode("", (short) (RandomSeeds.randomInt() ^ 0x5265)));
            // The pending intent targets the application context, so it does not depend on the
            // lifetime of the controller's context.
            PendingIntent activity = PendingIntent.getActivity(controller.context.getApplicationContext(), 2, intent, 201326592);
            // The controller receives the ticker, the text twice, and the pending intent for the
            // notification.
            controller.dispatch(308842, string, string2, string2, activity);
        }
        // This StackHolder call runs on every path, after any notification and just before the
        // bundle is returned.
        StackHolder.getInstance().invoke(455118);
        return bundle;
    }

    /**
     * The only way in: every action code goes straight to handle, whose result is returned
     * unchanged.
     */
    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
