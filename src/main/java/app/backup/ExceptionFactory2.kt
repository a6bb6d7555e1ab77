/*
 * Maps a throwable to a new exception built by a no-argument reflective constructor, with the
 * input as its cause.
 */
package app.backup

import java.lang.reflect.Constructor

class ExceptionFactory2(@JvmField val constructor: Constructor<*>) : LambdaBase<Throwable>(1), Mapper<Throwable, Throwable> {

    override operator fun invoke(e: Throwable): Throwable {
        val result = constructor.newInstance() as Throwable
        result.initCause(e)
        return result
    }
}
