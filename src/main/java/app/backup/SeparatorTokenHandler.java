/*
 * Handles the character at the reader's current position while scanning, moving the scanner to a
 * different next handler for ':' and for ';'. Any other character goes to the base reject, whose
 * ParseException is rethrown unchecked. Remainders not handled here fall through to
 * ActionRouter.invoke.
 */
package app.backup;

import java.text.ParseException;

/**
 * 区切り文字 ':' と ';' を処理する。
 *
 */
public class SeparatorTokenHandler extends ActionRouter {

	public final char[] separators = new char[]{':',';'};
	public final CharScanner factory;

	public SeparatorTokenHandler(CharScanner factory) {
		super();

		this.factory = factory;
	}

	private Object dispatch54(int op,Object... values) {
		Object H;
		int code = op % (0X5404DEBF^SwitchSeed.seedInt());
		switch (code) {
			case 1: {
				H = separators;
				break;
			}
			case 2: {
				H = ResultCode2.DELIMITER;
				break;
			}
			case 3: {
				TokenReader input = (TokenReader) values[0];

				// The character comes from the reader's buffer at its current index, both fetched
				// by opcode; an index outside the buffer throws ArrayIndexOutOfBoundsException.
				char c = ((char[])input.invoke(346753))[(int)input.invoke(276320)];

				switch(c){
					case ':':
						// A ':' picks one of three next handlers from two boolean queries on the
						// scanner's path tracker, and each pick is passed to the scanner with the
						// same opcode.
						if(!(boolean) CharScanner.dispatchAction(509313,(PathTracker)CharScanner.dispatchAction(514721,factory),null)) {
							if ((boolean) CharScanner.dispatchAction(373865, (PathTracker) CharScanner.dispatchAction(514721, factory))) {
								CharScanner.dispatchAction(319671, factory, (ActionRouter) CharScanner.dispatchAction(493062, factory));
							} else {
								CharScanner.dispatchAction(319671, factory, (ActionRouter) CharScanner.dispatchAction(384703, factory));
							}
						}else{
							CharScanner.dispatchAction(319671, factory, (ActionRouter) CharScanner.dispatchAction(48784, factory));
						}
						break;
					case ';':
						CharScanner.dispatchAction(319671, factory, (ActionRouter) CharScanner.dispatchAction(471392, factory));
						break;
					default:
						try {
							// Calls super.reject rather than this.reject, because the override
							// would route straight back into dispatch54.
							super.reject(input);
						} catch (ParseException e) {
							// Lets the checked ParseException escape even though dispatch54
							// declares none; the throw keyword only satisfies the compiler.
							throw sneakyThrow(e);
						}
						break;
				}
				H = null;
				break;
			}
			case 5: {
				TokenReader input = (TokenReader) values[0];
				H = null;
				break;
			}
			default: {
				// Forwards the reduced code, not the original op, to the base router.
				return super.invoke(code, values);
			}
		}
		return H;
	}

	@Override
	public Object invoke(int op,Object... values) {
		return dispatch54(op,values);
	}

	@Override
	public void verify(TokenReader input) throws ParseException {
		dispatch54(417191,input);
	}

	@Override
	public void reject(TokenReader input) throws ParseException {
		dispatch54(438861,input);
	}

	// チェック例外をそのまま投げ直す
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast is erased, so the original exception propagates unchanged.
		throw (T) thrown;
	}
}
