/*
 * Forwards each telephony service-state change, with the owner's telephonyManager and listener
 * read at call time, to SimStateChecker.dispatchSimListener under code 205887.
 */
package app.backup;

import android.telephony.ServiceState;
import android.telephony.TelephonyCallback;

public class ServiceStateWatcher
        implements TelephonyCallback.ServiceStateListener {
    public final TelephonyStateCallback owner;

    public ServiceStateWatcher(TelephonyStateCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onServiceStateChanged(ServiceState serviceState) {
        SimStateChecker.dispatchSimListener(205887, serviceState, owner.telephonyManager, owner.listener);
    }
}
