/*
 * Runs as a worker-thread job that prepares a Looper, blocks on a shared start latch, then has the
 * activity release its resources. It next passes a built string to a remote-config dispatcher. If
 * that returns true, the activity shows an ended-service state; otherwise an AccountCopyRunnable
 * wrapping this task is posted to the main thread. Both run and dispatch go through one private
 * switch.
 */
package app.backup;

import android.os.Handler;
import android.os.Looper;

import com.ixvano.android.sdcardbackup.view.AccountCopyActivity;

public class AccountCopyTask implements Runnable {
	
	public final int slot;
	/**
	 * Activity that the worker thread calls back into once the latch opens.
	 */
	public final AccountCopyActivity activity;
	public final String label;
	
	public AccountCopyTask(AccountCopyActivity activity, int slot, String label) {
		this.activity = activity;
		this.slot = slot;
		this.label = label;
	}
	
	private Object handle(int id, Object... args) {
		// The divisor is computed at runtime from DispatchKey, so which case an id reaches depends
		// on that key as well as on the id.
		switch (id % (0x5404debf ^ DispatchKey.value())) {
			case 4568:
			{
				// Decode an obfuscated string
				short key = (short) (ShiftKey.value() ^ 0xfffff2b9);
				short offset = (short) (ShiftKey.value() ^ 0xffffaa1d);
				int[] codes = new int["".length()];
				CodePointCursor cursor = new CodePointCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int codePoint = cursor.next();
					CharShifter shifter = CharShifter.of(codePoint);
					codes[count] = shifter.fromOffset(key + count + shifter.toOffset(codePoint) - offset);
					count++;
				}
				String tag = new String(codes, 0, count);
				String message = StringDecoder.decodeWithPair("",
						(short) (DispatchKey.value() ^ 0xffff8a6f), (short) (DispatchKey.value() ^ 0xffffe169));
				AppLog.trace(tag, message);
				// Looper.prepare throws if this thread already has a Looper, so each thread can
				// run this case only once.
				Looper.prepare();
				
				// Wait until the activity signals that it is ready
				try {
					// On interrupt the error is logged and the steps below still run.
					ActivityHelper.startLatch.await();
				} catch (InterruptedException e) {
					AppLog.error(tag,
							AltStringDecoder.decodeWithPair("",
							(short) (MixKey.value() ^ 0x6528), (short) (MixKey.value() ^ 0x5c07)), e);
				}
				
				activity.releaseResources();
				
				// Decode an obfuscated string
				short padKey = (short) (PadKey.value() ^ 0xffffbc79);
				short step = (short) (PadKey.value() ^ 0xffffba9b);
				int[] flagCodes = new int["".length()];
				CodePointCursor flagCursor = new CodePointCursor("");
				int flagCount = 0;
				while (flagCursor.hasNext()) {
					int codePoint = flagCursor.next();
					CharShifter shifter = CharShifter.of(codePoint);
					int base = shifter.toOffset(codePoint);
					short[] pad = XorTable.values;
					flagCodes[flagCount] = shifter.fromOffset((pad[flagCount % pad.length] ^ padKey + padKey + flagCount * step) + base);
					flagCount++;
				}
				
				// The dispatcher result is unboxed to boolean, so it must be a non-null Boolean.
				if ((Boolean) RemoteConfigManager2.dispatch(119205, new String(flagCodes, 0, flagCount))) {
					activity.showServiceEnded();
				} else {
					// Hand over to the main thread
					new Handler(Looper.getMainLooper()).post(new AccountCopyRunnable(this));
					// Logged right after posting, so it may run before or after the runnable does.
					AppLog.fine(tag, message);
				}
				return null;
			}
			default:
				return null;
		}
	}
	
	/**
	 * Ids that match no case return null and do nothing.
	 */
	public Object dispatch(int id, Object... args) {
		return handle(id, args);
	}
	
	@Override
	public void run() {
		// Passes a fixed id into the same switch that dispatch uses.
		handle(26240);
	}
}
