/*
 * Wraps a Supplier and exposes it as a lazy value holder. The factory of goes through
 * dispatchStatic, whose case 4 rejects a null delegate with Preconditions.requireNonNull before
 * building the instance. Instance calls go through handle, where case 1 returns
 * LazyValue.asLazy(delegate).
 */
package app.backup;

public final class DelegatingProvider<T> implements Supplier {

    public final Supplier<T> delegate;

    public DelegatingProvider(Supplier<T> delegate) {
        this.delegate = delegate;
    }

    private Object handle(int messageId, Object... args) {
        ValueHolder2 result;
        switch (messageId % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1:
                result = LazyValue.asLazy(delegate);
                break;
            case 1337:
                result = getProducer();
                break;
            default:
                return null;
        }
        return result;
    }

    public static <T> Supplier<ValueHolder2<T>> of(Supplier<T> delegate) {
        return (Supplier) dispatchStatic(352174, delegate);
    }

    public static Object dispatchStatic(int messageId, Object... args) {
        // Any remainder other than 4 returns null, so of returns null for such ids.
        switch (messageId % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4: {
                Supplier delegate = (Supplier) args[0];
                return new DelegatingProvider<>(Preconditions.requireNonNull(delegate));
            }
            default:
                return null;
        }
    }

    public Object invoke(int messageId, Object... args) {
        return handle(messageId, args);
    }

    public ValueHolder2<T> getProducer() {
        return (ValueHolder2) handle(16255);
    }

    @Override
    public Object get() {
        return (Object) handle(315581);
    }
}
