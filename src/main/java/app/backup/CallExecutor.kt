@file:JvmName("CallExecutor")

package app.backup

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine

/** Queues the call and suspends until its response arrives; cancelling the coroutine cancels the call. */
suspend fun <T> HttpCall<T>.awaitResponse(): ApiResult<T> = suspendCancellableCoroutine { continuation ->
  continuation.invokeOnCancellation(CancelHandler(this)::invoke)
  enqueue(object : ResultCallback4<T> {
    override fun onResponse(call: HttpCall<T>, response: ApiResult<T>) = continuation.resume(response)

    override fun onFailure(call: HttpCall<T>, throwable: Throwable) = continuation.resumeWithException(throwable)
  })
}

/** The body of a successful response, which may be null; an unsuccessful one throws [ResultException]. */
suspend fun <T> HttpCall<T>.awaitNullable(): T? {
  val response = awaitResponse()
  if (!response.isSuccessful) {
    throw ResultException(response)
  }
  return response.body()
}

/** The body of a successful response; a missing body throws. */
suspend fun <T : Any> HttpCall<T>.await(): T = awaitNullable() ?: throw KotlinNullPointerException(toString())

suspend fun HttpCall<Unit>.awaitUnit() {
  awaitNullable()
}

/** Throws this from the coroutine once it has suspended, not from the proxy call that started it. */
suspend fun Throwable.throwSuspended(): Nothing = suspendCancellableCoroutine { continuation ->
  Dispatchers.Default.dispatch(continuation.context, Runnable { continuation.resumeWithException(this) })
}
