package app.backup;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import javax.annotation.Nullable;

public final class MapValueWriter<T> extends ParameterHandler2<Map<String, T>> {
    public final Method method;
    public final int parameterIndex;
    public final Converter<T, String> converter;
    public final boolean encoded;

    public MapValueWriter(Method method, int parameterIndex, Converter<T, String> converter, 
                boolean encoded) {
        this.method = method;
        this.parameterIndex = parameterIndex;
        this.converter = converter;
        this.encoded = encoded;
    }

    @Override
    public void apply(RequestBuilder requestBuilder, @Nullable Map<String, T> value) throws IOException {
        if (value == null) {
            throw ParameterErrors.parameterError(method, parameterIndex, ReflectUtil.decodeText("", (short)(MersenneTwister.nextSeedInt() ^ 0x33b6)));
        } else {
            Set<Entry<String, T>> entrySet = value.entrySet();
            Iterator<Entry<String, T>> iterator = entrySet.iterator();
            while (iterator.hasNext()) {
                Entry<String, T> entry = iterator.next();
                String key = entry.getKey();
                if (key != null) {
                    T mapValue = entry.getValue();
                    String errorSuffix = CryptoUtil2.decodeWithKeys("", (short)(PcgRandom.getSeedInt() ^ 0xffffba3f), (short)(PcgRandom.getSeedInt() ^ 0xffffbd45));
                    if (mapValue == null) {
                        Method methodCtx = this.method;
                        int index = this.parameterIndex;
                        StringBuilder sb = new StringBuilder();
                        sb.append(CryptoUtil.decodeWithKey("", (short)(SplitMixRandom.nextInt() ^ 0x415f), (short)(SplitMixRandom.nextInt() ^ 0x4da0)));
                        String valueString = sb.append(key).append(errorSuffix).toString();
                        throw ParameterErrors.parameterError(methodCtx, index, valueString);
                    } else {
                        String convertedValue = this.converter.convert(mapValue);
                        if (convertedValue != null) {
                            requestBuilder.addFormField(key, convertedValue, this.encoded);
                        } else {
                            Method methodCtx = this.method;
                            int index = this.parameterIndex;
                            short prefixKey = (short)(SeedGenerator.seedInt() ^ 0xffffedb2);
                            short prefixStep = (short)(SeedGenerator.seedInt() ^ 0xffffe702);
                            int[] prefixChars = new int["".length()];
                            CodePointReader prefixReader = new CodePointReader("");
                            int prefixLength = 0;
                            while (prefixReader.hasNext()) {
                                int codePoint = prefixReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                prefixChars[prefixLength] = codec.fromValue((prefixLength * prefixStep ^ prefixKey) + codec.toValue(codePoint));
                                prefixLength++;
                            }
                            String prefix = new String(prefixChars, 0, prefixLength);
                            StringBuilder sb = new StringBuilder(prefix).append(mapValue)
                                    .append(StringDecoder.decodeShifted("", (short)(MersenneTwister.nextSeedInt() ^ 0xfe8), (short)(MersenneTwister.nextSeedInt() ^ 0x7855)))
                                    .append(this.converter.getClass().getName());
                            short infixKey = (short)(StateRegister.loadCachedHash() ^ 0x3609);
                            short infixStep = (short)(StateRegister.loadCachedHash() ^ 0x615f);
                            int[] infixChars = new int["".length()];
                            CodePointReader infixReader = new CodePointReader("");
                            int infixLength = 0;
                            while (infixReader.hasNext()) {
                                int codePoint = infixReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int charValue = codec.toValue(codePoint);
                                short[] shifts = KeyTable.shifts;
                                infixChars[infixLength] = codec.fromValue((shifts[infixLength % shifts.length] ^ infixKey + infixKey + infixLength * infixStep) + charValue);
                                infixLength++;
                            }
                            String message = sb.append(new String(infixChars, 0, infixLength)).append(key).append(errorSuffix).toString();
                            throw ParameterErrors.parameterError(methodCtx, index, message);
                        } 
                    } 
                } else {
                    throw ParameterErrors.parameterError(this.method, this.parameterIndex, BitStringUtils.decodeString("", (short)(SeedGenerator2.nextRandomInt() ^ 0xffffef49)));
                } 
            } 
        }
    }
}
