/*
 * Maps a throwable to a new exception built by a reflected constructor, which gets the original's
 * message and the original as its cause.
 */
package app.backup

import java.lang.reflect.Constructor

internal class ExceptionFactory(private val exceptionConstructor: Constructor<*>) : Mapper<Throwable, Throwable>,
    LambdaBase<Throwable>(1) {

    override fun invoke(exception: Throwable): Throwable {
        return exceptionConstructor.newInstance(exception.message, exception) as Throwable
    }
}
