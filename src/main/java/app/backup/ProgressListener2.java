/*
 * Callback contract for reporting a job's start, progress, paths, result, stop and error codes as
 * ints, plus a generic invoke entry point.
 */
package app.backup;

public interface ProgressListener2 {
    Object invoke(final int p0, final Object... p1);

    void notifyPaths(final String[] p0);

    void notifyProgress(final int p0);

    void notifyResult(final int p0, final int p1);

    void notifyStart(final int p0);

    void notifyStop(final int p0);
    void onErrorCode(final int p0);
}
