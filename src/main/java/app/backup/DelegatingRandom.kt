/*
 * A Random subclass with no state of its own. Every override forwards the same arguments to
 * Random.defaultRandom() and returns that result unchanged. The default generator is fetched again
 * on each call rather than held in a field, so all state and all range checks belong to whatever
 * defaultRandom returns. Because the class is Serializable and stateless, no generator state is
 * written out with it.
 */
package app.backup

import java.io.Serializable

/**
 * A pseudo-random number generator that delegates all calls to the default generator.
 */
class DelegatingRandom : Random(), Serializable {
    /**
     * nextBits is forwarded like the other methods, so bit-level output also comes straight from
     * the default generator.
     */
    override fun nextBits(bitCount: Int): Int {
        return Random.defaultRandom().nextBits(bitCount)
    }

    override fun nextInt(): Int {
        return Random.defaultRandom().nextInt()
    }

    override fun nextInt(until: Int): Int {
        return Random.defaultRandom().nextInt(until)
    }

    override fun nextInt(from: Int, until: Int): Int {
        return Random.defaultRandom().nextInt(from, until)
    }

    override fun nextLong(): Long {
        return Random.defaultRandom().nextLong()
    }

    override fun nextLong(until: Long): Long {
        return Random.defaultRandom().nextLong(until)
    }

    override fun nextLong(from: Long, until: Long): Long {
        return Random.defaultRandom().nextLong(from, until)
    }

    override fun nextBoolean(): Boolean {
        return Random.defaultRandom().nextBoolean()
    }

    override fun nextDouble(): Double {
        return Random.defaultRandom().nextDouble()
    }

    override fun nextDouble(until: Double): Double {
        return Random.defaultRandom().nextDouble(until)
    }

    override fun nextDouble(from: Double, until: Double): Double {
        return Random.defaultRandom().nextDouble(from, until)
    }

    override fun nextFloat(): Float {
        return Random.defaultRandom().nextFloat()
    }

    override fun nextBytes(array: ByteArray): ByteArray {
        return Random.defaultRandom().nextBytes(array)
    }

    override fun nextBytes(size: Int): ByteArray {
        return Random.defaultRandom().nextBytes(size)
    }

    override fun nextBytes(array: ByteArray, fromIndex: Int, toIndex: Int): ByteArray {
        return Random.defaultRandom().nextBytes(array, fromIndex, toIndex)
    }

    private fun replacement(): Any = Default
}
