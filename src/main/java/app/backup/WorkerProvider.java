/*
 * Supplies default factory lists: getWorkers wraps the given callback executor, which may be null,
 * in one ExecutorCallAdapterFactory, and getTasks returns an empty list.
 */
package app.backup;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public class WorkerProvider {
    public List<? extends TypeFactory> getWorkers(@Nullable Executor callbackExecutor) {
        // singletonList is immutable, so callers cannot add to the returned list.
        return Collections.singletonList(new ExecutorCallAdapterFactory(callbackExecutor));
    }

    public List<? extends ConverterFactory> getTasks() {
        return Collections.emptyList();
    }
}
