package app.backup;

import android.net.wifi.p2p.WifiP2pManager;

/** Result of removing the Wi-Fi P2P group: forgets the group, or tries once more while the group is busy. */
public class RemoveGroupAction implements WifiP2pManager.ActionListener {

    public final WifiDirectManager owner;

    public RemoveGroupAction(WifiDirectManager owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        WifiDirectManager.dispatchFallback(54, owner, (Object) null);
    }

    @Override
    public void onFailure(int reason) {
        if (reason == WifiP2pManager.BUSY) {
            WifiDirectManager.dispatchFallback(55, owner);
        }
    }
}
