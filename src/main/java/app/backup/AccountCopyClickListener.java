/*
 * Handles a dialog click by sending it through a numeric dispatcher. The action code is reduced
 * modulo a divisor computed at run time, and the remainder selects the branch. The matching branch
 * logs, reports an analytics event, and then drives the owning activity's dialog helper through
 * static dispatch calls.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.AccountCopyActivity;

public class AccountCopyClickListener implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Passes a fixed action code with the dialog and which as varargs, so the dialog lands in
		// args[0] and which in args[1].
		handleClick(285434, dialog, which);
	}

	public Object dispatch(int action, Object... args) {
		return handleClick(action, args);
	}

	private Object handleClick(int action, Object... args) {
		// The divisor depends on SeedGenerator at run time, so the case an action code reaches is
		// fixed only at run time; a remainder with no case returns null and does nothing.
		switch (action % (0x5404debf ^ SeedGenerator.seedInt())) {
			case 3698:
				DialogInterface dialog = (DialogInterface) args[0];
				int which = (Integer) args[1];
				String tag = ReflectUtil.decodeKey("", (short) (StateRegister.loadCachedHash() ^ 0x72d2));
				String message = CryptoUtil.decodeText("", (short) (StateRegister.loadCachedHash() ^ 0x4a4f));
				AppLog.trace(tag, message);
				short key = (short) (MersenneTwister.nextSeedInt() ^ 0x2db2);
				// Builds a string one code point at a time: each is mapped in through its
				// CodeTable, offset by key plus its position, and mapped back out; the array is
				// sized to the input, so index never overruns it.
				int[] codes = new int["".length()];
				CharReader reader = new CharReader("");
				int index = 0;
				while (reader.hasMore()) {
					int ch = reader.nextChar();
					CodeTable table = CodeTable.forCode(ch);
					codes[index] = table.mapOut(key + index + table.mapIn(ch));
					index++;
				}
				AnalyticsLogger.dispatchStatic(195059, new String(codes, 0, index));
				// The activity calls run only when the first lookup returns a non-null helper; the
				// boolean returned by the next call is read and then dropped.
				if ((AlertDialogHelper) AccountCopyActivity.dispatchStatic(373936, activity) != null) {
					((Boolean) AccountCopyActivity.dispatchStatic(308929, activity, true)).booleanValue();
					AccountCopyActivity.dispatchStatic(265586, activity);
					
					AlertDialogHelper helper = (AlertDialogHelper) AccountCopyActivity.dispatchStatic(319758, activity, null);
				}
				
				AppLog.fine(tag, message);
                return null;
		}
		return null;
	}

	/**
	 * Set once in the constructor and passed to every static activity dispatch above.
	 */
	public final AccountCopyActivity activity;

	public AccountCopyClickListener(AccountCopyActivity activity) {
		this.activity = activity;
	}
}
