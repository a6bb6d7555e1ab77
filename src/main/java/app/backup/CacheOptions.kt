/*
 * Holds per-message-deflate settings for the client and server ends and renders them as text.
 * noContextTakeover picks one end's flag, and toString builds its result by appending, in
 * declaration order, a decoded label and then each field's value, ending with ')'. Each label
 * comes from the same loop shape: each code point is turned into a number by the CharMapper chosen
 * for it, shifted by a key that mixes a salt value with the position, and written back. The
 * companion decodes ENCODED_NAME once, when the class is first initialised.
 */
package app.backup

/**
 * Settings for the WebSocket extension negotiation.
 */
data
class CacheOptions(
    val perMessageDeflate: Boolean = false,
    val clientMaxWindowBits: Int? = null,
    val clientNoContextTakeover: Boolean = false,
    val serverMaxWindowBits: Int? = null,
    val serverNoContextTakeover: Boolean = false,
    val unknownValues: Boolean = false
) {
    /**
     * Returns clientNoContextTakeover when client is true and serverNoContextTakeover otherwise;
     * there is no third case.
     */
    fun noContextTakeover(client: Boolean) = when {
        client -> this.clientNoContextTakeover
        else -> this.serverNoContextTakeover
    }

    override fun toString(): String {
        // Each label is decoded from its stored form before use.
        val s = (AmberSalt.value() xor 0xffff9bd0.toInt()).toShort()
        // Sized by UTF-16 length, which is never smaller than the number of code points, so the
        // writes below stay in bounds; String(chars, 0, i) then keeps only the filled slots.
        val chars = IntArray("".length)
        val reader = CodePointReader("")
        var i = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val mapper = CharMapper.of(c)
            // The key at position i is s xor i, added to the mapped value, so position 0 uses s
            // itself and position 1 flips its lowest bit.
            chars[i] = mapper.write((s.toInt() xor i) + mapper.read(c))
            i++
        }
        val s1 = String(chars, 0, i)
        val builder = StringBuilder(s1).append(perMessageDeflate)
        val s2 = (BirchSalt.value() xor 0xffff9516.toInt()).toShort()
        val s3 = (BirchSalt.value() xor 0xfffffeeb.toInt()).toShort()
        val chars1 = IntArray("".length)
        val reader1 = CodePointReader("")
        var i1 = 0
        while (reader1.hasNext()) {
            val c = reader1.next()
            val mapper = CharMapper.of(c)
            chars1[i1] = mapper.write(s2 + i1 + mapper.read(c) + s3)
            i1++
        }
        val builder1 = builder.append(String(chars1, 0, i1)).append(clientMaxWindowBits)
        val s4 = (CedarSalt.value() xor 0x2f00).toShort()
        val chars2 = IntArray("".length)
        val reader2 = CodePointReader("")
        var i2 = 0
        while (reader2.hasNext()) {
            val c = reader2.next()
            val mapper = CharMapper.of(c)
            chars2[i2] = mapper.write(mapper.read(c) - (s4.toInt() xor i2))
            i2++
        }
        val builder2 = builder1.append(String(chars2, 0, i2)).append(clientNoContextTakeover)
            .append(TextDecoder.decode("", (BirchSalt.value() xor 0xffff841e.toInt()).toShort()))
            .append(serverMaxWindowBits)
        val s5 = (BirchSalt.value() xor 0xffffcbab.toInt()).toShort()
        val chars3 = IntArray("".length)
        val reader3 = CodePointReader("")
        var i3 = 0
        while (reader3.hasNext()) {
            val c = reader3.next()
            val mapper = CharMapper.of(c)
            val value = mapper.read(c)
            val table = SaltTable.values
            // The key cycles through SaltTable.values by position modulo its size, which must be
            // nonzero, xored with twice s5 plus the position.
            chars3[i3] = mapper.write((table[i3 % table.size].toInt() xor (s5 + s5 + i3)) + value)
            i3++
        }
        return builder2.append(String(chars3, 0, i3)).append(serverNoContextTakeover)
            .append(
                CryptoUtil2.decodeMixed(
                    "",
                    (DuneSalt.value() xor 0x2e18).toShort(),
                    (DuneSalt.value() xor 0x33bc).toShort()
                )
            )
            .append(unknownValues).append(')').toString()
    }

    companion object {
        @JvmField
        val ENCODED_NAME: String

        init {
            val s = (AmberSalt.value() xor 0xffffb988.toInt()).toShort()
            val chars = IntArray("".length)
            val reader = CodePointReader("")
            var i = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val mapper = CharMapper.of(c)
                chars[i] = mapper.write(mapper.read(c) - (s + s + i))
                i++
            }
            ENCODED_NAME = String(chars, 0, i)
        }
    }
}
