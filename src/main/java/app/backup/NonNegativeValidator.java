/*
 * Returns VALID only for a Number that is not below zero. Null and non-numeric values are INVALID.
 */
package app.backup;

import javax.annotation.Nonnegative;

public class NonNegativeValidator implements AnnotationMapper<Nonnegative> {
    @Override
    public ValidationResult map(Nonnegative annotation, Object value) {
        if (value instanceof Number) {
            Number number = (Number) value;
            boolean isNegative = true;
            if (number instanceof Long) {
                if (number.longValue() >= 0) {
                    isNegative = false;
                }
            } else if (number instanceof Double) {
                // Written as not-less-than-zero, so -0.0 and NaN both count as valid; the float
                // branch behaves the same way.
                if (!(number.doubleValue() < 0.0d)) {
                    isNegative = false;
                }
            } else if (number instanceof Float) {
                if (!(number.floatValue() < 0.0f)) {
                    isNegative = false;
                }
            } else {
                // Types other than Long, Double and Float are compared through intValue().
                if (number.intValue() >= 0) {
                    isNegative = false;
                }
            }
            if (!isNegative) {
                return ValidationResult.VALID;
            }
            return ValidationResult.INVALID;
        }
        return ValidationResult.INVALID;
    }
}
