/*
 * Runnable that asks WifiP2pManager to remove the current Wi-Fi P2P group, fetching the manager
 * and its channel from WifiDirectManager.dispatchFallback. Success or failure is reported
 * asynchronously to the stored ActionListener.
 */
package app.backup;

import android.net.wifi.p2p.WifiP2pManager;

/**
 * Runnable that removes the current Wi-Fi P2P group.
 */
public class GroupRemover implements Runnable {

    public final WifiDirectManager p2pHolder;
    public final WifiP2pManager.ActionListener listener;

    public GroupRemover(WifiDirectManager p2pHolder, WifiP2pManager.ActionListener listener) {
        this.p2pHolder = p2pHolder;
        this.listener = listener;
    }

    private Object dispatchRemove(int opcode, Object... args) {
        // The case runs only when the opcode, reduced modulo a value built from
        // SeedGenerator.seedInt(), leaves 4568; any other remainder does nothing and returns null.
        switch (opcode % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4568:
                // Request removal of the Wi-Fi P2P group
                ((WifiP2pManager) WifiDirectManager.dispatchFallback(119207, p2pHolder)).removeGroup(
                        (WifiP2pManager.Channel) WifiDirectManager.dispatchFallback(173386, p2pHolder),
                        listener);
                return null;
        }
        return null;
    }

    @Override
    public void run() {
        dispatchRemove(31658);
    }

    /**
     * Forwards an arbitrary opcode and arguments to the same selector used by run().
     */
    public Object dispatch(int opcode, Object... args) {
        return dispatchRemove(opcode, args);
    }
}
