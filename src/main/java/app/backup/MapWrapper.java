/*
 * A chaining builder over ProviderMap. Every public method routes through one dispatchAction, and
 * buildWrapper wraps the accumulated entries in an UnmodifiableMapProvider.
 */
package app.backup;

import java.util.Map;

public final class MapWrapper<K, V> extends ProviderMap<K, V, V> {
    public MapWrapper(int i) {
        super(i);
    }

    /**
     * The access argument is ignored; this overload only delegates.
     */
    public MapWrapper(int i, BuilderAccess access) {
        this(i);
    }

    public UnmodifiableMapProvider<K, V> buildWrapper() {
        return (UnmodifiableMapProvider) dispatchAction(81273);
    }

    @Override
    public Object invoke(int materialize, Object... args) {
        return dispatchAction(materialize, args);
    }

    public MapWrapper<K, V> putEntry(K obj, Supplier<V> obj2) {
        return (MapWrapper) dispatchAction(493042, obj, obj2);
    }

    @Override
    public ProviderMap put(Object obj, Supplier obj2) {
        return (ProviderMap) dispatchAction(200467, obj, obj2);
    }

    public MapWrapper<K, V> wrapMap(Supplier<Map<K, V>> obj) {
        return (MapWrapper) dispatchAction(184217, obj);
    }

    @Override
    public ProviderMap putAll(Supplier obj) {
        return (ProviderMap) dispatchAction(444278, obj);
    }

    private Object dispatchAction(int materialize, Object... args) {
        // The remainder modulo 0x5404debf XOR DispatchKey.value() selects the branch. Unmatched
        // remainders are handed to the superclass invoke.
        int i = materialize % (0x5404debf ^ DispatchKey.value());
        if (i != 1) {
            if (i == 2) {
                return wrapMap((Supplier) args[0]);
            }
            if (i == 3) {
                // Builds the provider from the inherited entries field, with null as the second
                // argument.
                return new UnmodifiableMapProvider<>(this.entries, null);
            }
            if (i == 4) {
                Object obj = args[0];
                Supplier obj2 = (Supplier) args[1];
                // Calling super.put avoids re-entering the overridden put, which routes back into
                // this method.
                super.put((K) obj, obj2);
                return this;
            } else if (i != 5) {
                return super.invoke(i, args);
            } else {
                Supplier obj3 = (Supplier) args[0];
                // Likewise, super.putAll avoids looping back through the overridden putAll.
                super.putAll(obj3);
                return this;
            }
        } else {
            Object obj4 = args[0];
            Supplier obj5 = (Supplier) args[1];
            return putEntry((K) obj4, obj5);
        }
    }
}
