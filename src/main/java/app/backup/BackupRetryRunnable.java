/*
 * Runs a retry loop for a ConnectionManager on a background thread. While the manager's running
 * flag is set, it fetches bytes from an export controller, hands them to the manager, logs the
 * retry count and a second manager flag, and sleeps five seconds between attempts. The shared
 * AtomicInteger counts attempts and is reset when the second flag is consumed. Once attempts are
 * used up, it moves the manager's AtomicInteger state by compare-and-set, from 4 to 5 or from 1 or
 * 0 to 2 with a RETRY_FAILED outcome, and leaves the loop.
 */
package app.backup;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class BackupRetryRunnable implements Runnable {
    /**
     * Manager whose flags, state counter and callbacks are all reached through
     * ConnectionManager.dispatchAccess.
     */
    public final ConnectionManager manager1;
    /**
     * Attempt counter supplied by the caller, so its value survives across runs and can be seen by
     * other holders of the same object.
     */
    public final AtomicInteger retryCount2;

    public BackupRetryRunnable(ConnectionManager backupManager, AtomicInteger retryCount) {
        this.manager1 = backupManager;
        this.retryCount2 = retryCount;
    }

    public Object dispatch(int n, Object... arr) {
        return dispatch2(n, arr);
    }

    @Override
    public void run() {
        // run passes a fixed code through the same modulo selection as dispatch. A code whose
        // remainder is not 4568 does nothing.
        dispatch2(486770, new Object[0]);
    }

    private Object dispatch2(int n, Object[] arr) {
        switch (n % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4568:
                short tagKey = (short) (KeyStream.getCachedInt() ^ 0xffff8cdf);
                short tagOffset = (short) (KeyStream.getCachedInt() ^ 0xffff8f8a);
                int[] tagCodes = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagLength = 0;
                // Builds the log tag by mapping each character through its CodeTable, shifted by
                // the key and the index and less the offset. The tag is reused by every log in
                // this run.
                while (tagReader.hasMore()) {
                    int code = tagReader.nextChar();
                    CodeTable table = CodeTable.forCode(code);
                    tagCodes[tagLength] = table.mapOut(tagKey + tagLength + table.mapIn(code) - tagOffset);
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                String method = BitStringUtils.shiftString("", (short) (MersenneTwister.nextSeedInt() ^ 0x7eb8), (short) (MersenneTwister.nextSeedInt() ^ 0x2f74));
                AppLog.trace(tag, method);
                // The flag is re-read from the manager on each pass, so clearing it from another
                // thread ends the loop after the current attempt.
                while (((AtomicBoolean) ConnectionManager.dispatchAccess(298001, this.manager1)).get()) {
                    try {
                        // The payload is fetched fresh on each attempt and passed to the manager
                        // before anything is logged.
                        byte[] data = (byte[]) ((ExportController2) (AbstractLogger) new SettingsStore2().invoke(276321)).dispatch(65372);
                        ConnectionManager.dispatchAccess(92137, this.manager1, data);
                        StringBuilder builder = new StringBuilder();

                        short countKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa429);
                        short countStep = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9a92);
                        int[] countCodes = new int["".length()];
                        CharReader countReader = new CharReader("");
                        int countLength = 0;
                        // Same per-character mapping, but the shift is index times step XOR key.
                        // It yields the label printed before the retry count.
                        while (countReader.hasMore()) {
                            int code = countReader.nextChar();
                            CodeTable table = CodeTable.forCode(code);
                            countCodes[countLength] = table.mapOut(table.mapIn(code) - (countLength * countStep ^ countKey));
                            countLength++;
                        }
                        String countLabel = new String(countCodes, 0, countLength);
                        builder.append(countLabel).append(this.retryCount2.get());

                        short flagKey = (short) (SeedGenerator.seedInt() ^ 0xffffd8bc);
                        short flagStep = (short) (SeedGenerator.seedInt() ^ 0xffffeccb);
                        int[] flagCodes = new int["".length()];
                        CharReader flagReader = new CharReader("");
                        int flagLength = 0;
                        // Here the shift also mixes in ShortTable.keyTable, cycled by index modulo
                        // the table length.
                        while (flagReader.hasMore()) {
                            int code = flagReader.nextChar();
                            CodeTable table = CodeTable.forCode(code);
                            int mapped = table.mapIn(code);
                            short[] keyTable = ShortTable.keyTable;
                            flagCodes[flagLength] = table.mapOut((keyTable[flagLength % keyTable.length] ^ flagKey + flagKey + flagLength * flagStep) + mapped);
                            flagLength++;
                        }
                        String flagLabel = new String(flagCodes, 0, flagLength);
                        builder.append(flagLabel).append(((AtomicBoolean) ConnectionManager.dispatchAccess(233006, this.manager1)).get());

                        String suffix = TextCipher.decode("", (short) (RandomSeeds.randomInt() ^ 0x7115), (short) (RandomSeeds.randomInt() ^ 0x4772));
                        AppLog.debug(tag, builder.append(suffix).toString());
                        // incrementAndGet counts this attempt first. With the counter at 0 the
                        // result is 1, which is below 2, so the thread sleeps and tries again.
                        // From the second attempt on, control falls through to the checks below.
                        if (this.retryCount2.incrementAndGet() < 2) {
                            Thread.sleep(5000L);
                            continue;
                        }
                        // getAndSet(false) consumes the flag. If it was set, the counter restarts
                        // at 0 and a new round of attempts begins, once for each time the flag is
                        // raised.
                        if (((AtomicBoolean) ConnectionManager.dispatchAccess(233006, this.manager1)).getAndSet(false)) {
                            this.retryCount2.set(0);
                            Thread.sleep(5000L);
                            continue;
                        }
                        AppLog.info(tag, BitStringUtils.decodeString("", (short) (RandomSeeds.randomInt() ^ 0x41e5)));
                        // Moves state 4 to 5 and gives the manager 12. compareAndSet lets only one
                        // thread make this change.
                        if (((AtomicInteger) ConnectionManager.dispatchAccess(341343, this.manager1)).compareAndSet(4, 5)) {
                            ConnectionManager.dispatchAccess(303418, this.manager1, 12);
                            break;
                        }
                        // Tries 1 then 0, moving either to 2, and then notifies the manager with 7
                        // and RETRY_FAILED.
                        if (((AtomicInteger) ConnectionManager.dispatchAccess(341343, this.manager1)).compareAndSet(1, 2) || ((AtomicInteger) ConnectionManager.dispatchAccess(341343, this.manager1)).compareAndSet(0, 2)) {
                            ConnectionManager connectionManager = this.manager1;
                            Outcome3 outcome3 = Outcome3.RETRY_FAILED;
                            ConnectionManager.dispatchAccess(379264, connectionManager, 7, outcome3);
                            break;
                        }
                        // Any other state is only logged with the manager's string, and the loop
                        // still ends.
                        StringBuilder stateBuilder = new StringBuilder().append((String) ConnectionManager.dispatchAccess(38, this.manager1));
                        AppLog.debug(tag, stateBuilder.append(ReflectUtil.decodeText("", (short) (RandomSeeds.randomInt() ^ 0x2204))).toString());
                        break;
                    } catch (InterruptedException e) {
                        short errorKey = (short) (SeedGenerator.seedInt() ^ 0xffffef82);
                        short errorOffset = (short) (SeedGenerator.seedInt() ^ 0xfffffb4f);
                        int[] errorCodes = new int["".length()];
                        CharReader errorReader = new CharReader("");
                        int errorLength = 0;
                        while (errorReader.hasMore()) {
                            int code = errorReader.nextChar();
                            CodeTable table = CodeTable.forCode(code);
                            errorCodes[errorLength] = table.mapOut(errorKey + errorLength + table.mapIn(code) + errorOffset);
                            errorLength++;
                        }
                        String errorLabel = new String(errorCodes, 0, errorLength);
                        AppLog.info(tag, new StringBuilder(errorLabel).append(e).toString());
                    }
                }
                // Exit trace, reached when the flag turns false or a break leaves the loop.
                AppLog.fine(tag, method);
                return null;
            default:
                return null;
        }
    }
}
