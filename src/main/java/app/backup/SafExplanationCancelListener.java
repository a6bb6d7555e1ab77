/*
 * Handles cancellation of a dialog in RequestSAFExplanationActivity. onCancel sends the dialog
 * through dispatch. Its one handled case logs a trace entry, runs an action on the activity
 * through its static dispatcher, sets the activity result to 1 with no data, and logs again. Codes
 * whose remainder matches no case do nothing.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.RequestSAFExplanationActivity;

public class SafExplanationCancelListener implements
        DialogInterface.OnCancelListener {
	public final RequestSAFExplanationActivity activity;

	public SafExplanationCancelListener(final RequestSAFExplanationActivity activity) {
		this.activity = activity;
	}

	// Routes a call code to its handler.
	private Object dispatch(int i, Object... objects) {
		switch (i % (0x5404debf ^ SeedGenerator.seedInt())) {
			case 3681: {
				DialogInterface dialogInterface = (DialogInterface) objects[0];
				short tagKey = (short) (StateRegister.loadCachedHash() ^ 0x21f0);
				int[] tagCodes = new int["".length()];
				CharReader tagReader = new CharReader("");
				int tagLength = 0;
				while (tagReader.hasMore()) {
					int code = tagReader.nextChar();
					CodeTable codeTable = CodeTable.forCode(code);
					// Because + binds tighter than ^, each shift is (tagKey + index) XOR
					// keyTable[index % table length], and the result is subtracted from the
					// character.
					tagCodes[tagLength] = codeTable.mapOut(codeTable.mapIn(code) - (tagKey + tagLength ^ ShortTable.keyTable[tagLength % ShortTable.keyTable.length]));
					++tagLength;
				}
				String traceTag = new String(tagCodes, 0, tagLength);
				short nameKey = (short) (RandomSeeds.randomInt() ^ 0x40d5);
				int[] nameCodes = new int["".length()];
				CharReader nameReader = new CharReader("");
				int nameLength = 0;
				while (nameReader.hasMore()) {
					int code = nameReader.nextChar();
					CodeTable codeTable = CodeTable.forCode(code);
					// Same scheme as the tag, but the key is counted twice and the shift is added:
					// (2 * nameKey + index) XOR keyTable[index % table length].
					nameCodes[nameLength] = codeTable.mapOut(codeTable.mapIn(code) + (nameKey + nameKey + nameLength ^ ShortTable.keyTable[nameLength % ShortTable.keyTable.length]));
					++nameLength;
				}
				String traceName = new String(nameCodes, 0, nameLength);
				AppLog.trace(traceTag, traceName);
				RequestSAFExplanationActivity.invokeDispatch(0x6095a, this.activity);
				// Result code 1 equals Activity.RESULT_FIRST_USER, distinct from RESULT_OK (-1)
				// and RESULT_CANCELED (0). It reaches the caller only if set before the activity
				// finishes.
				this.activity.setResult(0x1, null);
				AppLog.fine(traceTag, traceName);
				return null;
			}
			default: {
				return null;
			}
		}
	}

	public Object invoke(int i, Object... objects) {
		return this.dispatch(i, objects);
	}

	@Override
	public void onCancel(DialogInterface dialogInterface) {
		this.dispatch(0x4EF0F, dialogInterface);
	}
}
