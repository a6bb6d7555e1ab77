/*
 * Passes written bytes through to a wrapped sink while feeding them to a MessageDigest or a Mac,
 * and each constructor sets exactly one of the two. write hashes the first l bytes of the source
 * buffer, walking its segments from head, and then forwards those same l bytes with super.write.
 * As a result the hash covers exactly what reaches the sink. Reading hash finishes the digest or
 * MAC, which resets the engine, so a later read covers only bytes written after the earlier one.
 */
package app.backup

import java.security.InvalidKeyException
import java.security.MessageDigest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.math.min

public class DigestSink: ForwardingSink, BufferedSource2 {
    private val digest: MessageDigest?

    private val mac: Mac?

    public constructor(sink: BufferedSource2, digest: MessageDigest) : super(sink) {
        this@DigestSink.digest = digest
        this@DigestSink.mac = null
    }

    public constructor(sink: BufferedSource2, mac: Mac) : super(sink) {
        this@DigestSink.mac = mac
        this@DigestSink.digest = null
    }

    /**
     * Builds a Mac for algorithm s keyed with key's bytes. An invalid key is rethrown as
     * IllegalArgumentException, while an unknown algorithm name fails in getInstance before init
     * runs.
     */
    public constructor(sink: BufferedSource2, key: ByteString, s: String) : this(sink, try {
        Mac.getInstance(s).apply { init(SecretKeySpec(key.toByteArray(), s)) }
    } catch (ikeE: InvalidKeyException) {
        throw IllegalArgumentException(ikeE)
    })

    public constructor(sink: BufferedSource2, s: String) : this(sink, MessageDigest.getInstance(s)) {
    }

    public override fun write(source: Buffer2, l: Long): Unit {
        // Rejects an l larger than source.size before any byte reaches the digest, so a bad count
        // leaves the hash untouched.
        Checks.checkOffsetAndCount(source.size, 0, l)
        // Feed the readable bytes of each segment to the digest or the MAC before forwarding.
        var s: Segment = source.head!!
        var step: Int
        // Counts the bytes hashed so far; the loop ends once it reaches l.
        var bytesRemaining: Long = 0
        while (bytesRemaining < l) {
            val maxStep: Long = l - bytesRemaining
            // Takes the smaller of the bytes still owed and the readable span of the segment. For
            // example, l = 10 over two segments with 8 readable bytes each hashes 8 bytes and then
            // 2.
            step = min(maxStep, (s.limit - s.pos).toLong())
                .toInt()
            if (digest != null) digest!!.update(s.data, s.pos, step) else mac!!.update(s.data, s.pos, step)
            bytesRemaining += step.toLong()
            // Only as many segments are visited as l needs, so l = 0 visits none.
            s = s.next!!
        }
        // The loop reads segments without moving pos, so the full l bytes are still in source for
        // the wrapped sink.
        super.write(source, l)
    }

    @Deprecated(message = "moved to val", replaceWith = ReplaceWith(expression = "hash", imports = []))
    public fun finishHash(): ByteString = hash

    public val hash: ByteString
        get() {
            // mac!! is reached only when digest is null, and every constructor that leaves digest
            // null sets mac.
            return ByteString(digest?.digest() ?: mac!!.doFinal())
        }

    public companion object {
        @JvmStatic
        public fun digestSink(sink: BufferedSource2): DigestSink = DigestSink.Companion.newDigestSink(sink)

        @JvmStatic
        public fun hashingSink(sink: BufferedSource2): DigestSink = DigestSink.Companion.newHashingSink(sink)

        @JvmStatic
        public fun macSink(sink: BufferedSource2, key: ByteString): DigestSink = DigestSink.Companion.newMacSink(sink, key)

        @JvmStatic
        public fun checksumSink(sink: BufferedSource2): DigestSink = DigestSink.Companion.newChecksumSink(sink)

        @JvmStatic
        public fun fingerprintSink(sink: BufferedSource2): DigestSink = DigestSink.Companion.newFingerprintSink(sink)

        @JvmStatic
        public fun keyedSink(sink: BufferedSource2, key: ByteString): DigestSink = DigestSink.Companion.newKeyedSink(sink, key)

        @JvmStatic
        public fun signingSink(sink: BufferedSource2, key: ByteString): DigestSink = DigestSink.Companion.newSigningSink(sink, key)
    }
}
