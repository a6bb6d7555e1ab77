package app.backup

typealias BlockFunction = suspend ValueCollector.(Any?, Any?, Any?, Any?, Any?) -> Unit

// Spreads the first five entries of [args] into [block].
internal suspend fun suspendBlock3(
  receiver: ValueCollector,
  args: Array<Any?>,
  block: BlockFunction,
) {
  block(receiver, args[0], args[1], args[2], args[3], args[4])
}
