/*
 * Wraps source in an InflaterSource, with a new Inflater by default.
 */
package app.backup

import java.util.zip.Inflater

fun inflaterSource(
    source: Source,
    inflater: Inflater = Inflater(),
): InflaterSource {
    return InflaterSource(source, inflater)
}
