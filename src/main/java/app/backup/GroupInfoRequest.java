/*
 * Asks the Wi-Fi P2P framework for the current group info and delivers it to the listener captured
 * at construction. run() enters requestGroupInfo2 with a fixed code. That method reads the
 * WifiP2pManager and its Channel out of the WifiDirectManager through its accessField entry point.
 */
package app.backup;

import android.net.wifi.p2p.WifiP2pManager;

public class GroupInfoRequest implements Runnable {
    public final WifiDirectManager p2pContext;
    public final WifiP2pManager.GroupInfoListener groupListener;

    public GroupInfoRequest(WifiDirectManager p1, WifiP2pManager.GroupInfoListener p2) {
        this.p2pContext = p1;
        this.groupListener = p2;
    }

    private Object requestGroupInfo2(int typeCode, Object... params) {
        switch (typeCode % (0x5404DEBF ^ SeedGenerator.seedInt())) {
            case 4568:
                ((WifiP2pManager) WifiDirectManager.accessField(119207, this.p2pContext)).requestGroupInfo(
                        (WifiP2pManager.Channel) WifiDirectManager.accessField(173386, this.p2pContext),
                        this.groupListener
                );
                // The group info arrives later through the listener, not as a return value, so
                // this method returns null either way.
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int typeCode, Object... params) {
        return this.requestGroupInfo2(typeCode, params);
    }

    @Override
    public void run() {
        this.requestGroupInfo2(513860);
    }
}
