/*
 * Static helpers that check references and class presence, build exception messages, and compare
 * boxed or primitive numbers while tolerating null. Most throwing helpers pass their exception
 * through trimStackTrace, which uses filterStackTrace to drop every frame up to and including the
 * last Checks frame, so the reported trace starts at the caller. Several messages join
 * caller-supplied names with text built by per-character loops keyed from values such as
 * SaltSource.salt() or ShiftSource.shift(). buildCallerMessage reads the current thread's stack to
 * name the calling class and method, and throwNpeWithCaller and throwIllegalArgumentCaller build
 * on it. throwUnsupportedMsg is the only throwing helper that leaves its stack trace untrimmed.
 */
package app.backup;

import java.util.Arrays;

public class Checks {
    /**
     * When obj is null, throws IllegalStateException with base as the message; otherwise returns
     * with no effect.
     */
    public static void requireStateNonNull(Object obj, String base) {
        if (obj == null) {
            throw trimStackTrace(new IllegalStateException(base));
        }
    }

    /**
     * On null, the message comes from buildCallerMessage, so it names the first method outside
     * Checks on the stack.
     */
    public static void requireNonNullCaller(Object obj, String base) {
        if (obj == null) {
            throwNpeWithCaller(base);
        }
    }

    /**
     * Compares directly instead of subtracting, so extreme inputs such as (Integer.MIN_VALUE, 1)
     * cannot overflow; (5,3) gives 1, (3,3) gives 0 and (2,3) gives -1.
     */
    public static int compareInts(int a, int b) {
        int result;
        if (a >= b) {
            result = (a == b) ? 0 : 1;
        } else {
            result = -1;
        }
        return result;
    }

    public static void illegalState(String base) {
        throw trimStackTrace(new IllegalStateException(base));
    }

    public static void throwAssertionDefault() {
        throw trimStackTrace(new AssertionError());
    }

    /**
     * The unboxed == comparison means NaN never matches NaN while 0.0f matches -0.0f; a null box
     * gives false.
     */
    public static boolean equalsFloatBoxedLeft(float prim, Float box) {
        if (box == null) {
            return false;
        }
        return prim == box.floatValue();
    }

    /**
     * Modifies e in place and returns it, so callers can write throw filterStackTrace(...); only
     * frames after the last match of excludedClassName are kept.
     */
    public static <T extends Throwable> T filterStackTrace(T e, String excludedClassName) {
        StackTraceElement[] stackElements = e.getStackTrace();
        int throwIndex = -1;
        int stackLength = stackElements.length;
        // The scan runs to the end instead of stopping at the first match, so nested Checks frames
        // from one helper calling another are all removed; if nothing matches, throwIndex stays -1
        // and the copy starts at 0, leaving the trace unchanged.
        for (int i = 0; i < stackLength; i++) {
            if (excludedClassName.equals(stackElements[i].getClassName())) {
                throwIndex = i;
            }
        }
        // Example: frames [Checks, Checks, Caller, Main] give throwIndex 1, so the kept trace is
        // [Caller, Main].
        StackTraceElement[] filtered = Arrays.copyOfRange(stackElements, throwIndex + 1, stackLength);
        e.setStackTrace(filtered);
        return e;
    }

    /**
     * Delegates to failUnsupported, which always ends by throwing UnsupportedOperationException.
     */
    public static void throwNotSupported() {
        failUnsupported();
    }

    /**
     * The message is the first built text, then str, then the second built text, then prefix;
     * despite its name, prefix is appended last.
     */
    public static void requireStateMsg(Object obj, String str, String prefix) {
        if (obj == null) {
            throw trimStackTrace(new IllegalStateException(
                    new StringBuilder(CharDecoder.decodeWithKey("", (short) (MaskSource.mask() ^ 0x1cdb))).append(str)
                    .append(LiteralDecoder.decodeWithPair("", (short) (PadSource.pad() ^ 0xffffc816),
                            (short) (PadSource.pad() ^ 0xfffff995))).append(prefix).toString()));
        }
    }

    /**
     * The built suffix is appended after message, so callers pass only the leading part.
     */
    public static void requireArgSuffix(Object obj, String message) {
        if (obj == null) {
            throw trimStackTrace(new IllegalStateException(message
                    + TextDecoder.decodeWithKey("", (short) (BiasSource.bias() ^ 0x4c70))));
        }
    }

    public static String concatString(String base, Object arg) {
        return base + arg;
    }

    public static void throwIllegalArgument() {
        throw trimStackTrace(new IllegalArgumentException());
    }

