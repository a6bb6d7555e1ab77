/*
 * Wraps an IntentDispatcher, passing it to the superclass and keeping it in dispatcher, and routes
 * every request through handleDispatch after reducing the selector against a runtime seed. The
 * request cases log a trace line, then ask the dispatcher for a call id and pass it the context.
 * They then hand it a weak reference to the caller's signal and feed it a value obtained from
 * another call on the same dispatcher, before logging a fine line with the id and returning that
 * id. Other cases log and return 2, return a decoder result, or forward to the dispatcher without
 * a result. Unmatched selectors go to the superclass dispatch.
 */
package app.backup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.lang.ref.WeakReference;

/**
 * Logs and forwards requests to an {@link IntentDispatcher}.
 */
public class PermissionRequestHelper
extends IntentDispatcher2 {

	public final IntentDispatcher dispatcher;
	/**
	 * Built once in the static initializer by mapping characters one at a time; it is final, so it
	 * never changes after class load.
	 */
	public static final String logTag;

	static {
		// Since (A | B) & (~A | ~B) equals A ^ B, and ^ binds looser than &, mask is seedValue()
		// XORed with the XOR of these two constants.
		int mask = SeedTable.seedValue() ^ (0x1c18016a | 0x9d7b951) & (~471335274 | ~165132625);
		int state = StateRegister.loadCachedHash();
		// (~mask & state | ~state & mask) is mask ^ state, truncated to 16 bits by the short cast.
		short key = (short) (~mask & state | ~state & mask);
		int[] codes = new int["".length()];
		CharReader reader = new CharReader("");
		int length = 0;
		while (reader.hasMore()) {
			int ch = reader.nextChar();
			CodeTable table = CodeTable.forCode(ch);
			int code = table.mapIn(ch);
			// (key & key) + (key | key) is key + key; for key 3 this gives 6.
			int sum = (key & key) + (key | key);
			int offset = length;
			// Adds length to sum by XOR for the bits and a shifted AND for the carry, repeating
			// until no carry is left; for sum 6 and offset 5 the steps are 6^5=3 with carry 8,
			// then 3^8=11 with carry 0, giving 11.
			while (offset != 0) {
				int partial = sum ^ offset;
				offset = (sum & offset) << 1;
				sum = partial;
			}
			// The same carry loop adds the mapped character code, so sum ends as 2*key + index +
			// code, wrapping on overflow exactly as int + does.
			while (code != 0) {
				int partial = sum ^ code;
				code = (sum & code) << 1;
				sum = partial;
			}
			codes[length] = table.mapOut(sum);
			// Increments length by one with the same carry scheme; from 5 the steps are 5^1=4 with
			// carry 2, then 4^2=6 with carry 0. This is the only place length advances, so it also
			// selects the next slot in codes.
			int carry = 1;
			while (carry != 0) {
				int next = length ^ carry;
				carry = (length & carry) << 1;
				length = next;
			}
		}
		// Only the first length codes are used, and codes was sized from the input at one slot per
		// character read.
		logTag = new String(codes, 0, length);
	}

	/**
	 * Hands q to the superclass, with a null second argument, and also to the dispatcher field
	 * that the request cases call.
	 */
	public PermissionRequestHelper(final IntentDispatcher q)
	{
		super( q, null );
		this.dispatcher = q;
	}

	/**
	 * dispatchContext is not forwarded; this delegates to the one-argument constructor, so the
	 * object matches new PermissionRequestHelper(q).
	 */
	public PermissionRequestHelper(final IntentDispatcher q, final DispatchContext dispatchContext)
	{
		this( q );
	}

	/**
	 * Every selector passes through handleDispatch first, and any selector it does not match comes
	 * back to the superclass.
	 */
	@Override
	public Object dispatch(int selector, Object... args) {
	    return handleDispatch(selector, args);
	}

    /**
     * Each case casts args by position, so callers must pass the types in the order they are read,
     * with Context first wherever args are read; a wrong type fails with ClassCastException.
     * Nested dispatch(...) calls re-enter this method with other selectors, and their results are
     * cast to String for the log text.
     */
    private Object handleDispatch(int selector, Object... args) {
        Object result = null;
        // the selector is reduced by a runtime key before it is matched
        int selectorMod = selector % (0x5404debf ^ SeedGenerator.seedInt());
        // In Java the remainder takes the dividend's sign, so a negative selector cannot reach
        // these positive labels; if the XOR makes the divisor 0, the % throws ArithmeticException.
        switch (selectorMod) {
        case 1:
            {
                // The log text joins a decoded prefix, the string from a nested dispatch and a
                // decoded suffix, with one tag shared by the trace and fine entries.
                Context context = (Context) args[0];
                Dispatchable2 signal = (Dispatchable2) args[1];
                String prefix = StringDecoder.decodeWith("", (short) (KeyStream.getCachedInt() ^ 0x2b6e));
                String message = new StringBuilder(prefix).append((String) dispatch(428029))
                        .append(TextDecoder.decodeWithKey("", (short) (SeedSource.nextSeed() ^ 0xffffb370)))
                        .toString();
                String tag = CharDecoder.decodeWithKeys("", (short) (SeedSource.nextSeed() ^ 0xffffda0e), (short) (SeedSource.nextSeed() ^ 0xffffba42));
                AppLog.trace(tag, message);
                StringBuilder builder = new StringBuilder(prefix).append((String) dispatch(281743));
                // key and step come from the cached hash, so the text produced depends on
                // StateRegister's state at call time.
                short key = (short) (StateRegister.loadCachedHash() ^ 0x3fee);
                short step = (short) (StateRegister.loadCachedHash() ^ 0x5f74);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int length = 0;
                while (reader.hasMore()) {
                    int ch = reader.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    // Since * binds before ^, the shift is (length * step) ^ key; for index 2,
                    // step 3 and key 1 this gives 6 ^ 1 = 7, which is added to the mapped code.
                    codes[length] = table.mapOut((length * step ^ key) + table.mapIn(ch));
                    length++;
                }
                AppLog.fine(tag, builder.append(new String(codes, 0, length)).toString());
                // Returns the constant 2 without calling the dispatcher.
                result = 2;
                break;
            }

        case 2:
            {
                Context context = (Context) args[0];
                Dispatchable2 signal = (Dispatchable2) args[1];
                // This case builds its prefix by subtracting the same (index * step) ^ key style
                // shift that case 1 adds.
                short key = (short) (StateRegister.loadCachedHash() ^ 0x35c7);
                short step = (short) (StateRegister.loadCachedHash() ^ 0x6a29);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int length = 0;
                while (reader.hasMore()) {
                    int ch = reader.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    codes[length] = table.mapOut(table.mapIn(ch) - (length * step ^ key));
                    length++;
                }
                String prefix = new String(codes, 0, length);
                String message = new StringBuilder(prefix).append((String) dispatch(352177))
                        .append(CodecUtils.decodeWithKeys("", (short) (SeedGenerator2.nextRandomInt() ^ 0xc1e), (short) (SeedGenerator2.nextRandomInt() ^ 0x432)))
                        .toString();
                short key2 = (short) (SeedGenerator2.nextRandomInt() ^ 0x2701);
                short step2 = (short) (SeedGenerator2.nextRandomInt() ^ 0x4a93);
                int[] codes2 = new int["".length()];
                CharReader reader2 = new CharReader("");
                int length2 = 0;
                while (reader2.hasMore()) {
                    int ch = reader2.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    int code = table.mapIn(ch);
                    short[] keyTable = ShortTable.keyTable;
                    // Precedence makes this keyTable[i] ^ (length2 * step2 + key2). The index
                    // wraps with length2 % keyTable.length, so keyTable must be non-empty or the
                    // modulo throws ArithmeticException.
                    codes2[length2] = table.mapOut(code - (keyTable[length2 % keyTable.length] ^ length2 * step2 + key2));
                    length2++;
                }
                String tag = new String(codes2, 0, length2);
                AppLog.trace(tag, message);
                // The fine entry reuses prefix and tag from the trace entry, so both lines carry
                // the same tag.
                AppLog.fine(tag,
                        new StringBuilder(prefix).append((String) dispatch(92113))
                        .append(TextCodec.decodeWithKey("", (short) (SeedTable.seedValue() ^ 0xffffa88d)))
                        .toString());
                // Returns 2, like case 1, and makes no dispatcher call.
                result = 2;
                break;
            }

        case 3:
            {
                // The order is context, request Uri, an int permission value and then signal;
                // permToBeUpdate is unboxed from Integer, so a null there throws
                // NullPointerException.
                Context context = (Context) args[0];
                Uri requestUri = (Uri) args[1];
                int permToBeUpdate = (Integer) args[2];
                Dispatchable2 signal = (Dispatchable2) args[3];
                String prefix = StringCodec.decodeWithKey("", (short) (SeedSource.nextSeed() ^ 0xffff9a45));
                StringBuilder builder = new StringBuilder(prefix).append((String) dispatch(319669));
                short key = (short) (KeyStream.getCachedInt() ^ 0x68e3);
                short offset = (short) (KeyStream.getCachedInt() ^ 0x2487);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int length = 0;
                while (reader.hasMore()) {
                    int ch = reader.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    // All terms are plain int additions before mapOut; the index term makes each
                    // position's shift one larger than the previous.
                    codes[length] = table.mapOut(key + length + table.mapIn(ch) + offset);
                    length++;
                }
                String message = builder.append(new String(codes, 0, length)).toString();
                String tag = CodecUtils.decodeWithKey("", (short) (SeedTable.seedValue() ^ 0xffffedc1));
                AppLog.trace(tag, message);
                // The call order is: obtain the call id from the Uri and permission, pass the
                // context, register the signal, then feed the dispatcher a value it produces
                // itself. The id is both logged and returned.
                int callId = (Integer) IntentDispatcher.invokeStatic(444298, this.dispatcher, context, requestUri, permToBeUpdate);
                IntentDispatcher.invokeStatic(265497, this.dispatcher, context);
                // Wrapping signal in a WeakReference means the dispatcher's hold on it does not by
                // itself keep the signal reachable.
                WeakReference reference = (WeakReference) IntentDispatcher.invokeStatic(433457, this.dispatcher, new WeakReference<>(signal));
                IntentDispatcher target = this.dispatcher;
                // The inner call on target supplies an IntentDispatcher2, which the outer call
                // passes back into the same dispatcher; the cast fails if the inner result is some
                // other type.
                IntentDispatcher.invokeStatic(433459, target, (IntentDispatcher2) IntentDispatcher.invokeStatic(406373, target));
                AppLog.fine(tag,
                        new StringBuilder(prefix).append((String) dispatch(498463))
                        .append(CharDecoder.decodeWithKey("", (short) (KeyStream.getCachedInt() ^ 0x2069))).append(callId)
                        .toString());
                // The caller receives the id the dispatcher produced, not a fixed code as in cases
                // 1 and 2.
                result = callId;
                break;
            }

        // Uses the same argument order and call sequence as case 3, but the id comes from a
        // different dispatcher selector and the value fed back comes from another.
        case 4:
            {
                Context context = (Context) args[0];
                Uri requestUri = (Uri) args[1];
                int permToBeUpdate = (Integer) args[2];
                Dispatchable2 signal = (Dispatchable2) args[3];
                String prefix = TextDecoder.decodeText("", (short) (KeySource.keyValue() ^ 0x4d46));
                String message = new StringBuilder(prefix).append((String) dispatch(422611))
                        .append(TextCodec.decodeWithKeys("", (short) (KeySource.keyValue() ^ 0x580c),
                        (short) (KeySource.keyValue() ^ 0x4879))).toString();
                String tag = StringCodec.decodeText("", (short) (KeyStream.getCachedInt() ^ 0x3ee3));
                AppLog.trace(tag, message);
                int callId = (Integer) IntentDispatcher.invokeStatic(265506, this.dispatcher, context, requestUri, permToBeUpdate);
                IntentDispatcher.invokeStatic(265497, this.dispatcher, context);
                WeakReference reference = (WeakReference) IntentDispatcher.invokeStatic(433457, this.dispatcher, new WeakReference<>(signal));
                IntentDispatcher target = this.dispatcher;
                IntentDispatcher.invokeStatic(433459, target, (IntentDispatcher2) IntentDispatcher.invokeStatic(37951, target));
                StringBuilder builder = new StringBuilder(prefix).append((String) dispatch(287161));
                short key = (short) (SeedSource.nextSeed() ^ 0xffffb838);
                short offset = (short) (SeedSource.nextSeed() ^ 0xffff84bc);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int length = 0;
                while (reader.hasMore()) {
                    int ch = reader.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    // Subtracts (key + index) and then adds offset; for key 4, index 1 and offset
                    // 2 the shift is -5 + 2 = -3.
                    codes[length] = table.mapOut(table.mapIn(ch) - (key + length) + offset);
                    length++;
                }
                // The decoded suffix is appended before callId, so the id ends the fine line.
                AppLog.fine(tag, builder.append(new String(codes, 0, length)).append(callId).toString());
                result = callId;
                break;
            }

        // Reads only context and signal, yet follows the same dispatcher sequence as cases 3 and 4
        // and returns its call id.
        case 6:
            {
                Context context = (Context) args[0];
                Dispatchable2 signal = (Dispatchable2) args[1];
                short key = (short) (HashSeed.hashValue() ^ 0xffffa0ee);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int length = 0;
                while (reader.hasMore()) {
                    int ch = reader.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    // Subtracts key + index; the prefix decoded here opens both log lines of this
                    // case.
                    codes[length] = table.mapOut(table.mapIn(ch) - (key + length));
                    length++;
                }
                String prefix = new String(codes, 0, length);
                StringBuilder builder = new StringBuilder(prefix).append((String) dispatch(70441));
                short key2 = (short) (SeedGenerator2.nextRandomInt() ^ 0x35e8);
                int[] codes2 = new int["".length()];
                CharReader reader2 = new CharReader("");
                int length2 = 0;
                while (reader2.hasMore()) {
                    int ch = reader2.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    // Adds 2*key2 + index; for key2 3 and index 1 the shift is 7.
                    codes2[length2] = table.mapOut(key2 + key2 + length2 + table.mapIn(ch));
                    length2++;
                }
                String message = builder.append(new String(codes2, 0, length2)).toString();
                short key3 = (short) (SeedGenerator2.nextRandomInt() ^ 0x5d60);
                int[] codes3 = new int["".length()];
                CharReader reader3 = new CharReader("");
                int length3 = 0;
                while (reader3.hasMore()) {
                    int ch = reader3.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    // Adds key3 + index, and the result becomes the tag for both entries.
                    codes3[length3] = table.mapOut(key3 + length3 + table.mapIn(ch));
                    length3++;
                }
                String tag = new String(codes3, 0, length3);
                AppLog.trace(tag, message);
                // Here the id is requested with the context alone, since this case has no Uri or
                // permission argument.
                int callId = (Integer) IntentDispatcher.invokeStatic(281756, this.dispatcher, context);
                IntentDispatcher.invokeStatic(265497, this.dispatcher, context);
                WeakReference reference = (WeakReference) IntentDispatcher.invokeStatic(433457, this.dispatcher, new WeakReference<>(signal));
                IntentDispatcher target = this.dispatcher;
                IntentDispatcher.invokeStatic(433459, target, (IntentDispatcher2) IntentDispatcher.invokeStatic(438879, target));
                StringBuilder builder2 = new StringBuilder(prefix).append((String) dispatch(140875));
                short key4 = (short) (SeedGenerator.seedInt() ^ 0xffff8175);
                int[] codes4 = new int["".length()];
                CharReader reader4 = new CharReader("");
                int length4 = 0;
                while (reader4.hasMore()) {
                    int ch = reader4.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    // Subtracts 3*key4 + index; for key4 2 and index 1 the shift is 7.
                    codes4[length4] = table.mapOut(table.mapIn(ch) - (key4 + key4 + key4 + length4));
                    length4++;
                }
                AppLog.fine(tag, builder2.append(new String(codes4, 0, length4)).append(callId).toString());
                result = callId;
                break;
            }

        case 7:
            // Reads no args and returns the decoder's result directly.
            result = CharDecoder.decodeWithKeys("", (short) (KeySource.keyValue() ^ 0x570a), (short) (KeySource.keyValue() ^ 0x18ea));
            break;

        // Takes context and signal and follows the same dispatcher sequence as case 6, with its
        // own selectors for the id and the fed-back value.
        case 8:
            {
                Context context = (Context) args[0];
                Dispatchable2 signal = (Dispatchable2) args[1];
                String prefix = TextCodec.decodeWithKeyPair("", (short) (KeySource.keyValue() ^ 0x307f), (short) (KeySource.keyValue() ^ 0x1fa4));
                StringBuilder builder = new StringBuilder(prefix).append((String) dispatch(292579));
                short key = (short) (KeySource.keyValue() ^ 0x4481);
                short step = (short) (KeySource.keyValue() ^ 0x3496);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int length = 0;
                while (reader.hasMore()) {
                    int ch = reader.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    // Same shape as case 2's prefix loop: (index * step) ^ key is subtracted from
                    // each mapped code.
                    codes[length] = table.mapOut(table.mapIn(ch) - (length * step ^ key));
                    length++;
                }
                String message = builder.append(new String(codes, 0, length)).toString();
                String tag = CodecUtils.decodeWithKeys("", (short) (KeyStream.getCachedInt() ^ 0x7516),
                        (short) (KeyStream.getCachedInt() ^ 0x73b3));
                AppLog.trace(tag, message);
                int callId = (Integer) IntentDispatcher.invokeStatic(298004, this.dispatcher, context);
                IntentDispatcher.invokeStatic(265497, this.dispatcher, context);
                WeakReference reference = (WeakReference) IntentDispatcher.invokeStatic(433457, this.dispatcher, new WeakReference<>(signal));
                IntentDispatcher target = this.dispatcher;
                IntentDispatcher.invokeStatic(433459, target, (IntentDispatcher2) IntentDispatcher.invokeStatic(265500, target));
                StringBuilder builder2 = new StringBuilder(prefix).append((String) dispatch(308833));
                short key2 = (short) (HashSeed.hashValue() ^ 0xffffdc4e);
                short step2 = (short) (HashSeed.hashValue() ^ 0xffffb955);
                int[] codes2 = new int["".length()];
                CharReader reader2 = new CharReader("");
                int length2 = 0;
                while (reader2.hasMore()) {
                    int ch = reader2.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    int code = table.mapIn(ch);
                    short[] keyTable = ShortTable.keyTable;
                    // As in case 2, this is keyTable[i] ^ (length2 * step2 + key2), so it depends
                    // on keyTable being non-empty.
                    codes2[length2] = table.mapOut(code - (keyTable[length2 % keyTable.length] ^ length2 * step2 + key2));
                    length2++;
                }
                AppLog.fine(tag, builder2.append(new String(codes2, 0, length2)).append(callId).toString());
                result = callId;
                break;
            }

        // Reads context and intent, but passes only context to the dispatcher.
        case 15:
            {
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];
                String prefix = TextCodec.decodeWithKey("", (short) (SeedGenerator2.nextRandomInt() ^ 0xc56));
                String message = new StringBuilder(prefix).append((String) dispatch(449701))
                        .append(StringCodec.decodeWithKey("",
                        (short) (SeedGenerator2.nextRandomInt() ^ 0x2cc8))).toString();
                // After logging at info level, the dispatcher's Integer result is unboxed and
                // dropped, so a null return would throw NullPointerException; result stays null
                // for this case.
                AppLog.info(TextDecoder.decodeWithKeys("", (short) (SeedSource.nextSeed() ^ 0xffff95e7), (short) (SeedSource.nextSeed() ^ 0xffffd51f)), message);
                ((Integer) IntentDispatcher.invokeStatic(151716, this.dispatcher, context)).intValue();
                break;
            }

        // Mirrors case 15 with a different dispatcher selector and prefix text built locally.
        case 16:
            {
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];
                short key = (short) (StateRegister.loadCachedHash() ^ 0x2fb8);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int length = 0;
                while (reader.hasMore()) {
                    int ch = reader.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    // Subtracts key ^ index; for key 6 and index 3 that is 5.
                    codes[length] = table.mapOut(table.mapIn(ch) - (key ^ length));
                    length++;
                }
                String prefix = new String(codes, 0, length);
                StringBuilder builder = new StringBuilder(prefix).append((String) dispatch(444283));
                short key2 = (short) (SeedSource.nextSeed() ^ 0xffffba5d);
                int[] codes2 = new int["".length()];
                CharReader reader2 = new CharReader("");
                int length2 = 0;
                while (reader2.hasMore()) {
                    int ch = reader2.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    int code = table.mapIn(ch);
                    short[] keyTable = ShortTable.keyTable;
                    // Precedence makes this keyTable[i] ^ (key2 + length2), with the same
                    // non-empty table requirement.
                    codes2[length2] = table.mapOut(code - (keyTable[length2 % keyTable.length] ^ key2 + length2));
                    length2++;
                }
                String message = builder.append(new String(codes2, 0, length2)).toString();
                // As in case 15, the dispatcher's Integer is unboxed and discarded, and result
                // stays null.
                AppLog.info(TextDecoder.decodeText("", (short) (SeedSource.nextSeed() ^ 0xffffdc3f)), message);
                ((Integer) IntentDispatcher.invokeStatic(265495, this.dispatcher, context)).intValue();
                break;
            }

        default:
            // Passes the already reduced selectorMod, not the original selector, to the
            // superclass.
            return super.dispatch(selectorMod, args);
        }
        // Cases 15 and 16 arrive here with result still null.
        return result;
    }
}
