/*
 * An abstract base whose constructor, dispatch and invoke all route integer codes through
 * writeLog. The constructor logs entry, fills host through dispatch, then logs exit with the
 * decoded class name. One writeLog case builds a text from several parts and returns its bytes: a
 * header, a formatted count from another object's dispatch, a map text, a formatted body size, the
 * body itself and a trailer. If the body is null, that case only logs a notice and returns null.
 * Cloning goes through the static cloneDispatch, which rethrows any failure unchanged.
 */
package app.backup;

public abstract class AbstractLogger implements Dispatcher8, Cloneable {

    /**
     * Assigned once in the static initializer by TextDecoder, using two short keys built from
     * StateRegister.loadCachedHash() and masked constants.
     */
    public static final String logTagA;

    public static final String logTagB;

    static {
        // The seed feeds only the first key of logTagA; the second key uses the constant mask, and
        // both keys are narrowed to short before decoding.
        int seed = MersenneTwister.nextSeedInt();
        int mask = 0x6c738d0d ^ 0x108561ba;
        logTagA = TextDecoder.decodeWithKeys("",
            (short) (StateRegister.loadCachedHash() ^ (seed | 0x7215ff3) & (~seed | ~119627763)),
            (short) (StateRegister.loadCachedHash() ^ (mask | 0x7cf6ad99) & (~mask | ~2096541081)));
        // The key mixes a SplitMixRandom value with a constant; logTagB's second key is built from
        // RandomSeeds.randomInt() and masked constants.
        int key = SplitMixRandom.nextInt() ^ (0x7b0f22f5 ^ 0x8a5348f1);
        logTagB = LabelDecoder.decodeWithKeys("", (short) (RandomSeeds.randomInt() ^ key),
            (short) (RandomSeeds.randomInt() ^ (0x163f4ffb | 0x163f79cc) & (~373247995 | ~373258700)));
    }

    /**
     * Set by the constructor from a dispatch result, and returned as-is by one writeLog case.
     */
    public ActionKind3 host;

