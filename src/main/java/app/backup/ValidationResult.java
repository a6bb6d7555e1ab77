package app.backup;

/** What an {@link AnnotationMapper} finds for a value against its annotation. */
public enum ValidationResult {
    VALID,
    INVALID
}
