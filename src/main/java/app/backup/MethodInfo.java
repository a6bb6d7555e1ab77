package app.backup;

/** What a type is made of: a class or a type parameter (Kotlin's KClassifier). */
public interface MethodInfo {
}
