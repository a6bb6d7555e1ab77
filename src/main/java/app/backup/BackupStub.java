/*
 * Empty class in this package with no fields or methods.
 */
package app.backup;

public class BackupStub
{
}
