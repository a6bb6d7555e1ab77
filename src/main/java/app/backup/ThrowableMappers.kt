/*
 * Looks up mappers by exception class in one companion MapperStore that every instance reads.
 * DEFAULT is a ready shared instance.
 */
package app.backup

class ThrowableMappers : ThrowableMapperCache() {
    override operator fun get(key: Class<out Throwable>): Mapper<Throwable, Throwable> {
        // If the store yields null, the cast to a non-null type throws instead of returning null.
        return handlers[key] as Mapper<Throwable, Throwable>
    }

    companion object {
        @JvmField
        val handlers: MapperStore = MapperStore()

        @JvmField
        val DEFAULT = ThrowableMappers()
    }
}
