/*
 * Reacts to a click by passing the view to a code-routed handler, whose one handled branch reads
 * the hosting DirectDataTransferPrepareActivity from the fragment through several invoke calls. It
 * asks the application whether that activity is tracked. If so, and if the activity can neither
 * proceed nor reports a connection, it cancels pending work and hands the fragment to the static
 * Filtered routine. Otherwise it only logs.
 */
package app.backup;

import android.view.View;

import com.ixvano.android.sdcardbackup.view.DirectDataTransferPrepareActivity;

public class ShareClickListener implements View.OnClickListener {
	public final RingAcousticConnectionFragment fragment;

	public ShareClickListener(RingAcousticConnectionFragment fragment) {
		this.fragment = fragment;
	}

	private Object handleListener(int code, Object... args) {
		// The switch value is the code modulo a divisor computed at runtime from the seed, so
		// which case a given code reaches is decided by that divisor; any other remainder yields
		// null.
		switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
			case 3700: {
				View view = (View) args[0];
				short key = (short) (SplitMixRandom.nextInt() ^ 0x308b);
				int[] chars = new int["".length()];
				CodePointIterator iterator = new CodePointIterator("");
				int pos = 0;
				while (iterator.hasMore()) {
					int original = iterator.nextChar();
					CodeTable table = CodeTable.forCode(original);
					// Each code point is mapped into its CodeTable's range, lowered by key plus
					// its index, and mapped back.
					chars[pos] = table.mapOut(table.mapIn(original) - (key + pos));
					pos++;
				}
				String tag = new String(chars, 0, pos);
				String message = CryptoUtil.decodeText("",
						(short) (PcgRandom.getSeedInt() ^ 0xffffabfe));
				AppLog.trace(tag, message);
				boolean tracked = ((AnalyticsApplication) ((DirectDataTransferPrepareActivity) fragment.invoke(227565)).getApplicationContext())
						.isActivityTracked((DirectDataTransferPrepareActivity) fragment.invoke(195057));
				// The cancel path needs all three conditions; if any fails, only an info line is
				// logged and the fragment is left untouched.
				if (!((DirectDataTransferPrepareActivity) fragment.invoke(216729)).canProceed()
						&& !((DirectDataTransferPrepareActivity) fragment.invoke(205893)).hasConnection() && tracked) {
					((DirectDataTransferPrepareActivity) fragment.invoke(438867)).cancelPending();
					RingAcousticConnectionFragment.Filtered(70625, fragment);
				} else {
					AppLog.info(tag,
							MessageDecoder.decode("",
							(short) (PcgRandom.getSeedInt() ^ 0xfffff391)));
				}
				AppLog.fine(tag, message);
				return null;
			}
			default:
				return null;
		}
	}

	public Object invoke(int code, Object... args) {
		return handleListener(code, args);
	}

	@Override
	public void onClick(View view) {
		handleListener(149986, view);
	}
}
