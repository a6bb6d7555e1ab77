/*
 * Declares an empty public class in this package, with no members.
 */
package app.backup;

public class Marker4 {}
