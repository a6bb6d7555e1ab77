package app.backup

// Waits initialDelay, then sends Unit and waits period, forever.
private suspend fun collectDelayed(
    collector: SendScope<in Unit>,
    initialDelay: Long,
    period: Long
) {
    DelayFunction.delay(initialDelay)

    while (true) {
        val channel = collector.channel()

        channel.send(Unit)

        DelayFunction.delay(period)
    }
}
