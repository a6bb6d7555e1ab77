package app.backup;

/** A type parameter (Kotlin's KTypeParameter), as ReflectionFacade.bindHandler makes it. */
public interface CallInstance extends MethodInfo {
}
