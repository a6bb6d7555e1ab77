/*
 * Wraps a ScheduleMemoBackupManager so callers can start export, count, size and import requests,
 * ask whether a request is running, cancel one, register a progress listener, and block on an
 * app-status query until a callback releases a latch. Every operation runs through one private
 * switch in runAction, chosen by an integer ID reduced modulo a runtime value; dispatch exposes
 * that switch through Dispatcher9, and fieldAccess lets outside code read the manager, listener,
 * in-progress flag and latch and write status. The four request branches register backupCallback,
 * set inProgress and call the manager, unregistering only when it throws IllegalStateException.
 * The status branch waits on a one-count CountDownLatch that the latch-release and release
 * branches count down.
 */
package app.backup;

import android.content.Context;

import com.ixvano.android.schedulememobackuplibrary.ScheduleMemoAppStatusCallback;
import com.ixvano.android.schedulememobackuplibrary.ScheduleMemoBackupCallback;
import com.ixvano.android.schedulememobackuplibrary.ScheduleMemoBackupManager;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds all controller state in public fields. The two callback objects built in runAction receive
 * a reference to this instance, so state is shared between the controller and whatever thread runs
 * those callbacks.
 */
public class ScheduleMemoBackupController implements Dispatcher9 {
    /**
     * Computed once in the static initializer and not read anywhere else in this class.
     */
    public static final String logTag;
    public static final String logSuffix;

    static {
        // Mixes a per-run seed with a literal; the result keys the text routine that produces
        // logTag.
        int random = SeedSource.nextSeedInt() ^ 0x72113af;
        logTag = CryptoUtil.decodeText("", (short) (StateRegister.loadCachedHash() ^ random));
        // The pattern (a | b) & (~a | ~b) equals a ^ b, and 1055799064 and 1090659535 are the same
        // values as the two hex literals, so this folds to 0x3eee3718 ^ 0x410224cf ^ 0x8013b26b, a
        // fixed int.
        int random2 = (0x3eee3718 | 0x410224cf) & (~1055799064 | ~1090659535) ^ 0x8013b26b;
        int pcgSeed = PcgRandom.getSeedInt();
        int seed = SeedGenerator.seedInt();
        // The first key is again the (x | y) & (~x | ~y) form, which is just seed ^ random2.
        logSuffix = TextCodec.decodeWithKey("",
                (short) ((seed | random2) & (~seed | ~random2)),
                (short) (SeedGenerator.seedInt() ^ (~169298273 & pcgSeed | ~pcgSeed & 0xa174961)));
    }

    /**
     * Result of the app-status query. The status branch resets it to -1 before each query,
     * fieldAccess can overwrite it through its write case, and the status branch returns whatever
     * it holds after the wait.
     */
    public int status;

    /**
     * Volatile so an assignment from the listener branch or the null written by the release branch
     * is seen by other threads at once.
     */
    public volatile BackupProgressListener activeListener = null;

    /**
     * Stays null when the manager constructor throws IllegalArgumentException; every branch that
     * uses it checks for null first and only logs in that case.
     */
    public ScheduleMemoBackupManager backupManager = null;

    /**
     * Assigned by the branch that builds the callback adapter. Each request branch registers it on
     * the manager before calling it, so it must be set first or null is registered.
     */
    public ScheduleMemoBackupCallback backupCallback = null;

    /**
     * Assigned by the branch that builds the status callback and passed to the manager's
     * app-status call; still null if that branch has not run.
     */
    public ScheduleMemoAppStatusCallback appStatusCallback = null;

    /**
     * Set true just before each manager request and read by the is-running branch. In this class
     * only the release branch sets it back to false, so it stays true after a request that threw.
     */
    public final AtomicBoolean inProgress = new AtomicBoolean(false);

    /**
     * Replaced with a fresh one-count latch on each status query and set to null when the query
     * cannot be started. The latch-release and release branches count down whichever latch the
     * field holds at that moment.
     */
    public CountDownLatch completionLatch = null;

    /**
     * Forwards to the same switch that the class uses internally; the cancel branch calls it too,
     * so one branch can trigger another by ID.
     */
    @Override
    public Object dispatch(int methodId, Object... args) {
        return runAction(methodId, args);
    }

    /**
     * Set true by the release branch and never cleared in this class. Once set, the status branch
     * stops blocking on the latch.
     */
    public final AtomicBoolean shutdown = new AtomicBoolean(false);

