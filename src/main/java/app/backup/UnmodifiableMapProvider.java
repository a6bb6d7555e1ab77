/*
 * Holds a map of suppliers through ReadOnlyMapHolder and can turn it into a read-only map of
 * resolved values. The static lookup15 hands out a shared empty-map supplier or a new MapWrapper
 * of a given capacity. The instance dispatcher resolves the suppliers into a fresh map and passes
 * selectors it does not handle to the parent's invoke.
 */
package app.backup;

import java.util.Collections;
import java.util.Map;

public final class UnmodifiableMapProvider<K, V> extends ReadOnlyMapHolder {
    public static final Supplier<Map<Object, Object>> EMPTY_MAP_PROVIDER = Optional2.ofNullable(Collections.emptyMap());

    public UnmodifiableMapProvider(Map proxied) {
        super(proxied);
    }

    /**
     * The placeholder is ignored; this constructor just delegates to the one-argument one.
     */
    public UnmodifiableMapProvider(Map proxied, UnusedPlaceholder placeholder) {
        this(proxied);
    }

    public static <K, V> Supplier<Map<K, V>> emptyProvider() {
        return (Supplier) lookup15(276327);
    }

    public static Object lookup15(int selector, Object... args) {
        Object item;
        // Case 9 returns the same EMPTY_MAP_PROVIDER instance on every call. Case 8 reads args[0]
        // as an Integer capacity and builds a new MapWrapper each time.
        switch (selector % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 8:
                {
                    int capacity = (Integer) args[0];
                    item = new MapWrapper<>(capacity, null);
                    break;
                }
            case 9:
                item = EMPTY_MAP_PROVIDER;
                break;
            default:
                return null;
        }
        return item;
    }

    public static <K, V> MapWrapper<K, V> newNode(int capacity) {
        return (MapWrapper) lookup15(308834, capacity);
    }

    private Object execute(int var, Object... args) {
        int key = var % (0x5404debf ^ SeedGenerator.seedInt());
        Map result;
        switch (key) {
            case 2:
                {
                    // Resolve every provider once and freeze the resulting map.
                    Map entries = CollectionFactory.newLinkedHashMap(getEntries().size());
                    // Suppliers are called in getEntries() iteration order each time this case
                    // runs. Nothing is cached, so a supplier with side effects runs again on every
                    // pass.
                    for (Map.Entry<K, Supplier<V>> entry : ((Map<K, Supplier<V>>) getEntries()).entrySet()) {
                        entries.put(entry.getKey(), entry.getValue().get());
                    }
                    result = Collections.unmodifiableMap(entries);
                    break;
                }
            case 1337:
                result = unmodifiableMap();
                break;
            default:
                // The parent receives the reduced remainder key, not the original selector.
                return super.invoke(key, args);
        }
        return result;
    }

    @Override
    public Object invoke(int var, Object... args) {
        return execute(var, args);
    }

    public Map<K, V> unmodifiableMap() {
        return (Map) execute(530966);
    }

    @Override
    public Object get() {
        return execute(277655);
    }
}
