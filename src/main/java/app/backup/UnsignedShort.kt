package app.backup

/** An unsigned short as ShortConversions makes it: the same 16 bits, read without sign. */
object UnsignedShort {
    @JvmStatic
    fun wrap(bits: Short): Short = bits
}
