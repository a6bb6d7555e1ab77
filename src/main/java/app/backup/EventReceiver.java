package app.backup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Hands the Wi-Fi P2P broadcasts to the Wi-Fi Direct manager. */
public class EventReceiver extends BroadcastReceiver {

    public final WifiDirectManager owner;

    public EventReceiver(WifiDirectManager owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        WifiDirectManager.dispatchFallback(6, owner, intent);
    }
}
