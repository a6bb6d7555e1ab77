package app.backup;

import android.net.wifi.p2p.WifiP2pConfig;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pDeviceList;
import android.net.wifi.p2p.WifiP2pManager;

public class PeerListHandler implements WifiP2pManager.PeerListListener {
    public final WifiDirectManager host;

    public PeerListHandler(WifiDirectManager host) {
        this.host = host;
    }

    private Object handlePeers(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3900: {
                WifiP2pDeviceList peers = (WifiP2pDeviceList) args[0];
                StringBuilder builder = new StringBuilder();
                String header = (String) host.dispatch(449695);
                short shift = (short) (KeyStream.getCachedInt() ^ 0xffffec5e);
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int i = 0;
                while (reader.hasMore()) {
                    int c = reader.nextChar();
                    CodeTable ct = CodeTable.forCode(c);
                    chars[i] = ct.mapOut(ct.mapIn(c) - (shift + i));
                    i++;
                }
                String s1 = new String(chars, 0, i);
                String traceMsg = builder.append(header).append(s1).toString();
                short shift2 = (short) (RandomSeeds.randomInt() ^ 0x3198);
                int[] chars2 = new int["".length()];
                CharReader reader2 = new CharReader("");
                int j = 0;
                while (reader2.hasMore()) {
                    int c2 = reader2.nextChar();
                    CodeTable ct2 = CodeTable.forCode(c2);
                    chars2[j] = ct2.mapOut(shift2 + shift2 + j + ct2.mapIn(c2));
                    j++;
                }
                String tag = new String(chars2, 0, j);
                AppLog.trace(tag, traceMsg);
                Boolean isConnected = (Boolean) WifiDirectManager.dispatchFallback(422621, host);
                if (!isConnected) {
                    if (peers.getDeviceList().size() == 0) {
                        String msg = (String) host.dispatch(476785);
                        AppLog.debug(tag, msg + StringDecoder.decodeWith("", (short) (StateRegister.loadCachedHash() ^ 7345)));
                    }
                    for (WifiP2pDevice device : peers.getDeviceList()) {
                        String deviceName = (String) AppConstants.runTask(173390, device.deviceName);
                        StringBuilder debugMsg = new StringBuilder();
                        String labelPeer = (String) host.dispatch(330499);
                        String split1 = CodecUtils.decryptSimple("", (short) (RandomSeeds.randomInt() ^ 16484));
                        debugMsg.append(labelPeer).append(split1).append(device.deviceAddress);
                        short shift3 = (short) (StateRegister.loadCachedHash() ^ 17576);
                        short shift4 = (short) (StateRegister.loadCachedHash() ^ 1332);
                        int[] chars3 = new int["".length()];
                        CharReader reader3 = new CharReader("");
                        int k = 0;
                        while (reader3.hasMore()) {
                            int c3 = reader3.nextChar();
                            CodeTable ct3 = CodeTable.forCode(c3);
                            chars3[k] = ct3.mapOut(shift3 + k + ct3.mapIn(c3) - shift4);
                            k++;
                        }
                        debugMsg.append(new String(chars3, 0, k));
                        debugMsg.append(deviceName);
                        short shift5 = (short) (StateRegister.loadCachedHash() ^ 10349);
                        short shift6 = (short) (StateRegister.loadCachedHash() ^ 26223);
                        int[] chars4 = new int["".length()];
                        CharReader reader4 = new CharReader("");
                        int l = 0;
                        while (reader4.hasMore()) {
                            int c4 = reader4.nextChar();
                            CodeTable ct4 = CodeTable.forCode(c4);
                            chars4[l] = ct4.mapOut((l * shift6 ^ shift5) + ct4.mapIn(c4));
                            l++;
                        }
                        debugMsg.append(new String(chars4, 0, l));
                        AppLog.debug(tag, debugMsg.toString());
                        StringBuilder searchMsg = new StringBuilder();
                        String labelSearch = (String) host.dispatch(243811);
                        searchMsg.append(labelSearch);
                        short shift7 = (short) (SeedGenerator.seedInt() ^ 0xffffe422);
                        short shift8 = (short) (SeedGenerator.seedInt() ^ 0xffffa3ab);
                        int[] chars5 = new int["".length()];
                        CharReader reader5 = new CharReader("");
                        int m = 0;
                        while (reader5.hasMore()) {
                            int c5 = reader5.nextChar();
                            CodeTable ct5 = CodeTable.forCode(c5);
                            chars5[m] = ct5.mapOut(ct5.mapIn(c5) - (m * shift8 ^ shift7));
                            m++;
                        }
                        String searchLabel = new String(chars5, 0, m);
                        String targetName = (String) WifiDirectManager.dispatchFallback(465967, host);
                        searchMsg.append(searchLabel).append(targetName);
                        AppLog.debug(tag, searchMsg.toString());
                        // Connect to the peer whose name or address matches the target.
                        boolean match = deviceName.equals((String) WifiDirectManager.dispatchFallback(465967, host));
                        if (match || device.deviceAddress.equals((String) AppConstants.runTask(487655, (String) WifiDirectManager.dispatchFallback(465967, host)))) {
                            WifiP2pConfig config = new WifiP2pConfig();
                            config.deviceAddress = device.deviceAddress;
                            config.wps.setup = 0;
                            config.groupOwnerIntent = 0;
                            boolean connected = (Boolean) WifiDirectManager.dispatchFallback(417206, host);
                            if (!connected) {
                                StringBuilder connMsg = new StringBuilder();
                                String labelConn = (String) host.dispatch(238393);
                                connMsg.append(labelConn);
                                short shift9 = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8d70);
                                short shift10 = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9a3a);
                                int[] chars6 = new int["".length()];
                                CharReader reader6 = new CharReader("");
                                int n = 0;
                                while (reader6.hasMore()) {
                                    int c6 = reader6.nextChar();
                                    CodeTable ct6 = CodeTable.forCode(c6);
                                    int index = ct6.mapIn(c6);
                                    short[] seedTable = ShortTable.keyTable;
                                    chars6[n] = ct6.mapOut((shift9 + shift9 + n * shift10 ^ seedTable[n % seedTable.length]) + index);
                                    n++;
                                }
                                connMsg.append(new String(chars6, 0, n));
                                AppLog.debug(tag, connMsg.toString());
                                Boolean peersConnected = (Boolean) WifiDirectManager.dispatchFallback(525567, host, true);
                                boolean connected2 = peersConnected.booleanValue();
                                WifiP2pManager p2pManager = (WifiP2pManager) WifiDirectManager.dispatchFallback(119207, host);
                                WifiP2pManager.Channel channel = (WifiP2pManager.Channel) WifiDirectManager.dispatchFallback(173386, host);
                                WifiP2pManager.ActionListener connectListener = (WifiP2pManager.ActionListener) WifiDirectManager.dispatchFallback(325103, host);
                                p2pManager.connect(channel, config, connectListener);
                                int attemptCount = 3;
                                WifiDirectManager.dispatchFallback(509343, host, attemptCount);
                                Integer attempts = (Integer) WifiDirectManager.dispatchFallback(5444, host, 0);
                                int attempt = attempts.intValue();
                                WifiP2pConfig updatedConfig = (WifiP2pConfig) WifiDirectManager.dispatchFallback(113807, host, config);
                            }
                            AppLog.fine(tag, (String) host.dispatch(195049) + s1);
                            return null;
                        }
                    }
                    WifiDirectManager.dispatchFallback(330528, host);
                }
                AppLog.fine(tag, (String) host.dispatch(130033) + s1);
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int op, Object... args) {
        return handlePeers(op, args);
    }

    @Override
    public void onPeersAvailable(WifiP2pDeviceList peers) {
        handlePeers(231456, peers);
    }
}
