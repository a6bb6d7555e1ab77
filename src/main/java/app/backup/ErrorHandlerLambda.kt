/*
 * A one-argument callback that runs the stored handler through CallbackRunner with the stored
 * state and scope. The Throwable it receives is not passed on.
 */
package app.backup

class ErrorHandlerLambda(
    val handler: Mapper<Any?, Any?>,
    val state: Any?,
    val scope: Connection
) : ArityLambda<Any?>(1), Mapper<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        // Input must be a Throwable or null, or the cast throws.
        handle(input as Throwable?)
        return UnitValue.INSTANCE
    }

    fun handle(error: Throwable?) {
        CallbackRunner.runHandler(handler, state, scope)
    }

}
