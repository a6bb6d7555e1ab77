/*
 * Handles a telephony service-state change once: the callback goes through a tag-dispatched
 * handler that calls the superclass, passes the new state with the TelephonyManager and callback
 * to SimStateChecker, then unregisters this listener.
 */
package app.backup;

import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;

public class ServiceStateListener extends PhoneStateListener {
  public final TelephonyManager telephonyManager;
  public final MainThreadDispatcher callback;

  public ServiceStateListener(TelephonyManager tm, MainThreadDispatcher cb) {
    super();
    telephonyManager = tm;
    callback = cb;
  }

  private Object handleServiceStateChanged(int tag, Object... args) {
    // Only a remainder of 2 under the seed-derived modulus runs the handler; every other tag does
    // nothing and returns null.
    switch(tag % (0x5404debf ^ SeedGenerator.seedInt())) {
      case 2: {
        ServiceState state = (ServiceState)args[0];
        super.onServiceStateChanged(state);
        // The state, manager and callback are handed on together, with a fixed tag, before
        // listening stops.
        SimStateChecker.dispatchSimListener(205887, state, telephonyManager, callback);
        // Only the first service state is needed; stop listening afterwards.
        telephonyManager.listen(this, 0);
        return null;
      }
      default: return null;
    }
  }

  public Object dispatch(int tag, Object... args) {
    return handleServiceStateChanged(tag, args);
  }

  @Override
  public void onServiceStateChanged(ServiceState state) {
    handleServiceStateChanged(211304, state);
  }
}
