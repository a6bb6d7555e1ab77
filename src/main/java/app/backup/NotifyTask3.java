/*
 * Runnable that passes one string to a CallbackBase's onMessage when run; run uses only target and
 * argument.
 */
package app.backup;

public class NotifyTask3 implements Runnable {

    public final BaseSession owner;
    public final CallbackBase target;
    public final String argument;

	public NotifyTask3(BaseSession owner, CallbackBase target, String argument) {
		super();
        this.owner = owner;
        this.target = target;
        this.argument = argument;
    }

	@Override
	public void run() {
        this.target.onMessage(this.argument);
    }

}
