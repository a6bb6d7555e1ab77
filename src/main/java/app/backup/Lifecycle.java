/*
 * Declares three no-argument lifecycle callbacks: prepare, reset and release.
 */
package app.backup;

public
interface Lifecycle {
    void prepare();
    void reset();
    void release();
}
