/*
 * Callback contract for changes to a list of TaskEntry items, plus a generic opcode-based
 * dispatch.
 */
package app.backup;

import java.util.List;

public interface TaskCallback {
    void onTasksChanged(List<TaskEntry> tasks);

    Object dispatch(int type, Object... args);
}
