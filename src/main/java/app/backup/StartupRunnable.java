/*
 * On the thread that runs it, this prepares a Looper, waits one second and then on
 * ActivityHelper.startLatch, releases the activity's resources, and asks RemoteConfigManager2 with
 * a decoded string whether to show the service-ended screen.
 */
package app.backup;

import android.os.Looper;

import com.ixvano.android.sdcardbackup.view.ActivityBase;

public class StartupRunnable implements Runnable {
	/** ActivityBase。 */
	public final ActivityBase base;

	/**
	 * コンストラクタ。
	 *
	 * @param base ActivityBase
	 */
	public StartupRunnable(ActivityBase base) {
		this.base = base;
	}

	/**
	 * 識別値に応じた処理を実行します。
	 *
	 * @param id 識別値
	 * @param args 引数
	 * @return 常にnull
	 */
	private Object runAction(int id, Object... args) {
		// The divisor comes from DispatchKey, so run's id 302558 reaches the work only if its
		// remainder is 4568.
		switch (id % (0x5404debf ^ DispatchKey.key())) {
			case 4568:
				{
					// ログ出力。
					final String tag = ReflectUtil.decodeText("", (short)(NonceProvider.nonce() ^ 0x1809));
					final String label = CryptoUtil.decodeString("",
							(short)(ShiftProvider.shift() ^ 0x7f56), (short)(ShiftProvider.shift() ^ 0x51bf));
					AppLog.trace(tag, label);

					// Looper.prepare throws if this thread already has a Looper.
					Looper.prepare();

					try {
						Thread.sleep(1000L);
						ActivityHelper.startLatch.await();
					} catch (InterruptedException e) {
						AppLog.error(tag, BackupUtils.decodeText("", (short)(ShiftProvider.shift() ^ 0x94a)), e);
					}

					base.releaseResources();

					// キー表を使って問い合わせ用の文字列を復号します。
					short key = (short)(SaltProvider.salt() ^ 0xbe2);
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int i = 0;
					while (reader.hasNext()) {
						int ch = reader.next();
						CharCodec codec = CharCodec.of(ch);
						int value = codec.toKey(ch);
						short[] keys = KeyTable.keys;
						codes[i] = codec.fromKey(value - (keys[i % keys.length] ^ (key + i)));
						i++;
					}

					// The dispatch result is cast to Boolean, so a null or non-Boolean return
					// throws here.
					if ((Boolean)RemoteConfigManager2.dispatch(119205, new String(codes, 0, i))) {
						base.showServiceEnded();
					} else {
						AppLog.fine(tag, label);
					}
					return null;
				}
			default:
				return null;
		}
	}

	public Object invokeRun(int id, Object... args) {
		return runAction(id, args);
	}

	@Override
	public void run() {
		runAction(302558);
	}
}
