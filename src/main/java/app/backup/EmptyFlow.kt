/*
 * Declares EmptyFlow as a ScopeBase subclass that adds no members of its own.
 */
package app.backup

class EmptyFlow : ScopeBase()
