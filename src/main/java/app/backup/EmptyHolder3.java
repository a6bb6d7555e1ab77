/*
 * Declares an empty public class; only the implicit default constructor exists.
 */
package app.backup;

public class EmptyHolder3 {

}
