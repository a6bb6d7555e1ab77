/*
 * Throws UnsupportedOperationException with a message built at run time, by reading encoded
 * characters and mapping each one back through its table.
 */
package app.backup

object UnsupportedOps {
    /**
     * Throws UnsupportedOperation exception.
     */
    @JvmStatic fun throwUnsupported(obj: Any?) {
        val seed = (Qn.Lw() xor 0xfffff29d.toInt()).toShort()
        val xorScale = (Qn.Lw() xor 0xfffff115.toInt()).toShort()
        val result = IntArray("".length)
        val reader = xj("")
        var i = 0
        // Each character's table position is lowered by the index times xorScale, XORed with seed,
        // and then mapped back to a character.
        while (reader.Qrt()) {
            val ch = reader.Irt()
            val table = KH.XA(ch)
            result[i] = table.QtM(table.ItM(ch) - (i * xorScale xor seed.toInt()))
            i++
        }
        throw UnsupportedOperationException(String(result, 0, i))
    }

    /**
     * Throws UnsupportedOperation exception.
     */
    @JvmStatic fun throwUnsupportedEncoded(obj: Any?) {
        val seed = (KE.BJ() xor 0x598f).toShort()
        val xorScale = (KE.BJ() xor 0x3715).toShort()
        val result = IntArray("".length)
        val reader = xj("")
        var i = 0
        while (reader.Qrt()) {
            val ch = reader.Irt()
            val table = KH.XA(ch)
            val p = table.ItM(ch)
            val key = gn.yp
            // Unlike the first method, the shift here cycles through the gn.yp key array by index,
            // and the character's position is added rather than subtracted.
            result[i] = table.QtM((key[i % key.size].toInt() xor seed + seed + i * xorScale) + p)
            i++
        }
        throw UnsupportedOperationException(String(result, 0, i))
    }
}
