package app.backup

// Accepts the handler without invoking it.
fun checkHandler(handler: (ExportState) -> Unit) {
}
