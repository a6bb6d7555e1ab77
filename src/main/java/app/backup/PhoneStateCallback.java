/*
 * TelephonyCallback subclass that holds a fragment owner and a PhoneCallStateListener built with
 * this callback.
 */
package app.backup;

import android.telephony.TelephonyCallback;

public class PhoneStateCallback extends TelephonyCallback {
    public final ListenAcousticConnectionFragment owner;

    public PhoneStateCallback(ListenAcousticConnectionFragment owner) {
        this.owner = owner;
    }

    /**
     * Field initializers run before the constructor body, so owner is still null while
     * PhoneCallStateListener's constructor runs.
     */
    public TelephonyCallback.CallStateListener callStateListener = new PhoneCallStateListener(this);
}
