package app.backup;

import android.net.wifi.p2p.WifiP2pManager;

public class PeerDiscoveryRunnable implements Runnable {

    public final WifiDirectManager outer;
    public final WifiP2pManager.ActionListener listener;

    public PeerDiscoveryRunnable(WifiDirectManager p2pManager, WifiP2pManager.ActionListener listener) {
        this.outer = p2pManager;
        this.listener = listener;
    }

    private Object handle(int action, Object... args) {
        switch (action % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4568:
                ((WifiP2pManager) WifiDirectManager.dispatchFallback(119207, outer)).discoverPeers((WifiP2pManager.Channel) WifiDirectManager.dispatchFallback(173386, outer), listener);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }

    @Override
    public void run() {
        handle(53330);
    }
}
