/*
 * Parses a media type string into a `MediaType`. The type/subtype pattern must match at the start
 * and both parts are lowercased. Parameters are then matched one at a time, each starting where
 * the previous match ended. Names and values are collected in order into one flat array. `parse`
 * throws `IllegalArgumentException` on bad input, `parseOrNull` turns that into null, and the
 * deprecated methods delegate to these two.
 */
package app.backup

import java.util.Locale

import kotlin.ReplaceWith
import kotlin.jvm.JvmStatic

object MediaTypeFactory {

    @Deprecated(
        message = "moved to extension function",
        replaceWith = ReplaceWith("mediaType.toMediaTypeOrNull()", "okhttp3.MediaType.Companion.toMediaTypeOrNull"),
        level = DeprecationLevel.ERROR
    )
    /**
     * Kept only for source compatibility, and marked as an error so Kotlin callers must use the
     * replacement. It returns the same result as `parseOrNull`.
     */
    fun tryParse(mediaType: String): MediaType? {
        return parseOrNull(mediaType)
    }

    /** Returns a media type for [mediaType], or null if it is unable to be parsed. */
    @JvmStatic
    fun parseOrNull(mediaType: String): MediaType? {
        // Only `IllegalArgumentException`, the exception `require` throws, becomes null; any other
        // exception still propagates.
        return try {
            parse(mediaType)
        } catch (_: IllegalArgumentException) {
            null
        }
    }

    /** Returns a media type for [mediaType], or throws an exception if it cannot be parsed. */
    @JvmStatic
    fun parse(mediaType: String): MediaType {
        // `lookingAt` anchors the match at the start without requiring the whole string to match,
        // and the parameter loop handles the rest.
        val typeSubtype = MediaType.typePattern().matcher(mediaType)
        require(typeSubtype.lookingAt()) {
            StringBuilder(
                BackupUtils.decodeShifted("", (SplitMixRandom.nextInt() xor 0x7480).toShort(), (SplitMixRandom.nextInt() xor 0x42fe).toShort())
            ).append(mediaType).append('"').toString()
        }
        // `Locale.US` keeps lowercasing the same under every default locale.
        val type = typeSubtype.group(1).lowercase(Locale.US)
        val subtype = typeSubtype.group(2).lowercase(Locale.US)

        // Names and values alternate, so the value of the k-th parameter sits at index 2k+1.
        val parameterNamesAndValues = mutableListOf<String>()
        val parameter = MediaType.parameterPattern().matcher(mediaType)
        var s = typeSubtype.end()
        while (s < mediaType.length) {
            // Limiting the region to the unparsed text makes `lookingAt` anchor at `s` rather than
            // at the start of the string.
            parameter.region(s, mediaType.length)

            // Any remainder the parameter pattern cannot match at `s` fails the whole parse, with
            // a message containing that remainder and the full input.
            require(parameter.lookingAt()) {
                val base = (StateRegister.loadCachedHash() xor 0x31d3).toShort()
                val offset = (StateRegister.loadCachedHash() xor 0x44d2).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var i = 0
                while (reader.hasMore()) {
                    val c = reader.nextCodePoint()
                    val mapper = CharMapper.forCodePoint(c)
                    codes[i] = mapper.fromIndex(base + i + mapper.toIndex(c) - offset)
                    i++
                }
                StringBuilder(String(codes, 0, i))
                    .append(mediaType.substring(s))
                    .append(StringDecoder.decodeShifted("", (NextRandom.nextRandomInt() xor 0xffff8503.toInt()).toShort(), (NextRandom.nextRandomInt() xor 0xffff8be8.toInt()).toShort()))
                    .append(mediaType).append('"').toString()
            }

            val name = parameter.group(1)
            // A match without a name contributes nothing, but the cursor still advances past it.
            if (name == null) {
                s = parameter.end()
                continue
            }

            // The value comes from group 2 when that group matched, otherwise from group 3.
            var token = parameter.group(2)
            if (token == null) {
                token = parameter.group(3)
            } else {
                val shift = (SeedSource.nextSeed() xor 0x3c08).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var i = 0
                while (reader.hasMore()) {
                    val c = reader.nextCodePoint()
                    val mapper = CharMapper.forCodePoint(c)
                    codes[i] = mapper.fromIndex(shift + i + mapper.toIndex(c))
                    i++
                }
                val marker = String(codes, 0, i)
                // The length check requires more than two characters, so a token made of just two
                // markers is kept as is. A 5-character token wrapped in markers becomes its 3
                // inner characters.
                if (token.startsWith(marker) && token.endsWith(marker) && token.length > 2) {
                    // Strip the enclosing markers.
                    token = token.substring(1, token.length - 1)
                }
            }

            // Repeated names are all kept, in input order.
            parameterNamesAndValues += name
            parameterNamesAndValues += token

            s = parameter.end()
        }

        // The untouched input string is stored alongside the lowercased type and subtype.
        return MediaType(mediaType, type, subtype, parameterNamesAndValues.toTypedArray())
    }

    @Deprecated(
        message = "moved to extension function",
        replaceWith = ReplaceWith("mediaType.toMediaType()", "okhttp3.MediaType.Companion.toMediaType"),
        level = DeprecationLevel.ERROR
    )
    /**
     * Marked as an error for the same reason as `tryParse`, and it throws just as `parse` does.
     */
    fun get(mediaType: String): MediaType {
        return parse(mediaType)
    }
}
