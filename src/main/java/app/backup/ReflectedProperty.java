package app.backup;

/** A property that a property reference resolves to (Kotlin's KProperty). */
public interface ReflectedProperty extends ReflectedMember {
    boolean isConst();

    boolean isLateinit();
}
