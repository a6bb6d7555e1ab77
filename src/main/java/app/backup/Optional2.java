/*
 * Holds one possibly-null value and routes every operation through integer-selector dispatch
 * methods. The static factories call dispatch37 with a selector. The remainder of that selector,
 * taken by a modulus derived from SwitchKey.value(), picks the case, so which factory case a
 * selector reaches depends on that value. Reads of the value go through dispatchValue in the same
 * way, and get returns whatever that dispatch yields.
 */
package app.backup;

public final class Optional2<T> implements TypedCallback<T>, ValueHolder2<T> {
    /**
     * Shared instance holding null, returned by case 5 of dispatch37.
     */
    public static final Optional2<Object> EMPTY = new Optional2<>(null);
    public final T value;

    public Optional2(T value) {
        this.value = value;
    }

    // The operation is chosen by the remainder of the selector.
    private Object dispatchValue(int selector, Object... args) {
        switch (selector % (0x5404debf ^ SwitchKey.value())) {
            case 1337:
                // Only remainder 1337 exposes the stored value. Every other remainder yields null,
                // so get returns null unless 396851 lands on this case.
                return this.value;
            default:
                return null;
        }
    }

    public static <T> TypedCallback<T> ofNullable(T value) {
        return (TypedCallback) dispatch37(4, value);
    }

    public static <T> Optional2<T> empty() {
        return (Optional2) dispatch37(514715);
    }

    public static <T> TypedCallback<T> of(T value) {
        return (TypedCallback) dispatch37(37929, value);
    }

    public static Object dispatch37(int selector, Object... args) {
        Optional2 result;
        switch (selector % (0x5404debf ^ SwitchKey.value())) {
            // Rejects a null value through Preconditions. The failure message is built one
            // character at a time from a code table, shifted by three times key plus the index.
            case 3: {
                Object value = args[0];
                short key = (short) (MaskKey.value() ^ 0x5d1);
                int[] dexBytes = new int["".length()];
                CharReader charReader = new CharReader("");
                int i = 0;
                while (charReader.hasMore()) {
                    int c = charReader.nextChar();
                    CodeTable codeTable = CodeTable.forCode(c);
                    dexBytes[i] = codeTable.mapOut(codeTable.mapIn(c) - (key + key + key + i));
                    i++;
                }
                result = new Optional2<>(Preconditions.requireNonNullWithMessage(value, new String(dexBytes, 0, i)));
                break;
            }
            case 4: {
                Object value = args[0];
                // A null value is routed to empty(), and any other value is wrapped in a new
                // instance.
                result = value == null ? empty() : new Optional2<>(value);
                break;
            }
            case 5:
                result = Optional2.EMPTY;
                break;
            // Unmatched remainders return null instead of throwing, so the callers' casts receive
            // null.
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return this.dispatchValue(selector, args);
    }

    @Override
    public T get() {
        return (T) this.dispatchValue(396851);
    }
}
