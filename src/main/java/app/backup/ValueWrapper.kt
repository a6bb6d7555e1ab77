/*
 * Wraps a ResponseBody and renders it as a prefix decoded at call time, followed by the body's own
 * text and a closing parenthesis.
 */
package app.backup

internal class ValueWrapper(@JvmField val value: ResponseBody) {
    override fun toString(): String {
        val key = (SplitMixRandom.nextInt() xor 0x4b7a).toShort()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var n = 0
        while (iterator.hasNext()) {
            val cp = iterator.next()
            val codec = CharCodec.of(cp)
            // Each code point is lowered by key plus its index n.
            codes[n] = codec.encode(codec.decode(cp) - (key + n))
            n++
        }
        val prefix = String(codes, 0, n)
        return StringBuilder(prefix).append(value).append(')').toString()
    }
}
