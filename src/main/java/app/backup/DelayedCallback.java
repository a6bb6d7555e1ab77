/*
 * Runnable that, when run, passes a stored name and Bundle to the SessionCallback's onItemLoaded
 * with null as the third argument. This lets the delivery be posted and happen on a later pass.
 */
package app.backup;

import android.os.Bundle;

public class DelayedCallback implements Runnable {
    public final Bundle extras;
    public final String name;
    public final SessionCallback target;
    public final TaskOwner source;

    public DelayedCallback(final TaskOwner source, final SessionCallback target, final String name, final Bundle extras) {
        this.source = source;
        this.target = target;
        this.name = name;
        this.extras = extras;
    }

    @Override
    public void run() {
        this.target.onItemLoaded(this.name, this.extras, null);
    }
}
