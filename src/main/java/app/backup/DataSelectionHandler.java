/*
 * Token-validation router tied to a CharScanner. The overrides of validate, verify, checkIndex and
 * invoke all funnel into handleSelection with an action code, which switches on a runtime-reduced
 * code. The main branch compares the reader's value at an index with two decoded strings; on a
 * match it tells the scanner to switch to a router taken from another scanner action. Otherwise a
 * PathTracker from the scanner decides whether the value is accepted or super.checkIndex runs.
 * Throwables from super calls, including checked ParseException, pass out unwrapped through
 * sneakyThrow.
 */
package app.backup;

import java.text.ParseException;

public class DataSelectionHandler extends ActionRouter {
    /**
     * Scanner queried for the PathTracker and for the routers it switches between.
     */
    public final CharScanner manager;

    public DataSelectionHandler(CharScanner manager) {
        super();
        this.manager = manager;
    }

    public DataSelectionHandler(CharScanner manager, MarkerTwo marker) {
        this(manager);
    }

    private Object handleSelection(int action, Object... args) {
        try {
            ResultCode2 result = null;
            int code = action % (0x5404debf ^ SeedGenerator.seedInt());
            switch (code) {
                case 2:
                    // The only handled case that returns a non-null value; the others return null.
                    result = ResultCode2.TOKEN;
                    break;
                case 4:
                    {
                        TokenReader reader = (TokenReader) args[0];
                        // super.validate runs only when the tracker's 276322 result is non-null; a
                        // null result skips validation.
                        if ((String) ((PathTracker) CharScanner.dispatchAction(514721, this.manager)).dispatch(276322) == null) {
                            break;
                        }
                        super.validate(reader);
                        break;
                    }
                case 5:
                    {
                        TokenReader reader = (TokenReader) args[0];
                        break;
                    }
                case 8:
                    {
                        TokenReader reader = (TokenReader) args[0];
                        int index = (Integer) args[1];
                        String first = CharDecoder.decodePair("", (short) (SplitMixRandom.nextInt() ^ 0x5211),
                                (short) (SplitMixRandom.nextInt() ^ 0x13fa));
                        // The first decoded string is tested first, so it wins if both would
                        // match.
                        if ((Boolean) CharScanner.dispatchAction(395521, reader, index, first)) {
                            CharScanner scanner = this.manager;
                            CharScanner.dispatchAction(319671, scanner, (ActionRouter) CharScanner.dispatchAction(455120, scanner));
                            break;
                        }
                        short key = (short) (SeedGenerator2.nextRandomInt() ^ 0xc9);
                        int[] codes = new int["".length()];
                        CharReader charReader = new CharReader("");
                        int counter = 0;
                        while (charReader.hasMore()) {
                            int c = charReader.nextChar();
                            CodeTable table = CodeTable.forCode(c);
                            // Each character is shifted down by key ^ position.
                            codes[counter] = table.mapOut(table.mapIn(c) - (key ^ counter));
                            counter++;
                        }
                        String second = new String(codes, 0, counter);
                        if ((Boolean) CharScanner.dispatchAction(395521, reader, index, second)) {
                            CharScanner scanner = this.manager;
                            CharScanner.dispatchAction(319671, scanner, (ActionRouter) CharScanner.dispatchAction(119211, scanner));
                            break;
                        }
                        // When the tracker's 43348 result is non-null, the value at index is
                        // offered to the tracker; super.checkIndex runs only if the tracker
                        // returns false, and then the reader is set to RAW and the router switched
                        // either way.
                        if ((String) ((PathTracker) CharScanner.dispatchAction(514721, this.manager)).dispatch(43348) != null) {
                            String value = (String) CharScanner.dispatchAction(514726, reader, index);
                            if (!(Boolean) ((PathTracker) CharScanner.dispatchAction(514721, this.manager)).dispatch(287168, value)) {
                                super.checkIndex(reader, index);
                            }
                            reader.dispatch(281745, ValueEncoding.RAW);
                            CharScanner scanner = this.manager;
                            CharScanner.dispatchAction(319671, scanner, (ActionRouter) CharScanner.dispatchAction(157139, scanner));
                            break;
                        }
                        // With no match and a null tracker result, the inherited index check
                        // decides.
                        super.checkIndex(reader, index);
                        break;
                    }
                default:
                    // Unmatched remainders go to the superclass with the reduced code.
                    return super.invoke(code, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void validate(TokenReader reader) throws ParseException {
        // Each override passes a fixed code; the case that runs follows from the same modulus as
        // invoke.
        handleSelection(297994, reader);
    }

    @Override
    public Object invoke(int action, Object... args) {
        return handleSelection(action, args);
    }

    @Override
    public void verify(TokenReader reader) throws ParseException {
        handleSelection(503879, reader);
    }

    @Override
    public void checkIndex(TokenReader reader, int index) throws ParseException {
        handleSelection(330506, reader, index);
    }

    // Rethrows checked exceptions from the super calls without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
