/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package app.backup;

public class Placeholder10
{

}
