/*
 * A Runnable that gives the thread running it its own Looper and waits on
 * ActivityHelper.startLatch. It then has the activity load export data, and a boolean returned by
 * RemoteConfigManager2 decides between starting the export and posting an UpdateRunnable to the
 * main thread. Both run and dispatch funnel into runTask. runTask reduces its selector modulo a
 * value derived from TransitIdentifierTypeCall.getCallCount(), and only remainder 4568 does any
 * work.
 */
package app.backup;

import android.os.Handler;
import android.os.Looper;

import com.ixvano.android.sdcardbackup.view.ExportDataConfirmActivity;

public class ExportDataConfirmTask implements Runnable {

    private Object runTask(int i, Object... args) {
        // Any selector whose remainder isn't 4568 falls to default and returns null with no side
        // effects.
        switch (i % (0x5404debf ^ TransitIdentifierTypeCall.getCallCount())) {
            case 4568: {
                // decode the log tag
                short key = (short) (SeedGenerator.seedInt() ^ 0x55df);
                short offset = (short) (SeedGenerator.seedInt() ^ 0x5be4);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasMore()) {
                    int ch = reader.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    // Each character is shifted back by key plus its position, then forward by
                    // offset, within the range its CodeTable handles.
                    codes[index] = table.mapOut(table.mapIn(ch) - (key + index) + offset);
                    index++;
                }
                String tag = new String(codes, 0, index);
                String message = ReflectUtil.decodeKey("", (short) (Seed.getCachedInt() ^ 0x7d55));
                AppLog.trace(tag, message);
                // Looper.prepare throws if the calling thread already has a Looper, so this case
                // can run at most once per thread.
                Looper.prepare();
                try {
                    // block until the start latch is released
                    ActivityHelper.startLatch.await();
                } catch (InterruptedException e) {
                    // An interrupt is logged but not rethrown, so loading and the config check
                    // below still run even though the latch was never released.
                    short errorKey = (short) (KeyStream.getCachedInt() ^ 0xf78);
                    int[] errorCodes = new int["".length()];
                    CharReader errorReader = new CharReader("");
                    int errorIndex = 0;
                    while (errorReader.hasMore()) {
                        int ch = errorReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        errorCodes[errorIndex] = table.mapOut(errorKey + errorKey + errorIndex + table.mapIn(ch));
                        errorIndex++;
                    }
                    AppLog.error(tag, new String(errorCodes, 0, errorIndex), e);
                }
                this.activity.loadExportData();
                short configKey = (short) (TransitIdentifier.getCallCount() ^ 0xffff98d7);
                int[] configCodes = new int["".length()];
                CharReader configReader = new CharReader("");
                int configIndex = 0;
                while (configReader.hasMore()) {
                    int ch = configReader.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    configCodes[configIndex] = table.mapOut(configKey + configIndex + table.mapIn(ch));
                    configIndex++;
                }
                // The dispatch result is unboxed to boolean, so a null or non-Boolean result
                // throws here instead of choosing a branch.
                if ((Boolean) RemoteConfigManager2.dispatch(119205, new String(configCodes, 0, configIndex))) {
                    this.activity.startExport();
                } else {
                    // The UpdateRunnable is handed to the main thread's Looper rather than run on
                    // this thread.
                    new Handler(Looper.getMainLooper()).post(new UpdateRunnable(this));
                    AppLog.fine(tag, message);
                }
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... transitIdentifierArgs) {
        return runTask(i, transitIdentifierArgs);
    }

    @Override
    public void run() {
        // run passes a fixed selector into the same switch as dispatch; whether it reaches case
        // 4568 depends on the computed divisor.
        runTask(302558);
    }

    public final int[] indexes;
    public final boolean flag;
    public final ExportDataConfirmActivity activity;
    public final app.backup.ExportItem[] items;

    /**
     * Stores the activity and the export selection; runTask reads only the activity.
     */
    public ExportDataConfirmTask(ExportDataConfirmActivity exportDataConfirmActivity, boolean flag, app.backup.ExportItem[] items, int[] indexes) {
        this.activity = exportDataConfirmActivity;
        this.flag = flag;
        this.items = items;
        this.indexes = indexes;
    }
}
