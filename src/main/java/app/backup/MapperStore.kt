package app.backup

import java.util.concurrent.ConcurrentHashMap

/**
 * The copying functions ThrowableMappers hands out, found once per exception class: through the class's
 * (message, cause) constructor, else its no-argument one with the cause set; null where it has neither.
 */
class MapperStore {
    private val mappers = ConcurrentHashMap<Class<*>, Mapper<Throwable, Throwable>>()

    operator fun get(key: Class<out Throwable>): Mapper<Throwable, Throwable>? {
        mappers[key]?.let { return it }
        val constructors = key.constructors
        val mapper: Mapper<Throwable, Throwable> = constructors.firstOrNull {
            it.parameterTypes.contentEquals(arrayOf(String::class.java, Throwable::class.java))
        }?.let { ExceptionFactory(it) }
            ?: constructors.firstOrNull { it.parameterTypes.isEmpty() }?.let { ExceptionFactory2(it) }
            ?: return null
        mappers[key] = mapper
        return mapper
    }
}
