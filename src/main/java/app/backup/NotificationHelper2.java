/*
 * Serves numbered commands against an IntentDispatcher controller, with dispatch reducing each id
 * modulo a seed-derived value. Most cases build a tag and a message from per-code-point transforms
 * and from strings returned by recursive dispatch calls. They then log a trace entry, run a fixed
 * sequence of numbered static calls on the controller, and log a closing entry. Case 2 admits a
 * caller only if the controller's stored WeakReference is empty or already points to it, records
 * that caller and returns the controller's result, or returns 2 otherwise. Case 7 returns a built
 * string, and unmatched remainders go to IntentDispatcher2.dispatch.
 */
package app.backup;

import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;

public class NotificationHelper2 extends IntentDispatcher2 {
	/**
	 * Set once at class load and never reassigned.
	 */
	public static final String logTag;
	/**
	 * The same controller is also handed to the superclass constructor; every numbered static call
	 * below targets it.
	 */
	public final IntentDispatcher controller;

	static {
		int seed = SeedGenerator.seedInt();
		// The form ~c & seed | ~seed & c is seed XOR c written out, since 1409594874 equals
		// 0x5404b5fa; the same pattern on the next lines makes the key mask XOR random.
		int mask = ~1409594874 & seed | ~seed & 0x5404b5fa;
		int random = RandomMaker2.nextRandomInt();
		logTag = StringDecoder.decodeWith("", (short)(~mask & random | ~random & mask));
	}

	public NotificationHelper2(IntentDispatcher controller)
	{
		// The second superclass argument is null in both constructors.
		super(controller, null);
		this.controller = controller;
	}

	public NotificationHelper2(IntentDispatcher controller, DispatchMarker marker)
	{
		// The marker is ignored.
		this(controller);
	}

