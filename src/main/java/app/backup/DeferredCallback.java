/*
 * Runnable that, when run, passes the stored action and extras to the receiver's onResult. The
 * service reference is stored but never read by run.
 */
package app.backup;

import android.os.Bundle;

public class DeferredCallback implements Runnable {

	public final BaseSession   service;
	public final ReplyHandler receiver;
	public final String         action;
	public final Bundle         extras;

	public DeferredCallback(final BaseSession service, final ReplyHandler receiver, final String action, final Bundle extras) {
		super();
		this.service  = service;
		this.receiver = receiver;
		this.action   = action;
		this.extras   = extras;
	}


	@Override
	public void run() {
			receiver.onResult(this.action, this.extras);
	}

}
