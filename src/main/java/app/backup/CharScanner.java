package app.backup;

public final class CharScanner extends NameCatalog {
    public static final String TOKEN_PREFIX;
    public static final String TOKEN_SUFFIX;
    /**
     * One shared zero-length array, returned by remainder 6, so callers needing an empty buffer
     * need not allocate one.
     */
    public static final char[] EMPTY_CHARS = new char[0];

    public final Listener2 input;

    public static final boolean STRICT_MODE = false;

    /**
     * Every state object is built with this scanner, so a state can reach back through dispatch
     * and swap currentState to another of these fields.
     */
    public final ActionRouter initialState = new SelectDataDialogListener(this, null);
    public final ActionRouter stringState = new ConfigParser(this, null);
    public final ActionRouter numberState = new TransferActionDispatcher(this);
    public final ActionRouter nameState = new DataSyncController(this);
    public final ActionRouter commentState = new DataSelectionHandler(this, null);
    public final ActionRouter arrayState = new ColonSeparatedParser(this);
    public final ActionRouter objectState = new ObjectStateRouter(this, null);
    public final ActionRouter escapeState = new BackupTask5(this);
    public final ActionRouter whitespaceState = new ParserImpl(this);
    public final ActionRouter literalState = new DialogHandler(this, null);
    public final ActionRouter pairState = new ResponseHandler(this, null);
    public final ActionRouter endState = new RuleParser(this);
    public final ActionRouter errorState = new TextHandler(this);
    public final ActionRouter separatorState = new SeparatorTokenHandler(this);
    public final ActionRouter valueState = new RecordWriter(this, null);
    public final ActionRouter keyState = new DirectoryEventHandler(this);
    public final ActionRouter closeState = new SeparatorHandler(this, null);
    public final ActionRouter openState = new TransferHandler2(this);

    /**
     * Changes only through dispatchCurrentState, either directly or by static remainder 9 routing
     * through it.
     */
    public ActionRouter currentState = initialState;

    /**
     * One PathTracker per scanner, handed out by remainder 11 and read by the path comparisons in
     * remainders 33 and 34.
     */
    public final PathTracker attributes = new PathTracker();

