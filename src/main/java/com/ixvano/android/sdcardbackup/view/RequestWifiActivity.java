/*
 * Shows the layout_request_wifi screen, and closes itself once the activity it launches returns.
 * onCreate sets the screen name, marks the result as RESULT_OK, inflates the layout and attaches a
 * WifiRequestDialogHelper to its button. Calls that ActivityBase sends through invoke, and every
 * onActivityResult, pass through handleMessage. handleMessage picks a case from the remainder of a
 * call code. One case starts an activity for request code 12348. Another case, when that request
 * code comes back, finishes the screen and then hands the result to the base class. The three
 * static strings are built once, at class load.
 */
package com.ixvano.android.sdcardbackup.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import com.ixvano.android.sdcardbackup.R;

import app.backup.AppLog;
import app.backup.BitStringUtils;
import app.backup.CharReader;
import app.backup.CodeTable;
import app.backup.CodecUtils;
import app.backup.CryptoUtil;
import app.backup.CryptoUtil2;
import app.backup.JobRegistry;
import app.backup.KeyStream;
import app.backup.MersenneTwister;
import app.backup.PcgRandom;
import app.backup.SeedGenerator;
import app.backup.SeedGenerator2;
import app.backup.ShiftTable;
import app.backup.ShortTable;
import app.backup.SplitMixRandom;
import app.backup.StateRegister;
import app.backup.StringDecoder;
import app.backup.WifiRequestDialogHelper;

/**
 * Overrides invoke so that calls ActivityBase dispatches by code reach handleMessage first. Any
 * code this class does not handle goes back to ActivityBase.
 */
public class RequestWifiActivity extends ActivityBase {
	static {
		// (m | k) & (~m | ~k) is m ^ k, so the key passed on is the random int XORed with mask and
		// that constant, cut to 16 bits.
		int mask = 0x8c97666 ^ 0x6c01f0ad;
		primaryText = StringDecoder.decodeWith("",
				(short) (SeedGenerator2.nextRandomInt() ^ (mask | 0x9b371407) & (~mask | ~-1690889209)));

		int seed = SeedGenerator.seedInt() ^ (0x73a96db2 ^ 0x27ad80b3);
		int salt = MersenneTwister.nextSeedInt();
		// ~seed & salt | ~salt & seed is seed ^ salt written without the XOR operator. The result
		// is cut to a short.
		short key = (short) (~seed & salt | ~salt & seed);
		// Each input character produces exactly one code, so the array is sized to the input, and
		// length counts the filled slots.
		int[] codes = new int["".length()];
		CharReader reader = new CharReader("");
		int length = 0;
		while (reader.hasNext()) {
			int ch = reader.next();
			// The table is looked up per character, so toIndex and fromIndex work inside that
			// character's own table.
			CodeTable table = CodeTable.forChar(ch);
			int index = table.toIndex(ch);
			// doubles the key by carry-add
			int sum = key;
			// Adds key to itself without +. XOR gives the sum with no carries, and AND shifted
			// left gives the carries; the loop repeats until no carry is left. With key 3: the
			// first pass gives sum 0 and carry 6, the second gives sum 6 and carry 0.
			int carry = key;
			while (carry != 0) {
				int partial = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = partial;
			}
			// (a & b) + (a | b) equals a + b, so offset is three times the key. For example, key 3
			// gives sum 6 and offset 9.
			int offset = (sum & key) + (sum | key);
			// The amount taken off is offset + length, so it grows by one per position. With
			// offset 9, the first character moves back 9 places and the second moves back 10.
			codes[length] = table.fromIndex(index - ((offset & length) + (offset | length)));
			// increments the length by carry-add
			int increment = 1;
			while (increment != 0) {
				int partial = length ^ increment;
				increment = (length & increment) << 1;
				length = partial;
			}
		}
		// Only the first length codes are used, which matches the number of characters read.
		secondaryText = new String(codes, 0, length);

		int tertiaryMask = 0x4f0af27d ^ 0x4f0af1fa;
		short tertiaryKey = (short) (SplitMixRandom.nextInt() ^ (0x38204062 ^ 0x38202911));
		int tertiarySalt = SplitMixRandom.nextInt();
		// The second short is tertiarySalt ^ tertiaryMask, written through the same (a | b) & (~a
		// | ~b) identity.
		tertiaryText = CryptoUtil2.decodeWithKeys("", tertiaryKey,
				(short) ((tertiarySalt | tertiaryMask) & (~tertiarySalt | ~tertiaryMask)));
	}

