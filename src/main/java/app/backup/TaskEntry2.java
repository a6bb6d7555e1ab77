package app.backup;

import com.ixvano.android.schedulememobackuplibrary.tasks.ScheduleMemoTask;

public final class TaskEntry2 {
    public final TaskSource source;
    public final Object payload;
    public ScheduleMemoTask task = null;
    public TaskState state = null;
    public TaskEntry2(TaskSource source, Object payload) {
        this.source = source;
        this.payload = payload;
    }

}
