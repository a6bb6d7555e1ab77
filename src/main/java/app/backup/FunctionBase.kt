package app.backup

/** A reference to the function [name] ([signature]) of [owner] taking [arity] arguments (HandleReference). */
abstract class FunctionBase(
    @JvmField val arity: Int,
    @JvmField val owner: Class<*>,
    @JvmField val name: String,
    @JvmField val signature: String,
    @JvmField val flags: Int
)
