package app.backup

import java.util.Optional

/** Returns the value contained in this `optional`, or [defaultValue] if it's empty. */
inline fun <T : Any> Optional<out T>.orDefault(defaultValue: T): T {
    return if (isPresent) get() else defaultValue
}

/** Adds this optional value to the given [collection] if this optional has a value, returns [collection]. */
inline fun <T : Any, C: MutableCollection<in T>> Optional<T>.addTo(collection: C): C {
    if (isPresent) collection.add(get())
    return collection
}

/** Returns a [Set] containing the value of this optional if it has a value, otherwise returns an empty [Set]. */
inline fun <T : Any> Optional<out T>.toSet(): Set<T> {
    return if (isPresent) setOf(get()) else emptySet()
}

/** Returns the value of optional if present, or `null`. */
inline fun <T : Any> Optional<T>.orNull(): T? {
    return orElse(null)
}

/** Returns a [List] containing the value of this optional if it has a value, otherwise returns an empty [List]. */
inline fun <T : Any> Optional<out T>.toList(): List<T> {
    return if (isPresent) listOf(get()) else emptyList()
}

/** Returns a [Sequence] containing the value of this optional if it has a value, otherwise returns an empty [Sequence]. */
inline fun <T : Any> Optional<out T>.toSequence(): Sequence<T> {
    return if (isPresent) sequenceOf(get()) else emptySequence()
}

/** Returns the value contained in this `optional`, or [defaultValue] if it's empty. */
inline fun <T : Any> Optional<out T>.orElseGet(defaultValue: () -> T): T {
    return if (isPresent) get() else defaultValue()
}