    /**
     * Static accessor for the instance fields. params[0] must be a ScheduleMemoBackupController;
     * the status write also needs an Integer in params[1], since a null fails to unbox and another
     * type fails the cast. The assignment's value is returned boxed, and an unmatched action
     * returns null.
     */
    public static Object fieldAccess(int action, Object... params) {
        // The divisor is recomputed on each call from the same seed call runAction uses. Java's %
        // keeps the dividend's sign, so a negative action gives a remainder of zero or less, for
        // example -7 % 5 == -2, and cannot reach these positive case labels.
        switch (action % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3:
                return ((ScheduleMemoBackupController) params[0]).backupManager;
            case 4:
                return ((ScheduleMemoBackupController) params[0]).activeListener;
            case 5:
                return ((ScheduleMemoBackupController) params[0]).inProgress;
            case 6:
                return ((ScheduleMemoBackupController) params[0]).status = (int) params[1];
            case 7:
                return ((ScheduleMemoBackupController) params[0]).completionLatch;
        }
        return null;
    }

    /**
     * Creates the manager from the given Context, then runs two setup actions by ID before
     * returning, so whatever those actions assign is already in place when the first caller
     * dispatches.
     */
    public ScheduleMemoBackupController(Context context) {
        // The tag and suffix are built once so the trace on entry and the fine log on exit carry
        // the same pair.
        String localLogTag = LabelCodec.decode("", (short) (RandomSeeds.randomInt() ^ 0x53fd));
        String callerLogSuffix = CodecUtils.decodeWithKey("",
                (short) (PcgRandom.getSeedInt() ^ 0xfffff510), (short) (PcgRandom.getSeedInt() ^ 0xffffb947));
        AppLog.trace(localLogTag, callerLogSuffix);
        try {
            backupManager = new ScheduleMemoBackupManager(context);
            // These IDs go through the same modulo reduction as every dispatched ID. An
            // IllegalArgumentException thrown here is caught below, but the manager already
            // created stays assigned.
            runAction(498465);
            runAction(308834);
        } catch (IllegalArgumentException e) {
            // The key mixes a seed with a literal; each character below is shifted by this key
            // plus its position.
            short errorKey = (short) (RandomSeeds.randomInt() ^ 0x1161);
            // Sized to the source text's char count, which is at least its code-point count, so
            // the loop below never writes past the end.
            int[] errorCodes = new int["".length()];
            CharCursor errorCursor = new CharCursor("");
            int errorLength = 0;
            while (errorCursor.hasNext()) {
                int codePoint = errorCursor.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Maps the code point to an index, lowers it by key plus position, and maps it
                // back; with key 4, the character at position 2 has its index reduced by 6.
                errorCodes[errorLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (errorKey + errorLength));
                errorLength++;
            }
            // Logs the built message with the caught exception; the constructor does not rethrow,
            // so the object is still returned.
            AppLog.error(localLogTag, new String(errorCodes, 0, errorLength), e);
        }
        // The exit log reuses the entry tag and suffix, so both log lines can be matched.
        AppLog.fine(localLogTag, callerLogSuffix);
    }

