/*
 * Companion of StringBuilder extension helpers, most of which append a value and then a single
 * '\n' through appendNewline, plus two builders that create a StringBuilder, hand it to a
 * caller-supplied action and return the text. Each append helper returns the same builder, so
 * calls can be chained.
 */
package app.backup

open class LineBuilder : TextBuilderBase() {
    companion object {
        @JvmStatic
        fun StringBuilder.appendNewline(): StringBuilder {
            // Appends only '\n', never the platform line separator, so the output is the same on
            // every system.
            return append('\n')
        }

        @JvmStatic
        inline fun buildString(builderAction: Mapper<in StringBuilder, Unit>): String {
            val stringBuilder = StringBuilder()
            // The action's return value is ignored; only what it appends ends up in the returned
            // string.
            builderAction(stringBuilder)
            return stringBuilder.toString()
        }

        @JvmStatic
        fun StringBuilder.appendStrings(vararg strings: String): StringBuilder {
            // Strings are appended in argument order with no separator; an empty vararg leaves the
            // builder unchanged.
            for (string in strings) append(string)
            return this
        }

        @JvmStatic
        fun StringBuilder.appendAll(vararg values: Any?): StringBuilder {
            // Each value goes through append(Any?), so a null element is written as the text
            // "null".
            for (value in values) append(value)
            return this
        }

        @JvmStatic
        fun StringBuilder.appendObjectLine(value: Any?): StringBuilder {
            return append(value).appendNewline()
        }

        @JvmStatic
        fun StringBuilder.appendStringLine(value: String?): StringBuilder {
            // A null value writes "null" followed by the newline.
            return append(value).appendNewline()
        }

        @JvmStatic
        @Deprecated(
            message = "Use append(value: Any?) instead",
            replaceWith = ReplaceWith("append(value = obj)"),
            level = DeprecationLevel.WARNING
        )
        inline fun StringBuilder.appendValue(obj: Any?): StringBuilder = append(obj)

        @JvmStatic
        fun StringBuilder.appendChars(chars: CharArray): StringBuilder {
            // The array's characters are appended, not its toString form.
            return append(chars).appendNewline()
        }

        @JvmStatic
        inline fun StringBuilder.appendBooleanLine(boolean: Boolean): StringBuilder {
            return append(boolean).appendNewline()
        }

        @JvmStatic
        fun buildStringWithCapacity(
            capacity: Int,
            builderAction: Mapper<in StringBuilder, Unit>,
        ): String {
            // The capacity only presizes the buffer; a negative capacity makes the StringBuilder
            // constructor throw NegativeArraySizeException.
            val stringBuilder = StringBuilder(capacity)
            builderAction(stringBuilder)
            return stringBuilder.toString()
        }

        // Always throws; kept only so that old callers fail loudly.
        @JvmStatic
        @Deprecated(
            message = "Use appendRange instead.",
            replaceWith = ReplaceWith("this.appendRange(str, offset, offset + len)"),
            level = DeprecationLevel.ERROR
        )
        fun StringBuilder.appendRange(str: CharArray, offset: Int, len: Int): StringBuilder {
            throw NotImplementedError()
        }

        @JvmStatic
        fun StringBuilder.appendCharLine(char: Char): StringBuilder {
            return append(char).appendNewline()
        }

        @JvmStatic
        fun StringBuilder.appendCharSequenceLine(value: CharSequence?): StringBuilder {
            return append(value).appendNewline()
        }
    }
}
