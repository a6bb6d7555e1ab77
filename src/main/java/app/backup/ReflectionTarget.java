package app.backup;

/** A declaration container backed by a Java class (Kotlin's ClassBasedDeclarationContainer). */
public interface ReflectionTarget extends AccessorSpec {
    Class<?> getJavaClass();
}
