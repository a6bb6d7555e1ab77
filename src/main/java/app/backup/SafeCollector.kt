package app.backup

class SafeCollector<T>(@JvmField val delegate: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only non-null values are passed on to the delegate.
        if (value is Any) {
            delegate.emit(value)
        }
    }
}
