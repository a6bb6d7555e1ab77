/*
 * Declares an empty class in this package that has no fields, methods or constructors.
 */
package app.backup;

public class EnumSwitchMap {
  
}