	@Override
	public Object dispatch(int messageId, Object... values) {
		Object returnValue = null;
		int command = messageId % (0x5404debf ^ SeedGenerator.seedInt());
        switch (command) {
        case 2: {
        	Context context = (Context)(values[0]);
			Dispatchable2 caller = (Dispatchable2)(values[1]);
			String innerTag = CodecUtils.decryptSimple("", (short)(SeedGenerator2.nextRandomInt() ^ 0xffff8a7c));
			// Starts with innerTag, followed by whatever dispatch(373849) returns after the same
			// modulo reduction; a remainder without a matching case goes to the superclass.
			StringBuilder startMessage = new StringBuilder(innerTag).append((String)dispatch(373849));
			short first = (short)(RandomSeeds.randomInt() ^ 0xfce);
			short second = (short)(RandomSeeds.randomInt() ^ 0x2b1b);
			// Each code point is mapped through its GlyphCodec, shifted by first + index - second,
			// and mapped back; the array has one slot per char, never fewer than the code points,
			// and only the first index slots become the string.
			int[] chars = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int index = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
				chars[index] = codec.fromCode(first + index + codec.toCode(codePoint) - second);
				index++;
			}
			String message = startMessage.append(new String(chars, 0, index)).toString();
			short tagKey = (short)(PcgRandom.getSeedInt() ^ 0xfffff0d0);
			short tagStep = (short)(PcgRandom.getSeedInt() ^ 0xffffd904);
			int[] tagChars = new int["".length()];
			CodePointReader tagReader = new CodePointReader("");
			int tagIndex = 0;
			while (tagReader.hasNext()) {
				int codePoint = tagReader.next();
				GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
				// index * tagStep is XORed with tagKey and then added to the code, so the shift
				// changes with each position.
				tagChars[tagIndex] = codec.fromCode((tagIndex * tagStep ^ tagKey) + codec.toCode(codePoint));
				tagIndex++;
			}
			String logName = new String(tagChars, 0, tagIndex);
			AppLog.trace(logName, message);
		    int result;
		    // Proceeds when the stored WeakReference exists and holds either this caller or
		    // nothing. A missing reference, or one that holds a different live caller, falls to
		    // the else branch. The reference is fetched three times, each time through command
		    // 455128.
		    if ((WeakReference)(IntentDispatcher.dispatchStatic(455128, this.controller)) != null && (((WeakReference)(IntentDispatcher.dispatchStatic(455128, this.controller))).get() == caller || ((WeakReference)(IntentDispatcher.dispatchStatic(455128, this.controller))).get() == null)){
		    	IntentDispatcher.dispatchStatic(335942, this.controller);
		    	// Command 265495 supplies the result returned to the caller; its Integer is
		    	// unboxed, so it must not be null.
		    	result = (Integer)(IntentDispatcher.dispatchStatic(265495, this.controller, context));
		    	IntentDispatcher.dispatchStatic(265497, this.controller, context);
		    	IntentDispatcher.dispatchStatic(433459, this.controller, (IntentDispatcher2)(IntentDispatcher.dispatchStatic(189671, this.controller)));
		    	// Stored last, after the result is obtained, so later calls from a different
		    	// caller get 2 until this referent is collected or replaced.
		    	IntentDispatcher.dispatchStatic(433457, this.controller, new WeakReference<>(caller));
		    } else {
		    	/* 既に他の画面から呼び出されている場合は「スキャン実行不可」*/
		        result = 2;
		    }
			// The closing message ends with the numeric result, for example 2 for a rejected
			// caller.
			StringBuilder endMessage = new StringBuilder(innerTag).append((String)dispatch(124621));
			short endKey = (short)(PcgRandom.getSeedInt() ^ 0xffffcffd);
			short endStep = (short)(PcgRandom.getSeedInt() ^ 0xffffd285);
			int[] endChars = new int["".length()];
			CodePointReader endReader = new CodePointReader("");
			int endIndex = 0;
			while (endReader.hasNext()) {
				int codePoint = endReader.next();
				GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
				endChars[endIndex] = codec.fromCode(codec.toCode(codePoint) - (endIndex * endStep ^ endKey));
				endIndex++;
			}
			AppLog.fine(logName, endMessage.append(new String(endChars, 0, endIndex)).append(result).toString());
			
			// Boxed as Integer; only cases 2 and 7 set returnValue, and all others return null.
			returnValue = result;
            break;
        }
        // Unlike case 2, there is no caller check and no WeakReference update; this case first
        // calls 525582 with true and ends with 373871.
        case 5: {
        	Context fContext = (Context)(values[0]);
			String tag = BackupUtils.decodeShifted("", (short)(KeyStream.getCachedInt() ^ 0xffffa85b), (short)(KeyStream.getCachedInt() ^ 0xffffa15f));
			StringBuilder startMessage = new StringBuilder(tag).append((String)dispatch(86695));
			short key = (short)(SeedGenerator2.nextRandomInt() ^ 0xffffa36c);
			short step = (short)(SeedGenerator2.nextRandomInt() ^ 0xffffdaad);
			int[] chars = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int index = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
				int code = codec.toCode(codePoint);
				short[] keys = KeyTable.KEYS;
				// Since + binds tighter than ^, the shift is keys[index % keys.length] ^ (index *
				// step + key), cycling through KeyTable.KEYS by position.
				chars[index] = codec.fromCode(code - (keys[index % keys.length] ^ index * step + key));
				index++;
			}
			String suffix = new String(chars, 0, index);
			String message = startMessage.append(suffix).toString();
			String logName = ShiftCodec.decodeSingle("", (short)(SeedGenerator.seedInt() ^ 0xfffff84b));
			AppLog.trace(logName, message);
		    
		    ((Boolean)(IntentDispatcher.dispatchStatic(525582, this.controller, true))).booleanValue();
		    // The preceding Boolean result is discarded, but unboxing still requires it to be
		    // non-null; the same holds for the Integer from 265495 below.
		    IntentDispatcher.dispatchStatic(335942, this.controller);
		    ((Integer)(IntentDispatcher.dispatchStatic(265495, this.controller, fContext))).intValue();
		    IntentDispatcher.dispatchStatic(265497, this.controller, fContext);
		    // Passes the controller the IntentDispatcher2 it returns for command 189671, the same
		    // pairing used in cases 2 and 19.
		    IntentDispatcher.dispatchStatic(433459, this.controller, (IntentDispatcher2)(IntentDispatcher.dispatchStatic(189671, this.controller)));
		    IntentDispatcher.dispatchStatic(373871, this.controller);
			// The closing entry reuses tag and suffix with a different dispatched middle part.
			AppLog.fine(logName, new StringBuilder(tag).append((String)dispatch(433447)).append(suffix).toString());
            break;
        }
        // Only builds and returns a string, shifting each code point by key ^ index; it touches no
        // controller state.
        case 7: {
			short key = (short)(SeedGenerator.seedInt() ^ 0xfffff03e);
			int[] chars = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int index = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
				chars[index] = codec.fromCode((key ^ index) + codec.toCode(codePoint));
				index++;
			}
			returnValue = new String(chars, 0, index);
            break;
        }
        // Runs 335942, then 433459 with the IntentDispatcher2 from 102969 rather than 189671, then
        // 65060 with the received intent; the context is never passed to the controller.
        case 13: {
        	Context ctx = (Context)(values[0]);
			Intent intent = (Intent)(values[1]);
			short first = (short)(StateRegister.loadCachedHash() ^ 0x224c);
			short second = (short)(StateRegister.loadCachedHash() ^ 0x36b);
			int[] chars = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int index = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
				chars[index] = codec.fromCode(first + index + codec.toCode(codePoint) + second);
				index++;
			}
		    String lnTag = new String(chars, 0, index);
			StringBuilder startMessage = new StringBuilder(lnTag).append((String)dispatch(303415));
			String suffix = BackupUtils.decodeText("", (short)(MersenneTwister.nextSeedInt() ^ 0x3a08));
			String message = startMessage.append(suffix).toString();
			String logName = CryptoUtil2.decodeString("", (short)(SeedGenerator.seedInt() ^ 0xffffaa12));
			AppLog.trace(logName, message);
		    
		    IntentDispatcher.dispatchStatic(335942, this.controller);
		    IntentDispatcher.dispatchStatic(433459, this.controller, (IntentDispatcher2)(IntentDispatcher.dispatchStatic(102969, this.controller)));
		    IntentDispatcher.dispatchStatic(65060, this.controller, intent);
			AppLog.fine(logName, new StringBuilder(lnTag).append((String)dispatch(276325)).append(suffix).toString());
            break;
        }
        // Logs at debug level only and calls 151716 with the context; the intent is not used, and
        // the Integer result is unboxed and then discarded.
        case 15: {
        	Context lContext = (Context)(values[0]);
			Intent lIntent = (Intent)(values[1]);
			short key = (short)(RandomSeeds.randomInt() ^ 0x2c56);
			int[] chars = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int index = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
				int code = codec.toCode(codePoint);
				short[] keys = KeyTable.KEYS;
				// Parsed as keys[index % keys.length] ^ (key + key + index), which is then added
				// to the code.
				chars[index] = codec.fromCode((keys[index % keys.length] ^ key + key + index) + code);
				index++;
			}
			String ijTag = new String(chars, 0, index);
			String message = new StringBuilder(ijTag).append((String)dispatch(525553))
					.append(ShiftCodec.unshiftString("", (short)(SeedGenerator2.nextRandomInt() ^ 0xffffa89c), (short)(SeedGenerator2.nextRandomInt() ^ 0xffff9f01))).toString();
			short tagKey = (short)(RandomMaker2.nextRandomInt() ^ 0x4a5);
			int[] tagChars = new int["".length()];
			CodePointReader tagReader = new CodePointReader("");
			int tagIndex = 0;
			while (tagReader.hasNext()) {
				int codePoint = tagReader.next();
				GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
				// The shift is 3 * tagKey + tagIndex; for example, tagKey 1 at position 2 adds 5.
				tagChars[tagIndex] = codec.fromCode(tagKey + tagKey + tagKey + tagIndex + codec.toCode(codePoint));
				tagIndex++;
			}
			AppLog.debug(new String(tagChars, 0, tagIndex), message);
			((Integer)(IntentDispatcher.dispatchStatic(151716, this.controller, lContext))).intValue();
            break;
        }
        // Runs 335942, 265497 with the context and 276363 with the intent; there is no 265495 call
        // and no 433459 update here.
        case 16: {
        	Context itContext = (Context)(values[0]);
			Intent itIntent = (Intent)(values[1]);
			short first = (short)(MersenneTwister.nextSeedInt() ^ 0x4d70);
			short second = (short)(MersenneTwister.nextSeedInt() ^ 0x7430);
			int[] chars = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int index = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
				// Equivalent to code - first - index + second, so the shift drops by one at each
				// position.
				chars[index] = codec.fromCode(codec.toCode(codePoint) - (first + index) + second);
				index++;
			}
		    String itTag = new String(chars, 0, index);
		    StringBuilder startMessage = new StringBuilder(itTag).append((String)dispatch(536389));
			short key = (short)(MersenneTwister.nextSeedInt() ^ 0x494);
			int[] suffixChars = new int["".length()];
			CodePointReader suffixReader = new CodePointReader("");
			int suffixIndex = 0;
			while (suffixReader.hasNext()) {
				int codePoint = suffixReader.next();
				GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
				// Subtracts key + suffixIndex, so each position removes one more than the one
				// before.
				suffixChars[suffixIndex] = codec.fromCode(codec.toCode(codePoint) - (key + suffixIndex));
				suffixIndex++;
			}
			String suffix = new String(suffixChars, 0, suffixIndex);
			String message = startMessage.append(suffix).toString();
			String logName = ReceiverHelper.decodeSingle("", (short)(PcgRandom.getSeedInt() ^ 0xfffffdc2));
		    AppLog.trace(logName, message);
		    
		    IntentDispatcher.dispatchStatic(335942, this.controller);
		    IntentDispatcher.dispatchStatic(265497, this.controller, itContext);
	    	IntentDispatcher.dispatchStatic(276363, this.controller, itIntent);
			AppLog.fine(logName, new StringBuilder(itTag).append((String)dispatch(5425)).append(suffix).toString());
            break;
        }
        // Hands both the context and the intent to the controller in a single call, 514741,
        // between the two log entries.
        case 17: {
        	Context irContext = (Context)(values[0]);
			Intent irIntent = (Intent)(values[1]);
			short key = (short)(SeedGenerator.seedInt() ^ 0xffffa1a6);
			int[] chars = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int index = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
				chars[index] = codec.fromCode(key + index + codec.toCode(codePoint));
				index++;
			}
			String irTag = new String(chars, 0, index);
			StringBuilder startMessage = new StringBuilder(irTag).append((String)dispatch(363013));
			String suffix = CodecUtils.decryptSimple("", (short)(StateRegister.loadCachedHash() ^ 0x6414));
			String message = startMessage.append(suffix).toString();
			short first = (short)(SeedGenerator.seedInt() ^ 0xffffa473);
			short second = (short)(SeedGenerator.seedInt() ^ 0xfffffeba);
			int[] tagChars = new int["".length()];
			CodePointReader tagReader = new CodePointReader("");
			int tagIndex = 0;
			while (tagReader.hasNext()) {
				int codePoint = tagReader.next();
				GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
				tagChars[tagIndex] = codec.fromCode(first + tagIndex + codec.toCode(codePoint) - second);
				tagIndex++;
			}
			String logName = new String(tagChars, 0, tagIndex);
			AppLog.trace(logName, message);
			
			IntentDispatcher.dispatchStatic(514741, this.controller, irContext, irIntent);
			AppLog.fine(logName, new StringBuilder(irTag).append((String)dispatch(7)).append(suffix).toString());
            break;
        }
        // Runs the same controller sequence as case 5 up to 433459, but finishes with 65060 and a
        // null Intent instead of 373871, and adds a debug entry first.
        case 19: {
        	Context rcContext = (Context)(values[0]);
			Intent rcIntent = (Intent)(values[1]);
			short key = (short)(KeyStream.getCachedInt() ^ 0xffffc522);
			short step = (short)(KeyStream.getCachedInt() ^ 0xffffe32a);
			int[] chars = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int index = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
				chars[index] = codec.fromCode((index * step ^ key) + codec.toCode(codePoint));
				index++;
			}
		    String rcTag = new String(chars, 0, index);
			StringBuilder startMessage = new StringBuilder(rcTag).append((String)dispatch(189637));
			String suffix = StringDecoder.decodeShifted("", (short)(MersenneTwister.nextSeedInt() ^ 0x7b88), (short)(MersenneTwister.nextSeedInt() ^ 0x60d2));
			String message = startMessage.append(suffix).toString();
			short tagKey = (short)(KeyStream.getCachedInt() ^ 0xffff9a93);
			short tagStep = (short)(KeyStream.getCachedInt() ^ 0xffffecd0);
			int[] tagChars = new int["".length()];
			CodePointReader tagReader = new CodePointReader("");
			int tagIndex = 0;
			while (tagReader.hasNext()) {
				int codePoint = tagReader.next();
				GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
				int code = codec.toCode(codePoint);
				short[] keys = KeyTable.KEYS;
				// Parsed as keys[tagIndex % keys.length] ^ (2 * tagKey + tagIndex * tagStep).
				tagChars[tagIndex] = codec.fromCode((keys[tagIndex % keys.length] ^ tagKey + tagKey + tagIndex * tagStep) + code);
				tagIndex++;
			}
			String logName = new String(tagChars, 0, tagIndex);
			AppLog.trace(logName, message);
			AppLog.debug(logName,
					new StringBuilder(rcTag).append((String)dispatch(216727))
					.append(ReceiverHelper.unshiftString("", (short)(RandomMaker2.nextRandomInt() ^ 0x3aa7), (short)(RandomMaker2.nextRandomInt() ^ 0x7fda))).toString());
		    
		    ((Boolean)(IntentDispatcher.dispatchStatic(525582, this.controller, true))).booleanValue();
		    IntentDispatcher.dispatchStatic(335942, this.controller);
		    ((Integer)(IntentDispatcher.dispatchStatic(265495, this.controller, rcContext))).intValue();
		    IntentDispatcher.dispatchStatic(265497, this.controller, rcContext);
		    IntentDispatcher.dispatchStatic(433459, this.controller, (IntentDispatcher2)(IntentDispatcher.dispatchStatic(189671, this.controller)));
		    // The slot that case 13 fills with the received intent gets null here.
		    IntentDispatcher.dispatchStatic(65060, this.controller, (Intent)(null));
			// The closing entry uses dispatch(189637) again, the same id as in the opening
			// message.
			AppLog.fine(logName, new StringBuilder(rcTag).append((String)dispatch(189637)).append(suffix).toString());
            break;
        }
        // Forwards the reduced command, not the original messageId.
        default: return super.dispatch(command, values);
        }
		return returnValue;
    }

}
