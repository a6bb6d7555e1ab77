package app.backup;

/** A reflected class (Kotlin's KClass): a declaration container and a classifier. */
public interface FieldAccessorSpec extends ReflectionTarget, MethodInfo {
}
