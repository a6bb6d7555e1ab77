/*
 * Converts bytes to Base64 text and back. encode turns each 3-byte group into four characters from
 * a 64-entry table and pads a short last group with '='. decode accepts both the standard and
 * URL-safe alphabets and skips whitespace. It returns null on an unknown character or a lone
 * leftover character. Both tables are filled once, when the object is loaded.
 */
package app.backup

object Base64Codec {
    fun prepare() {}

    fun encode(data: ByteArray, table: ByteArray = STANDARD_TABLE): String {
        // Output size rounds up to whole 3-byte groups, e.g. 4 bytes give ((4+2)/3)*4 = 8
        // characters.
        val out = ByteArray(((data.size + 2) / 3) * 4)
        // Length covered by complete groups; for 4 bytes fullLen is 3, leaving rem 1.
        val fullLen = data.size - data.size % 3
        var i = 0
        var j = 0
        while (i < fullLen) {
            val a = data[i++].toInt() and 0xFF
            val b = data[i++].toInt() and 0xFF
            val c = data[i++].toInt() and 0xFF
            out[j++] = table[a shr 2]
            out[j++] = table[((a and 0x03) shl 4) or (b shr 4)]
            out[j++] = table[((b and 0x0F) shl 2) or (c shr 6)]
            out[j++] = table[c and 0x3F]
        }
        val rem = data.size - fullLen
        // One leftover byte yields two characters and two '=' signs; two leftover bytes yield
        // three characters and one '='.
        if (rem == 1) {
            val a = data[i].toInt() and 0xFF
            out[j++] = table[a shr 2]
            out[j++] = table[(a and 0x03) shl 4]
            out[j++] = '='.code.toByte()
            out[j] = '='.code.toByte()
        } else if (rem == 2) {
            val a = data[i++].toInt() and 0xFF
            val b = data[i].toInt() and 0xFF
            out[j++] = table[a shr 2]
            out[j++] = table[((a and 0x03) shl 4) or (b shr 4)]
            out[j++] = table[(b and 0x0F) shl 2]
            out[j] = '='.code.toByte()
        }
        return String(out)
    }

    fun decode(s: String): ByteArray? {
        var len = s.length
        // Trailing padding and whitespace are cut off before the output is sized.
        while (len > 0) {
            val c = s[len - 1]
            if (c == '=' || c == '\n' || c == '\r' || c == ' ' || c == '\t')
                len--
            else
                break
        }
        // Upper bound on the decoded size, computed in Long so len*6 cannot overflow; inner
        // whitespace inflates len, so the array is trimmed at the end.
        val outLen = (len * 6L / 8L).toInt()
        val out = ByteArray(outLen)
        var buf = 0
        var nbits = 0
        var oi = 0
        var i = 0
        while (i < len) {
            val c = s[i]
            val v = when (c) {
                in 'A'..'Z' -> c - 'A'
                in 'a'..'z' -> c - 'a' + 26
                in '0'..'9' -> c - '0' + 52
                '+', '-' -> 62
                '/', '_' -> 63
                '\n', '\r', ' ', '\t' -> { i++; continue }
                else -> return null
            }
            // Only the low 24 bits matter: after every fourth character they hold three whole
            // bytes, and older bits fall away through toByte.
            buf = (buf shl 6) or v
            nbits++
            if (nbits % 4 == 0) {
                out[oi++] = (buf shr 16).toByte()
                out[oi++] = (buf shr 8).toByte()
                out[oi++] = buf.toByte()
            }
            i++
        }
        // Two leftover characters carry 12 bits (one byte), three carry 18 bits (two bytes); the
        // left shift lines those bits up at the top of the 24-bit window.
        when (nbits % 4) {
            1 -> return null
            2 -> out[oi++] = (buf shl 12 shr 16).toByte()
            3 -> {
                out[oi++] = (buf shl 6 shr 16).toByte()
                out[oi++] = (buf shl 6 shr 8).toByte()
            }
        }
        return if (oi == outLen) out else out.copyOf(oi)
    }

    val STANDARD_TABLE: ByteArray
    val URL_SAFE_TABLE: ByteArray

    // Both tables are built from encoded strings when the object is loaded.
    init {
        // Each table maps the reader's characters through CodeTable with ShortTable keys and its
        // own seed, then passes the text through Utf8Text.decryptor.
        STANDARD_TABLE = run {
            val sb = StringBuilder()
            val xorSeed = (RandomSeeds.randomInt() xor 0x3046).toShort()
            val reader = CharReader("")
            var idx = 0
            while (reader.hasNext()) {
                val ch = reader.next()
                val handler = CodeTable.forCode(ch)
                val keys = ShortTable.keyTable
                sb.appendCodePoint(handler.mapOut(handler.mapIn(ch) - (keys[idx % keys.size].toInt() xor (xorSeed + idx))))
                idx++
            }
            Utf8Text.decryptor.decrypt(sb.toString()).toByteArray()
        }
        URL_SAFE_TABLE = run {
            val sb = StringBuilder()
            val xorSeed = (StateRegister.loadCachedHash() xor 0x370a).toShort()
            val reader = CharReader("")
            var idx = 0
            while (reader.hasNext()) {
                val ch = reader.next()
                val handler = CodeTable.forCode(ch)
                val keys = ShortTable.keyTable
                sb.appendCodePoint(handler.mapOut(handler.mapIn(ch) + (keys[idx % keys.size].toInt() xor (xorSeed + xorSeed + idx))))
                idx++
            }
            Utf8Text.decryptor.decrypt(sb.toString()).toByteArray()
        }
    }

    fun warmUp() {}
}
