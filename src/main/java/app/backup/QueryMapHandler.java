/*
 * Turns a map argument of a service method into query parameters on a RequestBuilder. apply
 * rejects a null map and then walks the entries in the map's own iteration order. Each key must be
 * non-null, and each value must be non-null and convert to a non-null string through
 * valueConverter. Otherwise ParameterErrors builds an exception that carries the method and
 * parameter index. Entries that pass are added one at a time, so a failure partway through leaves
 * the earlier entries already on the builder.
 */
package app.backup;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Converts method arguments to query parameters.
 */
public final class QueryMapHandler<T> extends ParameterHandler2<Map<String, T>> {
  public final Method method;
  public final int parameterIndex;
  public final Converter<T, String> valueConverter;
  public final boolean encoded;

  public QueryMapHandler(Method method, int parameterIndex, Converter<T, String> valueConverter,
      boolean encoded) {
    this.method = method;
    this.parameterIndex = parameterIndex;
    this.valueConverter = valueConverter;
    this.encoded = encoded;
  }

  @Override public void apply(RequestBuilder builder, @Nullable Map<String, T> value)
      throws IOException {
    // A null map is rejected as a whole. An empty map passes and adds nothing.
    if (value == null) {
      throw ParameterErrors.create(method, parameterIndex,
          CryptoUtil.decodeText("",(short)(RandomCache.getInt() ^0x6a51)));
    }

    for (Map.Entry<String, T> entry : value.entrySet()) {
      String entryKey = entry.getKey();
      // A null key is checked before its value, so an entry with both key and value null reports
      // the key.
      if (entryKey == null) {
        throw ParameterErrors.create(method, parameterIndex,
            ReflectUtil.decodeKey("",(short)(RandomCache.getInt() ^ 0x39dd)));
      }
      T entryValue = entry.getValue();
      // The suffix is decoded before the value checks because both value error messages end with
      // it.
      String suffix = SecretBuilder2.decodeString("",(short)(MersenneRandom.getInt() ^ 0x10e7));
      if (entryValue == null) {
        short seed = (short)(RandomSeeds.randomInt() ^ 0x3f78);
        short offset = (short)(RandomSeeds.randomInt() ^ 0x11fe);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
          int codePoint = reader.nextCodePoint();
          CharMapper mapper = CharMapper.forCodePoint(codePoint);
          // The decode shift depends on the character's position, as the index minus seed plus
          // length plus offset.
          codes[length] = mapper.fromIndex(mapper.toIndex(codePoint) - (seed + length) + offset);
          length++;
        }
        String prefix = new String(codes, 0, length);
        throw ParameterErrors.create(method, parameterIndex,
            new StringBuilder(prefix).append(entryKey).append(suffix).toString());
      }

      // The value is converted only after it is known to be non-null. The converter decides the
      // string form.
      String entryValueString = valueConverter.convert(entryValue);
      if (entryValueString == null) {
        StringBuilder message = new StringBuilder(StringCipher.decodeText("",(short)(RandomCache.getInt() ^ 0x3f04))).append(entryValue);
        short seed = (short)(SplitMixRandom.getInt() ^ 0x2f55);
        short offset = (short)(SplitMixRandom.getInt() ^ 0x5ab2);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
          int codePoint = reader.nextCodePoint();
          CharMapper mapper = CharMapper.forCodePoint(codePoint);
          codes[length] = mapper.fromIndex(mapper.toIndex(codePoint) - (seed + length) - offset);
          length++;
        }
        // The message is assembled as prefix, the value, a separator, the converter's class name,
        // another separator, the entry key and the suffix. This puts the failing converter and key
        // in the text.
        message.append(new String(codes, 0, length)).append(valueConverter.getClass().getName());
        short key = (short)(MersenneRandom.getInt() ^ 0x579e);
        int[] keyCodes = new int["".length()];
        CodePointReader keyReader = new CodePointReader("");
        int keyLength = 0;
        while (keyReader.hasNext()) {
          int codePoint = keyReader.nextCodePoint();
          CharMapper mapper = CharMapper.forCodePoint(codePoint);
          keyCodes[keyLength] = mapper.fromIndex(key + key + key + keyLength + mapper.toIndex(codePoint));
          keyLength++;
        }
        throw ParameterErrors.create(method, parameterIndex,
            message.append(new String(keyCodes, 0, keyLength)).append(entryKey).append(suffix).toString());
      }

      // The encoded flag given at construction is forwarded unchanged for every entry.
      builder.addQuery(entryKey, entryValueString, encoded);
    }
  }
}
