/*
 * Null and state checks routed through one dispatcher. dispatchCheck reduces the action by a
 * modulus from SeedGenerator.seedInt(), and each public helper passes a fixed code together with
 * its arguments. A check either returns the reference, returns null, or throws
 * IllegalStateException, NullPointerException or IllegalArgumentException. Case 5 builds a
 * placeholder string and fills the message template by putting the argument in its place.
 */
package app.backup;

public final class Preconditions {
    public static Object dispatchCheck(int action, Object... args) {
        switch (action % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 2:
                Object reference = args[0];
                Class<?> clazz = (Class<?>) args[1];
                if (reference == null) {
                    // The message starts with the class's canonical name; where that name is null,
                    // string concatenation inserts the text null.
                    String message = clazz.getCanonicalName() + BackupUtils.decodeShifted("", (short) (SplitMixRandom.nextInt() ^ 0x6ff0), (short) (SplitMixRandom.nextInt() ^ 0x75));
                    throw new IllegalStateException(message);
                }
                // Returns null on success, unlike cases 3 to 5, which return the reference.
                return null;
            case 3:
                Object reference2 = args[0];
                if (reference2 != null) {
                    return reference2;
                } else {
                    throw new NullPointerException();
                }
            case 4:
                Object reference3 = args[0];
                String message = (String) args[1];
                if (reference3 != null) {
                    return reference3;
                } else {
                    // A null message gives a NullPointerException with no detail message.
                    throw new NullPointerException(message);
                }
            case 5: {
                Object reference4 = args[0];
                String template = (String) args[1];
                Object arg = args[2];
                if (reference4 != null) {
                    return reference4;
                } else {
                    short base = (short) (StateRegister.loadCachedHash() ^ 0x252a);
                    short step = (short) (StateRegister.loadCachedHash() ^ 0x5ea5);
                    int[] codes = new int["".length()];
                    TextCursor cursor = new TextCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int value = codec.toValue(ch);
                        short[] shifts = KeyTable.shifts;
                        // Because + binds tighter than ^, the table entry for the index, cycled by
                        // count modulo the table length, is XORed with count * step + base as a
                        // whole.
                        codes[count] = codec.fromValue(value - (shifts[count % shifts.length] ^ count * step + base));
                        count++;
                    }
                    String placeholder = new String(codes, 0, count);
                    if (template.contains(placeholder)) {
                        // A placeholder that occurs more than once is rejected with
                        // IllegalArgumentException instead of being replaced.
                        if (template.indexOf(placeholder) != template.lastIndexOf(placeholder)) {
                            short key = (short) (StateRegister.loadCachedHash() ^ 0x5575);
                            int[] errorCodes = new int["".length()];
                            TextCursor errorCursor = new TextCursor("");
                            int errorCount = 0;
                            while (errorCursor.hasNext()) {
                                int ch = errorCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                errorCodes[errorCount] = codec.fromValue(codec.toValue(ch) - (key + key + errorCount));
                                errorCount++;
                            }
                            throw new IllegalArgumentException(new String(errorCodes, 0, errorCount));
                        }
                        // A Class argument appears by its canonical name; anything else goes
                        // through String.valueOf, so a null arg becomes the text null.
                        String message2 = template.replace(placeholder, arg instanceof Class ? ((Class) arg).getCanonicalName() : String.valueOf(arg));
                        throw new NullPointerException(message2);
                    }
                    // Reached only when the template lacks the placeholder; it throws
                    // IllegalArgumentException with a derived message.
                    short key = (short) (RandomSeeds.randomInt() ^ 0x7be6);
                    int[] errorCodes = new int["".length()];
                    TextCursor errorCursor = new TextCursor("");
                    int errorCount = 0;
                    while (errorCursor.hasNext()) {
                        int ch = errorCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        errorCodes[errorCount] = codec.fromValue((key ^ errorCount) + codec.toValue(ch));
                        errorCount++;
                    }
                    throw new IllegalArgumentException(new String(errorCodes, 0, errorCount));
                }
            }
            default:
                return null;
        }
    }

    public static <T> void requireNonNullType(T reference, Class<T> clazz) {
        // Passes a fixed code; which case runs depends on the remainder in dispatchCheck, and
        // nothing is returned.
        dispatchCheck(400934, reference, clazz);
    }

    public static <T> T requireNonNull(T reference) {
        // Casts the dispatcher's Object result back to T without a check.
        return (T) dispatchCheck(455115, reference);
    }

    public static <T> T requireNonNullWithMessage(T reference, String message) {
        return (T) dispatchCheck(476788, reference, message);
    }

    public static <T> T requireNonNull(T reference, String message, Object arg) {
        return (T) dispatchCheck(102947, reference, message, arg);
    }

}
