/*
 * Builds on ActionRouter and sends the entry points invoke, verify and checkIndex into one handle
 * method, each with an id. handle reduces the id modulo a divisor derived from a key and acts on
 * the remainder. A remainder of 2 returns ResultCode2.TOKEN. A remainder of 8 checks a token at an
 * index against a rebuilt name, then either updates the scanner or defers to the parent's index
 * check. Unmatched values go to ActionRouter.invoke.
 */
package app.backup;

import java.text.ParseException;

public class SelectDataDialogListener extends ActionRouter {

	public final CharScanner dialog;

	public SelectDataDialogListener(CharScanner dm) {
		super();
		dialog = dm;
	}

	public SelectDataDialogListener(CharScanner dm, ListenerAccessTag tag) {
		this(dm);
	}

	private Object handle(int id, Object... args) {
		try {
			ResultCode2 listener = null;
			int operation = id % (0x5404debf ^ DispatchKey.get());
			switch (operation) {
				case 2:
					listener = ResultCode2.TOKEN;
					break;
				case 5: {
					TokenReader token = (TokenReader) args[0];
					break;
				}
				case 8: {
					TokenReader token = (TokenReader) args[0];
					int index = (Integer) args[1];
					short key = (short) (XorKey.get() ^ 0xffff8289);
					int[] nameChars = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int nameLength = 0;
					while (reader.hasNext()) {
						int codePoint = reader.next();
						CharCodec codec = CharCodec.of(codePoint);
						// Each name character is (key XOR position) + value.
						nameChars[nameLength] = codec.encode((key ^ nameLength) + codec.decode(codePoint));
						nameLength++;
					}
					String name = new String(nameChars, 0, nameLength);
					// On success, the result of one scanner accessor is passed back to the same
					// scanner through another, and the case returns null.
					if ((Boolean) CharScanner.accessMember(395521, token, index, name)) {
						CharScanner dialog = this.dialog;
						CharScanner.accessMember(319671, dialog, (ActionRouter) CharScanner.accessMember(455120, dialog));
						break;
					}
					// Calls the parent's checkIndex directly, because the override in this class
					// would route back into handle.
					super.checkIndex(token, index);
					break;
				}
				default:
					return super.invoke(operation, args);
			}
			return listener;
		} catch (Throwable throwable) {
			// Any failure, including a ParseException from the parent, leaves through rethrow
			// unwrapped.
			throw rethrow(throwable);
		}
	}

	@Override
	public Object invoke(int id, Object... args) {
		return handle(id, args);
	}

	/**
	 * The result of handle is discarded; its exceptions propagate unchanged.
	 */
	@Override
	public void verify(TokenReader token) throws ParseException {
		handle(140873, token);
	}

	@Override
	public void checkIndex(TokenReader token, int index)
			throws ParseException {
		handle(406358, token, index);
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
		throw (T) exception;
	}

}
