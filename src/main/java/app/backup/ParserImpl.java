/*
 * Handles one parser state: it reads the current character from a TokenReader and moves the owning
 * CharScanner to its next state router. A ';' or ':' first reports the current path and reader
 * position to the scanner's listener, if there is one. A ':' then uses two checks on the path
 * tracker to choose one of three next states, and a '.' calls the tracker with a label before
 * changing state. verify and reject both route through handle, and any other character is rejected
 * through the superclass.
 */
package app.backup;

import java.text.ParseException;

public class ParserImpl extends ActionRouter {

    public final CharScanner parser;
    /**
     * An empty array, returned by handle for its first opcode case.
     */
    public final char[] mtChs = new char[] {};

    public ParserImpl(CharScanner parser) {
        this.parser = parser;
    }

    private Object handle(int opcode, Object... arguments) {
        try {
            Object result = null;
            // The opcode is reduced modulo a value derived from a seed, and that reduced value,
            // not the original opcode, is what the superclass receives for opcodes this class does
            // not handle.
            int action = opcode % (SeedGenerator.seedInt() ^ 0x5404debf);
            switch (action) {
                case 1:
                    result = mtChs;
                    break;
                case 2:
                    result = ResultCode2.DELIMITER;
                    break;
                case 3: {
                    TokenReader in = (TokenReader) arguments[0];
                    // One reader call returns the character buffer and another the current index
                    // into it; an index outside the buffer throws here.
                    char c = ((char[]) in.invoke(43345))[((Integer) in.invoke(97526)).intValue()];
                    switch (c) {
                        case ';': {
                            // The listener is only told when one is set; the state change below
                            // happens either way.
                            if ((Listener2) CharScanner.dispatchStatic(520140, parser) != null) {
                                Listener2 listener = (Listener2) CharScanner.dispatchStatic(520140, parser);
                                listener.invoke(498945,
                                        (String) ((PathTracker) CharScanner.dispatchStatic(514721, parser)).dispatch(119204),
                                        (long) ((Integer) in.invoke(216723)).intValue(),
                                        (char[]) in.invoke(417187),
                                        ((Integer) in.invoke(536384)).intValue());
                            }
                            // Switches the scanner to the router returned for another opcode; the
                            // next character is handled by that router, not by this one.
                            CharScanner.dispatchStatic(319671, parser,
                                    (ActionRouter) CharScanner.dispatchStatic(471392, parser));
                            break;
                        }
                        case ':': {
                            if ((Listener2) CharScanner.dispatchStatic(520140, parser) != null) {
                                Listener2 listener = (Listener2) CharScanner.dispatchStatic(520140, parser);
                                listener.invoke(108849,
                                        (String) ((PathTracker) CharScanner.dispatchStatic(514721, parser)).dispatch(130040),
                                        (long) ((Integer) in.invoke(48765)).intValue(),
                                        (char[]) in.invoke(520129),
                                        ((Integer) in.invoke(119198)).intValue());
                            }
                            // The first check that passes picks the next state; if neither passes,
                            // the third router is used.
                            if ((Boolean) CharScanner.dispatchStatic(509313,
                                    (PathTracker) CharScanner.dispatchStatic(514721, parser), null)) {
                                CharScanner.dispatchStatic(319671, parser,
                                        (ActionRouter) CharScanner.dispatchStatic(48784, parser));
                            } else if ((Boolean) CharScanner.dispatchStatic(373865,
                                    (PathTracker) CharScanner.dispatchStatic(514721, parser))) {
                                CharScanner.dispatchStatic(319671, parser,
                                        (ActionRouter) CharScanner.dispatchStatic(493062, parser));
                            } else {
                                CharScanner.dispatchStatic(319671, parser,
                                        (ActionRouter) CharScanner.dispatchStatic(384703, parser));
                            }
                            break;
                        }
                        case '.': {
                            ((Boolean) ((PathTracker) CharScanner.dispatchStatic(514721, parser))
                                    .dispatch(384680, ReflectUtil.decodeLabel("", (short) (ShiftSource.shiftInt() ^ 0xffffee18))))
                                    .booleanValue();
                            CharScanner.dispatchStatic(319671, parser,
                                    (ActionRouter) CharScanner.dispatchStatic(390116, parser));
                            break;
                        }
                        default:
                            // Any other character goes to the superclass reject, which can throw a
                            // ParseException.
                            super.reject(in);
                    }
                    break;
                }
                case 5: {
                    TokenReader in = (TokenReader) arguments[0];
                    break;
                }
                default:
                    return super.invoke(action, arguments);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object invoke(int opcode, Object... arguments) {
        return handle(opcode, arguments);
    }

    @Override
    public void verify(TokenReader in)
            throws ParseException {
        handle(146291, in);
    }

    @Override
    public void reject(TokenReader in)
            throws ParseException {
        handle(184215, in);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception be thrown from a method that does not
        // declare it; the return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
