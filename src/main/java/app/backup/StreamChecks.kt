package app.backup

public object StreamChecks {
    // Does nothing; the lazy message is never evaluated.
    @JvmStatic
    public fun checkSink(byteCount: Boolean, create: Function0<*>) {
    }

    @JvmStatic
    public fun touch(byteCount: Boolean) {
    }
}
