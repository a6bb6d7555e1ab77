/*
 * Holds a Long sequence number that the companion's AtomicLongFieldUpdater updates atomically,
 * locating the field by a name decoded when the class initializes.
 */
package app.backup

import java.util.concurrent.atomic.AtomicLongFieldUpdater

class SequenceCounter2 {
    /**
     * AtomicLongFieldUpdater requires the target field to be volatile.
     */
    @Volatile
    var sequenceNumber: Long = 0

    companion object {
        val sequenceUpdater: AtomicLongFieldUpdater<SequenceCounter2> =
            AtomicLongFieldUpdater.newUpdater(
                SequenceCounter2::class.java, CryptoUtil2.decodeWithKeys(
                    "",
                    SeedGenerator2.nextRandomInt().xor((0xFFFFD10A).toInt()).toShort(),
                    SeedGenerator2.nextRandomInt().xor((0xFFFF8902).toInt()).toShort()
                )
            )
    }
}
