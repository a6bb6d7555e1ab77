/*
 * Handles a button press in a dialog shown by AutoExportListActivity. onClick and the public
 * invoke both pass a numeric code into dispatch. Its one handled case logs a trace entry, gets an
 * AlertDialogHelper from the activity's static dispatcher and calls it, then fetches a second
 * helper and logs again.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.AutoExportListActivity;

public class AutoExportClickListener3 implements
		DialogInterface.OnClickListener {
	public final AutoExportListActivity activity;

	public AutoExportClickListener3(final AutoExportListActivity activity) {
		this.activity = activity;
	}

	// Routes a call code to its handler.
	private Object dispatch(int i, Object... objects) {
		// The remainder of the code modulo a value computed from SeedGenerator.seedInt() selects
		// the case. Any remainder without a case returns null and does nothing.
		switch (i % (0x5404debf ^ SeedGenerator.seedInt())) {
			case 0xe72: {
				DialogInterface dialogInterface = (DialogInterface) objects[0x0];
				int which = (int) objects[0x1];
				final String traceTag = StringDecoder.decode("",
						(short) (MersenneTwister.nextSeedInt() ^ 0x7928));
				final String traceName = TextDecoder.decode("",
						(short) (RandomSeeds.randomInt() ^ 0x6f1d));
				// The trace call and the fine call below use the same tag and name, so together
				// they bracket the activity work.
				AppLog.trace(traceTag, traceName);
				((AlertDialogHelper) AutoExportListActivity.invokeDispatch(0x437c2, activity)).invoke(411769);
				final AlertDialogHelper alertDialogHelper = (AlertDialogHelper) AutoExportListActivity.invokeDispatch(0x59f8d, activity, null);
				AppLog.fine(traceTag, traceName);
				return null;
			}
			default:
				return null;
		}
	}

	public Object invoke(final int i, final Object... array) {
		return this.dispatch(i, array);
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int n) {
		this.dispatch(0x4DF0, dialogInterface, n);
	}
}
