/*
 * Wraps a BufferedSource2 in a new RealBufferedSource through a static entry point.
 */
package app.backup

object BufferFactory {

    @JvmStatic
    fun buffer(source: BufferedSource2): RealBufferedSource = RealBufferedSource(source)
}
