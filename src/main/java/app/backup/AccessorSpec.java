package app.backup;

/** What declares callables: a class or a package (Kotlin's KDeclarationContainer); the owner of a callable reference. */
public interface AccessorSpec {
}
