/*
 * Holds a map of suppliers handed to ReadOnlyMapHolder and routes dispatch and get through one
 * selector. Remainder 2 returns getEntries(), 1337 returns getDefaultMap(), and other remainders
 * go to the superclass dispatch. The static side builds a ValueMap for an expected size.
 */
package app.backup;

import java.util.Map;

/**
 * 受け取ったMapを保持するクラスです。
 *
 * @param <K> キーの種類
 * @param <V> 値のクラス
 */

public final class SyncedMap<K, V> extends ReadOnlyMapHolder implements ValueHolder2 {

    public SyncedMap(Map<K, Supplier<V>> input) {
        super(input);
    }

    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 7: {
                int expectedSize = (Integer) args[0];
                // A ValueMap sized from the boxed Integer in args[0]. Other remainders return
                // null.
                return new ValueMap<>(expectedSize);
            }
            default:
                return null;
        }
    }

    public static <K, V> ValueMap<K, V> builder(int expectedSize) {
        // Passes expectedSize boxed. The cast succeeds only when the id reaches the ValueMap case;
        // otherwise this returns null.
        return (ValueMap<K, V>) dispatchStatic(184219, expectedSize);
    }

    private Object selectBackingMap(int i, Object... args) {
        int key = i % (0x5404debf ^ SeedGenerator.seedInt());
        // Each remainder other than 2 and 1337 goes to the superclass dispatch unchanged, with the
        // reduced key in place of the original id.
        if (key != 2) {
            if (key == 1337) {
                return getDefaultMap();
            }
            return super.dispatch(key, args);
        }
        return getEntries();
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return selectBackingMap(id, args);
    }

    @Override
    public Object get() {
        return selectBackingMap(55517);
    }

    public Map<K, Supplier<V>> getDefaultMap() {
        // Passes 2, which reaches getEntries() only when 2 survives the modulo as 2.
        return (Map<K, Supplier<V>>) selectBackingMap(2);
    }
}
