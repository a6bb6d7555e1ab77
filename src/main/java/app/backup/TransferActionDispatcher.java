/*
 * Routes integer action codes for a token reader against one shared CharScanner, after reducing
 * each code modulo a seed-derived value. Reduced code 8 asks the scanner whether an index is
 * valid. If it is, the code records an identifier in the scanner's PathTracker, notifies an
 * optional Listener2 and hands the scanner back a router taken from it. verify and checkIndex
 * enter the same dispatcher with fixed codes. Any throwable, including a checked ParseException,
 * escapes without being wrapped.
 */
package app.backup;

import java.text.ParseException;

public class TransferActionDispatcher extends ActionRouter {
	public final CharScanner dataManager;

	public TransferActionDispatcher(CharScanner dataManager) {
		super();
		this.dataManager = dataManager;
	}

	private Object dispatchAction(int actionType, Object... args) {
		try {
			ResultCode2 result = null;
			int code = actionType % (0x5404debf ^ SeedGenerator.seedInt());
			switch(code) {
			case 2:
				// Reduced code 2 gives ResultCode2.TOKEN back through the return after the switch.
				result = ResultCode2.TOKEN;
				break;
			case 5: {
				// Reduced code 5 reads the reader argument and then falls through to return null.
				TokenReader tokenReader = (TokenReader)args[0];
				break;
			}
			case 8: {
				TokenReader tokenReader = (TokenReader)args[0];
				int index = ((Integer)args[1]).intValue();
				// 文字列を復号
				short mask = (short) (MaskSeed.value() ^ 0x63f6);
				short step = (short) (MaskSeed.value() ^ 0x74e7);
				int[] codes = new int["".length()];
				StringCursor cursor = new StringCursor("");
				int length = 0;
				while (cursor.hasNext()) {
					int codePoint = cursor.next();
					CharMapper mapper = CharMapper.forCodePoint(codePoint);
					int offset = mapper.toIndex(codePoint);
					short[] keys = DecodeTable.keys;
					// Adds to each index keys[i] XOR (mask + mask + i * step), with the key table
					// cycling by position.
					codes[length] = mapper.fromIndex((keys[length % keys.length] ^ mask + mask + length * step) + offset);
					length++;
				}
				String dataId = new String(codes, 0, length);
				boolean isValid = ((Boolean) CharScanner.dispatchAction(395521, tokenReader, index, dataId)).booleanValue();
				if(!isValid) {
					// On a rejected index, ActionRouter's own checkIndex runs, called through
					// super rather than this class's override, and the tracker and listener are
					// left untouched.
					super.checkIndex(tokenReader, index);
					return null;
				}

				PathTracker pathTracker = ((PathTracker) CharScanner.dispatchAction(514721, this.dataManager));
				pathTracker.dispatch(222155, dataId);

				Listener2 moveInputHandler = 
						((Listener2) CharScanner.dispatchAction(520140, this.dataManager));
				// The listener may be absent; a null result skips the notification.
				if(moveInputHandler != null) {
					moveInputHandler.invoke(260585, dataId);
				}

				CharScanner charScanner = this.dataManager;
				CharScanner.dispatchAction(319671, charScanner,
						((ActionRouter) CharScanner.dispatchAction(422617, charScanner)));
				return null;
			}
			default:
				// Codes not handled here go to the superclass invoke, already reduced.
				return super.invoke(code, args);
			}
			return result;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public Object invoke(int actionType, Object... args) {
		return dispatchAction(actionType, args);
	}

	@Override
	public void verify(TokenReader tokenReader) throws ParseException {
		dispatchAction(260069, tokenReader);
	}

	@Override
	public void checkIndex(TokenReader tokenReader, int index) throws ParseException {
		dispatchAction(509300, tokenReader, index);
	}

	// 検査例外をそのまま再送出する
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased at run time, so the original throwable is thrown
		// as it is. The RuntimeException return type is never produced; it only lets callers write
		// throw rethrow(...).
		throw (T) thrown;
	}
}