    static {
        // Each code point's codec offset is lowered by shift plus its index and raised by shift2,
        // so the shift changes by one per character. With shift 5 and shift2 2, the character at
        // index 2 is moved down by 5 + 2 - 2 = 5.
        short shift = (short) (MersenneTwister.nextSeedInt() ^ 0x97);
        short shift2 = (short) (MersenneTwister.nextSeedInt() ^ 0x2442);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            codePoints[i] = codec.fromOffset(codec.toOffset(codePoint) - (shift + i) + shift2);
            i++;
        }
        TOKEN_PREFIX = new String(codePoints, 0, i);
        TOKEN_SUFFIX = ReflectUtil.decodeKey("", (short) (MersenneTwister.nextSeedInt() ^ 0x6109));
    }

    public CharScanner(Listener2 input) {
        this.input = input;
    }

    public Object dispatch(int action, Object... args) {
        return dispatchCurrentState(action, args);
    }

    private Object dispatchCurrentState(int action, Object... args) {
        // A remainder of 32 casts args[0] to ActionRouter, so any other argument type throws
        // ClassCastException instead of changing the state.
        switch (action % (int) (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1:
                return currentState;
            case 32:
                currentState = (ActionRouter) args[0];
                return null;
        }
        return null;
    }

    public static Object accessMember(int action, Object... args) {
        return dispatchAction(action, args);
    }

    public static Object dispatchStatic(int action, Object... args) {
        return dispatchAction(action, args);
    }

    public static Object invoke(int action, Object... args) {
        return dispatchAction(action, args);
    }

    public static Object dispatchAction(int action, Object... args) {
        // Several cases only forward to another action code and unbox the Boolean that comes back,
        // so a forwarded code that lands on a case returning null throws NullPointerException.
        switch (action % (int) (0x5404debf ^ SeedGenerator.seedInt())) {
            case 6:
                return EMPTY_CHARS;
            case 7: {
                TokenReader tokenReader = (TokenReader) args[0];
                int length = (Integer) args[1];
                String token = (String) args[2];
                return ((Boolean) dispatchAction(444311, tokenReader, length, token)).booleanValue();
            }
            case 8:
                return ((CharScanner) args[0]).stringState;
            case 9:
                ((CharScanner) args[0]).dispatchCurrentState(530996, (ActionRouter) args[1]);
                return null;
            case 10:
                return ((CharScanner) args[0]).numberState;
            case 11:
                return ((CharScanner) args[0]).attributes;
            case 12:
                return ((CharScanner) args[0]).input;
            case 13:
                return ((CharScanner) args[0]).nameState;
            case 14:
                return ((CharScanner) args[0]).commentState;
            case 15:
                return ((CharScanner) args[0]).arrayState;
            case 16: {
                TokenReader tokenReader = (TokenReader) args[0];
                int length = (Integer) args[1];
                return (String) dispatchAction(254683, tokenReader, length);
            }
            case 17:
                return ((CharScanner) args[0]).whitespaceState;
            case 18:
                return ((CharScanner) args[0]).objectState;
            case 19:
                return ((CharScanner) args[0]).escapeState;
            case 20:
                return ((CharScanner) args[0]).literalState;
            case 21: {
                PathTracker attrs = (PathTracker) args[0];
                String str = (String) args[1];
                return ((Boolean) dispatchAction(476817, attrs, str)).booleanValue();
            }
            case 22:
                return ((CharScanner) args[0]).keyState;
            case 23: {
                PathTracker attrs = (PathTracker) args[0];
                return ((Boolean) dispatchAction(335950, attrs)).booleanValue();
            }
            case 24:
                return ((CharScanner) args[0]).closeState;
            case 25:
                return ((CharScanner) args[0]).valueState;
            case 26:
                return ((CharScanner) args[0]).pairState;
            case 27:
                return ((CharScanner) args[0]).endState;
            case 28:
                return ((CharScanner) args[0]).errorState;
            case 29: {
                String prefix = (String) args[0];
                char[] chars = (char[]) args[1];
                int length1 = (Integer) args[2];
                int length2 = (Integer) args[3];
                return ((Boolean) dispatchAction(422640, prefix, chars, length1, length2)).booleanValue();
            }
            case 30:
                return ((CharScanner) args[0]).separatorState;
            case 31:
                return ((CharScanner) args[0]).openState;
            case 33: {
                PathTracker attrs = (PathTracker) args[0];
                String targetPath = (String) args[1];
                // The path and the name are read from the tracker before the tokens they are
                // compared with are built.
                String path = (String) attrs.dispatch(173380);
                String name = (String) attrs.dispatch(37935);
                short shift = (short) (SplitMixRandom.nextInt() ^ 0x4e98);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code point is raised by twice shift plus its index, so the shift grows
                    // by one per character.
                    codePoints[index] = codec.fromOffset(shift + shift + index + codec.toOffset(codePoint));
                    index++;
                }
                String token = new String(codePoints, 0, index);
                boolean result;
                // Gives true only when the path equals the first token and the name equals the
                // second. A non-null targetPath must also equal the first token; with targetPath
                // null, only the path and the name decide.
                if (token.equals(path) && StringDecoder.decode("", (short) (SplitMixRandom.nextInt() ^ 14925)).equals(name)) {
                    result = true;
                    if (targetPath != null && !token.equals(targetPath))
                        result = false;
                } else {
                    result = false;
                }
                return result;
            }
            case 34: {
                PathTracker attrs = (PathTracker) args[0];
                String targetPath = (String) attrs.dispatch(48766);
                String path = (String) attrs.dispatch(157130);
                short shift = (short) (SplitMixRandom.nextInt() ^ 7233);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code point is lowered by three times shift plus its index.
                    codePoints[index] = codec.fromOffset(codec.toOffset(codePoint) - (shift + shift + shift + index));
                    index++;
                }
                String token = new String(codePoints, 0, index);
                // Needs both the tracker's first value to equal the built token and its second
                // value to appear in knownNames.
                return (token.equals(targetPath)) && knownNames.contains(path);
            }
            case 35: {
                TokenReader tokenReader = (TokenReader) args[0];
                int length1 = (Integer) args[1];
                String prefix = (String) args[2];
                int length2 = prefix.length();
                boolean result;
                result = false;
                // When the lengths differ, the result is false without reading the reader's
                // buffer: prefix length 2 against length1 3 gives false. Length 0 with an empty
                // prefix gives true.
                if (length1 == length2) {
                    char[] chars = (char[]) tokenReader.dispatch(97525);
                    int offset = (Integer) tokenReader.dispatch(113780);
                    result = true;
                    for (int i = 0; i < length1; i++) {
                        // Reads the reader's buffer starting at its reported offset and returns
                        // false at the first differing character.
                        if (chars[offset + i] != prefix.charAt(i))
                            return false;
                    }
                }
                return result;
            }
            case 36: {
                String prefix = (String) args[0];
                char[] chars = (char[]) args[1];
                int offset = (Integer) args[2];
                int length = (Integer) args[3];
                boolean result = false;
                // A null prefix gives false before any length check, so callers may pass null
                // here.
                if (prefix == null) {
                    return false;
                } else if (prefix.length() == length) {
                    result = true;
                    for (int i = 0; i < length; i++) {
                        // Compares the slice chars[offset .. offset+length) against the prefix. An
                        // index past the array's end throws ArrayIndexOutOfBoundsException.
                        if (prefix.charAt(i) != chars[offset + i])
                            return false;
                    }
                }
                return result;
            }
            case 37: {
                TokenReader tokenReader = (TokenReader) args[0];
                int length = (Integer) args[1];
                // Zero length returns at once without querying the reader for its buffer or
                // offset.
                if (length == 0)
                    return "";
                char[] chars = (char[]) tokenReader.dispatch(460531);
                int offset = (Integer) tokenReader.dispatch(162542);
                // Copies the slice into a new String. An offset plus length past the buffer's end
                // throws IndexOutOfBoundsException.
                return new String(chars, offset, length);
            }
        }
        return null;
    }
}
