/*
 * Builds a Throwable around cause by reflectively invoking the stored constructor with that single
 * argument.
 */
package app.backup

import java.lang.reflect.Constructor

internal class ThrowableFactory(
    private val constructor: Constructor<*>,
) : (Throwable) -> Throwable {
    override fun invoke(cause: Throwable): Throwable {
        return constructor.newInstance(cause) as Throwable
    }
}
