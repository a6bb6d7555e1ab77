package app.backup

/** A regex match (Kotlin's MatchResult over a java.util.regex match), as MatchGroups reads its groups. */
interface Matcher2 {
    val matchResult: java.util.regex.MatchResult
}