    /**
     * One switch serves every operation. Request and query branches return a Boolean, the status
     * branch an Integer, and the setup, listener and release branches, like unmatched IDs, fall
     * through to null. Callers must cast to match the branch their ID reaches.
     */
    private Object runAction(int methodId, Object... args) {
        switch (methodId % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 439: {
                // args[0] must be a String or null; a null is appended as "null" in the message
                // and still passed to the manager.
                String callerLogSuffix = (String) args[0];

                short msgKey = (short) (StateRegister.loadCachedHash() ^ 0x1410);
                int[] msgCodes = new int["".length()];
                CharCursor msgCursor = new CharCursor("");
                int msgLength = 0;
                while (msgCursor.hasNext()) {
                    int codePoint = msgCursor.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Unlike the shift loops that add position to the key, this one subtracts key
                    // XOR position: key 5 at position 3 gives 5 ^ 3 = 6.
                    msgCodes[msgLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (msgKey ^ msgLength));
                    msgLength++;
                }
                String message = new String(msgCodes, 0, msgLength) +
                        callerLogSuffix;

                String exportFlag = NameCodec.decode("", (short) (PcgRandom.getSeedInt() ^ 0xffffb250));
                AppLog.trace(exportFlag, message);

                // Starts false so the null-manager path returns false.
                boolean isExeSucceeded = false;
                // 判断对象是否为 null
                if (backupManager == null) {
                    // With no manager the branch only logs; it registers nothing and leaves
                    // inProgress unchanged.
                    AppLog.fine(exportFlag, CryptoUtil.decodeText("", (short) (SeedSource.nextSeedInt() ^ 0x3664)));
                } else {
                    // バックアップコールバック登録
                    backupManager.registerBackupCallback(backupCallback);
                    try {
                        // Set before the call so a concurrent is-running query already sees true
                        // while the manager works. The catch below does not clear it.
                        inProgress.set(true);
                        // Passes the caller's string through unchanged, with 0 as the second
                        // argument.
                        backupManager.exportScheduleMemoDocomoAccountData(callerLogSuffix, 0);
                        // True only means the call returned without IllegalStateException.
                        isExeSucceeded = true;
                    } catch (IllegalStateException e) {
                        AppLog.error(exportFlag, TextCodec.decodeWithKey("",
                                (short) (KeyStream.getCachedInt() ^ 0xffffdd27), (short) (KeyStream.getCachedInt() ^ 0xfffff6d9)), e);
                        isExeSucceeded = false;
                        // バックアップコールバック登録解除
                        backupManager.unregisterBackupCallback();
                    }
                    short resKey = (short) (SeedSource.nextSeedInt() ^ 0x1f6f);
                    int[] resCodes = new int["".length()];
                    CharCursor resCursor = new CharCursor("");
                    int resLength = 0;
                    while (resCursor.hasNext()) {
                        int codePoint = resCursor.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        // Adds three times the key plus the position: with key 2, the character at
                        // position 1 moves up by 7.
                        resCodes[resLength] = mapper.fromIndex(resKey + resKey + resKey + resLength + mapper.toIndex(codePoint));
                        resLength++;
                    }
                    AppLog.fine(exportFlag, new String(resCodes, 0, resLength) + isExeSucceeded);
                }
                // Returned boxed; callers going through dispatch must cast to Boolean.
                return isExeSucceeded;
            }
            case 460: {
                short msgKey = (short) (StateRegister.loadCachedHash() ^ 0x302d);
                short msgOffset = (short) (StateRegister.loadCachedHash() ^ 0x4886);
                int[] msgCodes = new int["".length()];
                CharCursor msgCursor = new CharCursor("");
                int msgLength = 0;
                while (msgCursor.hasNext()) {
                    int codePoint = msgCursor.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Subtracts key plus position and then the offset: key 3, offset 4 at position
                    // 1 lowers the index by 8.
                    msgCodes[msgLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (msgKey + msgLength) - msgOffset);
                    msgLength++;
                }
                String countMessage = new String(msgCodes, 0, msgLength);
                String countTag = LabelCodec.decode("", (short) (KeyStream.getCachedInt() ^ 0xffffaa23));
                AppLog.trace(countTag, countMessage);

                // Assigned only after the manager call returns, so a throw leaves it false without
                // an explicit reset.
                boolean isCountReq = false;
                // 判断对象是否为 null
                if (backupManager == null) {
                    AppLog.fine(countTag, CodecUtils.decodeWithKey("",
                            (short) (PcgRandom.getSeedInt() ^ 0xffff9046), (short) (PcgRandom.getSeedInt() ^ 0xffffd2c7)));
                } else {
                    // バックアップコールバック登録
                    backupManager.registerBackupCallback(backupCallback);
                    try {
                        inProgress.set(true);
                        // Any value this call returns is not read here.
                        backupManager.getScheduleMemoDocomoAccountDataCount();
                        isCountReq = true;
                    } catch (IllegalStateException e) {
                        short errorKey = (short) (PcgRandom.getSeedInt() ^ 0xffffb92d);
                        int[] errorCodes = new int["".length()];
                        CharCursor errorCursor = new CharCursor("");
                        int errorLength = 0;
                        while (errorCursor.hasNext()) {
                            int codePoint = errorCursor.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            // Lowers each index by key plus position, as in the constructor's
                            // error path.
                            errorCodes[errorLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (errorKey + errorLength));
                            errorLength++;
                        }
                        AppLog.error(countTag, new String(errorCodes, 0, errorLength), e);
                        // バックアップコールバック登録解除
                        backupManager.unregisterBackupCallback();
                    }
                    short resKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa9a5);
                    int[] resCodes = new int["".length()];
                    CharCursor resCursor = new CharCursor("");
                    int resLength = 0;
                    while (resCursor.hasNext()) {
                        int codePoint = resCursor.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        // Adds twice the key plus the position: key 2 at position 3 moves the
                        // index up by 7.
                        resCodes[resLength] = mapper.fromIndex(resKey + resKey + resLength + mapper.toIndex(codePoint));
                        resLength++;
                    }
                    AppLog.fine(countTag, new String(resCodes, 0, resLength) + isCountReq);
                }
                return isCountReq;
            }
            case 3352: {
                // All four arguments are required. args[3] is unboxed, so a null there throws
                // NullPointerException before anything is logged.
                String filePath = (String) args[0];
                String domainType = (String) args[1];
                String fileName = (String) args[2];
                int index = (Integer) args[3];

                short prefixKey = (short) (SplitMixRandom.nextInt() ^ 0x5535);
                short prefixOffset = (short) (SplitMixRandom.nextInt() ^ 0x64c4);
                int[] prefixCodes = new int["".length()];
                CharCursor prefixCursor = new CharCursor("");
                int prefixLength = 0;
                while (prefixCursor.hasNext()) {
                    int codePoint = prefixCursor.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Lowers by key plus position, then raises by the offset: key 5, offset 2 at
                    // position 1 gives a net shift of -4.
                    prefixCodes[prefixLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (prefixKey + prefixLength) + prefixOffset);
                    prefixLength++;
                }
                String restorePrefix = new String(prefixCodes, 0, prefixLength);

                String key2 = LabelCodec.unshift("", (short) (SplitMixRandom.nextInt() ^ 0x78b7));

                String key3 = TagCodec.decode("", (short) (StateRegister.loadCachedHash() ^ 0x1288));

                String key4 = SymbolCodec.decode("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffd5f8));

                // Joins the prefix and each argument with its own separator in argument order, so
                // the trace shows every value passed to the manager.
                String message = restorePrefix + filePath +
                        key2 + domainType +
                        key3 + fileName +
                        key4 + index;

                short tagKey = (short) (SeedGenerator.seedInt() ^ 0xffffb794);
                int[] tagCodes = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Subtracts three times the key plus the position from each index.
                    tagCodes[tagLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (tagKey + tagKey + tagKey + tagLength));
                    tagLength++;
                }
                String restoreTag = new String(tagCodes, 0, tagLength);

                AppLog.trace(restoreTag, message);

                boolean isExeSucceeded = false;
                // 判断对象是否为 null
                if (backupManager == null) {
                    short naKey = (short) (KeyStream.getCachedInt() ^ 0xfffff523);
                    short naOffset = (short) (KeyStream.getCachedInt() ^ 0xfffff2c3);
                    int[] naCodes = new int["".length()];
                    CharCursor naCursor = new CharCursor("");
                    int naLength = 0;
                    while (naCursor.hasNext()) {
                        int codePoint = naCursor.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        // Adds key plus position and removes the offset; key 6, offset 1 at
                        // position 2 gives +7.
                        naCodes[naLength] = mapper.fromIndex(naKey + naLength + mapper.toIndex(codePoint) - naOffset);
                        naLength++;
                    }
                    AppLog.fine(restoreTag, new String(naCodes, 0, naLength));
                } else {
                    // バックアップコールバック登録
                    backupManager.registerBackupCallback(backupCallback);
                    try {
                        inProgress.set(true);
                        // The arguments reach the manager in the same order they arrived in args.
                        backupManager.importScheduleMemoData(filePath, domainType, fileName, index);
                        isExeSucceeded = true;
                    } catch (IllegalStateException e) {
                        short errorKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffae49);
                        short errorStep = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc369);
                        int[] errorCodes = new int["".length()];
                        CharCursor errorCursor = new CharCursor("");
                        int errorLength = 0;
                        while (errorCursor.hasNext()) {
                            int codePoint = errorCursor.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            // Multiplication binds before XOR, so this adds (position * step) ^
                            // key: step 3, key 5 at position 2 gives 6 ^ 5 = 3.
                            errorCodes[errorLength] = mapper.fromIndex((errorLength * errorStep ^ errorKey) + mapper.toIndex(codePoint));
                            errorLength++;
                        }
                        AppLog.error(restoreTag, new String(errorCodes, 0, errorLength), e);
                        // Already false on this path; the explicit assignment keeps the result
                        // clear if lines are reordered.
                        isExeSucceeded = false;
                        // バックアップコールバック登録解除
                        backupManager.unregisterBackupCallback();
                    }
                    short resKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc2bf);
                    short resStep = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb72d);
                    int[] resCodes = new int["".length()];
                    CharCursor resCursor = new CharCursor("");
                    int resLength = 0;
                    while (resCursor.hasNext()) {
                        int codePoint = resCursor.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        // The inverse shape of the error loop: subtracts (position * step) ^ key.
                        resCodes[resLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (resLength * resStep ^ resKey));
                        resLength++;
                    }
                    AppLog.fine(restoreTag, new String(resCodes, 0, resLength) + isExeSucceeded);
                }
                return isExeSucceeded;
            }
            case 324: {
                short msgKey = (short) (SeedSource.nextSeedInt() ^ 0xbae);
                int[] msgCodes = new int["".length()];
                CharCursor msgCursor = new CharCursor("");
                int msgLength = 0;
                while (msgCursor.hasNext()) {
                    int codePoint = msgCursor.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Lowers each index by twice the key plus the position.
                    msgCodes[msgLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (msgKey + msgKey + msgLength));
                    msgLength++;
                }
                String message = new String(msgCodes, 0, msgLength);

                short flagKey = (short) (SeedGenerator.seedInt() ^ 0xffffe5e0);
                int[] flagCodes = new int["".length()];
                CharCursor flagCursor = new CharCursor("");
                int flagLength = 0;
                while (flagCursor.hasNext()) {
                    int codePoint = flagCursor.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Adds key XOR position: key 6 at position 2 gives 6 ^ 2 = 4.
                    flagCodes[flagLength] = mapper.fromIndex((flagKey ^ flagLength) + mapper.toIndex(codePoint));
                    flagLength++;
                }
                String rawFlag = new String(flagCodes, 0, flagLength);
                AppLog.trace(rawFlag, message);

                boolean result = false;
                // The count check is what makes the result useful. With a waiting status query the
                // first call moves the count from 1 to 0 and returns true, a second call returns
                // false, and with no latch yet the result is false.
                if (completionLatch != null && completionLatch.getCount() > 0) {
                    completionLatch.countDown();
                    result = true;
                }

                String resultPrefix = CryptoUtil.decodeWithKey("",
                        (short) (KeyStream.getCachedInt() ^ 0xffffaf69), (short) (KeyStream.getCachedInt() ^ 0xfffffde2));
                AppLog.fine(rawFlag, resultPrefix + result);
                return result;
            }
            case 240: {
                short tagKey = (short) (SeedSource.nextSeedInt() ^ 0x1ab7);
                short tagStep = (short) (SeedSource.nextSeedInt() ^ 0x86d);
                int[] tagCodes = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int charIndex = mapper.toIndex(codePoint);
                    short[] shifts = ShortTable.shifts;
                    // Plus and times bind before XOR, so each index rises by shifts[i % length] ^
                    // (2 * key + i * step): shift 1, key 2, step 3 at i = 1 gives 1 ^ 7 = 6. The
                    // table index wraps, so text longer than the table reuses its entries.
                    tagCodes[tagLength] = mapper.fromIndex((shifts[tagLength % shifts.length] ^ tagKey + tagKey + tagLength * tagStep) + charIndex);
                    tagLength++;
                }
                String releaseTag = new String(tagCodes, 0, tagLength);

                short msgKey = (short) (KeyStream.getCachedInt() ^ 0xffff969d);
                short msgStep = (short) (KeyStream.getCachedInt() ^ 0xffff9701);
                int[] msgCodes = new int["".length()];
                CharCursor msgCursor = new CharCursor("");
                int msgLength = 0;
                while (msgCursor.hasNext()) {
                    int codePoint = msgCursor.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int charIndex = mapper.toIndex(codePoint);
                    short[] shifts = ShortTable.shifts;
                    // Same grouping: subtracts shifts[i % length] ^ (i * step + key), cycling
                    // through the table.
                    msgCodes[msgLength] = mapper.fromIndex(charIndex - (shifts[msgLength % shifts.length] ^ msgLength * msgStep + msgKey));
                    msgLength++;
                }
                String releaseMessage = new String(msgCodes, 0, msgLength);
                AppLog.trace(releaseTag, releaseMessage);

                // Set before the latch is counted down. A status query already blocked is woken by
                // the count-down, and one that creates its latch later sees the flag and skips the
                // wait.
                shutdown.set(true);
                // Dropping the listener lets a new one be set through the listener branch.
                activeListener = null;

                // 判断对象是否为 null
                if (backupManager != null) {
                    // バックアップコールバック登録解除
                    backupManager.unregisterBackupCallback();
                }
                // コールバック通知待ちを解除させる。
                if (completionLatch != null && completionLatch.getCount() > 0) {
                    // Without this, a status query blocked in await would wait with no timeout.
                    completionLatch.countDown();
                }
                // The only place in this class that clears the flag, so the is-running branch
                // reports false again only after a release.
                inProgress.set(false);
                AppLog.fine(releaseTag, releaseMessage);
                // Release returns null through the shared fall-through.
                break;
            }
            case 207: {
                // A null listener passes the cast, is logged as "null", and clears the field just
                // as the release branch does.
                BackupProgressListener listener = (BackupProgressListener) args[0];

                String listenerLabel = LabelCodec.unmask("", (short) (SeedGenerator.seedInt() ^ 0xffffb258));
                String listenerMessage = listenerLabel + listener;

                short tagKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xfffffc46);
                short tagOffset = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffed9d);
                int[] tagCodes = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Adds key, position and offset to each index.
                    tagCodes[tagLength] = mapper.fromIndex(tagKey + tagLength + mapper.toIndex(codePoint) + tagOffset);
                    tagLength++;
                }
                String listenerTag = new String(tagCodes, 0, tagLength);

                AppLog.trace(listenerTag, listenerMessage);
                // A later call replaces the listener; only one is kept.
                activeListener = listener;
                AppLog.fine(listenerTag, CodecUtils.decryptSimple("", (short) (KeyStream.getCachedInt() ^ 0xffffe2ca)));
                break;
            }
            case 4085: {
                short msgKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffade1);
                short msgStep = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffe619);
                int[] msgCodes = new int["".length()];
                CharCursor msgCursor = new CharCursor("");
                int msgLength = 0;
                while (msgCursor.hasNext()) {
                    int codePoint = msgCursor.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Adds (position * step) ^ key to each index.
                    msgCodes[msgLength] = mapper.fromIndex((msgLength * msgStep ^ msgKey) + mapper.toIndex(codePoint));
                    msgLength++;
                }
                String rawCallerMessage = new String(msgCodes, 0, msgLength);

                short tagKey = (short) (KeyStream.getCachedInt() ^ 0xffffa7b0);
                short tagStep = (short) (KeyStream.getCachedInt() ^ 0xffffb4aa);
                int[] tagCodes = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Subtracts (position * step) ^ key from each index.
                    tagCodes[tagLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (tagLength * tagStep ^ tagKey));
                    tagLength++;
                }
                String genericLogTag = new String(tagCodes, 0, tagLength);
                AppLog.trace(genericLogTag, rawCallerMessage);

                boolean removed = false;
                // 判断对象是否为 null
                if (backupManager == null) {
                    AppLog.fine(genericLogTag, CodecUtils.decryptPair("",
                            (short) (StateRegister.loadCachedHash() ^ 0x1646), (short) (StateRegister.loadCachedHash() ^ 0x4ca9)));
                } else {
                    // Cancels only when the branch this ID reaches returns Boolean true; a null
                    // from it would fail to unbox here. The cancel path neither unregisters the
                    // callback nor clears inProgress.
                    if ((Boolean) dispatch(53967)) {
                        backupManager.cancel();
                        removed = true;
                    }

                    short resKey = (short) (StateRegister.loadCachedHash() ^ 0x5bef);
                    short resStep = (short) (StateRegister.loadCachedHash() ^ 0x5343);
                    int[] resCodes = new int["".length()];
                    CharCursor resCursor = new CharCursor("");
                    int resLength = 0;
                    while (resCursor.hasNext()) {
                        int codePoint = resCursor.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int charIndex = mapper.toIndex(codePoint);
                        short[] shifts = ShortTable.shifts;
                        // Subtracts shifts[i % length] ^ (i * step + key), as in the release
                        // message loop.
                        resCodes[resLength] = mapper.fromIndex(charIndex - (shifts[resLength % shifts.length] ^ resLength * resStep + resKey));
                        resLength++;
                    }
                    AppLog.fine(genericLogTag, new String(resCodes, 0, resLength) + removed);
                }
                return removed;
            }
            case 5216: {
                short msgKey = (short) (RandomSeeds.randomInt() ^ 0x7098);
                int[] msgCodes = new int["".length()];
                CharCursor msgCursor = new CharCursor("");
                int msgLength = 0;
                while (msgCursor.hasNext()) {
                    int codePoint = msgCursor.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Lowers each index by twice the key plus the position.
                    msgCodes[msgLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (msgKey + msgKey + msgLength));
                    msgLength++;
                }
                String methodMsgAction = new String(msgCodes, 0, msgLength);

                String contextLabel = LabelCodec.unmask("", (short) (SeedSource.nextSeedInt() ^ 0x404e));
                AppLog.trace(contextLabel, methodMsgAction);

                // Reset first so both the null-manager path and a failed start return -1, unless
                // status is written through fieldAccess meanwhile.
                status = -1;

                // 判断对象是否为 null
                if (backupManager == null) {
                    short naKey = (short) (SplitMixRandom.nextInt() ^ 0x7dee);
                    short naOffset = (short) (SplitMixRandom.nextInt() ^ 0x18ef);
                    int[] naCodes = new int["".length()];
                    CharCursor naCursor = new CharCursor("");
                    int naLength = 0;
                    while (naCursor.hasNext()) {
                        int codePoint = naCursor.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        // Adds key, position and offset to each index.
                        naCodes[naLength] = mapper.fromIndex(naKey + naLength + mapper.toIndex(codePoint) + naOffset);
                        naLength++;
                    }
                    AppLog.fine(contextLabel, new String(naCodes, 0, naLength) + status);
                } else {
                    // A fresh latch per query, so one left at zero by an earlier count-down cannot
                    // let this query return before its callback.
                    completionLatch = new CountDownLatch(1);

                    try {
                        // アプリケーション連携状態取得開始
                        backupManager.getScheduleMemoAppStatus(appStatusCallback);
                    } catch (IllegalArgumentException e) {
                        AppLog.error(contextLabel, CodecUtils.decryptSimple("", (short) (PcgRandom.getSeedInt() ^ 0xfffff1c9)), e);
                        // With no latch the wait below is skipped and status stays -1.
                        completionLatch = null;
                    }

                    try {
                        // Waits with no timeout; the latch-release branch, the release branch or
                        // an interrupt ends the wait. After a release, shutdown makes later
                        // queries return at once.
                        if (completionLatch != null && !shutdown.get()) {
                            completionLatch.await();
                        }
                    } catch (InterruptedException e) {
                        short errorKey = (short) (SeedGenerator.seedInt() ^ 0xfffff33c);
                        int[] errorCodes = new int["".length()];
                        CharCursor errorCursor = new CharCursor("");
                        int errorLength = 0;
                        while (errorCursor.hasNext()) {
                            int codePoint = errorCursor.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int charIndex = mapper.toIndex(codePoint);
                            short[] shifts = ShortTable.shifts;
                            // Subtracts shifts[i % length] ^ (key + i) from each index.
                            errorCodes[errorLength] = mapper.fromIndex(charIndex - (shifts[errorLength % shifts.length] ^ errorKey + errorLength));
                            errorLength++;
                        }
                        AppLog.error(contextLabel, new String(errorCodes, 0, errorLength), e);
                    }

                    String resultPrefix = CryptoUtil.decodeText("", (short) (SplitMixRandom.nextInt() ^ 0x5221));
                    AppLog.fine(contextLabel, resultPrefix + status);
                }

                // Returned boxed as an Integer; it holds -1 unless it was written through
                // fieldAccess during the wait.
                return status;
            }
            case 5205: {
                String payMessage = CodecUtils.decryptPair("",
                        (short) (RandomSeeds.randomInt() ^ 0x75a8), (short) (RandomSeeds.randomInt() ^ 0x2eae));

                String isRestoringTag = TagCodec.decodeWithKey("",
                        (short) (SplitMixRandom.nextInt() ^ 0x6b38), (short) (SplitMixRandom.nextInt() ^ 0x69da));
                AppLog.trace(isRestoringTag, payMessage);

                // Read once, so the logged value and the returned value always agree.
                boolean isRestoring = inProgress.get();
                short resKey = (short) (StateRegister.loadCachedHash() ^ 0x24c);
                int[] resCodes = new int["".length()];
                CharCursor resCursor = new CharCursor("");
                int resLength = 0;
                while (resCursor.hasNext()) {
                    int codePoint = resCursor.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Lowers each index by twice the key plus the position.
                    resCodes[resLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (resKey + resKey + resLength));
                    resLength++;
                }
                AppLog.fine(isRestoringTag, new String(resCodes, 0, resLength) + isRestoring);
                return isRestoring;
            }
            case 3341: {
                String logMsg = SymbolCodec.decode("", (short) (SplitMixRandom.nextInt() ^ 0x38ef));
                String callbackTag = CryptoUtil.unmaskText("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb4ea));
                AppLog.trace(callbackTag, logMsg);

                // Follows the export branch: false on the null path and when the manager throws
                // IllegalStateException.
                boolean isDataSizeReq = false;
                // 判断对象是否为 null
                if (backupManager == null) {
                    short naKey = (short) (StateRegister.loadCachedHash() ^ 0x369e);
                    short naOffset = (short) (StateRegister.loadCachedHash() ^ 0x5c94);
                    int[] naCodes = new int["".length()];
                    CharCursor naCursor = new CharCursor("");
                    int naLength = 0;
                    while (naCursor.hasNext()) {
                        int codePoint = naCursor.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        naCodes[naLength] = mapper.fromIndex(naKey + naLength + mapper.toIndex(codePoint) - naOffset);
                        naLength++;
                    }
                    AppLog.fine(callbackTag, new String(naCodes, 0, naLength));
                } else {
                    // バックアップコールバック登録
                    backupManager.registerBackupCallback(backupCallback);
                    try {
                        inProgress.set(true);
                        // Passes 0 as the only argument; any value returned is not read here.
                        backupManager.getScheduleMemoDocomoAccountDataSize(0);
                        isDataSizeReq = true;
                    } catch (IllegalStateException e) {
                        short errorKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffd15f);
                        short errorStep = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc171);
                        int[] errorCodes = new int["".length()];
                        CharCursor errorCursor = new CharCursor("");
                        int errorLength = 0;
                        while (errorCursor.hasNext()) {
                            int codePoint = errorCursor.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            // Adds (position * step) ^ key to each index.
                            errorCodes[errorLength] = mapper.fromIndex((errorLength * errorStep ^ errorKey) + mapper.toIndex(codePoint));
                            errorLength++;
                        }
                        AppLog.error(callbackTag, new String(errorCodes, 0, errorLength), e);
                        isDataSizeReq = false;
                        // バックアップコールバック登録解除
                        backupManager.unregisterBackupCallback();
                    }
                    short resKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb60c);
                    short resStep = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb29b);
                    int[] resCodes = new int["".length()];
                    CharCursor resCursor = new CharCursor("");
                    int resLength = 0;
                    while (resCursor.hasNext()) {
                        int codePoint = resCursor.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        // Subtracts (position * step) ^ key from each index.
                        resCodes[resLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (resLength * resStep ^ resKey));
                        resLength++;
                    }
                    AppLog.fine(callbackTag, new String(resCodes, 0, resLength) + isDataSizeReq);
                }
                // Returned boxed for callers going through dispatch.
                return isDataSizeReq;
            }
            case 8: {
                String statusTag = TagCodec.decode("", (short) (KeyStream.getCachedInt() ^ 0xffffef98));

                short msgKey = (short) (SplitMixRandom.nextInt() ^ 0xc16);
                int[] msgCodes = new int["".length()];
                CharCursor msgCursor = new CharCursor("");
                int msgLength = 0;
                while (msgCursor.hasNext()) {
                    int codePoint = msgCursor.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Adds key plus position to each index.
                    msgCodes[msgLength] = mapper.fromIndex(msgKey + msgLength + mapper.toIndex(codePoint));
                    msgLength++;
                }
                String loadingTag = new String(msgCodes, 0, msgLength);
                AppLog.trace(statusTag, loadingTag);
                // Must run before any status query, or the manager receives a null callback.
                appStatusCallback = new ScheduleMemoStatusCallback(this);
                AppLog.fine(statusTag, loadingTag);
                break;
            }
            case 9: {
                String callbackTag = CryptoUtil.unmaskText("", (short) (PcgRandom.getSeedInt() ^ 0xffffbd53));

                short msgKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff93d0);
                short msgOffset = (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff12e);
                int[] msgCodes = new int["".length()];
                CharCursor msgCursor = new CharCursor("");
                int msgLength = 0;
                while (msgCursor.hasNext()) {
                    int codePoint = msgCursor.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Adds key plus position and subtracts the offset.
                    msgCodes[msgLength] = mapper.fromIndex(msgKey + msgLength + mapper.toIndex(codePoint) - msgOffset);
                    msgLength++;
                }
                String callbackMessage = new String(msgCodes, 0, msgLength);
                AppLog.trace(callbackTag, callbackMessage);
                // Must run before any request branch, since each one registers this field on the
                // manager.
                backupCallback = new ScheduleMemoCallbackAdapter(this);
                AppLog.fine(callbackTag, callbackMessage);
                break;
            }
        }
        // Shared exit for branches that end with break and for IDs that match no case.
        return null;
    }
}
