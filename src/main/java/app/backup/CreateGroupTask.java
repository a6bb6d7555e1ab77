/*
 * Asks the Wi-Fi P2P framework to create a group and reports the outcome to the supplied listener.
 * run() passes a fixed id to doInvoke, which picks its branch from that id modulo a runtime value.
 * The branch reads the manager, the channel and, in the configured path, the network name and
 * passphrase from the owner through WifiDirectManager.dispatchFallback.
 */
package app.backup;

import android.net.wifi.p2p.WifiP2pConfig;
import android.net.wifi.p2p.WifiP2pManager;

public class CreateGroupTask implements Runnable {
    public final WifiDirectManager owner;
    public final WifiP2pManager.ActionListener listener;

    public CreateGroupTask(WifiDirectManager owner, WifiP2pManager.ActionListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    private Object doInvoke(int varId, Object... args) {
        switch (varId % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4568:
                // When item 30 is enabled, a WifiP2pConfig with a name, a passphrase and
                // non-persistent mode is passed. Otherwise the createGroup overload without a
                // config is used, which leaves those choices to the framework.
                if (AppCheck.isItemEnabled(30)) {
                    WifiP2pConfig config = new WifiP2pConfig.Builder()
                            .setNetworkName((String) WifiDirectManager.dispatchFallback(509301, owner))
                            .setPassphrase((String) WifiDirectManager.dispatchFallback(260072, owner))
                            .enablePersistentMode(false)
                            .build();
                    ((WifiP2pManager) WifiDirectManager.dispatchFallback(119207, owner)).createGroup((WifiP2pManager.Channel) WifiDirectManager.dispatchFallback(173386, owner), config, listener);
                } else {
                    ((WifiP2pManager) WifiDirectManager.dispatchFallback(119207, owner)).createGroup((WifiP2pManager.Channel) WifiDirectManager.dispatchFallback(173386, owner), listener);
                }
                break;
        }
        return null;
    }

    public Object invoke(int varId, Object... args) {
        return doInvoke(varId, args);
    }

    @Override
    public void run() {
        doInvoke(362156);
    }
}
