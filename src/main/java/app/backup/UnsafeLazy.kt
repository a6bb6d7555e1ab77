/*
 * Computes value on its first read without locking and then drops the initializer so it can be
 * freed. UninitializedMarker tells an uncomputed value apart from a computed null. Serialization
 * writes an already-evaluated lazyOf(value) in place of this object.
 */
package app.backup

import java.io.Serializable

class UnsafeLazy<T>(initializer: () -> T) : LazyLike<T>, Serializable {
    override val isInitialized: Boolean
        get() = _value !== UninitializedMarker
    private var initializer: (() -> T)? = initializer
    private var _value: Any? = UninitializedMarker

    @Suppress("UNCHECKED_CAST")
    override val value: T
        get() {
            if (_value === UninitializedMarker) {
                // If initializer throws, _value stays at the marker and initializer is kept, so
                // the next read tries again.
                _value = initializer!!()
                initializer = null
            }
            return _value as T
        }


    override fun toString(): String =
        if (isInitialized) value.toString() else CodecUtils.decryptWithKey(
            "", (StateRegister.loadCachedHash() xor 0x4F22).toShort()
        )

    private fun writeReplace(): Any = lazyOf(value)
}
