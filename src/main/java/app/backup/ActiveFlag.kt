/*
 * Models an Incomplete state made of nothing but an active flag, so its list is always null. Its
 * toString joins a decoded label, one of two decoded text pieces chosen by isActive, and a closing
 * brace.
 */
package app.backup

/**
 * Incomplete state that only carries an active flag and has no list.
 */
class ActiveFlag(override val isActive: Boolean) : Incomplete {
    override val list: NodeList? get() = null

    override fun toString(): String = buildString {
        append(LabelCodec.decodeLabel("", (IntSource.randomInt() xor 0x2249).toShort()))
        val s: String
        // Both branches rebuild text one character at a time, subtracting a key plus the
        // character's index from each code. The active branch then adds a second key.
        if (isActive) {
            val s1 = (RandomState.nextRandomInt() xor 0xffff9b31.toInt()).toShort()
            val s2 = (RandomState.nextRandomInt() xor 0xffffb4db.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var i = 0
            while (cursor.hasMore()) {
                val c = cursor.next()
                val codec = CharCodec.of(c)
                codes[i] = codec.encode(codec.decode(c) - (s1 + i) + s2)
                i++
            }
            s = String(codes, 0, i)
        } else {
            val s1 = (IntSource.randomInt() xor 0x7ebb).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var i = 0
            while (cursor.hasMore()) {
                val c = cursor.next()
                val codec = CharCodec.of(c)
                codes[i] = codec.encode(codec.decode(c) - (s1 + i))
                i++
            }
            s = String(codes, 0, i)
        }
        append(s)
        append('}')
    }
}
