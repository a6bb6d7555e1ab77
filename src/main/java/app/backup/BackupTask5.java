/*
 * An ActionRouter whose onFailure, onTerminal and invoke calls all go through one dispatcher,
 * handleEvent, which works with the CharScanner it was built with. The selector is reduced modulo
 * a value computed at run time, and any result without its own case falls back to the superclass
 * invoke. Throwables from any case are rethrown unchanged, so a ParseException reaches the caller
 * as itself.
 */
package app.backup;

import java.text.ParseException;

public class BackupTask5 extends ActionRouter {
	public final CharScanner session;

	public BackupTask5(CharScanner session) {
		this.session = session;
	}

	private Object handleEvent(int n, Object... args) {
		try {
			ResultCode2 result = null;
			// The divisor depends on SeedGenerator.seedInt(), so which case a constant such as
			// 352174 reaches is decided at run time, not by the constant alone.
			int action = n % (0x5404debf ^ SeedGenerator.seedInt());
			switch (action) {
				case 2:
					result = ResultCode2.LINE_END;
					break;
				case 4: {
					TokenReader event = (TokenReader) args[0];
					// The failure goes on to the superclass handler only when the PathTracker
					// query returns non-null; otherwise the event is dropped here.
					if ((String) ((PathTracker) CharScanner.dispatchAction(514721, session)).invoke(395518) == null) {
						break;
					}
					super.onFailure(event);
					break;
				}
				case 5: {
					TokenReader event = (TokenReader) args[0];
					CharScanner owner = session;
					// Fetches the session's ActionRouter through one dispatch and hands it back to
					// the same session through a second dispatch.
					CharScanner.dispatchAction(319671, owner, (ActionRouter) CharScanner.dispatchAction(92120, owner));
					break;
				}
				default:
					return super.invoke(action, args);
			}
			// Only case 2 yields a value (LINE_END); cases 4 and 5 return null.
			return result;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public void onFailure(TokenReader event) throws ParseException {
		handleEvent(352174, event);
	}

	@Override
	public Object invoke(int n, Object... args) {
		return handleEvent(n, args);
	}

	@Override
	public void onTerminal(TokenReader event) throws ParseException {
		handleEvent(184217, event);
	}

	// Rethrows any throwable, checked or not, without wrapping it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
