package app.backup;

/** What a callable reference resolves to (Kotlin's KCallable, as this copy of its reflection stubs names it). */
public interface ReflectedMember {
}
