/*
 * Declares a cloneable call that runs either synchronously through execute or asynchronously
 * through enqueue, and can be canceled.
 */
package app.backup;

import java.io.IOException;

public interface HttpCall<T> extends Cloneable {
    Request timeout();

    boolean isExecuted();

    ApiResult<T> execute() throws IOException;

    void cancel();

    boolean isCanceled();

    void enqueue(ResultCallback4<T> callback);

    TimeoutPolicy request();

    HttpCall<T> clone();

}
