/*
 * Empty class: it declares no fields or methods.
 */
package app.backup;

public class FileKindOrdinalMap {
}