    /**
     * Returns at once for non-null value; otherwise the message is built prefix + name + built
     * separator + ctx.
     */
    public static void requireStateWithMessage(Object value, String name, String ctx) {
        if (value != null) {
            return;
        }
        // decode the message prefix
        short prefixKey = (short) (SaltSource.salt() ^ 0xf64);
        // The buffer has one slot per input char; prefixLength counts the code points actually
        // written, and only that many are used for the String.
        int[] prefixChars = new int["".length()];
        CodePointIterator prefixReader = new CodePointIterator("");
        int prefixLength = 0;
        while (prefixReader.hasNext()) {
            int codePoint = prefixReader.next();
            CharShifter shifter = CharShifter.of(codePoint);
            // Each code point is mapped through CharShifter.toValue, lowered by three times
            // prefixKey plus its position, and mapped back with fromValue.
            prefixChars[prefixLength] = shifter.fromValue(shifter.toValue(codePoint) - (prefixKey + prefixKey + prefixKey + prefixLength));
            prefixLength++;
        }
        String prefix = new String(prefixChars, 0, prefixLength);
        StringBuilder builder = new StringBuilder(prefix).append(name);
        // decode the separator
        short separatorKey = (short) (OffsetSource.offset() ^ 0xffff98c5);
        short separatorShift = (short) (OffsetSource.offset() ^ 0xffffcd64);
        int[] separatorChars = new int["".length()];
        CodePointIterator separatorReader = new CodePointIterator("");
        int separatorLength = 0;
        while (separatorReader.hasNext()) {
            int codePoint = separatorReader.next();
            CharShifter shifter = CharShifter.of(codePoint);
            // Here the offset rises with position: separatorKey plus the index, minus
            // separatorShift, is added to each value.
            separatorChars[separatorLength] = shifter.fromValue(separatorKey + separatorLength + shifter.toValue(codePoint) - separatorShift);
            separatorLength++;
        }
        String message = builder.append(new String(separatorChars, 0, separatorLength)).append(ctx).toString();
        throw trimStackTrace(new IllegalStateException(message));
    }

    /**
     * Replaces '/' with '.' so an internal name like a/b/C becomes a.b.C for Class.forName, which
     * also initializes the class when found.
     */
    public static void requireClassExists(String className) throws ClassNotFoundException {
        String binaryName = className.replace('/', '.');
        try {
            Class.forName(binaryName);
        } catch (ClassNotFoundException e) {
            // Built only on failure; the new ClassNotFoundException keeps the original as its
            // cause.
            String postfix = TextDecoder.decodeWithPair("", (short) (ShiftSource.shift() ^ 0xb07),
                    (short) (ShiftSource.shift() ^ 0x44c2));
            throw trimStackTrace(new ClassNotFoundException(new StringBuilder(StringDecoder.decodeWithPair("",
                    (short) (OffsetSource.offset() ^ 0xffffb970), (short) (OffsetSource.offset() ^ 0xffffda0f)))
                    .append(binaryName).append(postfix).toString(), e));
        }
    }

    /**
     * Ignores code and detail; the thrown message always comes from failUnsupported.
     */
    public static void failNotSupportedCode(int code, String detail) {
        failUnsupported();
    }

    /**
     * Passing Checks as the excluded class makes every exception thrown through here appear to
     * originate at the caller of Checks.
     */
    public static <T extends Throwable> T trimStackTrace(T e) {
        return filterStackTrace(e, Checks.class.getName());
    }

    public static void requireNonNullSuffix(Object obj, String base) {
        if (obj == null) {
            throw trimStackTrace(new NullPointerException(base
                    + StringDecoder.decodeWithKey("", (short) (SeedGenerator.seedInt() ^ 0xfffff965))));
        }
    }

    /**
     * Throws a NullValueException with no message, with its trace trimmed.
     */
    public static void throwNotImplemented() {
        throw trimStackTrace(new NullValueException());
    }

    /**
     * Each code point is lowered by key plus its position plus shift, and the resulting text
     * becomes the UnsupportedOperationException message.
     */
    public static void failUnsupported() {
        // decode the message
        short key = (short) (SaltSource.salt() ^ 0x2b47);
        short shift = (short) (SaltSource.salt() ^ 0x34b7);
        int[] chars = new int["".length()];
        CodePointIterator reader = new CodePointIterator("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharShifter shifter = CharShifter.of(codePoint);
            chars[length] = shifter.fromValue(shifter.toValue(codePoint) - (key + length) - shift);
            length++;
        }
        throwUnsupportedMsg(new String(chars, 0, length));
    }

    public static void illegalArgument(String base) {
        throw trimStackTrace(new IllegalArgumentException(base));
    }

    public static void requireStateNonNull2(Object obj, String base) {
        if (obj == null) {
            throw trimStackTrace(new IllegalStateException(base));
        }
    }

