/*
 * A Scope built through the no-argument superclass constructor, adding no members of its own.
 */
package app.backup

public class NoOpScope: Scope {
    public constructor() : super()
}
