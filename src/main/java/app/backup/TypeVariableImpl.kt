/*
 * Presents a `TypeDescriptor` as a Java reflection `TypeVariable`. The name and type name come
 * from the descriptor's name, and the bounds are its upper bounds converted with
 * `toJavaType(true)`. It reports no annotations, and `getGenericDeclaration` always throws. Two
 * instances are equal when their names and descriptor containers match, and `hashCode` combines
 * the same two values.
 */
package app.backup

import java.lang.reflect.GenericDeclaration
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable

class TypeVariableImpl(val descriptor: TypeDescriptor) :
    TypeVariable<GenericDeclaration>, TypeMarker {
    /**
     * Bounds keep the descriptor's order, one converted `Type` for each upper bound.
     */
    override fun getBounds(): Array<Type> = descriptor.getUpperBounds().map { bound -> bound.toJavaType(true) }.toTypedArray()

    override fun getGenericDeclaration(): GenericDeclaration {
        val reason = StringBuilder(CodecUtils.decryptWithKey(
            "", (SeedSource.nextSeed() xor 0x7d27).toShort()
        )).append(descriptor).toString()
        // Always throws `IllegalTypeException`, whose message is a decoded prefix followed by text
        // containing the descriptor.
        throw IllegalTypeException(StringBuilder(
            BitStringUtils.unshiftString(
                "",
                (SeedGenerator.seedInt() xor 0xffffcde3.toInt()).toShort(),
                (SeedGenerator.seedInt() xor 0xffffb466.toInt()).toShort()
            )
        ).append(reason).toString())
    }

    override fun getName(): String = descriptor.name

    override fun getAnnotations(): Array<Annotation> = emptyArray()
    /**
     * `getName`, `getTypeName` and `toString` all give the descriptor's name.
     */
    override fun getTypeName(): String = name
    override fun <T : Annotation> getAnnotation(annotationClass: Class<T>): T? = null
    override fun getDeclaredAnnotations(): Array<Annotation> = emptyArray()

    /**
     * Built from exactly the fields `equals` compares, so equal instances hash alike.
     */
    override fun hashCode(): Int = name.hashCode() xor descriptor.container.hashCode()

    override fun equals(other: Any?): Boolean =
        other is TypeVariableImpl && name == other.name && descriptor.container == other.descriptor.container

    override fun toString(): String = typeName
}
