/*
 * Dialog button listener bound to an ExportSettingFragment: onClick passes the dialog and button
 * index to one private handler, which in its single case logs two built strings and clears the
 * fragment's confirmDialog reference. dispatch gives callers the same handler with a marker of
 * their own choosing.
 */
package app.backup;

import android.content.DialogInterface;


public class CancelClickListener implements DialogInterface.OnClickListener {
	
	public final ExportSettingFragment dialog;
	private Object keygenTagSelection(int marker, Object... params) {
		// The case taken depends on marker reduced modulo a divisor that mixes a constant with
		// SeedGenerator.seedInt(). The case has no break, so it falls into default, and every path
		// returns null.
		switch (marker % (0x5404debf ^ SeedGenerator.seedInt()))
		{
			
		case 3698:
		{
			DialogInterface dialog1 = (DialogInterface)params[0];
			int which = ((Integer)params[1]).intValue();
			String decodeValue = StringDecoder.decodeShifted("", (short)(PcgRandom.getSeedInt() ^ 0xffffb04d), (short)(PcgRandom.getSeedInt() ^ 0xfffffaae));
			short key = (short)(MersenneTwister.nextSeedInt() ^ 0x421b);
			short key2 = (short)(MersenneTwister.nextSeedInt() ^ 1638);
			int[] data = new int["".length()];
			CharReader first = new CharReader("");
			int i = 0;
			while (first.hasMore())
			{
				int c = first.nextChar();
				CodeTable found = CodeTable.forCode(c);
				int location = found.mapIn(c);
				data[i] = found.mapOut((ShortTable.keyTable[i % ShortTable.keyTable.length] ^ key + key + i * key2) + location);
				i++;
			}
			String msg = new String(data, 0, i);
			AppLog.trace(decodeValue, msg);
			dialog.confirmDialog = null;
			AppLog.fine(decodeValue, msg);
		}
		
		default:
		break;
		}
		return null;
	}
	public CancelClickListener(ExportSettingFragment dialog) { this.dialog = dialog; }
	
	public Object dispatch(int marker,Object... params) {
		return keygenTagSelection(marker,params);
	}
	
	
	@Override
	public void onClick(DialogInterface dialog, int which) { keygenTagSelection(247508,dialog,which); }
	
}
