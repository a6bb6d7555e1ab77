/*
 * Timer task that logs a debug line on each tick. It then sends an empty message with what = 1 to
 * the Handler obtained from the host's activity. run and invoke go through runTick, which selects
 * on a value reduced modulo a runtime-computed divisor.
 */
package app.backup;

import android.os.Handler;

import com.ixvano.android.sdcardbackup.view.DirectDataActivityBase;

import java.util.TimerTask;

public class ProgressTimerTask extends TimerTask {

	public final TimerRetryTask host;

	public ProgressTimerTask(TimerRetryTask outer) {
		this.host = outer;
	}

	private Object runTick(int mode, Object... args) {
		switch (mode % (0x5404debf ^ SeedGenerator.seedInt())) {
			case 0x11d8: {
				String TAG = CryptoUtil2.decodeWithShift("",
						(short) (SeedGenerator.seedInt() ^ 0xffff9bd9), (short) (SeedGenerator.seedInt() ^ 0xffffb4b0));
				short shiftw = (short) (SplitMixRandom.nextInt() ^ 0x18d1);
				short mulw = (short) (SplitMixRandom.nextInt() ^ 0x5a46);
				int[] outw = new int["".length()];
				CharReader readerw = new CharReader("");
				int iw = 0;
				while (readerw.hasMore()) {
					int ch = readerw.nextChar();
					CodeTable table = CodeTable.forCode(ch);
					// The per-character offset is (iw * mulw) ^ shiftw, since * binds tighter than
					// ^; it is added to the mapped code point.
					outw[iw] = table.mapOut((iw * mulw ^ shiftw) + table.mapIn(ch));
					iw++;
				}
				String sw = new String(outw, 0, iw);
				AppLog.debug(TAG, sw);
				((Handler) DirectDataActivityBase.dispatchStatic(108591, host.activity)).sendEmptyMessage(1);
				return null;
			}
			default:
				return null;
		}
	}

	public Object invoke(int mode, Object... args) {
		return runTick(mode, args);
	}

	@Override
	public void run() {
		runTick(280886);
	}
}
