/*
 * Narrows bytes, ints, longs and shorts to Short by truncation, then applies UnsignedShort.wrap. A
 * long goes through Int first, so 0x12345 keeps only 0x2345.
 */
package app.backup

object ShortConversions {
    fun fromByte(byte: Byte): Short =
        UnsignedShort.wrap(byte.toShort())
    fun fromInt(int: Int): Short =
        UnsignedShort.wrap(int.toShort())
    fun fromLong(long: Long): Short =
        UnsignedShort.wrap(long.toInt().toShort())
    fun fromShort(short: Short): Short = UnsignedShort.wrap(short)
}
