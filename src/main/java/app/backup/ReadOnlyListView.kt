/*
 * Wraps backingList as a list that refuses additions. size delegates to backingList, and iteration
 * goes through ListField's accessor using source.
 */
package app.backup

import app.backup.gQM

class ReadOnlyListView<E>(
    @JvmField val backingList: ListField,
    @JvmField val source: gQM
) : AbstractListBase<E>() {

    override fun size(): Int {
        return backingList.size()
    }

    override fun add(element: E): Boolean {
        // add never returns normally, whether or not fail() throws first.
        UnmodifiableErrors.fail()
        throw ReadOnlyError()
    }

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<E> {
        val mutableList = ListField.accessor().get(backingList) as IteratorSource
        return mutableList.iteratorFor(source) as Iterator<E>
    }
}
