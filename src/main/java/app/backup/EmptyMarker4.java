/*
 * Empty class with no members, so it carries no state or behaviour.
 */
package app.backup;

public class EmptyMarker4 {}
