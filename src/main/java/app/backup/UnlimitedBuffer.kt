/*
 * Declares a BufferBase of Item, passing false to its constructor.
 */
package app.backup

class UnlimitedBuffer : BufferBase<Item>(false)