    public AbstractLogger() {
        // The method name is a dispatch-produced prefix followed by the class name decoded below.
        StringBuilder builder = new StringBuilder().append((String) dispatch(297992));
        short key = (short) (MersenneTwister.nextSeedInt() ^ 0x337);
        short step = (short) (MersenneTwister.nextSeedInt() ^ 0x18e4);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharShifter shifter = CharShifter.of(c);
            // Each code point is shifted back by a position-dependent amount, (count * step) ^
            // key, so the same character decodes differently at different indexes.
            codes[count] = shifter.fromCode(shifter.toCode(c) - (count * step ^ key));
            count++;
        }
        // Only the first count entries are used, which are the entries the loop filled.
        String className = new String(codes, 0, count);
        String methodName = builder.append(className).toString();
        short tagKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffd29e);
        short tagStep = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff94e4);
        int[] tagCodes = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagCount = 0;
        while (tagReader.hasNext()) {
            int c = tagReader.next();
            CharShifter shifter = CharShifter.of(c);
            int code = shifter.toCode(c);
            short[] keys = KeyTable.keys;
            // The tag decode cycles through KeyTable.keys by index modulo its length, so any key
            // table length works for any text length.
            tagCodes[tagCount] = shifter.fromCode((keys[tagCount % keys.length] ^ tagKey + tagKey + tagCount * tagStep) + code);
            tagCount++;
        }
        String methodTag = new String(tagCodes, 0, tagCount);
        // The trace and fine calls bracket the host assignment, so the entry line is logged even
        // if that dispatch throws.
        AppLog.trace(methodTag, methodName);
        host = (ActionKind3) dispatch(352173);
        AppLog.fine(methodTag,
            (String) dispatch(205886) + className);
    }

    /**
     * Every dispatch call lands here; the integer code, not the argument array, decides which
     * branch runs.
     */
    private Object writeLog(int DECODE_REMAINING,
        Object... againItems) {
        // The code is reduced modulo a value computed from SeedGenerator.seedInt() on every call,
        // and the remainder picks the case. Any remainder not listed returns null.
        switch (DECODE_REMAINING % (0x5404debf ^ SeedGenerator
            .seedInt())) {

            case 4:
                return host;
            case 356: {
                // Stays null unless a non-null body is found, so callers get null on the notice
                // path.
                byte[] byteAction = null;
                StringBuilder builder = new StringBuilder().append((String) dispatch(146288));
                short key = (short) (RandomSeeds.randomInt() ^ 0xc30);
                short step = (short) (RandomSeeds.randomInt() ^ 0x10c0);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharShifter shifter = CharShifter.of(c);
                    int code = shifter.toCode(c);
                    short[] keys = KeyTable.keys;
                    codes[count] = shifter.fromCode(code - (keys[count % keys.length] ^ count * step + key));
                    count++;
                }
                String className = new String(codes, 0, count);
                String methodName = builder.append(className).toString();
                short tagKey = (short) (StateRegister.loadCachedHash() ^ 0x3604);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagCount = 0;
                while (tagReader.hasNext()) {
                    int c = tagReader.next();
                    CharShifter shifter = CharShifter.of(c);
                    tagCodes[tagCount] = shifter.fromCode(shifter.toCode(c) - (tagKey + tagKey + tagCount));
                    tagCount++;
                }
                String methodTag = new String(tagCodes, 0, tagCount);
                AppLog.trace(methodTag, methodName);

                // The body decides the branch: a non-null body produces a payload, and a null body
                // only logs a notice.
                String body = (String) dispatch(314245);
                if (body != null) {
                    // The size is the body's length in UTF-16 chars, taken before any appends. It
                    // is the figure that goes into the formatted size field, not the byte count.
                    int size = body.length();
                    ActivityHandle action = (ActivityHandle)
                        dispatch(238397);
                    ActionKind3 serializableMap = (ActionKind3)
                        dispatch(406353);
                    short headerKey = (short) (SeedGenerator.seedInt() ^ 0xffffaa59);
                    int[] headerCodes = new int["".length()];
                    CodePointReader headerReader = new CodePointReader("");
                    int headerCount = 0;
                    while (headerReader.hasNext()) {
                        int c = headerReader.next();
                        CharShifter shifter = CharShifter.of(c);
                        headerCodes[headerCount] = shifter.fromCode((headerKey ^ headerCount) + shifter.toCode(c));
                        headerCount++;
                    }
                    // The order of the appends below fixes the layout of the text: header, count,
                    // map text, size, body, trailer.
                    StringBuilder builderState = new StringBuilder(
                        new String(headerCodes, 0, headerCount));
                    // The dispatch result is cast to Integer and unboxed, so a null or non-Integer
                    // result throws here before anything is appended.
                    Object[] countArgs = {((Integer) action.dispatch(363007)).intValue()};
                    builderState.append(
                        String.format(FormatDecoder.decodeWithKeys("",
                            (short) (SeedGenerator.seedInt() ^ 0xffffe882),
                            (short) (SeedGenerator.seedInt() ^ 0xffffde59)), countArgs));
                    builderState.append(
                        (String) serializableMap
                            .dispatch(97525));
                    Object[] sizeArgs = {size};
                    builderState.append(
                        String.format(PatternDecoder.decodeWithKey("",
                            (short) (SeedGenerator2.nextRandomInt() ^ 0xffffcd97)), sizeArgs));
                    builderState.append(body);
                    builderState.append(
                        TextDecoder.decodeWithKey("",
                            (short) (SplitMixRandom.nextInt() ^ 0x494c)));
                    // The full assembled text is logged at debug level before it is converted to
                    // bytes.
                    AppLog.debug(methodTag,
                        (String)
                            dispatch(75854)
                            + FormatDecoder.decodeWithKey("",
                            (short) (SeedGenerator.seedInt() ^ 0xffffdbc8)) + builderState);
                    // getBytes() with no argument encodes with the platform default charset.
                    byteAction = builderState.toString().getBytes();
                } else {
                    StringBuilder noticeBuilder = new StringBuilder().append((String) dispatch(373844));
                    short noticeKey = (short) (SplitMixRandom.nextInt() ^ 0x717b);
                    short noticeOffset = (short) (SplitMixRandom.nextInt() ^ 0x492);
                    int[] noticeCodes = new int["".length()];
                    CodePointReader noticeReader = new CodePointReader("");
                    int noticeCount = 0;
                    while (noticeReader.hasNext()) {
                        int c = noticeReader.next();
                        CharShifter shifter = CharShifter.of(c);
                        // Each code point is shifted by noticeKey plus its index, then by
                        // noticeOffset, before the notice text is assembled.
                        noticeCodes[noticeCount] = shifter.fromCode(shifter.toCode(c) - (noticeKey + noticeCount) - noticeOffset);
                        noticeCount++;
                    }
                    AppLog.notice(methodTag,
                        noticeBuilder.append(new String(noticeCodes, 0, noticeCount)).toString());
                }
                // The exit line is logged on both branches, after either the payload or the
                // notice.
                AppLog.fine(methodTag,
                    (String)
                        dispatch(465950) + className);
                return byteAction;
            }
            // Returns a decoded text rather than bytes, so callers must cast by case.
            case 2:
                return MessageDecoder.decodeWithKey("",
                    (short) (KeyStream.getCachedInt() ^ 0xfffff932));
            default:
                return null;
        }
    }

    /**
     * Returns a clone of the given logger.
     */
    public static Object copyOf(
        AbstractLogger sharedItem) throws
        CloneNotSupportedException {
        // Hands the logger to cloneDispatch with a fixed code. A CloneNotSupportedException raised
        // there escapes unchanged through sneakyThrow.
        return cloneDispatch(151722, sharedItem);
    }

    /**
     * The Dispatcher8 entry point; it adds nothing and forwards straight to writeLog.
     */
    @Override
    public Object dispatch(int DECODE_REMAINING,
        Object... againItems) {
        return writeLog(DECODE_REMAINING, againItems);
    }

    /**
     * Same as dispatch under another name; it keeps the code and the arguments as they are.
     */
    public Object invoke(int opId, Object... args) {
        return dispatch(opId, args);
    }

    /**
     * Uses the same modulo case selection as writeLog. The cloning case treats the first argument
     * as the logger to copy, and any other remainder gives null.
     */
    public static Object cloneDispatch(int DECODE_REMAINING,
        Object... againItems) {
        try {
            switch (DECODE_REMAINING % (0x5404debf ^ SeedGenerator
                .seedInt())) {

                case 18:
                    // A non-AbstractLogger first argument fails here with ClassCastException,
                    // which the catch below rethrows.
                    return ((AbstractLogger) againItems[0]).clone();
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves this method as the same object, without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as CloneNotSupportedException unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown without a
        // checked-exception declaration. The method never returns normally; its return type only
        // lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
