package app.backup;

/** A reflected function (Kotlin's KFunction): ReflectiveCall and what ReflectionFacade.resolveMember makes of it. */
public interface CallSpec extends ReflectedMember {
}
