/*
 * SessionApi forwards getCallerFrame to resolveCallerFrame, which picks a case from i modulo a
 * seed-derived divisor. Remainder 0 returns null. Remainders 1 and 2 each ask StackTraceLocator,
 * with id 335918 and a fresh Exception, for a StackTraceElement matching a lookup text. Case 1
 * takes that text from CryptoUtil.decodeText, and case 2 builds it in a loop. Any other remainder
 * returns null.
 */
package app.backup

class SessionApi {
    private fun resolveCallerFrame(i: Int, vararg os: Any?): Any? {
        // Kotlin's % keeps the sign of i, so a negative i gives a negative remainder and ends at
        // the final return null.
        when (i % 0x5404debf.xor(SeedGenerator.seedInt())) {
            0 -> {
                return null
            }

            1 -> {
                return StackTraceLocator.stackTraceElementFor(
                    335918,
                    Exception(),
                    CryptoUtil.decodeText("", (KeyStream.getCachedInt().xor(0xffffec92.toInt()).toShort()))
                ) as StackTraceElement

            }

            2 -> {
                val e: Throwable = Exception()
                val s = PcgRandom.getSeedInt().xor(0xffff857d.toInt()).toShort()
                // decode the lookup text character by character
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var n = 0
                while (iterator.hasNext()) {
                    val c = iterator.next()
                    val mapper = CharMapper.of(c)
                    // Each code point is shifted by the seed value s plus its position n, so the
                    // first character moves by s, the second by s+1, and so on.
                    codes[n] = mapper.charOf(s + n + mapper.codeOf(c))
                    n++
                }
                return StackTraceLocator.stackTraceElementFor(
                    335918,
                    e,
                    String(codes, 0, n)
                ) as StackTraceElement
            }


        }
        return null
    }

    /**
     * The vararg arguments are passed through to resolveCallerFrame, whose result depends only on
     * i.
     */
    fun getCallerFrame(i: Int, vararg args: Any?): Any? {
        return resolveCallerFrame(i, *args)
    }
}
