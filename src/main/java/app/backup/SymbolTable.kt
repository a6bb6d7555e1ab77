/*
 * Interns strings as Symbol objects in the shared map from Symbol.instances(), and intern is
 * synchronized on the table. On a miss, a symbol already stored under the prefix-swapped name is
 * reused before a new one is made.
 */
package app.backup

import java.util.Comparator

class SymbolTable {

    /** Interns the given string and returns the interned value (a special [Symbol] instance). */
    @Synchronized
    fun intern(v: String): Symbol {
        var r = Symbol.instances()[v]
        if (r == null) {
            r = Symbol.instances()[normalize(v)]
            if (r == null) r = Symbol(v)
            // The result is always stored under v itself, so the next lookup of this exact string
            // hits at once.
            Symbol.instances()[v] = r
        }
        return r
    }

    // Swaps one of the two four-character prefixes for the other, keeping the rest of the name.
    private fun normalize(v: String): String {
        val firstPrefix = KeyedDecoder.decodeWithKey("", (IntCache.getCachedInt() xor 0xffffe62f.toInt()).toShort(), (IntCache.getCachedInt() xor 0xffff9e04.toInt()).toShort())
        val startsWithFirst = v.startsWith(firstPrefix)
        val key = (SeedHolder.getSeedInt() xor 0xffffefef.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var i = 0
        while (cursor.hasMore()) {
            val c = cursor.next()
            val codec = CharCodec.of(c)
            codes[i] = codec.encode((key.toInt() xor i) + codec.decode(c))
            i++
        }
        // The second prefix comes from XOR-ing each code with the key and its index.
        val prefix = String(codes, 0, i)
        // firstPrefix is checked first, so a name that starts with both prefixes is mapped to
        // prefix.
        return when {
            startsWithFirst -> StringBuilder(prefix).append(v.substring(4)).toString()
            v.startsWith(prefix) -> StringBuilder(firstPrefix).append(v.substring(4)).toString()
            else -> v
        }
    }

    private fun newSymbol(v: String, value: Int): Symbol {
        val s = Symbol(v)
        Symbol.instances()[v] = s
        return s
    }

    fun nameComparator(): Comparator<String> {
        return Symbol.orderByName()
    }
}
