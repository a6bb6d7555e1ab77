/*
 * Pairs a value with a Duration timestamp. toString builds a prefix code point by code point, then
 * appends the value, a decoded separator, the timestamp's text and ')'.
 */
package app.backup

public data class TimedValue<out T>(public val value: T, public val timestamp: Duration) {

    public override fun toString(): String {
        val key = (SeedStore.load() xor 0xffff89fb.toInt()).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var i = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapping = CharMapping.forCodePoint(codePoint)
            val code = mapping.toCode(codePoint)
            val keys = KeyTable.keys
            // Each code point is shifted by an entry of KeyTable.keys, cycled by position, XORed
            // with key + key + i. Index i wraps with i % keys.size, so a table of any non-empty
            // length works.
            codes[i] = mapping.fromCode((keys[i % keys.size].toInt() xor (key + key + i)) + code)
            i++
        }
        val prefix = String(codes, 0, i)
        return StringBuilder(prefix).append(value)
            .append(TextCipher.decodeShifted("", (SeedCache.read() xor 0x1486).toShort(), (SeedCache.read() xor 0x3b9f).toShort()))
            .append(timestamp.toString()).append(')').toString()
    }
}
