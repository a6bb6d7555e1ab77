package app.backup

/**
 * Main dispatcher base that also supports delays.
 */
sealed class Dispatcher5 : MainDispatcher(), DelaySupport {
    abstract val immediate: Dispatcher5
}
