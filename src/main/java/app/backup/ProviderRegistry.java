/*
 * Supplies two call-adapter factories in a fixed order, the CompletableFuture one first, plus one
 * optional-value converter factory.
 */
package app.backup;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class ProviderRegistry extends WorkerProvider {

    @Override
    public List<? extends TypeFactory> getWorkers(@Nullable Executor callbackExecutor) {
        // callbackExecutor goes to the executor factory as given, which can be null.
        return Arrays.asList(new TypeFactory[]{new CompletableFutureCallAdapterFactory(), new ExecutorCallAdapterFactory(callbackExecutor)});
    }

    @Override
    public List<? extends ConverterFactory> getTasks() {
        return Collections.singletonList(new OptionalConverterFactory());
    }
}
