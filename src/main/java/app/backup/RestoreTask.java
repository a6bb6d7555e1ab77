/*
 * Runnable that, when run, logs a message, invokes ExportSettingFragment.dispatchStatic with its
 * stored fragment and RequestOptions, then logs again. All of this happens only if the reduced
 * selector lands on case 4568.
 */
package app.backup;

public class RestoreTask implements Runnable {
    public final ExportSettingFragment service;
    public final RequestOptions listener;

    public RestoreTask(
            ExportSettingFragment service,
            RequestOptions listener) {
        this.service = service;
        this.listener = listener;
    }

    private Object dispatchRestore(int method, Object... args) {
        switch (method % (1409605311 ^ SeedGenerator.seedInt())) {
            // Both strings are built before the static call, so the same tag and message appear in
            // the log lines before and after it.
            case 4568: {
                String t = CryptoUtil.decodeText("", (short)(55157 ^ PcgRandom.getSeedInt()));
                String msg = StringDecoder.decodeWith("", (short)(19297 ^ RandomSeeds.randomInt()));

                AppLog.trace(t, msg);
                ExportSettingFragment.dispatchStatic(455310, service, listener);
                // This line is reached only if dispatchStatic returns normally; an exception from
                // it propagates out of run with no second log line.
                AppLog.fine(t, msg);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public Object dispatch(int method, Object... args) {
        return dispatchRestore(method, args);
    }

    /**
     * スレッドエントリポイント（dispatchRestoreへ委譲）
     */
    @Override
    public void run() {
        dispatchRestore(416336);
    }
}
