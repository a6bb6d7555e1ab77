/*
 * Declares file-level helpers: a NAME string decoded once at class load, a hidden no-op function,
 * and an extension that returns the shared scheduler.
 */
@file:JvmName("CoroutineSupport")

package app.backup

@JvmField
val NAME: String = run {
    val mask = TertiarySeed.get() xor
        (((-85280568).inv() and 0x5f6214fe) or (1600263422.inv() and 0xfaeab8c8.toInt()))
    val seed = QuaternarySeed.get()
    // This expression equals seed xor mask; the result is narrowed to Short for the decode key.
    TextCodec.decode("", ((seed or mask) and (seed.inv() or mask.inv())).toShort())
}

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Should not be used directly")
fun legacyDispatcher(owner: Completion) {}

/**
 * Ignores the receiver and returns Completion.sharedScheduler().
 */
fun Completion.asDispatcher(): Scheduler =
    Completion.sharedScheduler()
