/*
 * Base callback that wraps itself in a ResultBridge and keeps the object MediaBrowserHelper builds
 * from it. The onMessage and onEvent hooks are empty.
 */
package app.backup;

public abstract class CallbackBase {
    public final Object holder;

    public CallbackBase() {
        this.holder = MediaBrowserHelper.newBrowserCallback(new ResultBridge(this));
    }

    public void onMessage(final String s) {
    }

    public void onEvent(final ResultData resultData) {
    }
}
