/*
 * Suspends a continuation for timeMillis. A zero or negative value resumes it at once. Otherwise a
 * ResumeRunnable is scheduled through the delay function taken from the continuation's context.
 * asFlow wraps this delay in a FlowBuilder.
 */
package app.backup

import app.backup.PdM
import app.backup.QYM
import app.backup.bsM

class Delay(@JvmField val timeMillis: Long) {

  private fun scheduleResume(cont: PdM<*>, unRes: Any) {
    // A non-positive delay resumes the continuation at once.
    if (timeMillis <= 0) {
      cont.resume(bsM.qo)
      return
    }

    val resumeRunnable = ResumeRunnable(cont, this)
    val context = (cont as CoroutineRunner<*>).getContext()
    val handle = DelayFunction.delayOf(context)
    // The handle returned by scheduling is registered for cancellation, so cancelling the
    // continuation reaches the scheduled resume.
    cont.invokeOnCancellation(handle.scheduleOn(timeMillis, resumeRunnable, context))
  }

  fun asFlow(): QYM {
    val fqm = Empty.INSTANCE as TriFunction
    val delay = this

    return FlowBuilder(delay, fqm)
  }

}
