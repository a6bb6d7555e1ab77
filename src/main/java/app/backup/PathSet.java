/*
 * Groups a backup path, an original path and a temporary path; all three start as null until
 * assigned.
 */
package app.backup;

public class PathSet {
    public String backupPath;
    public String originalPath;
    public String tempPath;

    public PathSet() {
        this.backupPath = null;
        this.tempPath = null;
        this.originalPath = null;
    }
}
