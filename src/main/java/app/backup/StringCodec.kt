/*
 * decode and decodeText return text unchanged. concat joins a and b, encodes the joined text in a
 * charset (ISO-8859-1 unless given) and base64, then prepends a string built by a keyed
 * per-code-point transform.
 */
package app.backup

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

object StringCodec : ObfStatics() {

  @JvmName("decodeKt")
  fun decode(text: String, key: Short): String = text

  @JvmName("decodeTextKt")
  fun decodeText(text: String, key: Short): String = text

  @JvmStatic
  fun concat(a: String, b: String): String {
    return concatWithCharset(a, b)
  }

  @JvmStatic
  fun concatWithCharset(a: String, b: String, charset: Charset = StandardCharsets.ISO_8859_1): String {
    val ab = a + "" + b
    val encoded = ByteString.encodeString(ab, charset).base64()

    val key = (SplitMixRandom.nextInt() xor 0x12c5).toShort()
    val keyStep = (SplitMixRandom.nextInt() xor 0x24d4).toShort()
    val codes = IntArray("".length)
    val cursor = CodePointCursor("")
    var count = 0
    while (cursor.hasNext()) {
      val codePoint = cursor.next()
      val codec = CharCodec.forCodePoint(codePoint)
      codes[count] = codec.fromValue((count * keyStep xor key.toInt()) + codec.toValue(codePoint))
      count++
    }
    val prefix = String(codes, 0, count)

    // The result is that generated prefix followed directly by the base64 text.
    return StringBuilder(prefix).append(encoded).toString()
  }
}
