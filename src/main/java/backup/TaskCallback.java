package backup;

/**
 * The import screen's callbacks from the import engine (not app.backup.TaskCallback, which reports task lists).
 */
public interface TaskCallback {
}
