/*
 * Click handler for a function-select screen. For its one case, it takes the clicked View from the
 * arguments, writes a trace entry, asks the activity to show the dialog saying bookmarks cannot be
 * exported, then logs again. Every other case goes to the PermissionCheckClickListener dispatcher.
 */
package app.backup;

import android.view.View;

import com.ixvano.android.sdcardbackup.view.ActivityBase;
import com.ixvano.android.sdcardbackup.view.BaseFunctionSelectActivity;

public class FunctionSelectHandler extends PermissionCheckClickListener
{
	public final BaseFunctionSelectActivity activity;
	
	public FunctionSelectHandler(BaseFunctionSelectActivity activity, ActivityBase activityBase)
	{
		// The base activity goes to the parent listener, and the function-select activity is kept
		// here for the dialog call.
		super(activityBase);
		this.activity = activity;
	}
	
	private Object handle(int id, Object... args)
	{
		// On the default path the parent receives this remainder, not the raw id.
		int caseId = id % (0x5404debf ^ DispatchKey.value());
		switch (caseId)
		{
			case 1:
			{
				// args[0] must be a View, or the cast throws.
				View view = (View) args[0];
				String tag = StringDecoder.decodeWithKey("", (short) (DispatchKey.value() ^ 0xffff9be8));
				
				// Decode an obfuscated string
				short key = (short) (XorKey.value() ^ 0x1eb5);
				int[] codes = new int[""
						.length()];
				CodePointCursor cursor = new CodePointCursor("");
				int count = 0;
				while (cursor.hasNext())
				{
					int codePoint = cursor.next();
					CharShifter shifter = CharShifter.of(codePoint);
					codes[count] = shifter.fromOffset((key ^ count) + shifter.toOffset(codePoint));
					count++;
				}
				String message = new String(codes, 0, count);
				
				AppLog.trace(tag, message);
				activity.showBookmarkNotExportableDialog();
				AppLog.fine(tag, message);
				return null;
			}
			default:
				return super.dispatch(caseId, args);
		}
	}
	
	@Override
	public Object dispatch(int id, Object... args)
	{
		return handle(id, args);
	}
}
