/*
 * Runs a guarded step at most once per shared Flag and resets three shared time values. invoke
 * unboxes both arguments as numbers and passes them to writeJournal, which acts only when the
 * first one is 1. A second such call throws because the Flag is already enabled. The flag is set
 * before the bound check, so a call that fails the check still blocks later ones. When l reaches
 * $dns, each of the three LongValues holding 4294967295L is refilled from $time.readLong().
 * Otherwise $unusedFdCount keeps its value and the other two become 0, so a $lastScanNanos of 5
 * becomes 0.
 */
package app.backup

import java.io.IOException

internal class JournalWriteTask(
    private val `$xs`: Flag,
    private val `$dns`: Long,
    private val `$unusedFdCount`: LongValue,
    private val `$time`: SystemClock2,
    private val `$lastScanNanos`: LongValue,
    private val `$lastFlushNanos`: LongValue
) : LambdaBase<Unit>(2) , Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        writeJournal((p1 as Number).toInt(), (p2 as Number).toLong())

    }


    internal fun writeJournal(i: Int, l: Long) {
        if (i == 1) {
            val xs = this.`$xs`
            if (xs.enabled) {
                // The message is decoded from its stored form before use.
                val s = (FrostSalt.value() xor 0x3d59).toShort()
                val s1 = (FrostSalt.value() xor 0x17e5).toShort()
                val chars = IntArray("".length)
                val reader = CodePointReader("")
                var i1 = 0
                while (reader.hasNext()) {
                    val c = reader.next()
                    val mapper = CharMapper.of(c)
                    chars[i1] = mapper.write(((i1 * s1) xor s.toInt()) + mapper.read(c))
                    i1++
                }
                throw IOException(String(chars, 0, i1))
            }
            xs.enabled = true
            if (l >= this.`$dns`) {
                this.`$unusedFdCount`.value = if (this.`$unusedFdCount`.value == 4294967295L) this.`$time`.readLong() else this.`$unusedFdCount`.value
                this.`$lastScanNanos`.value = if (this.`$lastScanNanos`.value == 4294967295L) this.`$time`.readLong() else 0L
                this.`$lastFlushNanos`.value = if (this.`$lastFlushNanos`.value == 4294967295L) this.`$time`.readLong() else 0L
            } else {
                throw IOException(
                    TextDecoder.decodePair(
                        "",
                        (CedarSalt.value() xor 0xdeb).toShort(),
                        (CedarSalt.value() xor 0x2c5d).toShort()
                    )
                )
            }
        }

    }
}
