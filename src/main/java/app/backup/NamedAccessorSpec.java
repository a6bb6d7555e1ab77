package app.backup;

/** A package's top-level declarations, held by their facade class (Kotlin's PackageReference); equal when the classes are. */
public class NamedAccessorSpec implements ReflectionTarget {
    private final Class<?> javaClass;
    private final String moduleName;

    public NamedAccessorSpec(Class<?> javaClass, String moduleName) {
        this.javaClass = javaClass;
        this.moduleName = moduleName;
    }

    @Override
    public Class<?> getJavaClass() {
        return javaClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NamedAccessorSpec && javaClass.equals(((NamedAccessorSpec) other).javaClass);
    }

    @Override
    public int hashCode() {
        return javaClass.hashCode();
    }
}
