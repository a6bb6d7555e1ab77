/*
 * Runnable that, when run, asks the owning WifiDirectManager's Wi-Fi P2P manager for the current
 * connection info on its channel; the result arrives asynchronously at the stored listener.
 */
package app.backup;

import android.net.wifi.p2p.WifiP2pManager;

public class ConnectionInfoRequest implements Runnable {
    public final WifiP2pManager.ConnectionInfoListener listener;
    public final WifiDirectManager owner;

    public ConnectionInfoRequest(WifiDirectManager wifiDirectManager,
                                 WifiP2pManager.ConnectionInfoListener connectionInfoListener) {
        this.owner = wifiDirectManager;
        this.listener = connectionInfoListener;
    }

    /**
     * Manager and channel are fetched from the owner through WifiDirectManager.access on each
     * request, so the owner's current objects are used; a code whose remainder matches no case
     * returns null and sends no request.
     */
    private Object requestInfo(int code, Object... args) {
        switch (code % (0x5404debf ^ DispatchSeed.seedValue())) {
            default:
                return null;
            case 0x11d8: {
                Object manager = WifiDirectManager.access(119207, owner);
                Object channel = WifiDirectManager.access(173386, owner);
                WifiP2pManager p2pManager = (WifiP2pManager) manager;
                p2pManager.requestConnectionInfo((WifiP2pManager.Channel) channel, listener);
                return null;
            }
        }
    }

    public Object dispatch(int code, Object... args) {
        return requestInfo(code, args);
    }

    @Override
    public void run() {
        requestInfo(318812);
    }
}
