/*
 * Unchecked exception type that only has the implicit no-argument constructor.
 */
package com.ixvano.android.schedulememobackuplibrary;

public class BuildConfig$Exception extends RuntimeException {
}
