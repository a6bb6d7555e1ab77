package app.backup;

import android.net.wifi.p2p.WifiP2pGroup;
import android.net.wifi.p2p.WifiP2pManager;

/** Receives the created group's details (network name, passphrase) and reports the group ready. */
public class GroupInfoListener implements WifiP2pManager.GroupInfoListener {

    public final WifiDirectManager owner;

    public GroupInfoListener(WifiDirectManager owner) {
        this.owner = owner;
    }

    @Override
    public void onGroupInfoAvailable(WifiP2pGroup group) {
        if (group == null) {
            int tries = (Integer) WifiDirectManager.dispatchFallback(25, owner) + 1;
            WifiDirectManager.dispatchFallback(26, owner, tries);
            if (tries < WifiDirectManager.ACTION_TIMEOUT_COUNT) {
                WifiDirectManager.dispatchFallback(52, owner);
            } else {
                WifiDirectManager.dispatchFallback(51, owner, 4);
            }
            return;
        }
        WifiDirectManager.dispatchFallback(26, owner, 0);
        WifiDirectManager.dispatchFallback(54, owner, group);
        WifiDirectManager.dispatchFallback(51, owner, 5);
    }
}
