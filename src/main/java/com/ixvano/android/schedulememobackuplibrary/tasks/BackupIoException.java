/*
 * Unchecked exception type that declares no fields, constructors or methods.
 */
package com.ixvano.android.schedulememobackuplibrary.tasks;

public class BackupIoException extends RuntimeException {
}
