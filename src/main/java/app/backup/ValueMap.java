/*
 * Maps keys to value suppliers on top of ProviderMap. Every operation goes through a key-based
 * handler whose case index is the key modulo a runtime divisor. Matching cases store one entry,
 * copy in a map supplied by a Supplier, or wrap the inherited entries in a SyncedMap. Any other
 * case index goes to the superclass dispatch, which receives the reduced index, not the original
 * key.
 */
package app.backup;

import java.util.Map;

public final class ValueMap<K, V> extends ProviderMap<K, V, Supplier<V>> {

    public ValueMap(int salt) {
        super(salt);
    }

    /**
     * The marker is ignored; only the salt is forwarded to the other constructor.
     */
    public ValueMap(int salt, DefaultMarker marker) {
        this(salt);
    }

    public SyncedMap<K, V> getEntries() {
        return (SyncedMap<K, V>) handleCall(422607);
    }

    private Object handleCall(int dispatchKey, Object... args) {
        // the dispatch key is reduced to a case index by a runtime modulus
        int caseIndex = dispatchKey % (0x5404debf ^ DispatchSeed.value());
        switch (caseIndex) {
            case 1: {
                K key = (K) args[0];
                Supplier<V> value = (Supplier<V>) args[1];
                return putValue(key, value);
            }
            case 2: {
                Supplier<Map<K, Supplier<V>>> entries = (Supplier<Map<K, Supplier<V>>>) args[0];
                return wrapMap(entries);
            }
            case 3: {
                // entries is inherited from ProviderMap, so the returned SyncedMap wraps this
                // map's own storage.
                return new SyncedMap<K, V>(entries);
            }
            case 4: {
                K key = (K) args[0];
                Supplier<V> value = (Supplier<V>) args[1];
                super.put(key, value);
                // Returns this, so calls can be chained after storing an entry.
                return this;
            }
            case 5: {
                Supplier<Map<K, Supplier<V>>> source = (Supplier<Map<K, Supplier<V>>>) args[0];
                super.putAll(source);
                return this;
            }
        }

        // Unhandled cases pass caseIndex rather than dispatchKey, so the superclass receives a
        // number that has already been reduced.
        return super.dispatch(caseIndex, args);
    }

    @Override
    public Object dispatch(int dispatchKey, Object... args) {
        return handleCall(dispatchKey, args);
    }

    public ValueMap<K, V> putValue(K key, Supplier<V> value) {
        return (ValueMap<K, V>) dispatch(32512, key, value);
    }

    public ValueMap<K, V> wrapMap(Supplier<Map<K, Supplier<V>>> entries) {
        return (ValueMap<K, V>) dispatch(75857, entries);
    }

    @Override
    public ProviderMap put(Object key, Supplier value) {
        return (ProviderMap) dispatch(97525, key, value);
    }

    @Override
    public ProviderMap putAll(Supplier source) {
        return (ProviderMap) dispatch(330500, source);
    }
}
