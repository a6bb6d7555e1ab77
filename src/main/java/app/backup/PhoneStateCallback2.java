package app.backup;

import android.telephony.TelephonyCallback;

public class PhoneStateCallback2 extends TelephonyCallback{
    public final RingAcousticConnectionFragment host;

    public TelephonyCallback.CallStateListener listener;

    public PhoneStateCallback2(RingAcousticConnectionFragment host){
        this.host = host;
        listener = new StateCallbackListener(this);
    }
}
