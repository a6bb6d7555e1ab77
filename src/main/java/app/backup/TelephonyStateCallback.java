package app.backup;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;

/**
 * Callback for Telephony service state
 */
public class TelephonyStateCallback extends TelephonyCallback {
    /**
     * Telephony management
     */
    public final TelephonyManager telephonyManager;

    /**
     * TelephonyCallback listener
     */
    public final MainThreadDispatcher listener;

    /**
     * Callback listener for telephonyManager service status
     */
    public TelephonyCallback.ServiceStateListener serviceStateListener = new ServiceStateWatcher(this);

    /**
     * Constructor
     *
     * @param telephonyManager Telephony management
     * @param listener         TelephonyCallback listener
     */
    public TelephonyStateCallback(TelephonyManager telephonyManager,
                                  MainThreadDispatcher listener) {
        this.telephonyManager = telephonyManager;
        this.listener = listener;
    }

}
