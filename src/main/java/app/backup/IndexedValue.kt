/*
 * Pairs a value with its position and renders both as text: a decoded label, the index, a decoded
 * separator, the value and a closing parenthesis. The label loop subtracts s xor position from
 * each mapped code point.
 */
package app.backup

internal data class IndexedValue<out T>(
    public val index: Int,
    public val value: T
) {
    override fun toString(): String {
        // The label is decoded from its stored form before use.
        val s = (ElmSalt.value() xor 0x796d).toShort()
        val chars = IntArray("".length)
        val reader = CodePointReader("")
        var i = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val mapper = CharMapper.of(c)
            chars[i] = mapper.write(mapper.read(c) - (s.toInt() xor i))
            i++
        }
        val s1 = String(chars, 0, i)
        return StringBuilder(s1).append(index)
            .append(TextDecoder.decode("", (BirchSalt.value() xor 0xffffbb0f.toInt()).toShort()))
            .append(value).append(')').toString()
    }
}
