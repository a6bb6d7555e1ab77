/*
 * Holds a Request and an HttpResponse together, and exposes each as a public field and through an
 * accessor method of the same name.
 */
package app.backup

public class ContextJobPair internal constructor(context: Request, job: HttpResponse) {
    @JvmField
    public val context: Request
    @JvmField
    public val job: HttpResponse

    companion object DEFAULT

    init {
        this.context = context
        this.job = job
    }

    public fun job(): HttpResponse {
        return job
    }

    public fun context(): Request {
        return context
    }
}
