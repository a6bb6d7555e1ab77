/*
 * A progress fragment for export that routes its behaviour through invoke, which hands a numeric
 * marker and its arguments to privateMemberAccess; markers not matched there go on to
 * ProgressFragment's invoke. The handler keeps one piece of state, host, set when an attached
 * Context is a TaskHandle and later used to fetch or cancel the task. Other cases return string
 * resource ids for the cancel-confirm prompt and the progress title, or chain further invoke
 * calls. The static keygenTagSelection creates new instances, and a static initializer fills three
 * tag strings once at class load.
 */
package app.backup;

import android.content.Context;

import com.ixvano.android.sdcardbackup.R;

public class ExportController extends ProgressFragment {
	public static final String tagOne;
	public static final String tagTwo;
	public static final String tagThree;
	/**
	 * Task owner. It is null until case 20 of privateMemberAccess sees a Context that implements
	 * TaskHandle, and the cases calling getTask or cancel read it without a null check.
	 */
	public TaskHandle host;

	static {
		// Each tag is built one character at a time. The character's CodeTable maps it to an
		// index, the index is combined with a key-derived offset, and the same table maps the
		// result back to a code point stored in data.
		int seed = RandomSeeds.randomInt();
		int mask = 0x585826b4 ^ 0x22f32bc;
		// The form ~a & b | ~b & a is the bitwise XOR of mask and seed; key, key2 and key4 below
		// use the same form.
		int mixed = ~mask & seed | ~seed & mask;
		int seed2 = SplitMixRandom.nextInt();
		int mask2 = ~-791603343 & 0x218d312f | ~562901295 & 0xd0d11771;
		int seed3 = RandomSeeds.randomInt();
		short key = (short)(~mixed & seed3 | ~seed3 & mixed);
		short key2 = (short)(RandomSeeds.randomInt() ^ (~mask2 & seed2 | ~seed2 & mask2));
		int[] data = new int["".length()];
		CharReader first = new CharReader("");
		int i = 0;
		while (first.hasMore())
		{
			int c = first.nextChar();
			CodeTable found = CodeTable.forCode(c);
			int location = found.mapIn(c);
			short[] table = ShortTable.keyTable;
			short entry = table[i % table.length];
			// offset and entry are combined by XOR, so sum equals entry ^ (2*key + i*key2). This
			// matches the unparenthesised forms elsewhere, where + binds tighter than ^.
			int offset = key + key + i * key2;
			int sum = ~offset & entry | ~entry & offset;
			// adds location to sum using only bit operations
			while (location != 0) {
				// Worked example: starting from sum 5 and location 3, the sum/location pairs are
				// 6/2, 4/4, 0/8 and 8/0, ending at 8. The carry term (sum & location) << 1 repeats
				// until no carry is left.
				int partial = sum ^ location;
				location = (sum & location) << 1;
				sum = partial;
			}
			data[i] = found.mapOut(sum);
			// increments i using only bit operations
			int carry = 1;
			// For i = 3 the loop passes through 2 and 0 and stops at 4, which is i + 1.
			while (carry != 0) {
				int next = i ^ carry;
				carry = (i & carry) << 1;
				i = next;
			}
		}
		// The count i bounds the String, so only the filled slots of data are used.
		tagOne = new String(data, 0, i);
		int mask3 = 0x5c15004b ^ 0x5c15169a;
		short key3 = (short)(RandomSeeds.randomInt() ^ (0x5163d9db ^ 0x5163cb61));
		int seed4 = RandomSeeds.randomInt();
		tagTwo = EndianUtils.decodeWithEndian("", key3,
				(short)((seed4 | mask3) & (~seed4 | ~mask3)));
		int mask4 = (0x29f8e9a | 0x7b97000) & (~44011162 | ~129593344);
		int mask5 = ~86439780 & mask4 | ~mask4 & 0x526f764;
		int seed5 = SplitMixRandom.nextInt();
		short key4 = (short)(~mask5 & seed5 | ~seed5 & mask5);
		int[] data2 = new int["".length()];
		CharReader second = new CharReader("");
		int j = 0;
		while (second.hasMore())
		{
			int c = second.nextChar();
			CodeTable found = CodeTable.forCode(c);
			int location = found.mapIn(c);
			int doubled = key4 + key4;
			// (doubled & j) + (doubled | j) equals doubled + j. For doubled 6 and j 3 it is 2 + 7
			// = 9, so each index is lowered by 2*key4 + j.
			data2[j] = found.mapOut(location - ((doubled & j) + (doubled | j)));
			j++;
		}
		tagThree = new String(data2, 0, j);
	}

