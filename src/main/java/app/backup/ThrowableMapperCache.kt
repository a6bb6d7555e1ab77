package app.backup

/** Per exception class, the function that copies an exception of that class (ThrowableMappers). */
abstract class ThrowableMapperCache {
    abstract operator fun get(key: Class<out Throwable>): Mapper<Throwable, Throwable>
}
