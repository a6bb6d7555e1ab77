package app.backup;

/** The getter of a reflected property (Kotlin's KProperty.Getter): called with the property's receivers. */
public interface PropertyGetter {
    Object call(Object... args);
}
