package app.backup;

import java.util.List;

public interface TaskCallback {
    void onTasksChanged(List<SessionState5> tasks);

    Object dispatch(int type, Object... args);
}
