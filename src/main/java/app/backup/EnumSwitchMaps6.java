/*
 * Declares an empty public class with no fields or methods.
 */
package app.backup;

public class EnumSwitchMaps6
{
}
