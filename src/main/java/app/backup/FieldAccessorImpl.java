package app.backup;

/** The reflected class of a Java class (Kotlin's ClassReference); equal when the classes are. */
public class FieldAccessorImpl implements FieldAccessorSpec {
    private final Class<?> javaClass;

    public FieldAccessorImpl(Class<?> javaClass) {
        this.javaClass = javaClass;
    }

    @Override
    public Class<?> getJavaClass() {
        return javaClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FieldAccessorImpl && javaClass.equals(((FieldAccessorImpl) other).javaClass);
    }

    @Override
    public int hashCode() {
        return javaClass.hashCode();
    }
}
