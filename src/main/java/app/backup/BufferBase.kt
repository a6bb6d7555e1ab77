package app.backup

/** Base of the carried channel buffers; [bounded] tells whether the buffer has a capacity limit. */
abstract class BufferBase<E>(@JvmField val bounded: Boolean)
