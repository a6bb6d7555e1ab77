/*
 * Receives a status from the schedule memo app, logs it, stores it into the controller, and counts
 * down the controller's latch so any thread waiting on that latch is released. A second log entry
 * follows the release.
 */
package app.backup;

import com.ixvano.android.schedulememobackuplibrary.ScheduleMemoAppStatusCallback;

import java.util.concurrent.CountDownLatch;

/**
 * スケジュールメモのステータスコールバック
 */
public class ScheduleMemoStatusCallback
        implements ScheduleMemoAppStatusCallback
{
    public final ScheduleMemoBackupController service;

    public ScheduleMemoStatusCallback(
            ScheduleMemoBackupController service) {
        this.service = service;
    }

    // 実行時のキーで処理を振り分ける
    private Object handle(int code, Object... args) {
        switch (code % (0x5404debf ^ DispatchKey.get())) {
            case 3962: {
                // When entered from onScheduleMemoAppStatus, args[0] is the boxed status; a caller
                // of invoke must pass an Integer first, or the cast fails.
                int status = (Integer) args[0];
                // Log
                short first = (short) (SplitMixRandom.nextInt() ^ 0x3dd2);
                short second = (short) (SplitMixRandom.nextInt() ^ 0x4654);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    Glyph glyph = Glyph.of(ch);
                    // The log prefix is built per code point by adding first, its index and
                    // second, with both keys derived from SplitMixRandom.nextInt(); the status is
                    // then appended.
                    codes[index] = glyph.encode(first + index + glyph.decode(ch) + second);
                    index++;
                }
                String prefix = new String(codes, 0, index);
                final String oldSP = new StringBuilder(prefix)
                        .append(status).toString();
                final String tag = TextCodec.decode("", (short) (SplitMixRandom.nextInt() ^ 0x5e2b));
                AppLog.trace(tag, oldSP);

                // 状態の格納
                ScheduleMemoBackupController.fieldAccess(297996, service, status);

                // 待ち合わせの解除
                ((CountDownLatch) ScheduleMemoBackupController.fieldAccess(482209, service)).countDown();

                AppLog.fine(tag,
                        CryptoUtil.decode("",
                        (short) (ShiftSource.get() ^ 0xffffed98)));
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int code, Object... args) {
        return handle(code, args);
    }

    /**
     * 状態通知を受けたときの処理
     */
	@Override
    public void onScheduleMemoAppStatus(int status) {
        handle(150248, status);
    }
}
