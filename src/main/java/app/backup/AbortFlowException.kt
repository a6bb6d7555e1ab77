package app.backup

import java.util.concurrent.CancellationException

/** Thrown by a collector to stop the flow it collects; [owner] tells whose abort it is. */
class AbortFlowException(@JvmField val owner: Any) : CancellationException()
