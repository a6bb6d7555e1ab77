package app.backup

import java.lang.reflect.Type

typealias TypeDescriptor = CallInstanceImpl
typealias IllegalTypeException = NotImplementedError

/** A Java [Type] made from a Kotlin type of the carried reflection copies (TypeVariableImpl); it carries no annotations. */
interface TypeMarker : Type {
    fun getAnnotatedBounds(): Array<java.lang.reflect.AnnotatedType> = emptyArray()
}

/** The Java type of this type: a type parameter's [TypeVariableImpl], a class, or a class with its type arguments; [forceWrapper] boxes a primitive. */
fun MethodSpec.toJavaType(forceWrapper: Boolean): Type {
    return when (val classifier = getDescriptor()) {
        is CallInstanceImpl -> TypeVariableImpl(classifier)
        is ReflectionTarget -> {
            val jClass = if (forceWrapper) classifier.getJavaClass().kotlin.javaObjectType else classifier.getJavaClass()
            val arguments = getParameters()
            when {
                arguments.isEmpty() -> jClass
                jClass.isArray && !jClass.componentType.isPrimitive ->
                    GenericArrayTypeImpl(arguments.single().toJavaType())
                else -> ParameterizedTypeImpl(jClass.enclosingClass, jClass,
                    *arguments.map { it.toJavaType() }.toTypedArray())
            }
        }
        else -> throw UnsupportedOperationException(classifier.toString())
    }
}

/** A type argument as Java writes it: the type itself, or a wildcard bounded by it (a star projection is `?`). */
private fun ProxyHandler.toJavaType(): Type {
    val argument = type ?: return WildcardTypeImpl(arrayOf(Any::class.java), emptyArray())
    val javaType = argument.toJavaType(true)
    return when (variance) {
        kotlin.reflect.KVariance.IN -> WildcardTypeImpl(arrayOf(Any::class.java), arrayOf(javaType))
        kotlin.reflect.KVariance.OUT -> WildcardTypeImpl(arrayOf(javaType), emptyArray())
        else -> javaType
    }
}
