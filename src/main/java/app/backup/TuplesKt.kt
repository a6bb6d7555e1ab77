package app.backup

/**
 * Converts the pair to a [List].
 */
public fun <T> Pair<T, T>.toList(): List<T> = listOf(first, second)

/**
 * Creates a tuple of type [Pair] from this and [that].
 */
public infix fun <A, B> A.to(that: B): Pair<A, B> = Pair(this, that)

/**
 * Converts the triple to a [List].
 */
public fun <T> Triple<T, T, T>.toList(): List<T> = listOf(first, second, third)
