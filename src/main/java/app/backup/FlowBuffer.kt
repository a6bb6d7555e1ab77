/*
 * Forwards the buffer settings to fuse, with capacity defaulting to -3 and mode to DEFAULT.
 */
package app.backup

import kotlin.coroutines.CoroutineContext

public fun <T> FusibleFlow<T>.buffer(context: CoroutineContext = EmptyConnection, capacity: Int = -3, mode: Mode = Mode.DEFAULT): Flow<T> = fuse(context, capacity, mode)
