/*
 * Builds an insertion-ordered map from keys to suppliers. put and putAll both route through
 * dispatch and return this, so calls can be chained. Case 1 checks the key and then the supplier
 * for null and stores the pair. Case 2 copies all entries of a map supplier: a SetOnceProvider is
 * unwrapped by calling putAll on its value, and any other supplier is cast to ReadOnlyMapHolder,
 * whose map is read through its dispatchStatic.
 */
package app.backup;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ProviderMap<K, V, V2> {
  /**
   * A LinkedHashMap keeps the first insertion position; putting an existing key replaces its
   * supplier without moving the key.
   */
  public final LinkedHashMap<K, Supplier<V>> entries;

  public ProviderMap(int expectedSize) {
    // The expected size is handed to CollectionFactory, so the map can be presized for the entries
    // that will follow.
    entries = CollectionFactory.newLinkedHashMap(expectedSize);
  }

  public Object dispatch(int messageId, Object... args) {
    ProviderMap<K, V, V2> result;
    switch (messageId % (0x5404debf ^ SeedGenerator.seedInt())) {
      case 1: {
        Object key = (Object) args[0];
        Supplier provider = (Supplier) args[1];
        result = this;
        LinkedHashMap map = this.entries;
        short keyMask = (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff47c);
        short keyStep = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8c7c);
        int[] keyCodes = new int["".length()];
        StringCursor keyCursor = new StringCursor("");
        int keyIndex = 0;
        while (keyCursor.hasNext()) {
          int ch = keyCursor.next();
          CharMapper mapper = CharMapper.of(ch);
          keyCodes[keyIndex] = mapper.fromCode((keyIndex * keyStep ^ keyMask) + mapper.toCode(ch));
          keyIndex++;
        }
        // The key is checked before the supplier, so a null in either throws before the map
        // changes.
        Object checkedKey = Preconditions.requireNonNullWithMessage(key, new String(keyCodes, 0, keyIndex));
        short providerMask = (short) (SeedGenerator.seedInt() ^ 0xffffe971);
        short providerStep = (short) (SeedGenerator.seedInt() ^ 0xffffbc30);
        int[] providerCodes = new int["".length()];
        StringCursor providerCursor = new StringCursor("");
        int providerIndex = 0;
        while (providerCursor.hasNext()) {
          int ch = providerCursor.next();
          CharMapper mapper = CharMapper.of(ch);
          // Subtracts (index * providerStep) ^ providerMask; for example, index 1, step 2 and mask
          // 1 give 2 ^ 1 = 3.
          providerCodes[providerIndex] = mapper.fromCode(mapper.toCode(ch) - (providerIndex * providerStep ^ providerMask));
          providerIndex++;
        }
        map.put(checkedKey, Preconditions.requireNonNullWithMessage(provider, new String(providerCodes, 0, providerIndex)));
        break;
      }
      case 2: {
        Supplier providerOfMap = (Supplier) args[0];
        result = this;
        if (providerOfMap instanceof SetOnceProvider) {
          // unwrap the wrapped provider and add its entries instead
          result = putAll(((SetOnceProvider) providerOfMap).getValue());
          break;
        }
        // Any supplier that is not a SetOnceProvider must be a ReadOnlyMapHolder, otherwise the
        // cast throws ClassCastException.
        ReadOnlyMapHolder holder = (ReadOnlyMapHolder) providerOfMap;
        this.entries.putAll((Map) ReadOnlyMapHolder.dispatchStatic(184216, holder));
        break;
      }
      default:
        return null;
    }
    return result;
  }

  public Object invoke(int messageId, Object... args) {
    return dispatch(messageId, args);
  }

  public ProviderMap<K, V, V2> put(K key, Supplier<V> provider) {
    // Returns this ProviderMap when the id reaches case 1, so put calls can be chained.
    return (ProviderMap) this.dispatch(108361, key, provider);
  }

  public ProviderMap<K, V, V2> putAll(Supplier<Map<K, V2>> mapProvider) {
    return (ProviderMap) this.dispatch(379262, mapProvider);
  }
}
