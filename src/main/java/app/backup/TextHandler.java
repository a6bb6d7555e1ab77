/*
 * Handles one kind of token for a CharScanner while parsing. verify, process and invoke all pass
 * through handle, which picks a case from the code's remainder and sends any other remainder to
 * ActionRouter's invoke. The token-processing case reads the buffer's main text and offset. In one
 * scanner mode it may also mark the buffer FOLDED or QUOTED_PRINTABLE, depending on what matches
 * at the position. It then notifies the scanner's listener if one is set, and finally gives the
 * scanner a router that it gets from the scanner itself.
 */
package app.backup;

import java.text.ParseException;

public class TextHandler extends ActionRouter {
    private Object handle(int code, Object... args) {
        // The same reduced value is passed to super.invoke when no case matches.
        int action = code % (0x5404debf ^ SeedGenerator.seedInt());
        switch (action) {
            case 2:
                return ResultCode2.TOKEN;
            case 5: {
                // Reads the buffer argument but does nothing with it and returns null.
                TokenReader buffer = (TokenReader) args[0];
                return null;
            }
            case 8: {
                TokenReader buffer = (TokenReader) args[0];
                int position = (Integer) args[1];
                // The main text and its start offset are read before any encoding change, and they
                // are later passed to the listener.
                char[] text = (char[]) buffer.invoke(379261);
                int textOffset = (Integer) buffer.invoke(249230);
                String mode = (String) ((PathTracker) CharScanner.dispatchAction(514721, this.dataSource)).invoke(379266);
                // Encodings are tested only when the scanner's PathTracker reports one particular
                // mode string.
                if (TextDecoder.decode("", (short) (SeedGenerator.seedInt() ^ 0xffff8e3a)).equals(mode)) {
                    char[] altText = (char[]) buffer.invoke(97525);
                    int altOffset = (Integer) buffer.invoke(363008);
                    short key = (short) (StateRegister.loadCachedHash() ^ 0xffffb5b4);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int count = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        int index = mapper.toIndex(codePoint);
                        short[] keys = KeyTable.keys;
                        codes[count] = mapper.fromIndex((keys[count % keys.length] ^ key + key + count) + index);
                        count++;
                    }
                    // Tests the alternate text and offset at position first. A match marks the
                    // buffer FOLDED and skips the second test.
                    if ((Boolean) CharScanner.dispatchAction(146315, new String(codes, 0, count), altText, altOffset, position)) {
                        buffer.invoke(422613, ValueEncoding.FOLDED);
                    } else {
                        short otherKey = (short) (SeedCache.cachedSeed() ^ 0x1842);
                        short offset = (short) (SeedCache.cachedSeed() ^ 0x62);
                        int[] otherCodes = new int["".length()];
                        CodePointIterator otherIterator = new CodePointIterator("");
                        int otherCount = 0;
                        while (otherIterator.hasNext()) {
                            int codePoint = otherIterator.nextCodePoint();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            otherCodes[otherCount] = mapper.fromIndex(mapper.toIndex(codePoint) - (otherKey + otherCount) - offset);
                            otherCount++;
                        }
                        // The second test uses the main text, and only a match there marks the
                        // buffer QUOTED_PRINTABLE.
                        if ((Boolean) CharScanner.dispatchAction(146315, new String(otherCodes, 0, otherCount), text, textOffset, position)) {
                            buffer.invoke(124623, ValueEncoding.QUOTED_PRINTABLE);
                        }
                    }
                }
                // The listener receives an int from the scanner's PathTracker, the main text, its
                // offset and the position.
                if ((Listener2) CharScanner.dispatchAction(520140, this.dataSource) != null) {
                    ((Listener2) CharScanner.dispatchAction(520140, this.dataSource))
                            .invoke(124871, ((Integer) ((PathTracker) CharScanner.dispatchAction(514721, this.dataSource)).invoke(363013)).intValue(), text,
                            textOffset, position);
                }
                CharScanner scanner = this.dataSource;
                // As the last step, the scanner is given a router that is fetched from the same
                // scanner.
                CharScanner.dispatchAction(319671, scanner, (ActionRouter) CharScanner.dispatchAction(75882, scanner));
                return null;
            }
        }
        return super.invoke(action, args);
    }


    @Override
    public void verify(TokenReader buffer) throws ParseException {
        handle(368429, buffer);
    }

    @Override
    public void process(TokenReader buffer, int position) throws ParseException {
        handle(281744, buffer, position);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return handle(code, args);
    }


    /**
     * The scanner this handler reads state from and reports back to. It is set once in the
     * constructor.
     */
    public final CharScanner dataSource;

    public TextHandler(CharScanner dataSource) {
        this.dataSource = dataSource;
    }

}
