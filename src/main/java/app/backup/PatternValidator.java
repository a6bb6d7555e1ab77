/*
 * Checks a String value against a MatchesPattern annotation's regex and flags, returning VALID
 * only when the whole string matches.
 */
package app.backup;

import java.util.regex.Pattern;

import javax.annotation.MatchesPattern;

public class PatternValidator implements AnnotationMapper<MatchesPattern> {
	
	@Override
	public ValidationResult map(MatchesPattern pattern, Object value) {
		// The pattern is compiled again on every call; a non-String value throws
		// ClassCastException.
		return Pattern.compile(pattern.value(), pattern.flags()).matcher((String)value).matches() ? ValidationResult.VALID : ValidationResult.INVALID;
	}
}