	/**
	 * Static factory path: its one case logs two built strings around creating a new
	 * ExportController and returns that instance, and any other marker yields null.
	 */
	public static Object keygenTagSelection(int marker, Object... params) {
		switch (marker % (0x5404debf ^ SeedGenerator.seedInt())) {
			
		case 240:
		{
			short key = (short)(SeedGenerator.seedInt() ^ 0xffffd1f5);
			int[] data = new int["".length()];
			CharReader first = new CharReader("");
			int i = 0;
			while (first.hasMore())
			{
				int c = first.nextChar();
				CodeTable found = CodeTable.forCode(c);
				int location = found.mapIn(c);
				data[i] = found.mapOut(location + (key ^ i));
				i++;
			}
			String decodeValue = new String(data, 0, i);
			short key2 = (short)(StateRegister.loadCachedHash() ^ 6129);
			short key3 = (short)(StateRegister.loadCachedHash() ^ 5249);
			int[] data2 = new int["".length()];
			CharReader first2 = new CharReader("");
			int i2 = 0;
			while (first2.hasMore())
			{
				int c2 = first2.nextChar();
				CodeTable found2 = CodeTable.forCode(c2);
				int location2 = found2.mapIn(c2);
				data2[i2] = found2.mapOut(location2 + key2 + i2 + key3);
				i2++;
			}
			String value = new String(data2, 0, i2);
			AppLog.trace(decodeValue, value);
			ExportController result = new ExportController();
			AppLog.fine(decodeValue, value);
			return result;
		}
		
		default:
		break;
		}
		return null;
	}
	private Object privateMemberAccess(int marker, Object... params) {
		
		// value stays null for the cases that only act (16, 20, 193, 200 and 201). The other cases
		// set it to what the caller receives.
		Object value = null;
		// the call id is reduced modulo a runtime-derived divisor
		int index = marker % (0x5404debf ^ SeedGenerator.seedInt());
		// The default case passes index, not marker, on to the superclass.
		switch (index)
		{
		
		case 9:
		{
			short key = (short)(StateRegister.loadCachedHash() ^ 0x2de);
			int[] data = new int["".length()];
			CharReader first = new CharReader("");
			int i = 0;
			while (first.hasMore())
			{
				int c = first.nextChar();
				CodeTable found = CodeTable.forCode(c);
				int location = found.mapIn(c);
				// key is added three times plus the position, so each character shifts by 3*key +
				// i.
				data[i] = found.mapOut(key + key + key + i + location);
				i++;
			}
			String msg = new String(data, 0, i);
			String message = KeyedDecoder.decodeText("",
					(short)(SeedGenerator.seedInt() ^ 0xfffff9de), (short)(SeedGenerator.seedInt() ^ 0xffffdc7b));
			AppLog.trace(msg, message);
			AppLog.fine(msg, message);
			// Returns the current host, which may still be null if case 20 has not run.
			value = host;
			break;
		}
		
		case 10:
		{
			short key = (short)(SeedGenerator.seedInt() ^ 0xffff87ed);
			int[] data = new int["".length()];
			CharReader first = new CharReader("");
			int i = 0;
			while (first.hasMore())
			{
				int c = first.nextChar();
				CodeTable found = CodeTable.forCode(c);
				int location = found.mapIn(c);
				data[i] = found.mapOut(key + i + location);
				i++;
			}
			// This case returns the built string itself rather than logging it.
			value = new String(data, 0, i);
			break;
		}
		
		case 16:
		{
			short key = (short)(MersenneTwister.nextSeedInt() ^ 0x257b);
			short key2 = (short)(MersenneTwister.nextSeedInt() ^ 0x94c);
			int[] data = new int["".length()];
			CharReader first = new CharReader("");
			int i = 0;
			while (first.hasMore())
			{
				int c = first.nextChar();
				CodeTable found = CodeTable.forCode(c);
				int location = found.mapIn(c);
				data[i] = found.mapOut(key + i + location + key2);
				i++;
			}
			String msg = new String(data, 0, i);
			short key3 = (short)(SeedGenerator2.nextRandomInt() ^ 0xfffff60d);
			int[] data2 = new int["".length()];
			CharReader first2 = new CharReader("");
			int i2 = 0;
			while (first2.hasMore())
			{
				int c2 = first2.nextChar();
				CodeTable found2 = CodeTable.forCode(c2);
				int location2 = found2.mapIn(c2);
				data2[i2] = found2.mapOut(location2 - (key3 ^ i2));
				i2++;
			}
			String message = new String(data2, 0, i2);
			AppLog.trace(msg, message);
			// The superclass handler runs first. The follow-up call goes through this class's
			// invoke, so it re-enters privateMemberAccess with the built string as its only
			// argument.
			super.invoke(75868);
			short key4 = (short)(SeedGenerator.seedInt() ^ 0xffff9afa);
			int[] data3 = new int["".length()];
			CharReader first3 = new CharReader("");
			int i3 = 0;
			while (first3.hasMore())
			{
				int c3 = first3.nextChar();
				CodeTable found3 = CodeTable.forCode(c3);
				int location3 = found3.mapIn(c3);
				// Here the keyTable entry is XORed with key4 + i3 before the result is subtracted
				// from the index.
				data3[i3] = found3.mapOut(location3 - (ShortTable.keyTable[i3 % ShortTable.keyTable.length] ^ key4 + i3));
				i3++;
			}
			invoke(346940, new String(data3, 0, i3));
			AppLog.fine(msg, message);
			break;
		}
		
		case 20:
		{
			// params[0] must be a Context or the cast throws ClassCastException. A context that is
			// not a TaskHandle leaves host unchanged rather than clearing it.
			Context context = (Context)params[0];
			short key = (short)(RandomSeeds.randomInt() ^ 0x2cab);
			int[] data = new int["".length()];
			CharReader first = new CharReader("");
			int i = 0;
			while (first.hasMore())
			{
				int c = first.nextChar();
				CodeTable found = CodeTable.forCode(c);
				int location = found.mapIn(c);
				data[i] = found.mapOut((ShortTable.keyTable[i % ShortTable.keyTable.length] ^ key + key + i) + location);
				i++;
			}
			String msg = new String(data, 0, i);
			short key2 = (short)(PcgRandom.getSeedInt() ^ 0xffffc455);
			short key3 = (short)(PcgRandom.getSeedInt() ^ 0xffffc2ac);
			int[] data2 = new int["".length()];
			CharReader first2 = new CharReader("");
			int i2 = 0;
			while (first2.hasMore())
			{
				int c2 = first2.nextChar();
				CodeTable found2 = CodeTable.forCode(c2);
				int location2 = found2.mapIn(c2);
				data2[i2] = found2.mapOut(location2 - (key2 + i2) - key3);
				i2++;
			}
			String message = new String(data2, 0, i2);
			AppLog.trace(msg, message);
			// the attached context becomes the host only if it can handle the task
			if (context instanceof TaskHandle) {
				host = (TaskHandle)context;
			}
			AppLog.fine(msg, message);
			break;
		}
			
		case 195:
		{
			String msg = ShiftDecoder.decode("",
					(short)(StateRegister.loadCachedHash() ^ 16128));
			String message = EndianUtils.decodeWithKey("",
					(short)(MersenneTwister.nextSeedInt() ^ 11220));
			AppLog.trace(msg, message);
			AppLog.fine(msg, message);
			// Returns the resource id of the cancel-confirm text as a boxed Integer; the two
			// logged strings do not affect it.
			value = R.string.dialog_cancel_confirm_export;
			break;
		}
		
		case 197:
		{
			short key = (short)(MersenneTwister.nextSeedInt() ^ 0x66ed);
			short key2 = (short)(MersenneTwister.nextSeedInt() ^ 18796);
			int[] data = new int["".length()];
			CharReader first = new CharReader("");
			int i = 0;
			while (first.hasMore())
			{
				int c = first.nextChar();
				CodeTable found = CodeTable.forCode(c);
				int location = found.mapIn(c);
				data[i] = found.mapOut(location + key + i - key2);
				i++;
			}
			String decodeValue = new String(data, 0, i);
			String message = StringEncoder.decodeWithKeys("",
					(short)(RandomSeeds.randomInt() ^ 0x198a), (short)(RandomSeeds.randomInt() ^ 0x4840));
			AppLog.trace(decodeValue, message);
			AppLog.fine(decodeValue, message);
			// Dereferences host, so case 20 must have stored a TaskHandle first; otherwise a
			// NullPointerException is thrown.
			value = host.getTask();
			break;
		}
		
		case 196:
		{
			// Returns the result of CodecUtils.decryptSimple unchanged, without logging.
			value = CodecUtils.decryptSimple("", (short)(StateRegister.loadCachedHash() ^ 0x7aab));
			break;
		}
		
		case 193:
		{
			short key = (short)(SeedGenerator.seedInt() ^ -11902);
			int[] data = new int["".length()];
			CharReader first = new CharReader("");
			int i = 0;
			while (first.hasMore())
			{
				int c = first.nextChar();
				CodeTable found = CodeTable.forCode(c);
				int location = found.mapIn(c);
				data[i] = found.mapOut(location - (key ^ i));
				i++;
			}
			String first2 = new String(data, 0, i);
			short key2 = (short)(StateRegister.loadCachedHash() ^ 0x7917);
			int[] data2 = new int["".length()];
			CharReader first3 = new CharReader("");
			int i2 = 0;
			while (first3.hasMore())
			{
				int c2 = first3.nextChar();
				CodeTable found2 = CodeTable.forCode(c2);
				int location2 = found2.mapIn(c2);
				data2[i2] = found2.mapOut(location2 - (ShortTable.keyTable[i2 % ShortTable.keyTable.length] ^ key2 + i2));
				i2++;
			}
			String second = new String(data2, 0, i2);
			AppLog.trace(first2, second);
			// Cancels through host between the two log calls. Like the getTask case, it requires
			// host to be set.
			host.cancel();
			AppLog.fine(first2, second);
			break;
		}
		
		case 194:
		{
			short key = (short)(RandomSeeds.randomInt() ^ 7299);
			int[] data = new int["".length()];
			CharReader first = new CharReader("");
			int i = 0;
			while (first.hasMore())
			{
				int c = first.nextChar();
				CodeTable found = CodeTable.forCode(c);
				int location = found.mapIn(c);
				data[i] = found.mapOut(location + (ShortTable.keyTable[i % ShortTable.keyTable.length] ^ key + key + i));
				i++;
			}
			String msg = new String(data, 0, i);
			short key2 = (short)(SeedGenerator2.nextRandomInt() ^ -16405);
			short key3 = (short)(SeedGenerator2.nextRandomInt() ^ -8965);
			int[] data2 = new int["".length()];
			CharReader first2 = new CharReader("");
			int i2 = 0;
			while (first2.hasMore())
			{
				int c2 = first2.nextChar();
				CodeTable found2 = CodeTable.forCode(c2);
				int location2 = found2.mapIn(c2);
				data2[i2] = found2.mapOut(location2 - (key2 + i2) - key3);
				i2++;
			}
			String decodeValue = new String(data2, 0, i2);
			AppLog.trace(msg, decodeValue);
			AppLog.fine(msg, decodeValue);
			// Returns the progress title resource id, boxed as an Integer.
			value = R.string.progress_title_exporting;
			break;
		}
		
		case 200:
		{
			short key = (short)(PcgRandom.getSeedInt() ^ 0xffffd486);
			short key2 = (short)(PcgRandom.getSeedInt() ^ 0xfffff6ea);
			int[] data = new int["".length()];
			CharReader first = new CharReader("");
			int i = 0;
			while (first.hasMore())
			{
				int c = first.nextChar();
				CodeTable found = CodeTable.forCode(c);
				int location = found.mapIn(c);
				data[i] = found.mapOut(location - (key ^ i * key2));
				i++;
			}
			String first2 = new String(data, 0, i);
			String second = KeyedDecoder.decodeChars("",
					(short)(SplitMixRandom.nextInt() ^ 0x7990), (short)(SplitMixRandom.nextInt() ^ 0x153f));
			AppLog.trace(first2, second);
			// Two further markers run in this order through invoke, each resolved by the same
			// modulo reduction, so whatever they reach happens before the closing log.
			invoke(157314);
			invoke(200664);
			AppLog.fine(first2, second);
			break;
		}
		
		case 201:
		{
			// params[0] must be an ExportItem. It is logged and then passed on as the only
			// argument of another invoke call.
			ExportItem item = (ExportItem)params[0];
			// The logged message is a built prefix followed by the item's toString, joined with
			// StringBuilder.append.
			String invoke = new StringBuilder(EndianUtils.decodeWithEndian("", (short)(MersenneTwister.nextSeedInt() ^ 5449), (short)(MersenneTwister.nextSeedInt() ^ 1190))).append(item).toString();
			String decodePackage = StringEncoder.decodeString("", (short)(MersenneTwister.nextSeedInt() ^ 21725));
			AppLog.trace(decodePackage, invoke);
			invoke(135649, item);
			short key4 = (short)(PcgRandom.getSeedInt() ^ 0xffff89b2);
			int[] data3 = new int["".length()];
			CharReader first4 = new CharReader("");
			int i3 = 0;
			while (first4.hasMore())
			{
				int c3 = first4.nextChar();
				CodeTable found3 = CodeTable.forCode(c3);
				int location3 = found3.mapIn(c3);
				data3[i3] = found3.mapOut(location3 + (key4 ^ i3));
				i3++;
			}
			AppLog.fine(decodePackage, new String(data3, 0, i3));
			break;
		}
		
		default:
		{
			// Unmatched indices go to ProgressFragment's invoke with the reduced index and the
			// original params, and its result is returned directly.
			return super.invoke(index, params);
		}
		
		}
		return value;
	}
	
	/**
	 * Overrides the superclass entry point so every marker is first tried against
	 * privateMemberAccess, which falls back to ProgressFragment only in its default case.
	 */
	@Override
	public Object invoke(int marker,Object... params) {
		return privateMemberAccess(marker,params);
	}
	
}
