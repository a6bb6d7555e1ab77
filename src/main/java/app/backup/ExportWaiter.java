/*
 * Runs on a background thread and delays a menu activity's next step. It logs, prepares a Looper,
 * sleeps one second and waits on ActivityHelper.startLatch. It then reads a boolean through
 * RemoteConfigManager2 and releases the activity's resources. If the flag is true it shows the
 * service-ended screen; if false it posts a MenuSelectTask to the main thread. This work sits
 * behind the call-id dispatcher shared by run and invoke.
 */
package app.backup;

import android.os.Handler;
import android.os.Looper;

import com.ixvano.android.sdcardbackup.view.MenuSelectActivity;

public class ExportWaiter implements Runnable {
    public final MenuSelectActivity activity;

    public ExportWaiter(MenuSelectActivity activity) {
        this.activity = activity;
    }

    private Object runExport(int callId, Object... args) {
        switch (callId % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4568:
                {
                    short tagKey = (short) (MersenneTwister.nextSeedInt() ^ 0x482d);
                    short tagShift = (short) (MersenneTwister.nextSeedInt() ^ 0x1a4d);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int c = tagReader.nextChar();
                        CharacterDecoder decoder = CharacterDecoder.forChar(c);
                        tagCodes[tagLength] = decoder.mapOut(decoder.mapIn(c) - (tagKey + tagLength) + tagShift);
                        tagLength++;
                    }
                    final String tag = new String(tagCodes, 0, tagLength);
                    final String message = ReflectUtil.decodeKey("",
                            (short) (PcgRandom.getSeedInt() ^ 0xffffbfe9));
                    AppLog.trace(tag, message);
                    // Looper.prepare throws if the thread already has a Looper. This path must
                    // therefore run at most once per thread and never on the main thread.
                    Looper.prepare();

                    // An interrupt during the sleep or the latch wait is only logged. Execution
                    // then goes on, so the steps below run even if the latch was never counted
                    // down.
                    try {
                        Thread.sleep(1000L);
                        ActivityHelper.startLatch.await();
                    } catch (InterruptedException e) {
                        short errorKey = (short) (PcgRandom.getSeedInt() ^ 0xffffc70b);
                        int[] errorCodes = new int["".length()];
                        CharReader errorReader = new CharReader("");
                        int errorLength = 0;
                        while (errorReader.hasMore()) {
                            int c = errorReader.nextChar();
                            CharacterDecoder decoder = CharacterDecoder.forChar(c);
                            errorCodes[errorLength] = decoder.mapOut(errorKey + errorKey + errorLength + decoder.mapIn(c));
                            errorLength++;
                        }
                        AppLog.error(tag, new String(errorCodes, 0, errorLength), e);
                    }

                    // The cast unboxes the dispatch result, so a null or non-Boolean value throws
                    // here, before releaseResources runs.
                    boolean enabled = (Boolean) RemoteConfigManager2.dispatch(119205,
                            SymbolDecoder.decode("", (short) (KeyStream.getCachedInt() ^ 0xfffffc66)));
                    this.activity.releaseResources();

                    if (enabled) {
                        // showServiceEnded is called on this background thread, while the other
                        // branch moves its work to the main thread.
                        this.activity.showServiceEnded();
                    } else {
                        (new Handler(Looper.getMainLooper())).post(new MenuSelectTask(this));
                        AppLog.fine(tag, message);
                    }

                    return null;
                }
            default:
                return null;
        }
    }

    public Object invoke(int callId, Object... args) {
        return runExport(callId, args);
    }

    @Override
    public void run() {
        runExport(9986);
    }
}
