/*
 * Provides a value computed once on first request and then cached, plus static helpers that wrap
 * an arbitrary Supplier in this caching form. get() and dispatch() both route into dispatchGet,
 * which uses double-checked locking on the volatile value field so the supplier runs at most once
 * and is then dropped. After the supplier returns, dispatch2 compares what is already stored with
 * the new result and throws IllegalStateException if a nested call stored something different.
 * asLazy and asProvider also route through dispatch2, which selects a branch by the remainder of
 * the key.
 */
package app.backup;

@SuppressWarnings("unchecked")
public final class LazyValue<T>
implements Supplier<T>, ValueHolder2<T> {

    /**
     * Keys handed to the dispatch methods, and case labels that the remainder of a key divided by
     * the seed-mixed divisor is compared against.
     */
    private static final int CASE_GET = 1337;
    private static final int KEY_REENTRANT_CHECK = 346757;

    private static final int CASE_AS_LAZY = 3;
    private static final int KEY_GET = 50099;
    private static final int CASE_AS_PROVIDER = 4;

    private static final int CASE_REENTRANT_CHECK = 5;


    /**
     * Sentinel compared by identity, so a supplier that returns null still counts as computed and
     * is not run again.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object value = UNINITIALIZED;
    /**
     * Cleared once a result is stored, releasing the supplier and anything it captures.
     */
    public volatile Supplier<T> provider;
    public LazyValue(final Supplier<T> provider) {

        this.provider = provider;
    }


    /**
     * The key is reduced modulo 0x5404debf XOR SeedGenerator.seedInt(); a remainder that matches
     * no case falls through to return null.
     */
    private Object dispatchGet(final int key, final Object... args) {
        switch (key % (0x5404debf
        	^ SeedGenerator.seedInt())) {
            case CASE_GET: {
                Object v = value;
                // Fast path: once a result is published, readers return it without taking the
                // lock.
                if (v == UNINITIALIZED) {
                    synchronized (this) {
                    	// Re-read under the lock, because another thread may have stored the
                    	// result between the first check and acquiring the monitor.
                    	v = value;
                        if (v == UNINITIALIZED) {
                            // Runs while the monitor is held, so other threads wait, but a nested
                            // get() on the same thread re-enters the lock. If this throws, value
                            // stays UNINITIALIZED and provider is kept, so the next call tries
                            // again.
                            v = provider.get();
                            // Passes the value as it is now, which a nested call may already have
                            // set, together with the fresh result; the result of this call becomes
                            // the stored value.
                            value =
                             (Object)dispatch2(KEY_REENTRANT_CHECK, value, v);
                            // Done only after value is written, so a thread that still sees
                            // UNINITIALIZED re-reads under the lock and never calls a cleared
                            // provider.
                            provider = null;
                        }
                    }
                }

                return v;
            }
        }
        return null;
    }

    public static Object dispatch2(final int key, final Object... args) {
        switch (key % (0x5404debf
        	^ SeedGenerator.seedInt())) {
            case CASE_AS_LAZY: {
                final Supplier<?> supplier = (Supplier<?>)args[0];
                // A null argument fails instanceof and therefore reaches requireNonNull; an
                // existing ValueHolder2 is returned unchanged rather than wrapped again.
                if (supplier instanceof ValueHolder2)
                    return (ValueHolder2<?>)supplier;
                final Supplier<?> t = Preconditions.requireNonNull(supplier);

                return (ValueHolder2<?>)new LazyValue<>(t);
            }
            case CASE_AS_PROVIDER: {
                final Supplier<?> original = (Supplier<?>)args[0];
                final Supplier<?> supplier = original;
                // Unlike the branch above, the null check comes before the type test, and only a
                // LazyValue is returned unwrapped.
                Preconditions.requireNonNull(supplier);

                return supplier instanceof LazyValue
                    ? (Supplier<?>)supplier
                    : (Supplier<?>)new LazyValue<>(original);
            }
            // Accepts the new result when nothing was stored yet, when the stored value is an
            // UnscopedMarker, or when both are the same object; otherwise the message is built
            // around both values.
            case CASE_REENTRANT_CHECK: {
                final Object v = (Object)args[0];
                final Object nv = (Object)args[1];

                // a recursive call that stored a different result is an error
                if (v != LazyValue.UNINITIALIZED &&
                    !(v instanceof UnscopedMarker) &&
                    v != nv) {
                    short prefixKey = (short)(SaltSource.getInt() ^ 0x2db5);
                    int[] prefixChars = new int["".length()];
                    CodePointIterator prefixIt = new CodePointIterator("");
                    int prefixLength = 0;
                    while (prefixIt.hasNext()) {
                        int cp = prefixIt.nextCodePoint();
                        GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                        prefixChars[prefixLength] = codec.fromIndex((prefixKey ^ prefixLength) + codec.toIndex(cp));
                        prefixLength++;
                    }
                    String prefix = new String(prefixChars, 0, prefixLength);
                    StringBuilder builder = new StringBuilder(prefix).append(v)
                        .append(CodecUtils.decryptString("", (short)(KeyStream.getCachedInt() ^ 0xffff8d66),
                            (short)(KeyStream.getCachedInt() ^ 0xffff9172))).append(nv);
                    short suffixKey = (short)(MersenneTwister.nextSeedInt() ^ 0x1919);
                    int[] suffixChars = new int["".length()];
                    CodePointIterator suffixIt = new CodePointIterator("");
                    int suffixLength = 0;
                    while (suffixIt.hasNext()) {
                        int cp = suffixIt.nextCodePoint();
                        GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                        suffixChars[suffixLength] = codec.fromIndex(codec.toIndex(cp) - (suffixKey ^ suffixLength));
                        suffixLength++;
                    }
                    throw new IllegalStateException(builder.append(new String(suffixChars, 0, suffixLength)).toString());
                }

                // On success the new result is returned, and the caller stores it.
                return nv;
            }
        }
        return null;
    }


    public static <P extends Supplier<T>,T>
    ValueHolder2<T> asLazy(
        final P provider) {

        // Whatever dispatch2 returns is cast unchecked; a null result passes through the cast.
        return (ValueHolder2<T>)dispatch2(379263, provider);
    }
    public static <P extends Supplier<T>, T>
    Supplier<T>
    asProvider(final P provider) {

        return (Supplier<T>)dispatch2(319666, provider);
    }

    @Override
	public Object dispatch(int key, Object... args) {

		return dispatchGet(key, args);
	}


    /**
     * Returns null when the key's remainder matches no case.
     */
    @Override
     public T get() {return (T)dispatchGet(KEY_GET);}



}
