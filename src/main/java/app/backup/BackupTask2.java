/*
 * Runs one backup job for a single FileKind on its own thread. All shared state comes from the
 * SyncScheduler2 held in config, read with SyncScheduler2.getField: a lock object, an enable flag,
 * a session manager, an in-progress list, a result listener, an AtomicBoolean and a
 * CountDownLatch. The job opens a session and marks the kind as in progress under the lock. It
 * then loads header results for params and copies selected entries into an ExtendedMessage.
 * Finally it unmarks the kind, dispatches the message to the listener and counts down the shared
 * latch, so whoever waits on the latch learns that this job has ended.
 */
package app.backup;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public class BackupTask2 extends Thread {

    /**
     * Registry that every piece of shared state is read from, each time through
     * SyncScheduler2.getField with an integer code and this object.
     */
    public final SyncScheduler2 config;
    public final FileKind taskType;
    /**
     * Node handed to SyncSession.loadHeaders; it is not read anywhere else in this class.
     */
    public final TreeNode params;

    /**
     * Stores the three arguments without checking them; config must be non-null because every step
     * of the job dereferences it.
     */
    public BackupTask2(SyncScheduler2 registry, FileKind kind, TreeNode node) {
        config = registry;
        taskType = kind;
        params = node;
    }

    private Object executeSync(int i, Object ... args) {
        // Selects a case from the remainder of i modulo a value derived from
        // SeedGenerator.seedInt(). Only the 4568 branch does any work; any other remainder falls
        // through to return null with no side effects.
        switch (i % (0x5404debf ^ SeedGenerator.seedInt())) {
        
        case 4568:
            // Strings are decoded character by character through CodeTable.
            short tagKey = (short) (SeedGenerator.seedInt() ^ 0xfffff98d);
            // The output buffer is sized from the source string's length, and tagLength counts how
            // many slots were filled.
            int[] tagCodes = new int["".length()];
            CharReader tagReader = new CharReader("");
            int tagLength = 0;
            while (tagReader.hasMore()) {
                int ch = tagReader.nextChar();
                CodeTable table = CodeTable.forCode(ch);
                tagCodes[tagLength] = table.mapOut(table.mapIn(ch) - (tagKey + tagKey + tagKey + tagLength));
                tagLength++;
            }
            String traceTag = new String(tagCodes, 0, tagLength);
            // Two seeds drive this loop: each code is shifted by prefixKey plus the position,
            // minus prefixOffset.
            short prefixKey = (short) (KeyStream.getCachedInt() ^ 0xffffb138);
            short prefixOffset = (short) (KeyStream.getCachedInt() ^ 0xffffada8);
            int[] prefixCodes = new int["".length()];
            CharReader prefixReader = new CharReader("");
            int prefixLength = 0;
            while (prefixReader.hasMore()) {
                int ch = prefixReader.nextChar();
                CodeTable table = CodeTable.forCode(ch);
                prefixCodes[prefixLength] = table.mapOut(prefixKey + prefixLength + table.mapIn(ch) - prefixOffset);
                prefixLength++;
            }
            String tracePrefix = new String(prefixCodes, 0, prefixLength);
            // Traces the start of the job, with the task type appended to the decoded prefix.
            AppLog.trace(traceTag, tracePrefix + taskType);
            SyncSession session = null;
            // The same lock guards the removal further down, so other jobs never see the
            // in-progress list half-updated.
            synchronized (SyncScheduler2.getField(119201, config)) {
                // When this flag is false no session is opened, session stays null, and the job
                // goes straight to the final dispatch and latch countdown.
                if ((boolean) SyncScheduler2.getField(514716, config)) {
                    // The kind is recorded as in progress only when the manager actually returned
                    // a session; a null result leaves the list untouched.
                    session = (SyncSession) ((SessionManager) SyncScheduler2.getField(222147, config))
                            .dispatchOp(455114, (Context) SyncScheduler2.getField(5425, config), taskType, (ConfigCallback) SyncScheduler2.getField(65024, config));
                    if (session != null) {
                        ((List<FileKind>) SyncScheduler2.getField(433450, config)).add(taskType);
                    }
                }
            }

            // The message is created before the branch, so one message is dispatched on every
            // path, even when no session exists.
            ExtendedMessage settings = new ExtendedMessage(taskType);

            if (session != null) {
                // runTask is called with a final flag of true before the header load and again
                // with false right after it, bracketing the load for that task type.
                AppConstants.runTask(395550, BitStringUtils.shiftString("", (short) (SplitMixRandom.nextInt() ^ 0x349d), (short) (SplitMixRandom.nextInt() ^ 0x3bd5)), taskType, false, false, true);
                // loadHeaders may return null; that case is reported as FAILURE in the else branch
                // below.
                HashMap<String, Object> results = session.loadHeaders(this.params);
                short doneKey = (short) (KeyStream.getCachedInt() ^ 0xffffa929);
                // In this loop the shift for position n is (n * doneStep) XOR doneKey, because *
                // binds tighter than ^.
                short doneStep = (short) (KeyStream.getCachedInt() ^ 0xffffb997);
                int[] doneCodes = new int["".length()];
                CharReader doneReader = new CharReader("");
                int doneLength = 0;
                while (doneReader.hasMore()) {
                    int ch = doneReader.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    doneCodes[doneLength] = table.mapOut(table.mapIn(ch) - (doneLength * doneStep ^ doneKey));
                    doneLength++;
                }
                AppConstants.runTask(395550, new String(doneCodes, 0, doneLength), taskType, false, false, false);

                // Removal happens right after the load, before the results are examined, so the
                // kind leaves the in-progress list whether or not results arrived.
                synchronized (SyncScheduler2.getField(119201, config)) {
                    ((List<FileKind>) SyncScheduler2.getField(433450, config)).remove(taskType);
                }

                if (results != null) {
                    Outcome3 match = Outcome3.MATCH;
                    Boolean matchResult;

                    // Here + binds tighter than ^, so each code is shifted by keys[n % length] XOR
                    // (2 * matchKey + n * matchStep), cycling through DecodeKeys.table.
                    short matchKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffffdb);
                    short matchStep = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8c60);
                    int[] matchCodes = new int["".length()];
                    CharReader matchReader = new CharReader("");
                    int matchLength = 0;
                    while (matchReader.hasMore()) {
                        int ch = matchReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int code = table.mapIn(ch);
                        short[] keys = DecodeKeys.table;
                        matchCodes[matchLength] = table.mapOut((keys[matchLength % keys.length] ^ matchKey + matchKey + matchLength * matchStep) + code);
                        matchLength++;
                    }
                    // Compares by reference with Outcome3.MATCH; a missing key yields null and so
                    // false.
                    matchResult = (match == results.get(new String(matchCodes, 0, matchLength)));
                    settings.invoke(216747, (boolean) matchResult);

                    // equals is called on the constant, so a missing entry simply skips the block
                    // instead of throwing.
                    if (Outcome3.MATCH.equals(results.get(CryptoUtil.decodeWithKey("", (short) (StateRegister.loadCachedHash() ^ 0x23e1), (short) (StateRegister.loadCachedHash() ^ 0x4fcf))))) {
                        String debugTag = BitStringUtils.decodeString("", (short) (KeyStream.getCachedInt() ^ 0xffffa4ce));
                        short messageKey = (short) (SplitMixRandom.nextInt() ^ 0x2306);
                        int[] messageCodes = new int["".length()];
                        CharReader messageReader = new CharReader("");
                        int messageLength = 0;
                        while (messageReader.hasMore()) {
                            int ch = messageReader.nextChar();
                            CodeTable table = CodeTable.forCode(ch);
                            messageCodes[messageLength] = table.mapOut((messageKey ^ messageLength) + table.mapIn(ch));
                            messageLength++;
                        }
                        AppLog.debug(debugTag, new String(messageCodes, 0, messageLength));

                        short countKey = (short) (KeyStream.getCachedInt() ^ 0xffffdae1);
                        short countOffset = (short) (KeyStream.getCachedInt() ^ 0xffffab88);
                        int[] countCodes = new int["".length()];
                        CharReader countReader = new CharReader("");
                        int countLength = 0;
                        while (countReader.hasMore()) {
                            int ch = countReader.nextChar();
                            CodeTable table = CodeTable.forCode(ch);
                            // The shift for position n is countKey + n + countOffset.
                            countCodes[countLength] = table.mapOut(countKey + countLength + table.mapIn(ch) + countOffset);
                            countLength++;
                        }
                        // Unboxing a missing (null) entry throws NullPointerException, so once the
                        // outcome above is MATCH, these four entries must be present. The two
                        // int-typed entries must hold Integer values, which the (long) (int) cast
                        // then widens; the last two must already be Long.
                        settings.invoke(406374, (int) results.get(new String(countCodes, 0, countLength)));
                        settings.invoke(81289, (long) (int) results.get(BackupUtils.decodeInput("", (short) (StateRegister.loadCachedHash() ^ 0x763a))));
                        settings.invoke(254666, (long) results.get(CryptoUtil2.decodeString("", (short) (SeedGenerator.seedInt() ^ 0xfffff81c))));
                        settings.invoke(368445, (long) results.get(CodecUtils.decryptWithKey("", (short) (SeedGenerator.seedInt() ^ 0xffffc320))));
                    }

                    // Second independent block: it runs after, and regardless of, the first, and
                    // fills a separate group of message fields.
                    if (Outcome3.MATCH.equals(
                        results.get(
                            BitStringUtils.unshiftString("", (short) (StateRegister.loadCachedHash() ^ 0x3123), (short) (StateRegister.loadCachedHash() ^ 0x54ee))
                        )
                    )) {
                        AppLog.debug(
                            ReflectUtil.decodeLabel("", (short) (SeedGenerator.seedInt() ^ 0xffffe624)),
                            BackupUtils.decodeOffset("", (short) (RandomSeeds.randomInt() ^ 0x6164), (short) (RandomSeeds.randomInt() ^ 0x38e9))
                        );

                        Outcome3 secondMatch = Outcome3.MATCH;
                        short flagKey = (short) (SplitMixRandom.nextInt() ^ 0x54ee);
                        int[] flagCodes = new int["".length()];
                        CharReader flagReader = new CharReader("");
                        int flagLength = 0;
                        while (flagReader.hasMore()) {
                            int ch = flagReader.nextChar();
                            CodeTable table = CodeTable.forCode(ch);
                            flagCodes[flagLength] = table.mapOut(table.mapIn(ch) - (flagKey + flagLength));
                            flagLength++;
                        }
                        // Reference comparison again: null or any other outcome gives false, which
                        // is written to the message unchanged.
                        Boolean flagMatch = secondMatch == results.get(new String(flagCodes, 0, flagLength));
                        settings.invoke(520154, true);
                        settings.invoke(81314, flagMatch.booleanValue());
                        settings.invoke(249271, (int) results.get(CryptoUtil.decodeText("", (short) (SplitMixRandom.nextInt() ^ 0xf18))));
                        settings.invoke(39, (long) (int) results.get(StringDecoder.decodeWith("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffdee5))));
                        short firstLongKey = (short) (KeyStream.getCachedInt() ^ 0xffff9a9d);
                        int[] firstLongCodes = new int["".length()];
                        CharReader firstLongReader = new CharReader("");
                        int firstLongLength = 0;
                        while (firstLongReader.hasMore()) {
                            int ch = firstLongReader.nextChar();
                            CodeTable table = CodeTable.forCode(ch);
                            // Same shift pattern as the trace tag: three times the key plus the
                            // position is subtracted.
                            firstLongCodes[firstLongLength] = table.mapOut(table.mapIn(ch) - (firstLongKey + firstLongKey + firstLongKey + firstLongLength));
                            firstLongLength++;
                        }
                        settings.invoke(531004, (long) results.get(new String(firstLongCodes, 0, firstLongLength)));
                        // Seeds come from PcgRandom here; each code is shifted by key plus
                        // position, minus secondLongOffset.
                        short secondLongKey = (short) (PcgRandom.getSeedInt() ^ 0xffffde2f);
                        short secondLongOffset = (short) (PcgRandom.getSeedInt() ^ 0xfffff133);
                        int[] secondLongCodes = new int["".length()];
                        CharReader secondLongReader = new CharReader("");
                        int secondLongLength = 0;
                        while (secondLongReader.hasMore()) {
                            int ch = secondLongReader.nextChar();
                            CodeTable table = CodeTable.forCode(ch);
                            secondLongCodes[secondLongLength] = table.mapOut(secondLongKey + secondLongLength + table.mapIn(ch) - secondLongOffset);
                            secondLongLength++;
                        }
                        settings.invoke(200507, (long) results.get(new String(secondLongCodes, 0, secondLongLength)));
                    }
                } else {
                    ((ResultListener) SyncScheduler2.getField(200485, config)).dispatch(168998, Outcome3.FAILURE);
                }
            }

            // When the shared flag is false, every field filled above is discarded and replaced by
            // a fresh message with three flags set to true.
            if (!((AtomicBoolean) SyncScheduler2.getField(390117, config)).get()) {
                short skipKey = (short) (SplitMixRandom.nextInt() ^ 0x23c3);
                short skipStep = (short) (SplitMixRandom.nextInt() ^ 0x2f71);
                int[] skipCodes = new int["".length()];
                CharReader skipReader = new CharReader("");
                int skipLength = 0;
                while (skipReader.hasMore()) {
                    int ch = skipReader.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    skipCodes[skipLength] = table.mapOut((skipLength * skipStep ^ skipKey) + table.mapIn(ch));
                    skipLength++;
                }
                AppLog.debug(
                    new String(skipCodes, 0, skipLength),
                    StringDecoder.decodeWithKeys("", (short) (SeedGenerator.seedInt() ^ 0xffffe5fb), (short) (SeedGenerator.seedInt() ^ 0xffff9dd6)) + taskType
                );
                settings = new ExtendedMessage(taskType);
                settings.invoke(233001, true);
                settings.invoke(113804, true);
                settings.invoke(395558, true);
            }

            ((ResultListener) SyncScheduler2.getField(200485, config)).dispatch(339265, settings);

            // A count of 1 means this job is the last one holding the latch. The flag is cleared
            // before countDown so that threads released by the latch already see it false.
            if (((CountDownLatch) SyncScheduler2.getField(32519, config)).getCount() == 1) {
                ((AtomicBoolean) SyncScheduler2.getField(390117, config)).set(false);
            }

            ((CountDownLatch) SyncScheduler2.getField(32519, config)).countDown();
            // Logs the end of the job, with the task type appended.
            AppLog.fine(
                BackupUtils.decodeShifted("", (short) (MersenneTwister.nextSeedInt() ^ 0x1a83), (short) (MersenneTwister.nextSeedInt() ^ 0x9d1)),
                CryptoUtil.decodeWithKey("", (short) (SeedGenerator.seedInt() ^ 0xfffff77b), (short) (SeedGenerator.seedInt() ^ 0xffff8ac9)) + taskType
            );
        }

        // Every path returns null; the job reports its outcome only through the listener and the
        // latch.
        return null;
    }

    /**
     * Public entry point that forwards the code and arguments unchanged to executeSync.
     */
    public Object dispatch(int i, Object... args) {
        return executeSync(i, args);
    }

    @Override
    public void run() {
        // The thread body passes a fixed code, so the work done on start is whatever case that
        // code's remainder selects.
        executeSync(513860);
    }
}
