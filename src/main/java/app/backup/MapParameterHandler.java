/*
 * Turns a Map argument of an API method into multipart parts. For each entry it builds four header
 * strings, the last being headerName, converts the value with valueConverter, and adds both to the
 * RequestBuilder through addPartBody. A null map, null key or null value throws an error from
 * ParameterErrors that carries the method and parameter index. Entries are processed in the map's
 * iteration order. If the check fails partway through, parts for earlier entries are already in
 * the builder.
 */
package app.backup;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import javax.annotation.Nullable;

public final class MapParameterHandler<T> extends ParameterHandler2<Map<String, T>> {
	/**
	 * method and parameterIndex are used only to identify the argument in thrown errors.
	 */
	public final Method method;
	public final int parameterIndex;
	/**
	 * Converts each non-null map value into the body of its part; convert may throw IOException,
	 * which leaves apply.
	 */
	public final Converter<T, RequestBody> valueConverter;
	/**
	 * Used as the fourth and last header string of every part.
	 */
	public final String headerName;

	public MapParameterHandler(Method method, int parameterIndex, Converter<T, RequestBody> valueConverter, String headerName) {
		this.method = method;
		this.parameterIndex = parameterIndex;
		this.valueConverter = valueConverter;
		this.headerName = headerName;
	}

	@Override
	public void apply(RequestBuilder builder, @Nullable Map<String, T> value) throws IOException {
		// A null map fails before any part is added. The message comes from the character loop
		// below.
		if (value == null) {
			short seed = (short) (SeedGenerator.seedInt() ^ 0xffff80b8);
			short step = (short) (SeedGenerator.seedInt() ^ 0xfffff017);
			int[] codes = new int["".length()];
			CharReader reader = new CharReader("");
			int length = 0;
			while (reader.hasMore()) {
				int code = reader.nextChar();
				CodeTable codeTable = CodeTable.forCode(code);
				// The shift for each character is keyTable[index % table length] XOR (index * step
				// + seed). Multiplication and addition bind tighter than ^, and the key table
				// repeats for longer texts.
				codes[length] = codeTable.mapOut(codeTable.mapIn(code) - (ShortTable.keyTable[length % ShortTable.keyTable.length] ^ length * step + seed));
				++length;
			}
			throw ParameterErrors.create(method, parameterIndex, new String(codes, 0, length));
		}
		for (Map.Entry<String, T> entry : value.entrySet()) {
			String key = entry.getKey();
			// Keys are checked before values, so an entry whose key and value are both null
			// reports the key.
			if (key == null) {
				throw ParameterErrors.create(this.method, this.parameterIndex,
						EncodedText.decodeWithKeys("", (short) (StateRegister.loadCachedHash() ^ 0x4a13),
								(short) (StateRegister.loadCachedHash() ^ 0x51e6)));
			}
			T entryValue = entry.getValue();
			if (entryValue == null) {
				// Builds the message as fixed prefix, then the entry key, then fixed suffix, so
				// the error names the offending key.
				Method method = this.method;
				int parameterIndex = this.parameterIndex;
				short prefixKey = (short) (MersenneTwister.nextSeedInt() ^ 0x62cc);
				short prefixStep = (short) (MersenneTwister.nextSeedInt() ^ 0x73e7);
				int[] prefixCodes = new int["".length()];
				CharReader prefixReader = new CharReader("");
				int prefixLength = 0;
				while (prefixReader.hasMore()) {
					int code = prefixReader.nextChar();
					CodeTable codeTable = CodeTable.forCode(code);
					prefixCodes[prefixLength] = codeTable.mapOut(codeTable.mapIn(code) + (prefixKey ^ prefixLength * prefixStep));
					++prefixLength;
				}
				String prefix = new String(prefixCodes, 0, prefixLength);
				StringBuilder sb = new StringBuilder(prefix).append(key);
				short suffixKey = (short) (MersenneTwister.nextSeedInt() ^ 0x2f22);
				short suffixStep = (short) (MersenneTwister.nextSeedInt() ^ 0x4e78);
				int[] suffixCodes = new int["".length()];
				CharReader suffixReader = new CharReader("");
				int suffixLength = 0;
				while (suffixReader.hasMore()) {
					int code = suffixReader.nextChar();
					CodeTable codeTable = CodeTable.forCode(code);
					suffixCodes[suffixLength] = codeTable.mapOut(codeTable.mapIn(code) - (suffixKey ^ suffixLength * suffixStep));
					++suffixLength;
				}
				String suffix = new String(suffixCodes, 0, suffixLength);
				throw ParameterErrors.create(method, parameterIndex, sb.append(suffix).toString());
			}
			// Four strings: a fixed first value, the key wrapped in a fixed prefix and suffix, a
			// fixed third value, then headerName.
			String[] headerValues = new String[4];
			short firstKey = (short) (PcgRandom.getSeedInt() ^ 0xffffa8cd);
			int[] firstCodes = new int["".length()];
			CharReader firstReader = new CharReader("");
			int firstLength = 0;
			while (firstReader.hasMore()) {
				int code = firstReader.nextChar();
				CodeTable codeTable = CodeTable.forCode(code);
				firstCodes[firstLength] = codeTable.mapOut(firstKey + firstKey + firstLength + codeTable.mapIn(code));
				++firstLength;
			}
			headerValues[0] = new String(firstCodes, 0, firstLength);
			short prefixKey = (short) (RandomSeeds.randomInt() ^ 0x4f1);
			int[] prefixCodes = new int["".length()];
			CharReader prefixReader = new CharReader("");
			int prefixLength = 0;
			while (prefixReader.hasMore()) {
				int code = prefixReader.nextChar();
				CodeTable codeTable = CodeTable.forCode(code);
				prefixCodes[prefixLength] = codeTable.mapOut(prefixKey + prefixLength + codeTable.mapIn(code));
				++prefixLength;
			}
			String prefix = new String(prefixCodes, 0, prefixLength);
			StringBuilder sb = new StringBuilder(prefix).append(key);
			short suffixKey = (short) (MersenneTwister.nextSeedInt() ^ 0x77a1);
			int[] suffixCodes = new int["".length()];
			CharReader suffixReader = new CharReader("");
			int suffixLength = 0;
			while (suffixReader.hasMore()) {
				int code = suffixReader.nextChar();
				CodeTable codeTable = CodeTable.forCode(code);
				suffixCodes[suffixLength] = codeTable.mapOut(codeTable.mapIn(code) - (suffixKey + suffixKey + suffixKey + suffixLength));
				++suffixLength;
			}
			headerValues[1] = sb.append(new String(suffixCodes, 0, suffixLength)).toString();
			short thirdKey = (short) (MersenneTwister.nextSeedInt() ^ 0x76a3);
			short thirdOffset = (short) (MersenneTwister.nextSeedInt() ^ 0x7feb);
			int[] thirdCodes = new int["".length()];
			CharReader thirdReader = new CharReader("");
			int thirdLength = 0;
			while (thirdReader.hasMore()) {
				int code = thirdReader.nextChar();
				CodeTable codeTable = CodeTable.forCode(code);
				thirdCodes[thirdLength] = codeTable.mapOut(thirdKey + thirdLength + codeTable.mapIn(code) - thirdOffset);
				++thirdLength;
			}
			headerValues[2] = new String(thirdCodes, 0, thirdLength);
			headerValues[3] = headerName;
			// The part is added only after convert succeeds, so a failing conversion adds nothing
			// for this entry.
			builder.addPartBody(Headers.of(headerValues), valueConverter.convert(entryValue));
		}
	}
}
