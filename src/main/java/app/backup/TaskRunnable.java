/*
 * Runnable that, when its selector case matches, starts the timers of the activity reached through
 * owner.service.activity. run and invoke share runStep.
 */
package app.backup;

public class TaskRunnable implements Runnable {

	public final ScheduledPostTask owner;

	private Object runStep(int mode, Object... args) {
		switch (mode % (0x5404debf ^ SeedGenerator.seedInt())) {
			case 0x11d8:
				// A null anywhere in this chain throws NullPointerException.
				owner.service.activity.startTimers();
				return null;
			default:
				return null;
		}
	}

	public Object invoke(int mode, Object... args) {
		return runStep(mode, args);
	}

	@Override
	public void run() {
		runStep(318812);
	}

	public TaskRunnable(ScheduledPostTask owner) {
		this.owner = owner;
	}
}
