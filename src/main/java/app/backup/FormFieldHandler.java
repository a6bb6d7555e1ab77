/*
 * Parameter handler that converts a value to a string and adds it to a RequestBuilder as a query
 * under a fixed name, passing the encoded flag through.
 */
package app.backup;

import java.io.IOException;
import java.util.Objects;

import javax.annotation.Nullable;

public final class FormFieldHandler<T> extends ParameterHandler2<T> {
	public final String name;
	public final Converter<T, String> converter;
	public final boolean encoded;

	public FormFieldHandler(String name, Converter<T, String> converter, boolean encoded) {
		short key = (short) (RandomSeeds.randomInt() ^ 0x1246);
		int[] data = new int["".length()];
		CharReader reader = new CharReader("");
		int length = 0;
		while (reader.hasMore()) {
			int ch = reader.nextChar();
			CodeTable table = CodeTable.forCode(ch);
			data[length] = table.mapOut(table.mapIn(ch) - (key ^ length));
			length++;
		}
		// A null name fails here with a NullPointerException whose message is the string built
		// above.
		this.name = Objects.requireNonNull(name, new String(data, 0, length));
		this.converter = converter;
		this.encoded = encoded;
	}

	@Override
	public void apply(RequestBuilder builder, @Nullable T value) throws IOException {
		// A null value, or a converter result of null, adds nothing to the builder.
		if (value != null) {
			String fieldValue = this.converter.convert(value);
			if (fieldValue != null) {
				builder.addQuery(this.name, fieldValue, this.encoded);
			}
		}
	}
}
