package app.backup;

import java.lang.annotation.Annotation;

/** Checks a value against the constraint that an annotation of type {@code A} states. */
public interface AnnotationMapper<A extends Annotation> {
    ValidationResult map(A annotation, Object value);
}