    /**
     * Same rule as equalsFloatBoxedLeft with the arguments swapped; a null box gives false.
     */
    public static boolean equalsFloatPrimitive(Float box, float prim) {
        if (box == null) {
            return false;
        }
        return box.floatValue() == prim;
    }

    /**
     * Two nulls count as equal and exactly one null as unequal; otherwise primitive float ==
     * decides, so NaN boxes never match.
     */
    public static boolean equalsFloatBoxes(Float a, Float b) {
        if (a == null) {
            return b == null;
        } else if (b == null) {
            return false;
        }
        return a.floatValue() == b.floatValue();
    }

    /**
     * Builds prefix + caller class + separator + caller method + further built text + base.
     */
    public static String buildCallerMessage(String base) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        String markerClass = Checks.class.getName();
        int idx = 0;
        // The first loop skips frames above Checks, such as Thread.getStackTrace itself; the
        // second skips every consecutive Checks frame, so idx lands on the first outside frame.
        while (!stackTrace[idx].getClassName().equals(markerClass)) {
            idx++;
        }
        while (stackTrace[idx].getClassName().equals(markerClass)) {
            idx++;
        }
        // Example: [getStackTrace, buildCallerMessage, throwNpeWithCaller, requireNonNullCaller,
        // Foo.bar] leaves idx at Foo.bar.
        StackTraceElement caller = stackTrace[idx];
        String callerClass = caller.getClassName();
        String callerMethod = caller.getMethodName();
        // decode the message prefix
        short prefixKey = (short) (BiasSource.bias() ^ 0x3e1);
        int[] prefixChars = new int["".length()];
        CodePointIterator prefixReader = new CodePointIterator("");
        int prefixLength = 0;
        while (prefixReader.hasNext()) {
            int codePoint = prefixReader.next();
            CharShifter shifter = CharShifter.of(codePoint);
            // The offset is prefixKey XOR the position, so it changes with each character rather
            // than growing steadily.
            prefixChars[prefixLength] = shifter.fromValue(shifter.toValue(codePoint) - (prefixKey ^ prefixLength));
            prefixLength++;
        }
        StringBuilder sb = new StringBuilder(new String(prefixChars, 0, prefixLength));
        sb.append(callerClass);
        // decode the separator between class and method
        short separatorKey = (short) (BiasSource.bias() ^ 0x60c7);
        int[] separatorChars = new int["".length()];
        CodePointIterator separatorReader = new CodePointIterator("");
        int separatorLength = 0;
        while (separatorReader.hasNext()) {
            int codePoint = separatorReader.next();
            CharShifter shifter = CharShifter.of(codePoint);
            int value = shifter.toValue(codePoint);
            short[] keys = KeyTable.entries;
            // Since + binds tighter than ^, the offset is the table entry at position mod table
            // length XOR (separatorKey + position); position 0 uses keys[0] ^ separatorKey.
            separatorChars[separatorLength] = shifter.fromValue(value - (keys[separatorLength % keys.length] ^ separatorKey + separatorLength));
            separatorLength++;
        }
        sb.append(new String(separatorChars, 0, separatorLength)).append(callerMethod)
                .append(LiteralDecoder.decodeWithKey("", (short) (TweakSource.tweak() ^ 0xffffd47a)))
                .append(base);
        return sb.toString();
    }

    public static void throwUnsupportedCaller(String base) {
        throwUnsupportedMsg(base);
    }

    public static void requireNotNull(Object obj) {
        if (obj == null) {
            throwNullPointer();
        }
    }

    /**
     * Unlike the other throwing helpers, this one does not trim the stack trace, so Checks frames
     * stay visible.
     */
    public static void throwUnsupportedMsg(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void throwNotImplementedMsg(String str) {
        throw trimStackTrace(new NullValueException(str));
    }

    /**
     * a and b1 are ignored; only b2 becomes the message.
     */
    public static void failUnsupportedPair(int a, String b1, String b2) {
        throwUnsupportedMsg(b2);
    }

    public static void requireNonNullNpe(Object obj, String base) {
        if (obj == null) {
            throwNpe(base);
        }
    }

    public static void throwWithMessage(String message) {
        // Throws Kotlin's UninitializedPropertyAccessException, trimmed, with the given message.
        throw trimStackTrace(new kotlin.UninitializedPropertyAccessException(message));
    }

    /**
     * The message is built prefix + name + built suffix and handed to throwWithMessage.
     */
    public static void failUninitialized(String name) {
        // decode the message prefix
        short prefixKey = (short) (ShiftSource.shift() ^ 0x55e2);
        int[] prefixChars = new int["".length()];
        CodePointIterator prefixReader = new CodePointIterator("");
        int prefixLength = 0;
        while (prefixReader.hasNext()) {
            int codePoint = prefixReader.next();
            CharShifter shifter = CharShifter.of(codePoint);
            // Adds three times prefixKey plus the position to each value, the reverse direction of
            // the loop in requireStateWithMessage.
            prefixChars[prefixLength] = shifter.fromValue(prefixKey + prefixKey + prefixKey + prefixLength + shifter.toValue(codePoint));
            prefixLength++;
        }
        StringBuilder builder = new StringBuilder(new String(prefixChars, 0, prefixLength)).append(name);
        // decode the message suffix
        short suffixKey = (short) (ShiftSource.shift() ^ 0x4ed2);
        short suffixShift = (short) (ShiftSource.shift() ^ 0x39f5);
        int[] suffixChars = new int["".length()];
        CodePointIterator suffixReader = new CodePointIterator("");
        int suffixLength = 0;
        while (suffixReader.hasNext()) {
            int codePoint = suffixReader.next();
            CharShifter shifter = CharShifter.of(codePoint);
            suffixChars[suffixLength] = shifter.fromValue(shifter.toValue(codePoint) - (suffixKey + suffixLength) + suffixShift);
            suffixLength++;
        }
        throwWithMessage(builder.append(new String(suffixChars, 0, suffixLength)).toString());
    }

    public static void throwIllegalStateNoMsg() {
        throw trimStackTrace(new IllegalStateException());
    }

    public static void throwNpeWithCaller(String base) {
        throw trimStackTrace(new NullPointerException(buildCallerMessage(base)));
    }

    /**
     * Same lookup as requireClassExists, but the failure message is head + class name + built
     * separator + the caller's text, appended last.
     */
    public static void requireClassExistsMsg(String className, String prefix) throws ClassNotFoundException {
        String binaryName = className.replace('/', '.');
        try {
            Class.forName(binaryName);
        } catch (ClassNotFoundException e) {
            String head = MessageDecoder.decodeWithPair("", (short) (ShiftSource.shift() ^ 0x66fa),
                    (short) (ShiftSource.shift() ^ 0x219a));
            StringBuilder builder = new StringBuilder(head).append(binaryName);
            // decode the separator
            short separatorKey = (short) (ShiftSource.shift() ^ 0x5ee7);
            short separatorFactor = (short) (ShiftSource.shift() ^ 0x66a7);
            int[] separatorChars = new int["".length()];
            CodePointIterator separatorReader = new CodePointIterator("");
            int separatorLength = 0;
            while (separatorReader.hasNext()) {
                int codePoint = separatorReader.next();
                CharShifter shifter = CharShifter.of(codePoint);
                int value = shifter.toValue(codePoint);
                short[] keys = KeyTable.entries;
                // Precedence makes the offset the table entry XOR (position * separatorFactor +
                // separatorKey).
                separatorChars[separatorLength] = shifter.fromValue(value - (keys[separatorLength % keys.length] ^ separatorLength * separatorFactor + separatorKey));
                separatorLength++;
            }
            String message = builder.append(new String(separatorChars, 0, separatorLength)).append(prefix).toString();
            throw trimStackTrace(new ClassNotFoundException(message, e));
        }
    }

    public static void throwAssertion(String message) {
        throw trimStackTrace(new AssertionError(message));
    }

    public static void requireNonNullArg(Object obj, String base) {
        if (obj == null) {
            throwIllegalArgumentCaller(base);
        }
    }

    /**
     * Null-safe equality that relies on x.equals, so any asymmetry in x's equals carries over.
     */
    public static boolean equalsObjects(Object x, Object y) {
        return x == null ? y == null : x.equals(y);
    }

    public static void throwIllegalArgumentCaller(String base) {
        throw trimStackTrace(new IllegalArgumentException(buildCallerMessage(base)));
    }

    public static boolean equalsDoubleUnboxed(Double box, double prim) {
        // A null box gives false; otherwise the double == rule applies, so NaN never matches.
        return box != null && box.doubleValue() == prim;
    }

    /**
     * Returns -1, 0 or 1 without subtraction, avoiding long overflow.
     */
    public static int compareLongs(long x, long y) {
        if (x < y) return -1;
        if (x == y) return 0;
        return 1;
    }

    public static boolean equalsDoubleBoxedRight(double prim, Double box) {
        return box != null && prim == box.doubleValue();
    }

    public static void throwNpe(String base) {
        throw trimStackTrace(new NullPointerException(base));
    }

    /**
     * Mirrors equalsFloatBoxes for Double: two nulls are equal, one null is not.
     */
    public static boolean equalsDoubleBoxed(Double a, Double b) {
        if (a == null) {
            return b == null;
        }
        if (b == null) {
            return false;
        }
        return a.doubleValue() == b.doubleValue();
    }

    public static void throwNullPointer() {
        throw trimStackTrace(new NullPointerException());
    }
}
