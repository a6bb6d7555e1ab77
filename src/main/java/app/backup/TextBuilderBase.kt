package app.backup

/** Base part of the string-builder helpers' facade (LineBuilder). */
open class TextBuilderBase
