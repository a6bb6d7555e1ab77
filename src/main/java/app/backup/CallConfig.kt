/*
 * Holds one call's settings (retry and redirect flags, a policy, four optional timeouts and
 * class-keyed tags) as an immutable value. Changes go through copy, which builds a new instance,
 * so a shared CallConfig is never altered. getTag reads a tag back with its type restored.
 * toString lists only the settings that are switched on or set.
 */
package app.backup

import kotlin.reflect.cast

/**
 * Per-call configuration: retry and redirect flags, a policy, timeouts and typed [tags].
 */
public class CallConfig(
  public val retryOnFailure: Boolean = false,
  public val followRedirects: Boolean = false,
  public val policy: CallPolicy? = null,
  public val connectTimeout: Long? = null,
  public val readTimeout: Long? = null,
  public val writeTimeout: Long? = null,
  public val callTimeout: Long? = null,
  tags: Map<KClass<*>, Any> = emptyMap(),
) {
  /**
   * The constructor argument goes through toMap, so this property is a separate read-only
   * snapshot; changing the caller's map later has no effect on this config.
   */
  public val tags: Map<KClass<*>, Any> = tags.toMap()

  /**
   * Any argument left out keeps this instance's value. The tags map passed here is copied again by
   * the constructor, so two configs never share one map.
   */
  public fun copy(
    retryOnFailure: Boolean = this.retryOnFailure,
    followRedirects: Boolean = this.followRedirects,
    policy: CallPolicy? = this.policy,
    connectTimeout: Long? = this.connectTimeout,
    readTimeout: Long? = this.readTimeout,
    writeTimeout: Long? = this.writeTimeout,
    callTimeout: Long? = this.callTimeout,
    tags: Map<KClass<*>, Any> = this.tags,
  ): CallConfig = CallConfig(retryOnFailure, followRedirects, policy, connectTimeout, readTimeout,
      writeTimeout, callTimeout, tags)

  /**
   * The lookup uses the exact KClass, not a supertype. With tags = mapOf(String::class to "x"),
   * getTag(String::class) returns "x" but getTag(CharSequence::class) returns null. An absent key
   * gives null; a stored value that is not an instance of key makes KClass.cast throw
   * ClassCastException.
   */
  public fun <T : Any> getTag(key: KClass<out T>): T? {
    val value = tags[key] ?: return null
    return key.cast(value)
  }

  /**
   * Each flag that is true and each timeout that is non-null adds one entry to parts: a decoded
   * label, followed by the number for timeouts. A non-empty tags map adds a label and the map's
   * own text. If nothing is set, parts stays empty and the result is only the prefix followed by
   * the postfix.
   */
  public override fun toString(): String {
    val parts = mutableListOf<String>()
    if (retryOnFailure) {
      parts.add(TextSwap.decode("", (SeedStore.load() xor 0xffffa3df.toInt()).toShort()))
    }
    if (followRedirects) {
      parts.add(TextTwist.decode("", (SeedCache.read() xor 0x4b54).toShort()))
    }
    if (connectTimeout != null) {
      // Each label's key and offset come from a seed value XORed with a constant and narrowed to
      // Short. Every code point then goes through CharMapping, is shifted by a position-dependent
      // amount (here minus key + i, minus offset) and is mapped back.
      val key = (SeedVault.value() xor 0xffffadde.toInt()).toShort()
      val offset = (SeedVault.value() xor 0xffffaaae.toInt()).toShort()
      val codes = IntArray("".length)
      val reader = CodePointReader("")
      var i = 0
      while (reader.hasNext()) {
        val codePoint = reader.next()
        val mapping = CharMapping.forCodePoint(codePoint)
        codes[i] = mapping.fromCode(mapping.toCode(codePoint) - (key + i) - offset)
        i++
      }
      parts.add(String(codes, 0, i) + connectTimeout)
    }
    if (readTimeout != null) {
      val key = (SeedCache.read() xor 0x9be).toShort()
      val codes = IntArray("".length)
      val reader = CodePointReader("")
      var i = 0
      while (reader.hasNext()) {
        val codePoint = reader.next()
        val mapping = CharMapping.forCodePoint(codePoint)
        codes[i] = mapping.fromCode(key + key + key + i + mapping.toCode(codePoint))
        i++
      }
      parts.add(String(codes, 0, i) + readTimeout)
    }
    if (writeTimeout != null) {
      val label = TextRotation.decodeShifted("",
          (SeedTable.lookup() xor 0xffffc623.toInt()).toShort(), (SeedTable.lookup() xor 0xffff8598.toInt()).toShort())
      parts.add(label + writeTimeout)
    }
    if (callTimeout != null) {
      val key = (SeedBank.fetch() xor 0x8e8).toShort()
      val codes = IntArray("".length)
      val reader = CodePointReader("")
      var i = 0
      while (reader.hasNext()) {
        val codePoint = reader.next()
        val mapping = CharMapping.forCodePoint(codePoint)
        codes[i] = mapping.fromCode(mapping.toCode(codePoint) - (key + i))
        i++
      }
      parts.add(String(codes, 0, i) + callTimeout)
    }
    if (tags.isNotEmpty()) {
      parts.add(TextScramble.decode("", (SeedHolder.peek() xor 0x2810).toShort()) + tags)
    }
    // The separator, prefix and postfix are all built before joinToString runs, so the postfix
    // loop below reuses the same shift pattern with its own key and offset.
    val separator = TextMask.decode("", (SeedBank.fetch() xor 0x1967).toShort())
    val prefix = TextTwist.restore("", (SeedVault.value() xor 0xffffe79b.toInt()).toShort())
    val key = (SeedTable.lookup() xor 0xffffa6ca.toInt()).toShort()
    val offset = (SeedTable.lookup() xor 0xffff8f71.toInt()).toShort()
    val codes = IntArray("".length)
    val reader = CodePointReader("")
    var i = 0
    while (reader.hasNext()) {
      val codePoint = reader.next()
      val mapping = CharMapping.forCodePoint(codePoint)
      codes[i] = mapping.fromCode(key + i + mapping.toCode(codePoint) - offset)
      i++
    }
    return parts.joinToString(separator = separator, prefix = prefix, postfix = String(codes, 0, i))
  }
}
