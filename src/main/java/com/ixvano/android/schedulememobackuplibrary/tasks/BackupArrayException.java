/*
 * Unchecked exception with no members of its own; dispatch steps catch and ignore it.
 */
package com.ixvano.android.schedulememobackuplibrary.tasks;

public class BackupArrayException extends RuntimeException {
}
