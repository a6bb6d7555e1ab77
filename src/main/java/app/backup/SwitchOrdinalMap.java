/*
 * Empty class with no fields or methods.
 */
package app.backup;

public class SwitchOrdinalMap {

}
