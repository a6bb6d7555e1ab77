/*
 * Receives Wi-Fi Direct connection info on behalf of a WifiDirectManager. The callback passes the
 * info to a dispatcher, which builds a log line from a manager-supplied prefix and a computed
 * suffix and traces it. It then hands the info to the manager through one static dispatch and
 * reads the current info back through another. If this device is not the group owner, it logs and
 * runs a further manager dispatch. A closing fine entry reuses the same suffix.
 */
package app.backup;

import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;

public class WifiP2pConnectionListener implements WifiP2pManager.ConnectionInfoListener {

    /**
     * Manager that supplies log prefixes, stores the connection info, and performs the follow-up
     * dispatches.
     */
    public final WifiDirectManager host;

    public WifiP2pConnectionListener(WifiDirectManager host) {
        this.host = host;
    }

    private Object handleConnectionInfo(int code, Object... args) {
        int selector = code % (0x5404debf ^ SeedGenerator.seedInt());
        switch (selector) {
            case 3712:
                WifiP2pInfo info = (WifiP2pInfo) args[0];
                String prefix = (String) host.invoke(379261);

                short key = (short) (PcgRandom.getSeedInt() ^ 0xffffd6f1);
                int[] cps = new int["".length()];
                int idx = 0;
                CodePointIterator iter = new CodePointIterator("");
                while (iter.hasMore()) {
                    int cp = iter.nextChar();
                    CodeTable table = CodeTable.forCode(cp);
                    int mapped = table.mapIn(cp);
                    int offset = key + key;
                    int total = offset + idx;
                    short[] keyTable = ShortTable.keyTable;
                    // Indexing with idx modulo the table length makes the key table repeat for
                    // texts longer than the table.
                    int tableKey = keyTable[idx % keyTable.length] ^ total;
                    cps[idx++] = table.mapOut(tableKey + mapped);
                }
                // The suffix is kept because the final fine message appends it again after the
                // processing steps.
                String suffix = new String(cps, 0, idx);
                String log = new StringBuilder().append(prefix).append(suffix).toString();

                short seed = (short) (PcgRandom.getSeedInt() ^ 0xffffe728);
                short delta = (short) (PcgRandom.getSeedInt() ^ 0xffffc53c);
                String tag = BitStringUtils.unshiftString("", seed, delta);
                // Trace log before processing
                AppLog.trace(tag, log);

                // The group-owner check below reads the info back from the manager, not the
                // callback argument, so it uses whatever the manager holds after this store.
                WifiP2pInfo updatedInfo = (WifiP2pInfo) WifiDirectManager.dispatchFallback(27123, host, info);
                WifiP2pInfo currentInfo = (WifiP2pInfo) WifiDirectManager.dispatchFallback(433472, host);
                // A null info from the manager would throw NullPointerException here; group owners
                // skip the extra dispatch.
                if (!currentInfo.isGroupOwner) {
                    AppLog.debug(tag, (String) host.invoke(216721)
                            + ReflectUtil.decodeLabel("", (short) (MersenneTwister.nextSeedInt() ^ 0x68d0)));
                    WifiDirectManager.dispatchFallback(346786, host);
                }

                String finalMsg = (String) host.invoke(287155) + suffix;
                // Fine log after processing
                AppLog.fine(tag, finalMsg);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return handleConnectionInfo(code, args);
    }

    @Override
    public void onConnectionInfoAvailable(WifiP2pInfo info) {
        // Passes the framework's info as args[0], which the handling branch casts to WifiP2pInfo.
        handleConnectionInfo(187924, info);
    }
}
