/*
 * Handles clicks on a view hosted by a QrCameraFragment. It resolves the
 * DirectDataTransferPrepareActivity through the fragment's dispatch codes. When the application
 * reports that activity as tracked and both readiness checks fail, it cancels pending work, swaps
 * in a ReadyListenAcousticFragment on the parent fragment manager and logs an analytics event;
 * otherwise it only writes an info entry. Every click is bracketed by trace and fine log entries
 * that share one tag and message.
 */
package app.backup;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.DirectDataTransferPrepareActivity;

public class DirectTransferClickListener implements View.OnClickListener {

	public final QrCameraFragment activity;

	public DirectTransferClickListener(QrCameraFragment activity) {
		this.activity = activity;
	}

	private Object dispatchEvent(int action, Object... args) {
		// As in the other dispatchers, the remainder of the action code by a seed-derived divisor
		// chooses the case, so onClick's code takes effect only through that remainder; unmatched
		// codes return null.
		switch (action % (0x5404debf ^ SeedGenerator.seedInt())) {
			case 3700: {
				View view = (View) args[0];
				String tag = MaskCodec.decode("", (short) (SeedGenerator.seedInt() ^ 0xffffd0c8),
						(short) (SeedGenerator.seedInt() ^ 0xffffa347));
				short base = (short) (DecoyUtils.getCoordSum() ^ 0x75a1);
				short step = (short) (DecoyUtils.getCoordSum() ^ 0xe9b);
				int[] codes = new int["".length()];
				CharReader reader = new CharReader("");
				int count = 0;
				while (reader.hasMore()) {
					int ch = reader.nextChar();
					CharCodec codec = CharCodec.of(ch);
					// Each output code is the input code plus the result of position times step
					// XORed with base.
					codes[count] = codec.fromCode((count * step ^ base) + codec.toCode(ch));
					count++;
				}
				String message = new String(codes, 0, count);
				AppLog.trace(tag, message);

				boolean log = ((AnalyticsApplication) ((DirectDataTransferPrepareActivity) this.activity.dispatch(135459))
						.getApplicationContext())
						.isActivityTracked((DirectDataTransferPrepareActivity) this.activity.dispatch(102951));

				// The branch needs canProceed() and checkReady() both false and the activity
				// tracked. The tracking lookup above runs first, whatever the readiness.
				if (!((DirectDataTransferPrepareActivity) this.activity.dispatch(124623)).canProceed()
						&& !((DirectDataTransferPrepareActivity) this.activity.dispatch(162549)).checkReady() && log) {
					((DirectDataTransferPrepareActivity) this.activity.dispatch(146295)).cancelPending();

					FragmentManager fragmentManager = this.activity.getParentFragmentManager();
					try { JobRegistry.cleanupStale(); } catch (Exception e) { }
					FragmentTransaction transaction = fragmentManager.beginTransaction();

					ReadyListenAcousticFragment fragment = new ReadyListenAcousticFragment();
					String fragmentTag = TagCodec.decode("", (short) (SeedGenerator.seedInt() ^ 0xffffe8a0),
							(short) (SeedGenerator.seedInt() ^ 0xffffd403));
					try { JobRegistry.cleanupStale(); } catch (Exception e) { }
					// Replacing the content of the prepare root view and adding that step to the
					// back stack under the same tag lets back navigation restore the previous
					// content. commitAllowingStateLoss lets the commit go through even after state
					// has been saved.
					transaction.replace(R.id.directing_prepare_root_view, fragment, fragmentTag);
					transaction.addToBackStack(fragmentTag);
					transaction.commitAllowingStateLoss();

					((Boolean) QrCameraFragment.execWeight(357777, this.activity, true)).booleanValue();
					AnalyticsLogger.dispatchStatic(195059,
							SimpleCodec.decryptShifted("", (short) (DecoyUtils.getCoordSum() ^ 0x2d74),
									(short) (DecoyUtils.getCoordSum() ^ 0x72bf)));
				} else {
					short base2 = (short) (MaskSource.value() ^ 0x519e);
					short step2 = (short) (MaskSource.value() ^ 0x6cb3);
					int[] codes2 = new int["".length()];
					CharReader reader2 = new CharReader("");
					int count2 = 0;
					while (reader2.hasMore()) {
						int ch2 = reader2.nextChar();
						CharCodec codec2 = CharCodec.of(ch2);
						int code2 = codec2.toCode(ch2);
						short[] keyTable = ShortTable.keyTable;
						// Subtracts the key-table entry at this position XORed with the position
						// times step2 plus base2.
						codes2[count2] = codec2.fromCode(code2 - (keyTable[count2 % keyTable.length] ^ count2 * step2 + base2));
						count2++;
					}
					AppLog.info(tag, new String(codes2, 0, count2));
				}
				AppLog.fine(tag, message);
				return null;
			}
			default:
				return null;
		}
	}

	public Object dispatch(int action, Object... args) {
		return dispatchEvent(action, args);
	}

	@Override
	public void onClick(View view) {
		dispatchEvent(372124, view);
	}
}
