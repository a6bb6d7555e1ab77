package app.backup;

import android.net.wifi.p2p.WifiP2pManager;

/** Result of creating the Wi-Fi P2P group: on success asks for the group's details, on failure retries. */
public class CreateGroupAction implements WifiP2pManager.ActionListener {

    public final WifiDirectManager owner;

    public CreateGroupAction(WifiDirectManager owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        WifiDirectManager.dispatchFallback(25, owner, 0);
        WifiDirectManager.dispatchFallback(52, owner);
    }

    @Override
    public void onFailure(int reason) {
        int tries = (Integer) WifiDirectManager.dispatchFallback(25, owner) + 1;
        WifiDirectManager.dispatchFallback(26, owner, tries);
        if (tries < WifiDirectManager.MAX_CONNECT_ATTEMPTS) {
            WifiDirectManager.dispatchFallback(56, owner);
        } else {
            WifiDirectManager.dispatchFallback(51, owner, 4);
        }
    }
}