	public static final String primaryText ;

	public static final String secondaryText ;

	public static final String tertiaryText ;

	// routes the call type to the handler of this screen, else to the base class
	private Object handleMessage(int methodType, Object... args) {
		// Java's % takes the sign of methodType, so positive call codes give a non-negative type.
		// The cases below match on this remainder, not on the raw code.
		int type = methodType % (0x5404debf ^ SeedGenerator.seedInt());
		switch (type) {
			case 94:
				{
					// Logs, builds an intent action string, and starts that activity for a result.
					String tag = CryptoUtil.decodeWithKeys("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffe7da),
							(short) (SeedGenerator2.nextRandomInt() ^ 0xffffa188));
					short key = (short) (KeyStream.getCachedInt() ^ 0xffff859a);
					short step = (short) (KeyStream.getCachedInt() ^ 0xffffd872);
					int[] codes = new int["".length()];
					CharReader reader = new CharReader("");
					int length = 0;
					while (reader.hasNext()) {
						int ch = reader.next();
						CodeTable table = CodeTable.forChar(ch);
						codes[length] = table.fromIndex(table.toIndex(ch) - (length * step ^ key));
						length++;
					}
					String message = new String(codes, 0, length);
					AppLog.trace(tag, message);
					short actionKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff017);
					short actionStep = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff85ff);
					int[] actionCodes = new int["".length()];
					CharReader actionReader = new CharReader("");
					int actionLength = 0;
					while (actionReader.hasNext()) {
						int ch = actionReader.next();
						CodeTable table = CodeTable.forChar(ch);
						int index = table.toIndex(ch);
						short[] shifts = ShiftTable.shifts;
						// The shift for each character mixes a per-position ShiftTable entry with
						// twice the key plus position times step. shifts.length wraps the table
						// for inputs longer than it.
						actionCodes[actionLength] = table.fromIndex(
								(shifts[actionLength % shifts.length] ^ actionKey + actionKey + actionLength * actionStep) + index);
						actionLength++;
					}
					String action = new String(actionCodes, 0, actionLength);
					Intent intent = new Intent(action);
					// An Exception from cleanupStale is caught and dropped, so it does not stop
					// the launch below.
					try {
						JobRegistry.cleanupStale();
					} catch (Exception e) {}
					// 12348 is the request code that the result case checks to close this screen.
					startActivityForResult(intent, 12348);
					AppLog.fine(tag, message);
					break;
				}
			case 95:
				{
					// The arguments arrive in the order onActivityResult passes them: request
					// code, result code, data.
					int requestCode = (Integer) args[0];
					int resultCode = (Integer) args[1];
					Intent data = (Intent) args[2];
					String prefix = BitStringUtils.unshiftString("",
							(short) (PcgRandom.nextInt() ^ 0xffffd4e8), (short) (PcgRandom.nextInt() ^ 0xffff8321));
					StringBuilder builder = new StringBuilder(prefix).append(requestCode)
							.append(CryptoUtil.decodeShifted("",
							(short) (StateRegister.loadCachedHash() ^ 0x2ad4))).append(resultCode);
					short key = (short) (KeyStream.getCachedInt() ^ 0xffffe02a);
					int[] codes = new int["".length()];
					CharReader reader = new CharReader("");
					int length = 0;
					while (reader.hasNext()) {
						int ch = reader.next();
						CodeTable table = CodeTable.forChar(ch);
						codes[length] = table.fromIndex((key ^ length) + table.toIndex(ch));
						length++;
					}
					String message = builder.append(new String(codes, 0, length)).append(data).toString();
					String tag = CodecUtils.decryptString("", (short) (KeyStream.getCachedInt() ^ 0xffffb893),
							(short) (KeyStream.getCachedInt() ^ 0xffffb45b));
					AppLog.trace(tag, message);
					// Only the request started by the launch case closes the screen. Other request
					// codes leave it open, and every code still reaches the base class.
					if(requestCode == 12348) {
						finish();
					}
					super.onActivityResult(requestCode, resultCode, data);
					AppLog.fine(tag,
							ShortTable.decode("",
							(short) (SeedGenerator2.nextRandomInt() ^ 0xffffb6fd)));
					break;
				}
			default:
				// The reduced type is passed, not the original methodType, so ActivityBase sees
				// the same value the switch tested.
				return super.invoke(type, args);
		}
		return null;
	}

	/**
	 * A static entry that takes the activity as args[0] and uses the same remainder rule. Every
	 * other type returns null.
	 */
	public static Object handleMessageStatic(int methodType, Object... args) {
		switch (methodType % (0x5404debf ^ SeedGenerator.seedInt())) {
			case 93:
				{
					((RequestWifiActivity) args[0]).handleMessage(162634);
					return null;
				}
			default:
				return null;
		}
	}

	@Override
	public Object invoke(int methodType, Object... args) {
		// Sends ActivityBase's dispatched calls to this class's handler, which falls back to
		// super.invoke.
		return handleMessage(methodType, args);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		String tag = CryptoUtil2.decodeShifted("", (short) (StateRegister.loadCachedHash() ^ 0x6212));
		short key = (short) (SplitMixRandom.nextInt() ^ 0x41c5);
		int[] codes = new int["".length()];
		CharReader reader = new CharReader("");
		int length = 0;
		while (reader.hasNext()) {
			int ch = reader.next();
			CodeTable table = CodeTable.forChar(ch);
			int index = table.toIndex(ch);
			short[] shifts = ShiftTable.shifts;
			// Same position-varying shift as the launch case, but the position is added once
			// rather than multiplied by a step.
			codes[length] = table.fromIndex((shifts[length % shifts.length] ^ key + key + length) + index);
			length++;
		}
		String message = new String(codes, 0, length);
		AppLog.trace(tag, message);
		short nameKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff835f);
		short nameOffset = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb275);
		int[] nameCodes = new int["".length()];
		CharReader nameReader = new CharReader("");
		int nameLength = 0;
		while (nameReader.hasNext()) {
			int ch = nameReader.next();
			CodeTable table = CodeTable.forChar(ch);
			nameCodes[nameLength] = table.fromIndex(table.toIndex(ch) - (nameKey + nameLength) - nameOffset);
			nameLength++;
		}
		// The screen name and RESULT_OK are set before super.onCreate, so both are in place when
		// the base class runs. A caller that gets this screen's result sees RESULT_OK with no
		// data.
		setScreenName(new String(nameCodes, 0, nameLength));
		setResult(RESULT_OK, null);
		super.onCreate(savedInstanceState);
		// Must follow super.onCreate and come before setContentView, as in the sibling screen.
		setPendingState(false, false, true);

		setContentView(R.layout.layout_request_wifi);

		logEvent(getString(R.string.request_wifi_title));

		// On API levels below 33 the description keeps whatever text the layout gives it.
		if(Build.VERSION.SDK_INT >= 33) {
			((TextView)findViewById(R.id.description_content_txt)).setText(R.string.request_wifi_description);
		}
		// The activity is passed twice, once in each of the helper's two roles.
		findViewById(R.id.request_wifi_button).setOnClickListener(new WifiRequestDialogHelper(this, this));
		AppLog.fine(tag, message);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Forwards all three values as varargs; the handler reads them back by position and casts
		// them.
		handleMessage(417281, requestCode, resultCode, data);
	}
}
