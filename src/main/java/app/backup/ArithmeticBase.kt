package app.backup

/** Base part of the number helpers' facade (BigNumberOps). */
open class ArithmeticBase
